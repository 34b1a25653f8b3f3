// Stand-in for Google Mobile Ads' AdView, an ad service that no reachable registry serves:
// loadAd shows a plain placeholder banner, a test ad when the request names the emulator.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only sets text here, while the library's loadAd fetches an ad over the network.
	 */
	public void loadAd(AdRequest request) {
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.YELLOW);
		setTextColor(Color.BLACK);
		setText(request.testDevices.contains(AdRequest.DEVICE_ID_EMULATOR) ? "Test ad" : "Ad");
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		setVisibility(GONE);
	}
}
