/*
 * Gives the smallest widget size a lazily created singleton that carries this size's intent action
 * strings. getInstance() and getProvider() both return that singleton. updateUIState() starts from
 * the base class's RemoteViews, hides the views this size has no room for, and picks which of the
 * record, pause and stop buttons to show for the current status. reset() drops the singleton, so
 * the next getInstance() builds a new one and sets the actions again.
 */
package com.mp1.livorec;

import android.view.View;
import android.widget.RemoteViews;

public class LivoWidgetProvider1x extends BaseWidgetProvider {
	
	@SuppressWarnings("hiding")
	private static final String TAG = LivoWidgetProvider1x.class.getSimpleName();
	
	private static LivoWidgetProvider1x instance;
	
	/**
	 * Synchronized so concurrent first calls end up with one shared instance. The action strings
	 * are set only at creation, so they last until reset() clears the field.
	 */
	static synchronized BaseWidgetProvider getInstance()
	{
		if (instance == null) {
			instance = new LivoWidgetProvider1x();
			
			// intent actions of this widget size
			instance.livoAction = "com.mp1.livorec.widget.ACTION_1x_LIVO_BTN_PRESSED";
			instance.recordAction = "com.mp1.livorec.widget.ACTION_1x_RECORD_BTN_PRESSED";
			instance.pauseAction = "com.mp1.livorec.widget.ACTION_1x_PAUSE_BTN_PRESSED";
			instance.stopAction = "com.mp1.livorec.widget.ACTION_1x_STOP_BTN_PRESSED";
		}
		
		return instance;
	}


	@Override
	BaseWidgetProvider getProvider() {
		return getInstance();
	}
	
	@Override
	protected void updateUIState(RemoteViews views)
	{
		LivoMain.log(TAG, "updateUIState()");
		
		super.updateUIState(views);
		
		// hide irrelevant views
		views.setViewVisibility(R.id.btn_livo_start, View.GONE);
		views.setViewVisibility(R.id.btn_pause_le, View.GONE);
		views.setViewVisibility(R.id.widget_status_2x, View.GONE);
		views.setViewVisibility(R.id.tv_slash, View.GONE);
		views.setViewVisibility(R.id.tv_duration, View.GONE);
		views.setViewVisibility(R.id.widget_text_separator_4x, View.GONE);
		views.setViewVisibility(R.id.tv_title, View.GONE);
		
		// Playing, recording and monitoring all replace record with stop. Paused shows the pause
		// button hidden above and neither record nor stop. Any other status shows record and hides
		// stop.
		if (this.status == WidgetStatus.PLAYING_STATUS)	{
			
			views.setViewVisibility(R.id.btn_record_le, View.GONE);
			views.setViewVisibility(R.id.btn_stop_le, View.VISIBLE);
		}
		else if (this.status == WidgetStatus.RECORDING_STATUS) {
			
			views.setViewVisibility(R.id.btn_record_le, View.GONE);
			views.setViewVisibility(R.id.btn_stop_le, View.VISIBLE);
		}
		else if (this.status == WidgetStatus.MONITORING_STATUS) {
			
			views.setViewVisibility(R.id.btn_record_le, View.GONE);
			views.setViewVisibility(R.id.btn_stop_le, View.VISIBLE);
			
		}
		else if (this.status == WidgetStatus.PAUSED_STATUS) {
			
			views.setViewVisibility(R.id.btn_record_le, View.GONE);
			views.setViewVisibility(R.id.btn_pause_le, View.VISIBLE);
			views.setViewVisibility(R.id.btn_stop_le, View.GONE);
		}
		else {
			
			views.setViewVisibility(R.id.btn_record_le, View.VISIBLE);
			views.setViewVisibility(R.id.btn_stop_le, View.GONE);

		}		
	}
	
	
	@Override
	protected void refresh(boolean forceRefresh) {
		// The argument is ignored, so every refresh of this size is passed to the base class as
		// forced.
		super.refresh(true);
	}
	
	@Override
	void reset()
	{
		// Only clears the static field. A caller that still holds the old object keeps using it.
		instance = null;
	}
}
