// Stand-in for the framework's system package, which is not to be had: the text and children of an
// XML node; every CATXMLNode is one.
package com.lanvebex.catjsystem.catjsyxmlapp;

import com.lanvebex.catjsystem.CATXMLNode;

import java.util.ArrayList;
import java.util.List;

public class CATXmlDefaultNode
{
	protected String			_content	= null;
	protected List<CATXMLNode>	_children	= new ArrayList<CATXMLNode>();

	public void setContent(String valIn)
	{
		_content = valIn;
	}

	public void addChild(CATXMLNode nodeIn)
	{
		_children.add(nodeIn);
	}
}
