/*
 * Shows the main screen layout and gives a static helper that writes debug-level log lines.
 */
package com.mp1.livorec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class LivoMain extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
	
	public static void log(String tag, String message)
	{
		Log.d(tag, message);
	}
}
