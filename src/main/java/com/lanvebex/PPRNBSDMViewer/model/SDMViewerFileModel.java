/*
 * Abstract model that keeps a document file name and leaves subclasses to decide whether the
 * document must be loaded and to supply its bytes for a session.
 */
package com.lanvebex.PPRNBSDMViewer.model;

import com.lanvebex.catjsystem.CATSession;

public abstract class SDMViewerFileModel		implements SDMViewerModel
{
	protected String	_fileName	= null;

	public void setDocumentFileName(String valIn)
	{
		_fileName = valIn;
	}
	public String getDocumentFileName()
	{
		return _fileName;
	}

	public abstract boolean needToLoadDocument();

	public abstract byte[] getDocumentStream(CATSession sessionIn);
}
