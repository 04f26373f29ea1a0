// Stand-in for the dialog framework, which is not to be had: the base of a widget's XML renderer.
package com.lanvebex.catjdialog.catjdgxml;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotificationList;
import com.lanvebex.catjsystem.CATXMLNode;

public class CATXMLWidgetRenderer
{
	public CATXMLNode get(CATDialog dialogIn, CATXMLRenderer renderer)
	{
		CATXMLNode node = new CATXMLNode("Dialog");
		node.setAttr("Path", dialogIn.getPath());
		return node;
	}

	public void process(CATNotificationList notifs, CATDialog dialogIn, CATXMLNode nodeIn, CATXMLRenderer renderer)
	{
	}
}
