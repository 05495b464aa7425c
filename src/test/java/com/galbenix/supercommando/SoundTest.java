/*
 * Robolectric tests of the activity's sound handling, checked through the shadow of the SoundPool
 * inside the shared SoundEngine. Each test launches TitleActivity with setup(), which runs the
 * logo scene and so starts sounds according to the saved settings. The @After hook releases the
 * pool so that the next test starts with an empty one.
 */
package com.galbenix.supercommando;

import static org.junit.Assert.*;

import android.media.SoundPool;

import com.lavishit.specialopsx.R;

import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoundTest
{
	@After
	public void releaseSounds()
	{
		SoundEngine.sharedEngine().realesAllSounds();
	}

	/**
	 * Reads the private pool field by reflection. It is null until something is preloaded or
	 * played, and realesAllSounds sets it back to null, so call this only after a launch.
	 */
	private static ShadowSoundPool pool()
	{
		SoundPool pool = ReflectionHelpers.getField(SoundEngine.sharedEngine(), "pool");
		return shadowOf(pool);
	}

	@Test
	public void titleMusicLoopsOnlyWithBgmOn()
	{
		TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
		// A loop count of -1 means endless looping in SoundPool; playSound passes it when asked to
		// loop.
		assertEquals(-1, pool().getResourcePlaybacks(R.raw.bgm).get(0).loop);
		activity.saveSharedPrefers("BGM", false);
		// Releasing here clears the recorded playbacks, so the check after the second launch sees
		// only what that launch played.
		activity.m_pSoundEngine.realesAllSounds();

		Robolectric.buildActivity(TitleActivity.class).setup();
		assertFalse(pool().wasResourcePlayed(R.raw.bgm));
	}

	@Test
	public void eachEffectPlaysItsOwnSoundAtTheEffectsVolume()
	{
		TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
		G.EFFECT_ID[] effects = G.EFFECT_ID.values();
		for(int i = 0; i < effects.length; i++)
		{
			activity.playSystemEffect(effects[i]);
			// This relies on the EFFECT_ID ordinals lining up with the indexes of musicnames.
			int id = activity.res.getIdentifier(activity.musicnames[i], "raw", activity.getPackageName());
			assertEquals(effects[i].name(), 1, pool().getResourcePlaybacks(id).size());
			assertEquals(1.0f, pool().getResourcePlaybacks(id).get(0).leftVolume, 0);
		}
		activity.stopEffect();
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		// Index 1 is this second click, played after stopEffect; the first click came from the
		// loop above.
		assertEquals(0.0f, pool().getResourcePlaybacks(R.raw.button_click).get(1).leftVolume, 0);
	}

	@Test
	public void pauseAlwaysStopsTheMusicAndResumeOnlyWithBgmOn()
	{
		final StringBuilder calls = new StringBuilder();
		ActivityController<TitleActivity> controller = Robolectric.buildActivity(TitleActivity.class).setup();
		// Replaces the engine with a recorder so that pause and resume calls are logged in order.
		// The expected string shows that the resume with BGM off is skipped.
		controller.get().m_pSoundEngine = new SoundEngine()
		{
			@Override
			public void pauseSound() { calls.append("pause "); }
			@Override
			public void resumeSound() { calls.append("resume "); }
		};
		controller.get().m_bBGM = false;
		controller.pause().resume();
		controller.get().m_bBGM = true;
		controller.pause().resume();
		assertEquals("pause pause resume ", calls.toString());
	}
}
