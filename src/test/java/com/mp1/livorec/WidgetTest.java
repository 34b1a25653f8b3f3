/*
 * Robolectric tests that place one widget of each size, press its buttons and check which buttons
 * show in every size. The providers are singletons whose status outlives a single test, so each
 * test ends by resetting all three.
 */
package com.mp1.livorec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
	/**
	 * The fields are set up for each test instance, so every test places fresh widgets, and
	 * placing runs onUpdate, which draws the current status.
	 */
	private final View w1 = place(LivoWidgetProvider1x.class);
	private final View w2 = place(LivoWidgetProvider2x.class);
	private final View w4 = place(LivoWidgetProvider4x.class);

	@After
	public void resetProviders() {
		// Without this, a status set by one test would stay on the singletons into the next.
		LivoWidgetProvider1x.getInstance().reset();
		LivoWidgetProvider2x.getInstance().reset();
		LivoWidgetProvider4x.getInstance().reset();
	}

	@Test
	public void sizesShowTheirViewsIdleAndRecording() {
		assertShown(w1, "Rec");
		assertShown(w2, "Rec");
		assertShown(w4, "LivoRec");
		assertStatusImage(R.drawable.livo_button_mic_48);
		press(w1, R.id.btn_record_le);
		assertShown(w1, "Stop");
		assertShown(w2, "PauseStop");
		assertShown(w4, "LivoPauseStop");
		assertStatusImage(R.drawable.status_record_on);
		// A widget placed while recording draws the current status at once, because onUpdate
		// forces a refresh.
		assertShown(place(LivoWidgetProvider1x.class), "Stop");
	}

	@Test
	public void pauseTwiceResumesAndStopIdles() {
		press(w2, R.id.btn_record_le);
		press(w2, R.id.btn_pause_le);
		assertShown(w1, "Pause");
		// This second pause is pressed on another size and still resumes, since pausedStatus is
		// shared.
		press(w4, R.id.btn_pause_le);
		assertShown(w1, "Stop");
		assertStatusImage(R.drawable.status_record_on);
		press(w4, R.id.btn_stop_le);
		assertShown(w1, "Rec");
		assertShown(w2, "Rec");
	}

	@Test
	public void livoPressStartsMainScreen() {
		press(w4, R.id.btn_livo_start);
		assertEquals(LivoMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anotherSizesActionChangesNothing() {
		// Sends the 1x record action to a 2x receiver; it matches none of the 2x actions, so the
		// status stays idle.
		new LivoWidgetProvider2x().onReceive(app, new Intent(LivoWidgetProvider1x.getInstance().recordAction));
		assertEquals(WidgetStatus.STOPPED_STATUS, LivoWidgetProvider2x.getInstance().status);
	}

	@Test
	public void disablingResetsTheProvider() {
		BaseWidgetProvider old = LivoWidgetProvider4x.getInstance();
		new LivoWidgetProvider4x().onDisabled(app);
		assertNotSame(old, LivoWidgetProvider4x.getInstance());
		assertEquals(old.stopAction, LivoWidgetProvider4x.getInstance().stopAction);
	}

	private View place(Class<? extends BaseWidgetProvider> size) {
		return manager.getViewFor(manager.createWidget(size, R.layout.livo_widget));
	}

	private void press(View widget, int button) {
		widget.findViewById(button).performClick();
		// Runs the broadcast queued by the click before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertShown(View widget, String words) {
		StringBuilder shown = new StringBuilder();
		for (int id : new int[] { R.id.btn_livo_start, R.id.btn_record_le, R.id.btn_pause_le, R.id.btn_stop_le }) {
			Button button = widget.findViewById(id);
			// Hidden buttons add nothing, so "PauseStop" means pause and stop show while record is
			// hidden.
			shown.append(button.getVisibility() == View.VISIBLE ? button.getText() : "");
		}
		assertEquals(words, shown.toString());
	}

	private void assertStatusImage(int drawable) {
		ImageView image = w2.findViewById(R.id.widget_status_2x);
		assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
