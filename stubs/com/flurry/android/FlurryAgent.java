// Stand-in for Flurry Analytics, whose servers can't be had here: it keeps the options it is
// given and, while logging is enabled, logs what init received.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static boolean captureUncaughtExceptions = true, reportLocation = true, logEnabled, logEvents;

	public static void setCaptureUncaughtExceptions(boolean capture) {
		captureUncaughtExceptions = capture;
	}

	public static void setReportLocation(boolean report) {
		reportLocation = report;
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static void setLogEvents(boolean enabled) {
		logEvents = enabled;
	}

	/**
	 * init only logs here, unlike Flurry, whose init starts the analytics agent.
	 */
	public static void init(Context context, String apiKey) {
		if (logEnabled) {
			Log.i("FlurryAgent", "init " + apiKey + " captureUncaughtExceptions=" + captureUncaughtExceptions
					+ " reportLocation=" + reportLocation + " logEvents=" + logEvents);
		}
	}
}
