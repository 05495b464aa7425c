/*
 * Robolectric tests of TitleActivity's lifecycle, keys and saved preferences. Each test builds and
 * sets up a fresh activity, which registers itself in G, runs the logo scene on the shared
 * CCDirector and loads the saved settings into G and the sound flags. Saved preferences persist
 * across launches within a test, so settingsSurviveARestart can save, clear G and relaunch to read
 * them back. The @After hook releases the shared sound pool between tests.
 */
package com.galbenix.supercommando;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.galbenix.supercommando.scene.logo;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest
{
	@After
	public void releaseSounds()
	{
		SoundEngine.sharedEngine().realesAllSounds();
	}

	private static TitleActivity launch()
	{
		return Robolectric.buildActivity(TitleActivity.class).setup().get();
	}

	@Test
	public void startRunsTheLogoScene()
	{
		ActivityController<TitleActivity> controller = Robolectric.buildActivity(TitleActivity.class).setup();
		TitleActivity activity = controller.get();
		assertSame(activity, G.m_activity);
		// getInstance must return the same StartAppAd object that the activity holds.
		assertSame(activity.startAppAd, TitleActivity.getInstance());
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		assertTrue(scene.getChildren().get(0) instanceof logo);
		// A pause-stop-restart cycle must not run a new scene; only a fresh launch replaces the
		// running one. The next lines check this by identity.
		controller.pause().stop().restart().start().resume();
		assertSame(scene, CCDirector.sharedDirector().getRunningScene());
		launch();
		assertNotSame(scene, CCDirector.sharedDirector().getRunningScene());
	}

	@Test
	public void backLeavesTheGame()
	{
		TitleActivity activity = launch();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void volumeKeysAdjustTheMusicStream()
	{
		TitleActivity activity = launch();
		AudioManager audio = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting from 5 gives a known value, so each key press should move the music stream by
		// exactly one step.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Keys other than volume are also reported as handled.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void typedPreferencesReadBackWhatWasSaved()
	{
		TitleActivity activity = launch();
		activity.saveSharedPrefers("b", true);
		activity.saveSharedPrefers("l", 7L);
		activity.saveSharedPrefers("i", 3);
		activity.saveSharedPrefers("f", 1.5f);
		activity.saveSharedPrefers("s", "x");
		assertTrue(activity.getSharedPrefers("b", false));
		assertEquals(7L, activity.getSharedPrefers("l", 0L));
		assertEquals(3, activity.getSharedPrefers("i", 0));
		assertEquals(1.5f, activity.getSharedPrefers("f", 0f), 0);
		assertEquals("x", activity.getSharedPrefers("s", "d"));
		// A key that was never saved returns the default passed in.
		assertEquals("d", activity.getSharedPrefers("missing", "d"));
	}

	@Test
	public void settingsSurviveARestart()
	{
		TitleActivity activity = launch();
		// A fresh launch with nothing saved leaves only the first gun bought and no armour.
		assertArrayEquals(new boolean[] {true, false, false, false, false}, G.g_bBoughtGuns);
		assertArrayEquals(new boolean[] {false, false, false}, G.g_bBoughtArmour);
		G.g_nBestDistance = 1200;
		G.g_bBoughtGuns[3] = true;
		G.g_bBoughtArmour[1] = true;
		G.g_bBoughtItem[1] = true;
		G.g_nSelectedGunIndex = 3;
		activity.m_bBGM = false;
		// Saves while G holds the changed values. They are then zeroed, so the relaunch can only
		// get them back from storage.
		activity.saveSettings();
		G.g_bBoughtGuns[3] = G.g_bBoughtArmour[1] = G.g_bBoughtItem[1] = false;
		G.g_nBestDistance = G.g_nSelectedGunIndex = 0;

		activity = launch();
		assertEquals(1200, G.g_nBestDistance);
		assertEquals(3, G.g_nSelectedGunIndex);
		assertArrayEquals(new boolean[] {true, false, false, true, false}, G.g_bBoughtGuns);
		assertArrayEquals(new boolean[] {false, true, false}, G.g_bBoughtArmour);
		assertArrayEquals(new boolean[] {false, true}, G.g_bBoughtItem);
		assertFalse(activity.m_bBGM);
		// Effects stay on because only the BGM flag was turned off before saving.
		assertTrue(activity.m_bEffect);
	}
}
