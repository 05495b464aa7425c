// Stand-in for the StartApp ad SDK (ad services are not rebuilt): does nothing.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd 
{
	public static void init(Activity activity, String developerId, String appId) {}
	
	public StartAppAd(Context context) {}
	
	public void onResume() {}
	public void onPause() {}
	public void onBackPressed() {}
}
