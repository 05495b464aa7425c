package com.galbenix.supercommando.scene;

import com.galbenix.supercommando.G;
import com.galbenix.supercommando.TitleActivity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;

/**
 * The logo scene: shows the logo and starts the sound after the loaded settings.
 */
public class logo extends CCLayer 
{
	public static CCScene scene(TitleActivity activity)
	{
		CCScene scene = CCScene.node();
		scene.addChild(new logo(activity));
		return scene;
	}
	
	public logo(TitleActivity activity)
	{
		addChild(CCSprite.sprite("logo.png"));
		activity.preinitSound();
		if(activity.m_bBGM)
			activity.playBackground(G.BGM_ID.B_TITLE);
		if(activity.m_bEffect)
			activity.playEffect();
		else
			activity.stopEffect();
	}
}
