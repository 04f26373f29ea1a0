// Stand-in for the dialog framework, which is not to be had: renders a dialog through its "html"
// widget renderer and records the dialogs that onInternalChange says must be redrawn.
package com.lanvebex.catjdialog.catjdghtml;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotification;
import com.lanvebex.catjdialog.CATRect;
import com.lanvebex.catjdialog.CATSize;
import com.lanvebex.catjsystem.CATServletManager;
import com.lanvebex.catjsystem.CATSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CATHTMLRenderer
{
	private CATSession		_session;
	private String			_id;
	private List<CATDialog>	_changed	= new ArrayList<CATDialog>();

	public CATHTMLRenderer(CATSession sessionIn, String idIn)
	{
		_session = sessionIn;
		_id = idIn;
	}

	public void render(CATDialog dialogIn, CATHTMLDocumentWriter writerIn) throws IOException
	{
		CATHTMLWidgetRenderer widget = (CATHTMLWidgetRenderer)dialogIn.getWidgetRenderer("html");
		CATSize size = widget.computeSize(dialogIn);
		widget.render(this, writerIn, dialogIn, new CATRect(0, 0, size.w, size.h));
	}

	public String getId()
	{
		return _id;
	}

	public String getIconURI(String nameIn)
	{
		return CATServletManager.getURI(_session, "file") + "/icons/" + nameIn;
	}

	public void onInternalChange(CATDialog dialogIn, CATNotification notifIn, Object dataIn)
	{
		_changed.add(dialogIn);
	}

	public List<CATDialog> getChangedDialogs()
	{
		return _changed;
	}
}
