// Stand-in for cocos2d's CCGLSurfaceView: the GL view the director draws in.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class CCGLSurfaceView extends GLSurfaceView 
{
	public CCGLSurfaceView(Context context)
	{
		super(context);
	}
}
