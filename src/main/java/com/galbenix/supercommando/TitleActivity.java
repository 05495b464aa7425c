/*
 * Hosts the game's cocos2d surface view and acts as a hub for sound, saved settings and
 * interstitial ads. onCreate reads stored settings into static game state and starts the ad
 * libraries, and onStart then attaches the director to the view and runs the logo scene on the
 * first start. The sound methods map game event ids to raw resources and play them through one
 * shared SoundEngine, which the lifecycle callbacks pause, resume and release along with the
 * director and the ads. Settings live in one private preferences file, where the bought flags are
 * kept as comma-separated "true"/"false" lists that saveSettings writes and loadSettings parses.
 */
package com.galbenix.supercommando;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.lavishit.specialopsx.R;
import com.galbenix.supercommando.scene.logo;
import com.startapp.android.publish.StartAppAd;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class TitleActivity extends BaseActivity 
{
	private static final String CHARTBOOST_APP_ID = "";

	private static final String CHARTBOOST_APP_SIGNATURE = "";
	private CCGLSurfaceView mGLSurfaceView;
	
	/**
	 * sharedEngine returns a single engine, so every call here acts on the same engine that the
	 * scenes use.
	 */
	public SoundEngine m_pSoundEngine = SoundEngine.sharedEngine();
	/**
	 * Read from preferences in loadSettings. onResume resumes music only when this is true.
	 */
	public boolean		m_bBGM = true;
	public boolean		m_bEffect = true;
	
	/**
	 * Set by playBackground and used by stopBackground. It stays 0 if stopBackground runs before
	 * any background has played.
	 */
	public int 			mBackId;
	public int 			mEffectId;
	
	public Resources 	res;
	public String[] 	musicnames;
	
	public static StartAppAd _instance = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		// The StartApp library is initialised before any other setup in onCreate.
		StartAppAd.init(this, "", "");		// changed with your startapp keys
		this.mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(this.mGLSurfaceView);
	
		// Settings are loaded before any scene runs, because onStart starts the logo scene after
		// onCreate returns.
		loadSettings();
			
		res = getResources();							// get resource 
		G.m_activity = this;
		AppLovinSdk.initializeSdk(this);
		AppLovinInterstitialAd.show(this);
		Chartboost cb = Chartboost.sharedChartboost();
	    cb.onCreate(this, CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE, null);
	    cb.startSession();
	    cb.showInterstitial();

	    // startAppAd is a field initialiser, so it is built when the activity is constructed,
	    // which is before onCreate. getInstance therefore returns null only until the first
	    // onCreate, and after that it returns the ad object of the most recently created activity.
	    _instance = startAppAd;
	}
	
	/**
	 * Passing this in a field initialiser gives the ad an activity that is not yet created. It is
	 * first used in onCreate and in the lifecycle callbacks.
	 */
	public StartAppAd 	startAppAd 	= new StartAppAd(this);
	public static StartAppAd getInstance()
	{
		return _instance;
	}
			
	/**
	 * Only B_TITLE is handled, and any other id leaves the music unchanged. The id is found by
	 * resource name "bgm", then preloaded and played with looping on, so it repeats until
	 * stopBackground or onPause.
	 */
	public void playBackground(G.BGM_ID bgmId)				// play background
	{
		m_pSoundEngine.setSoundVolume(1.0f);
		switch(bgmId)
		{
		case B_TITLE:
 			mBackId = res.getIdentifier("bgm", "raw", this.getPackageName());
			m_pSoundEngine.preloadSound(this, mBackId);
			m_pSoundEngine.playSound(this, mBackId, true);
			break;
		}
	}

	/**
	 * Looks up each name from the musicname array as a raw resource and preloads it as an effect,
	 * so later playEffect calls do not have to load from disk. The names are lowercased because
	 * raw resource names are lowercase. getIdentifier returns 0 for a name it cannot find.
	 */
	@SuppressLint("DefaultLocale")
	public void preinitSound()		// preload effect sounds
	{
		musicnames = res.getStringArray(R.array.musicname);
		int len = musicnames.length;
		for(int i = 0 ; i < len ; i++)
		{
			int soundId =	res.getIdentifier(musicnames[i].toLowerCase(), "raw", this.getPackageName());
			m_pSoundEngine.preloadEffect(this, soundId);
		}
	}
	
	/**
	 * Each event id is played once at the current effects volume. An id with no case here plays
	 * nothing.
	 */
	public void playSystemEffect(G.EFFECT_ID effectId)		// play one-time effect sound
	{
		switch(effectId)
		{
		case E_CLICK:
			m_pSoundEngine.playEffect(this,R.raw.button_click );
			break;
		case E_BOSS_SHOOT:
			m_pSoundEngine.playEffect(this,R.raw.boss_bullet);
			break;
		case E_BOSS_DIE:
			m_pSoundEngine.playEffect(this,R.raw.boss_die);
			break;
		case E_DOG:
			m_pSoundEngine.playEffect(this,R.raw.dog_sound);
			break;
		case E_ENEMY_SHOOT:
			m_pSoundEngine.playEffect(this,R.raw.enemys_bullet);
			break;
		case E_ENEMY_DIE:
			m_pSoundEngine.playEffect(this,R.raw.enemys_die_sound);
			break;
		case E_HERO_DIE:
			m_pSoundEngine.playEffect(this,R.raw.hero_die_sound);
			break;
		case E_HERO_3BULLET_SHOOT:
			m_pSoundEngine.playEffect(this,R.raw.hero_triple_bullet);
			break;
		case E_HERO_SHOOT:
			m_pSoundEngine.playEffect(this,R.raw.single_bullet_hero);
			break;
		case E_SHIELD_ACTIVE:
			m_pSoundEngine.playEffect(this,R.raw.shiled_active);
			break;
		case E_EAT_ITEM:
			m_pSoundEngine.playEffect(this,R.raw.taking_powerup);
			break;
		case E_ENEMY_THROW:
			m_pSoundEngine.playEffect(this,R.raw.top_enmy_bullet);
			break;
		case E_HELICOPTER_BOMB:
			m_pSoundEngine.playEffect(this,R.raw.helicopter_bomb);
			break;
		case E_WEAPON2:
			m_pSoundEngine.playEffect(this,R.raw.weapon2);
			break;
		case E_WEAPON3:
			m_pSoundEngine.playEffect(this,R.raw.weapon3);
			break;
		case E_WEAPON4:
			m_pSoundEngine.playEffect(this,R.raw.weapon4);
			break;
		case E_WEAPON5:
			m_pSoundEngine.playEffect(this,R.raw.weapon5);
			break;
		case E_COME_HELICOPTER:
			m_pSoundEngine.playEffect(this,R.raw.come_helicopter);
			break;
		case E_COME_FLIGHTER:
			m_pSoundEngine.playEffect(this,R.raw.come_flighter);
			break;
		}		
	}
	
	/**
	 * The music stream is paused first, and then mBackId is also passed to stopEffect.
	 */
	public void stopBackground() 			// stop background 
	{
		m_pSoundEngine.pauseSound();
		m_pSoundEngine.stopEffect(this,mBackId);
	}
	/**
	 * This does not play a sound. It sets the effects master volume to 1.0, while stopEffect sets
	 * it to 0.0, so together they work as a mute toggle.
	 */
	public void playEffect()							// play effect master volume 1.0f
	{
		m_pSoundEngine.setEffectsVolume(1.0f);
	}

	public void stopEffect() 								// play effect master volume 0.0f
	{
		m_pSoundEngine.setEffectsVolume(0.0f);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 		 	// called when push phone key
	{
		// Both volume keys move the music stream, which is the stream that game audio uses, and
		// show the system volume bar.
		AudioManager audiomanager = (AudioManager)getSystemService(AUDIO_SERVICE);
		switch(keyCode) 
		{
		        case KeyEvent.KEYCODE_VOLUME_UP:
		        	audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC,  
		        			AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		                break;
		        case KeyEvent.KEYCODE_VOLUME_DOWN:
		        	audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC,  
		        			AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		                break;
		}
		// The default handling still runs for every key, for example so the back key can reach
		// onBackPressed. true is then returned whatever the key.
		super.onKeyDown(keyCode, event);
		return true;
	}

	/**
	 * Every overload opens the app-wide "myPrefs" file and commits one key. commit writes
	 * synchronously before it returns, so saveSettings makes a separate disk write for each key.
	 */
	public void saveSharedPrefers(String key,boolean value) 		// called when you want to save sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean(key, value);
		prefsEditor.commit();
	}
	public void saveSharedPrefers(String key,long value) 		// called when you want to save sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putLong(key, value);
		prefsEditor.commit();
	}
	public void saveSharedPrefers(String key,int value) 		// called when you want to save sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(key, value);
		prefsEditor.commit();
	}
	public void saveSharedPrefers(String key,float value) 		// called when you want to save sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(key, value);
		prefsEditor.commit();
	}
	public void saveSharedPrefers(String key,String value) 		// called when you want to save sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(key, value);
		prefsEditor.commit();
	}

	/**
	 * Every getter returns its second argument when the key is absent. Reading a key with a type
	 * other than the one it was stored with throws ClassCastException.
	 */
	public boolean getSharedPrefers(String key,boolean value) 	// read sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		return myPrefs.getBoolean(key, value);
	}
	public long getSharedPrefers(String key,long value) 	// read sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		return myPrefs.getLong(key, value);
	}
	public int getSharedPrefers(String key,int value) 	// read sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		return myPrefs.getInt(key, value);
	}
	public float getSharedPrefers(String key,float value) 	// read sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		return myPrefs.getFloat(key, value);
	}
	public String getSharedPrefers(String key,String value) 	// read sharedpreference
	{
		SharedPreferences myPrefs = this.getApplicationContext().getSharedPreferences(
				"myPrefs", MODE_PRIVATE);
		return myPrefs.getString(key, value);
	}

	public void loadSettings()
	{
		// The int literal 0 selects the int overload, so this key must have been saved with
		// putInt.
		G.g_nBestDistance = getSharedPrefers("BestDistance",0);
		m_bBGM = getSharedPrefers("BGM",true);
		m_bEffect = getSharedPrefers("Effect",true);
		// The default marks only the first gun as bought. For example, the default splits into
		// five parts, and index 0 becomes true while indexes 1 to 4 become false.
		String 	strTmp = getSharedPrefers("bought_gun", "true,false,false,false,false");
		String[] strArr = strTmp.split(",");
		for(int i=0; i<strArr.length; i++)
		{
			// Boolean.valueOf gives true only for "true", ignoring case. Each part fills the slot
			// with the same index, so the stored list must not be longer than the array, and slots
			// beyond a shorter list keep their current values.
			G.g_bBoughtGuns[i] = Boolean.valueOf(strArr[i]);
		}
		strTmp = getSharedPrefers("bought_armour", "false,false,false");
		strArr = strTmp.split(",");
		for(int i=0; i<strArr.length; i++)
		{
			G.g_bBoughtArmour[i] = Boolean.valueOf(strArr[i]);
		}
		strTmp = getSharedPrefers("bought_item", "false,false");
		strArr = strTmp.split(",");
		for(int i=0; i<strArr.length; i++)
		{
			G.g_bBoughtItem[i] = Boolean.valueOf(strArr[i]);
		}
		
		G.g_nSelectedGunIndex = getSharedPrefers("selected_gun_index", 0);
	}
	/**
	 * Writes each value with the same key and type that loadSettings reads it with. Each bought
	 * array is written as exactly its COUNT entries.
	 */
	public void saveSettings()
	{
		saveSharedPrefers("BestDistance", G.g_nBestDistance);
		saveSharedPrefers("BGM", m_bBGM);
		saveSharedPrefers("Effect", m_bEffect);
		String strBoughtGun = "";
		String strSeparator = "";
		// strSeparator is empty before the first element, so there is no leading comma. For example,
		// three armour flags false, true, false give "false,true,false". This must stay in the
		// format loadSettings splits.
		for(int i=0; i<G.WEAPON_COUNT; i++)
		{
			strBoughtGun = strBoughtGun + strSeparator + G.g_bBoughtGuns[i];
			strSeparator = ","; 
		}
		saveSharedPrefers("bought_gun", strBoughtGun);
		
		String strBoughtArmour = "";
		strSeparator = "";
		for(int i=0; i<G.ARMOUR_COUNT; i++)
		{
			strBoughtArmour = strBoughtArmour + strSeparator + G.g_bBoughtArmour[i];
			strSeparator = ","; 
		}
		saveSharedPrefers("bought_armour", strBoughtArmour);
		
		String strBoughtItem = "";
		strSeparator = "";
		for(int i=0; i<G.ESPECIAL_ITEM_COUNT; i++)
		{
			strBoughtItem = strBoughtItem + strSeparator + G.g_bBoughtItem[i];
			strSeparator = ","; 
		}
		saveSharedPrefers("bought_item", strBoughtItem);
		
		saveSharedPrefers("selected_gun_index", G.g_nSelectedGunIndex);
	}
	@Override
	public void onResume()			// do when application is resuming
	{
		super.onResume();
		startAppAd.onResume();
		// Music is resumed only when it is enabled, while onPause pauses it every time, so
		// disabled music stays silent after a resume.
		if(this.m_bBGM)
			m_pSoundEngine.resumeSound();
		CCDirector.sharedDirector().onResume();
	}
	@Override
	public void onPause()			// do when application is paused
	{
		super.onPause();
		startAppAd.onPause();
		m_pSoundEngine.pauseSound();
		CCDirector.sharedDirector().onPause();
	}
	@Override
	public void onBackPressed() 
	{
		// The ad handles back first. All sounds are released after the default back handling.
		startAppAd.onBackPressed();
		super.onBackPressed();
		m_pSoundEngine.realesAllSounds();
	}		
	
	@Override
	protected void onStop() 
	{
	    // Chartboost's onDestroy is called from onStop, which pairs it with the onStart call made
	    // each time the activity becomes visible.
	    Chartboost.sharedChartboost().onDestroy(this);
	    super.onStop();
	}

	@Override
	protected void onStart() 
	{
	    super.onStart();
			
		// onStart runs each time the activity becomes visible; the view is attached and the logo
		// scene run only on its first start, so returning to the game keeps its scene.
		if(CCDirector.sharedDirector().getOpenGLView() != this.mGLSurfaceView)
		{
		    CCDirector.sharedDirector().attachInView(this.mGLSurfaceView);
			CCDirector.sharedDirector().setDeviceOrientation(2);		// landscape
			CCDirector.sharedDirector().setDisplayFPS(false);
			// 1.0f/60 is about 0.0167 seconds per frame, which is a target of 60 frames per
			// second.
			CCDirector.sharedDirector().setAnimationInterval(1.0f/60);
			CCDirector.sharedDirector().runWithScene(logo.scene(this));
		}
		Chartboost.sharedChartboost().onStart(this);
	}
}
