package com.lanvebex.PPRNBSDMViewer.model;

import com.lanvebex.catjsystem.CATSession;

/**
 * The document model that a CATSDMViewer shows.
 */
public interface SDMViewerModel
{
	public boolean needToLoadDocument();

	public byte[] getDocumentStream(CATSession sessionIn);
}
