// Stand-in for cocos2d's CCScene: the root node of a scene.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode 
{
	public static CCScene node()
	{
		return new CCScene();
	}
}
