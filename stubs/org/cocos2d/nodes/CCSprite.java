// Stand-in for cocos2d's CCSprite: opens its image from the assets of the attached view's context, draws nothing.
package org.cocos2d.nodes;

import java.io.IOException;

public class CCSprite extends CCNode 
{
	public static CCSprite sprite(String filepath)
	{
		try
		{
			CCDirector.sharedDirector().getOpenGLView().getContext().getAssets().open(filepath).close();
		}
		catch(IOException e)
		{
			throw new RuntimeException("missing image " + filepath, e);
		}
		return new CCSprite();
	}
}
