// Stand-in for the framework's system package, which is not to be had: an XML node written by
// toString(), attributes in the order set.
package com.lanvebex.catjsystem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CATXMLNode
{
	private String				_name;
	private Map<String, String>	_attrs	= new LinkedHashMap<String, String>();
	private String				_content	= null;
	private List<CATXMLNode>	_children	= new ArrayList<CATXMLNode>();

	public CATXMLNode(String nameIn)
	{
		_name = nameIn;
	}

	public void setAttr(String nameIn, String valIn)
	{
		_attrs.put(nameIn, valIn);
	}

	public void setAttr(String nameIn, int valIn)
	{
		setAttr(nameIn, String.valueOf(valIn));
	}

	public String getAttr(String nameIn, String defaultIn)
	{
		return _attrs.getOrDefault(nameIn, defaultIn);
	}

	public void setContent(String valIn)
	{
		_content = valIn;
	}

	public void addChild(CATXMLNode nodeIn)
	{
		_children.add(nodeIn);
	}

	public void addNode(CATXMLNode nodeIn)
	{
		addChild(nodeIn);
	}

	public String toString()
	{
		StringBuilder out = new StringBuilder("<" + _name);
		for (Map.Entry<String, String> attr : _attrs.entrySet())
			out.append(" " + attr.getKey() + "=\"" + escape(attr.getValue()) + "\"");
		if (_content == null && _children.isEmpty())
			return out + "/>";
		out.append(">");
		if (_content != null)
			out.append(escape(_content));
		for (CATXMLNode child : _children)
			out.append(child);
		return out + "</" + _name + ">";
	}

	private static String escape(String textIn)
	{
		return textIn.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
