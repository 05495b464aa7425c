// Stand-in for AppLovin's interstitial ad (ad services are not rebuilt): shows nothing.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinInterstitialAd 
{
	public static void show(Activity activity) {}
}
