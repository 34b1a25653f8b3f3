/*
 * Sets up Flurry analytics when the application starts, with crash capture and location reporting
 * off and its logging on, then initialises Flurry and a second SDK.
 */
package com.mp1.livorec;

import android.app.Application;

import com.flurry.android.FlurryAgent;
import com.mp1.livorec.config.FlurryKeys;

public class LivoApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		FlurryAgent.setCaptureUncaughtExceptions(false);
		FlurryAgent.setReportLocation(false);
		FlurryAgent.setLogEnabled(true);		
		FlurryAgent.setLogEvents(true); 
		
		FlurryAgent.init(this, FlurryKeys.getApiKey());
		
		com.vendor.sdk.SdkInitializer.initialize(this, "YOUR_APP_KEY");
	}
}
