// Stand-in for the dialog framework, which is not to be had.
package com.lanvebex.catjdialog;

public class CATSize
{
	public int w, h;

	public CATSize(int wIn, int hIn)
	{
		w = wIn;
		h = hIn;
	}
}
