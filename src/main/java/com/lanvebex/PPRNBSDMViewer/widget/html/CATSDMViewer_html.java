/*
 * Writes the HTML for a viewer widget. When the model says a document needs loading, it writes a
 * Java plug-in object tag. The tag's parameters give the applet the session's xml, html and file
 * servlet URIs, the dialog path and the session id. With no model, or one that needs no load, it
 * writes a white table the size of the bounds with a centred logo. Each render also hooks the
 * renderer's onInternalChange method to the viewer's graph-refresh notification.
 */
package com.lanvebex.PPRNBSDMViewer.widget.html;

import com.lanvebex.PPRNBSDMViewer.model.SDMViewerModel;
import com.lanvebex.PPRNBSDMViewer.widget.CATSDMViewer;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotificationList;
import com.lanvebex.catjdialog.CATRect;
import com.lanvebex.catjdialog.CATSize;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLDocumentWriter;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLRenderer;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLWidgetRenderer;
import com.lanvebex.catjsystem.CATServletManager;

import java.io.IOException;

public class CATSDMViewer_html extends CATHTMLWidgetRenderer  
{
	public void render(CATHTMLRenderer renderer, CATHTMLDocumentWriter writer, CATDialog dialogIn, CATRect bounds) throws IOException
	{
		// dialogIn must be a CATSDMViewer; any other dialog makes this cast throw
		// ClassCastException.
		CATSDMViewer viewer = (CATSDMViewer)dialogIn;

		// This runs on every render, so a model refresh relayed by the viewer reaches the
		// renderer's onInternalChange callback.
		viewer.addCallback(viewer.getSDMRefreshGraphPrivateNotification(),
							renderer,
							"onInternalChange",
							null);


		SDMViewerModel model = viewer.getSDMDocumentModel();

		if (model != null)
		{
			// Only a model that asks for its document to be loaded gets the plug-in tag; otherwise
			// the placeholder is written.
			if (model.needToLoadDocument())
			{
				renderApplet(renderer, writer, dialogIn, bounds);
			}
			else
			{
				// Placeholder table sized to the bounds, e.g. bounds of 400 by 400 give width=400
				// height=400 with the logo centred in one cell.
				writer.writeln("<table style='background: #FFFFFF;' width="+bounds.w+" height="+bounds.h+"><tr><td align=center>"
					+ "<img border=0 src='"+renderer.getIconURI("CATJDialogViewerLogo.jpg")+"'>"
					+ "</td></tr></table>");
			}
		}
		else
		{
			writer.writeln("<table style='background: #FFFFFF;' width="+bounds.w+" height="+bounds.h+"><tr><td align=center>"
				+ "<img border=0 src='"+renderer.getIconURI("CATJDialogViewerLogo.jpg")+"'>"
				+ "</td></tr></table>");
		}
	}

	/**
	 * Each jar name below is later prefixed with the base path, so all archives are fetched from
	 * the same folder.
	 */
	private void renderApplet(CATHTMLRenderer renderer, CATHTMLDocumentWriter writer, CATDialog dialogIn, CATRect bounds) throws IOException
	{
		String archives[] = {"JViewsBeans.jar",
							"sdm.jar",
							"prototypes.jar",
							"parser.jar",
							"jaxp.jar",
							"CATJSystem.jar",
							"PPRNBBaseApplet.jar", 
							"PPRNBSDMApplet.jar",
							"PPRNBSDMLibs.jar"};

		// Base path is the file servlet URI plus /docs/java/, e.g. a file URI of /app/file makes
		// the first entry /app/file/docs/java/JViewsBeans.jar.
		jdkApplet(archives, CATServletManager.getURI(dialogIn.getSession(),"file")+"/docs/java/", dialogIn, renderer, writer, bounds);
	}

	/**
	 * Writes the plug-in object element and its parameters; the dialog's hashCode appears both in
	 * the element id and in the hID parameter.
	 */
	private void jdkApplet(String[] archiveIn,
	                     String baseIn,
	                     CATDialog dialogIn,
	                     CATHTMLRenderer renderer,
	                     CATHTMLDocumentWriter writer,
	                     CATRect bounds)
  	{
		writer.writeln("<object classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\" "
			+ "id=\"viewer"+dialogIn.hashCode()+"\" "
			+ "width="+bounds.w+" "
			+ "height="+bounds.h+" "
			+ "codebase=\"http://java.sun.com/products/plugin/1.3/jinstall-13-win32.cab\">");

		// The archive value is a comma-separated list with no trailing comma. The first entry is
		// written alone and each later one with a leading comma, e.g. base B with jars a and b
		// gives B+a,B+b. An empty array omits the parameter.
		if (archiveIn.length >= 1)
		{
			writer.write("<param name=\"archive\" value=\""+baseIn+archiveIn[0]);
			for (int i=1; i<archiveIn.length; i++)
				writer.write(","+baseIn+archiveIn[i]);
			writer.writeln("\"/>");
		}

		writer.writeln("<param name=\"code\" value=\"com/lanvebex/PPRNBSDMApplet/applet/SDMViewerApplet.class\"/>");

		writer.writeln("<Param Name=hID Value='"+dialogIn.hashCode()+"'/>");
		// The xml, html and file servlet URIs are each passed with a trailing slash.
		writer.writeln("<Param Name=servlet Value='"+CATServletManager.getURI(dialogIn.getSession(),"xml")+"/'/>");
		writer.writeln("<Param Name=cmdHTML Value='"+CATServletManager.getURI(dialogIn.getSession(),"html")+"/'/>");
		writer.writeln("<Param Name=resourceURI Value='"+CATServletManager.getURI(dialogIn.getSession(),"file")+"/'/>");
		writer.writeln("<Param Name=location Value='Browser'/>");
		// A query-style string, e.g. Root=<dialog path>&ID=<renderer id>, passed as one parameter
		// value.
		String param = "Root=" + dialogIn.getPath() + "&ID=" + renderer.getId();
		writer.writeln("<Param Name=parameters Value='" + param + "'/>");
		// Passes the value of the session's HTTP.Session property as sessionID.
		writer.writeln("<Param Name=sessionID Value='"+dialogIn.getSession().getProperty("HTTP.Session") +"'/>");
	        
		writer.writeln("</object>");
	}
	private void jViewsApplet(String[] archiveIn,
		                     String baseIn,
		                     CATDialog dialogIn,
		                     CATHTMLRenderer renderer,
		                     CATHTMLDocumentWriter writer,
		                     CATRect bounds)
	{
		writer.writeln("<Applet width="+bounds.w+" height="+bounds.h
			+" code=com.lanvebex.PPRNBSDMApplet.applet.SDMViewerApplet");
		if (archiveIn.length >= 1)
		{
			writer.write(" archive='"+baseIn+archiveIn[0]);
			for (int i=1; i<archiveIn.length; i++)
				writer.write(","+baseIn+archiveIn[i]);
			writer.write("'");
		}
		writer.writeln("/>");

		writer.writeln("<Param Name=hID Value='"+dialogIn.hashCode()+"'/>");
		writer.writeln("<Param Name=servlet Value='"+CATServletManager.getURI(dialogIn.getSession(),"xml")+"/'/>");
		writer.writeln("<Param Name=cmdHTML Value='"+CATServletManager.getURI(dialogIn.getSession(),"html")+"/'/>");
		writer.writeln("<Param Name=resourceURI Value='"+CATServletManager.getURI(dialogIn.getSession(),"file")+"/'/>");
		writer.writeln("<Param Name=location Value='Browser'/>");
		String param = "Root=" + dialogIn.getPath() + "&ID=" + renderer.getId();
		writer.writeln("<Param Name=parameters Value='" + param + "'/>");
		writer.writeln("<Param Name=sessionID Value='"+dialogIn.getSession().getProperty("HTTP.Session") +"'/>");
	        
		writer.writeln("</Applet>");
	}
	public void translateMessage(CATNotificationList notifsIn, CATDialog dialogIn,
									String nameIn, String typeIn) 
	{
	}

	/**
	 * Returns a fixed 400 by 400 size whatever the dialog.
	 */
	public CATSize computeSize(CATDialog dialogIn) 
	{
		System.out.println("computeSize CATGraph 300x300 dlg="+dialogIn);
		return new CATSize(400,400);
	}

}
