// Stand-in for the dialog framework, which is not to be had: the base of a widget's HTML renderer.
package com.lanvebex.catjdialog.catjdghtml;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotificationList;
import com.lanvebex.catjdialog.CATRect;
import com.lanvebex.catjdialog.CATSize;

import java.io.IOException;

public abstract class CATHTMLWidgetRenderer
{
	public abstract void render(CATHTMLRenderer renderer, CATHTMLDocumentWriter writer, CATDialog dialogIn, CATRect bounds) throws IOException;

	public abstract void translateMessage(CATNotificationList notifsIn, CATDialog dialogIn, String nameIn, String typeIn);

	public abstract CATSize computeSize(CATDialog dialogIn);
}
