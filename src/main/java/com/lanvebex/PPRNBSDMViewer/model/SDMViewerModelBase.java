/*
 * Default model that never asks for a document load and returns no bytes; refreshContent
 * broadcasts a model-refresh notification to registered callbacks, which is how the viewer widget
 * learns the model changed.
 */
package com.lanvebex.PPRNBSDMViewer.model;

import com.lanvebex.PPRNBSDMViewer.event.CATSDMRefreshModelNotification;
import com.lanvebex.catjdialog.CATCallbackSource;
import com.lanvebex.catjsystem.CATSession;

public class SDMViewerModelBase		extends CATCallbackSource
	 								implements SDMViewerModel
{
  	public boolean needToLoadDocument()
  	{ 
		return false; 
	}

  	public byte[] getDocumentStream(CATSession sessionIn)
  	{
	  	return null;
	}

  	public void refreshContent()
  	{
		sendNotification(new CATSDMRefreshModelNotification());
	}
}
