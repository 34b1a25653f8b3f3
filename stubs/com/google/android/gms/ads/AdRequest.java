// Stand-in for Google Mobile Ads' AdRequest, an ad service that no reachable registry serves.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	final Set<String> testDevices = new HashSet<>();

	public static final class Builder {
		private final AdRequest request = new AdRequest();

		public Builder addTestDevice(String deviceId) {
			request.testDevices.add(deviceId);
			return this;
		}

		/**
		 * Returns one shared request, where the library builds a new one.
		 */
		public AdRequest build() {
			return request;
		}
	}
}
