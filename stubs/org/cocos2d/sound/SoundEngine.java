// Stand-in for cocos2d's SoundEngine: hands the sound work on to Android's SoundPool.
package org.cocos2d.sound;

import java.util.HashMap;

import android.content.Context;
import android.media.SoundPool;

public class SoundEngine 
{
	private static final SoundEngine _sharedEngine = new SoundEngine();
	private SoundPool pool;
	private final HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();	// raw id -> pool's sound id
	private final HashMap<Integer, Integer> streamIds = new HashMap<Integer, Integer>();	// raw id -> last stream
	private float soundVolume = 1.0f;
	private float effectsVolume = 1.0f;
	private int musicStream;
	
	public static SoundEngine sharedEngine()
	{
		return _sharedEngine;
	}
	
	/**
	 * Music goes into the same SoundPool as effects in this stub, unlike cocos2d, which plays
	 * music through a MediaPlayer.
	 */
	public void preloadSound(Context ctx, int resId)
	{
		preloadEffect(ctx, resId);
	}
	
	public void preloadEffect(Context ctx, int resId)
	{
		if(pool == null)
			pool = new SoundPool.Builder().setMaxStreams(8).build();
		if(!soundIds.containsKey(resId))
			soundIds.put(resId, pool.load(ctx, resId, 1));
	}
	
	public void playSound(Context ctx, int resId, boolean loop)
	{
		musicStream = play(ctx, resId, soundVolume, loop ? -1 : 0);
	}
	
	public void playEffect(Context ctx, int resId)
	{
		play(ctx, resId, effectsVolume, 0);
	}
	
	private int play(Context ctx, int resId, float volume, int loop)
	{
		preloadEffect(ctx, resId);
		int stream = pool.play(soundIds.get(resId), volume, volume, 1, loop, 1.0f);
		streamIds.put(resId, stream);
		return stream;
	}
	
	public void pauseSound()
	{
		if(pool != null)
			pool.pause(musicStream);
	}
	
	public void resumeSound()
	{
		if(pool != null)
			pool.resume(musicStream);
	}
	
	public void stopEffect(Context ctx, int resId)
	{
		Integer stream = streamIds.remove(resId);
		if(stream != null)
			pool.stop(stream);
	}
	
	public void setSoundVolume(float volume)
	{
		soundVolume = volume;
	}
	
	public void setEffectsVolume(float volume)
	{
		effectsVolume = volume;
	}
	
	public void realesAllSounds()
	{
		if(pool != null)
			pool.release();
		pool = null;
		soundIds.clear();
		streamIds.clear();
		musicStream = 0;
	}
}
