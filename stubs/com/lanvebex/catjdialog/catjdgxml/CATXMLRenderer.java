// Stand-in for the dialog framework, which is not to be had: gets a dialog's node and hands it an
// event node, both through the dialog's "xml" widget renderer.
package com.lanvebex.catjdialog.catjdgxml;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotificationList;
import com.lanvebex.catjsystem.CATXMLNode;

public class CATXMLRenderer
{
	public CATXMLNode get(CATDialog dialogIn)
	{
		return ((CATXMLWidgetRenderer)dialogIn.getWidgetRenderer("xml")).get(dialogIn, this);
	}

	public void process(CATDialog dialogIn, CATXMLNode eventIn)
	{
		((CATXMLWidgetRenderer)dialogIn.getWidgetRenderer("xml")).process(new CATNotificationList(), dialogIn, eventIn, this);
	}
}
