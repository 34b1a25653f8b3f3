// Stand-in for the vendor SDK's initializer, which no registry serves: it keeps and logs what it
// was given.
package com.vendor.sdk;

import android.content.Context;
import android.util.Log;

public final class SdkInitializer {
	private static String appKey;

	public static void initialize(Context context, String key) {
		appKey = key;
		Log.i("SdkInitializer", "initialize key=" + appKey);
	}
}
