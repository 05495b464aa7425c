// Stand-in for cocos2d's CCDirector: holds the attached view and the running scene, renders nothing.
package org.cocos2d.nodes;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;

public class CCDirector 
{
	private static final CCDirector _sharedDirector = new CCDirector();
	private CCGLSurfaceView view;
	private CCScene runningScene;
	
	public static CCDirector sharedDirector()
	{
		return _sharedDirector;
	}
	
	public void attachInView(CCGLSurfaceView view)
	{
		this.view = view;
	}
	
	public CCGLSurfaceView getOpenGLView()
	{
		return view;
	}
	
	public void runWithScene(CCScene scene)
	{
		runningScene = scene;
	}
	
	public CCScene getRunningScene()
	{
		return runningScene;
	}
	
	/**
	 * This stub ignores orientation, FPS display and frame interval, unlike cocos2d, which applies
	 * them.
	 */
	public void setDeviceOrientation(int orientation) {}
	public void setDisplayFPS(boolean display) {}
	public void setAnimationInterval(double interval) {}
	public void onResume() {}
	public void onPause() {}
}
