/*
 * Builds the XML node for a viewer widget, starting from the base renderer's node. It always adds
 * a Properties child that lists the style-sheet URIs. If the model returns document bytes for the
 * session, it also adds an Event of type SetSDMDocument carrying those bytes as text. process only
 * logs the incoming node's Type attribute.
 */
package com.lanvebex.PPRNBSDMViewer.widget.xml;

import com.lanvebex.PPRNBSDMViewer.model.SDMViewerModel;
import com.lanvebex.PPRNBSDMViewer.widget.CATSDMViewer;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotificationList;
import com.lanvebex.catjdialog.catjdgxml.CATXMLRenderer;
import com.lanvebex.catjdialog.catjdgxml.CATXMLWidgetRenderer;
import com.lanvebex.catjsystem.CATServletManager;
import com.lanvebex.catjsystem.CATXMLNode;

public class CATSDMViewer_xml 		extends CATXMLWidgetRenderer 
{
  	public CATXMLNode get(CATDialog dialogIn, CATXMLRenderer renderer) 
  	{
  		// dialogIn must be a CATSDMViewer, or this cast throws ClassCastException.
  		CATSDMViewer viewer = (CATSDMViewer)dialogIn;

  		CATXMLNode graph = (CATXMLNode)super.get(dialogIn, renderer);

		SDMViewerModel model = viewer.getSDMDocumentModel();
  
  		// Properties is added even with no style sheets, as an empty node, and always before any
  		// event.
  		graph.addNode(getSDMProperties(viewer));

		// no model set yet: nothing to send
		byte[] buffer = (model != null) ? model.getDocumentStream(dialogIn.getSession()) : null;
        if (buffer != null)
        {

        	CATXMLNode nodeEvent = new CATXMLNode("Event");
    		// Source is the viewer's dialog path, so the event names the widget it belongs to.
    		nodeEvent.setAttr("Source", viewer.getPath());
    		nodeEvent.setAttr("Type", "SetSDMDocument");
        	// The bytes are decoded as UTF-8. If decoding fails, the event is dropped
        	// and the node is returned without it.
        	try
        	{
  				nodeEvent.setContent(new String(buffer,"UTF8"));
				graph.addNode(nodeEvent);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		return graph;
	}

  public void process(CATNotificationList notifs, CATDialog dialogIn, CATXMLNode nodeIn, CATXMLRenderer renderer) 
  {
	System.out.println("CATSDMViewer_xml process notification");
	// A node without a Type attribute reads as the empty string.
	String type = nodeIn.getAttr("Type","");
	System.out.println("CATSDMViewer_xml process notification type="+type);
  }

  /**
   * Each style-sheet name is placed under the file servlet's resources/sdm/css/ folder, e.g. a.css
   * with file URI F gives F/resources/sdm/css/a.css, and Nb records how many there are. A null
   * array adds nothing; an empty one adds StyleSheets with Nb=0 and no children.
   */
  private CATXMLNode getSDMProperties(CATSDMViewer viewer)
  {
	CATXMLNode result = new CATXMLNode("Properties");

	String[] cssURI  = viewer.getStyleSheets();
	if (cssURI != null)
	{
  	  	int nbURI = cssURI.length;

	  	CATXMLNode styleSheets = new CATXMLNode("StyleSheets");
	  	styleSheets.setAttr("Nb",nbURI);
	  	String baseURI = CATServletManager.getURI(viewer.getSession(),"file");

	  	for (int i=0; i< nbURI; i++)
	  	{
			CATXMLNode current = new CATXMLNode("StyleSheet");
			current.setAttr("Name",baseURI+"/"+"resources/sdm/css/"+cssURI[i]);
			styleSheets.addChild(current);
		}
	  	result.addChild(styleSheets);
	}

	return result;
  }
}
