/*
 * Dialog widget that holds a document model and style-sheet names for its HTML and XML renderers.
 * It turns model refreshes into a graph-refresh notification. When a model is set, the
 * refresh-model callback moves from the old model to the new one, but only for SDMViewerModelBase
 * instances. The callback then sends one shared graph-refresh notification, which renderers obtain
 * through getSDMRefreshGraphPrivateNotification.
 */
package com.lanvebex.PPRNBSDMViewer.widget;

import com.lanvebex.PPRNBSDMViewer.event.CATSDMRefreshGraphNotification;
import com.lanvebex.PPRNBSDMViewer.event.CATSDMRefreshModelNotification;
import com.lanvebex.PPRNBSDMViewer.model.SDMViewerModel;
import com.lanvebex.PPRNBSDMViewer.model.SDMViewerModelBase;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotification;

public class CATSDMViewer		extends CATDialog 
{
  SDMViewerModel _model = null;
  String[]		_styleSheets = null;

  public CATSDMViewer() {
    super();
  }

  public CATSDMViewer(CATDialog parentIn, String nameIn) {
      super(parentIn, nameIn);
  }

  	public void setStyleSheets(String[] valIn)
  	{
	 	_styleSheets = valIn;
	} 

  	public String[] getStyleSheets()
  	{
	 	return _styleSheets;
	} 

  public void setSDMDocumentModel(SDMViewerModel modelIn) 
	{
	  // The previous model is unhooked before it is replaced; instanceof is false for null, so the
	  // first call skips this step.
	  if (_model instanceof SDMViewerModelBase)
			((SDMViewerModelBase)_model).removeCallback(
				new CATSDMRefreshModelNotification(), this,
				"_internalOnModelRefreshed", null);

	  _model = modelIn;

		// A model that is not an SDMViewerModelBase gets no callback, so its changes never reach
		// the viewer's renderers.
		if (_model instanceof SDMViewerModelBase)
		((SDMViewerModelBase)_model).addCallback(
			new CATSDMRefreshModelNotification(), this,
			"_internalOnModelRefreshed", null);
	}

  public SDMViewerModel getSDMDocumentModel() 
	{
		return _model;
	}

	public void _internalOnModelRefreshed(CATDialog dialogIn, CATNotification notifIn, Object data) {
		
		 sendNotification(_refreshGraph);
	}

	public CATSDMRefreshGraphNotification getSDMRefreshGraphPrivateNotification() {
		return _refreshGraph;
	}
  /**
   * Maps a renderer type to its class, e.g. type "html" gives
   * com.lanvebex.PPRNBSDMViewer.widget.html.CATSDMViewer_html.
   */
  protected String getExtensionClass(String arch, String type)
	{
		return "com.lanvebex.PPRNBSDMViewer.widget." + type +
			".CATSDMViewer_"+type;
	}
  /**
   * Static, so every viewer sends and exposes the same notification instance.
   */
  private static CATSDMRefreshGraphNotification _refreshGraph = new CATSDMRefreshGraphNotification(); 

}
