// Stand-in for the dialog framework, which is not to be had.
package com.lanvebex.catjdialog;

public class CATRect
{
	public int x, y, w, h;

	public CATRect(int xIn, int yIn, int wIn, int hIn)
	{
		x = xIn;
		y = yIn;
		w = wIn;
		h = hIn;
	}
}
