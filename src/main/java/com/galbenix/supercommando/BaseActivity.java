package com.galbenix.supercommando;

import android.app.Activity;

/**
 * The game's base activity.
 */
public class BaseActivity extends Activity 
{
}
