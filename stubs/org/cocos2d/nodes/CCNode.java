// Stand-in for cocos2d's CCNode (a whole engine and renderer is not rebuilt): a node with its children.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode 
{
	private final List<CCNode> children = new ArrayList<CCNode>();
	
	public void addChild(CCNode child)
	{
		children.add(child);
	}
	
	public List<CCNode> getChildren()
	{
		return children;
	}
}
