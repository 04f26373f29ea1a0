// Stand-in for the dialog framework, which is not to be had: a dialog in a tree whose root holds the
// session; its widget renderer of a type is an instance of the class that getExtensionClass names.
package com.lanvebex.catjdialog;

import com.lanvebex.catjsystem.CATSession;

public class CATDialog		extends CATCallbackSource
{
	private CATDialog	_parent		= null;
	private String		_name		= null;
	private CATSession	_session	= null;

	public CATDialog()
	{
	}

	public CATDialog(CATDialog parentIn, String nameIn)
	{
		_parent = parentIn;
		_name = nameIn;
	}

	public void setSession(CATSession sessionIn)
	{
		_session = sessionIn;
	}

	public CATSession getSession()
	{
		return (_parent != null) ? _parent.getSession() : _session;
	}

	public String getPath()
	{
		return (_parent != null) ? _parent.getPath() + "/" + _name : "";
	}

	protected String getExtensionClass(String arch, String type)
	{
		return null;
	}

	public Object getWidgetRenderer(String typeIn)
	{
		try
		{
			return Class.forName(getExtensionClass("java", typeIn)).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException ex)
		{
			throw new IllegalStateException("no " + typeIn + " renderer for " + getPath(), ex);
		}
	}
}
