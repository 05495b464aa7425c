// Stand-in for the Chartboost ad SDK (ad services are not rebuilt): does nothing.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost 
{
	private static final Chartboost _sharedChartboost = new Chartboost();
	
	public static Chartboost sharedChartboost()
	{
		return _sharedChartboost;
	}
	
	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {}
	public void startSession() {}
	public void showInterstitial() {}
	public void onStart(Activity activity) {}
	public void onDestroy(Activity activity) {}
}
