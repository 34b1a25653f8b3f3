/*
 * Robolectric tests of app start and the main screen. The application must be a LivoApplication,
 * and its first FlurryAgent log line must show that init got the key after the options were set.
 * The banner must show a test ad unless the premium flag is on.
 */
package com.mp1.livorec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;
import com.mp1.livorec.config.FlurryKeys;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LivoMainTest {

	@Test
	public void appStartInitialisesAnalyticsAfterItsOptions() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof LivoApplication);
		assertEquals("init " + FlurryKeys.getApiKey() + " captureUncaughtExceptions=false reportLocation=false logEvents=true",
				ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
	}

	@Test
	public void mainScreenLoadsBannerUnlessPremium() throws Exception {
		assertEquals("Test ad", banner());
		// premium is private and has no setter, so reflection flips it, and finally restores false
		// so later tests see the default.
		Field premium = PremiumStatus.class.getDeclaredField("premium");
		premium.setAccessible(true);
		premium.set(null, true);
		try {
			assertEquals("", banner());
		} finally {
			premium.set(null, false);
		}
	}

	private static String banner() {
		LivoMain main = Robolectric.buildActivity(LivoMain.class).setup().get();
		return ((AdView) main.findViewById(R.id.adView)).getText().toString();
	}
}
