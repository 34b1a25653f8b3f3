// Stand-in for the vendor SDK's initializer, which no registry serves: it logs the key it was
// given.
package com.vendor.sdk;

import android.content.Context;
import android.util.Log;

public final class SdkInitializer {
	public static void initialize(Context context, String key) {
		Log.i("SdkInitializer", "initialize key=" + key);
	}
}
