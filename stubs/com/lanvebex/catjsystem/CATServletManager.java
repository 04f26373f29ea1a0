// Stand-in for the framework's system package, which is not to be had: a servlet's URI is the
// session's servlet base URI + "/" + its name.
package com.lanvebex.catjsystem;

public class CATServletManager
{
	public static final String	BASE_URI	= "Servlet.BaseURI";

	public static String getURI(CATSession sessionIn, String nameIn)
	{
		return sessionIn.getProperty(BASE_URI) + "/" + nameIn;
	}
}
