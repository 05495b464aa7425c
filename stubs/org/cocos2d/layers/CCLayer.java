// Stand-in for cocos2d's CCLayer: a node that a scene holds.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode 
{
}
