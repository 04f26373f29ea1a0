// Stand-in for the dialog framework, which is not to be had: writes a page to a Writer.
package com.lanvebex.catjdialog.catjdghtml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public class CATHTMLDocumentWriter
{
	private Writer	_out;

	public CATHTMLDocumentWriter(Writer outIn)
	{
		_out = outIn;
	}

	public void write(String textIn)
	{
		try
		{
			_out.write(textIn);
		}
		catch (IOException ex)
		{
			throw new UncheckedIOException(ex);
		}
	}

	public void writeln(String textIn)
	{
		write(textIn + "\n");
	}
}
