/*
 * Gives the middle widget size a lazily created singleton with its own intent action strings.
 * updateUIState() builds on the base class's views, hides the launcher button, separator and
 * title, and for each status picks record or pause and sets the status icon. reset() clears the
 * singleton so a later getInstance() recreates it.
 */
package com.mp1.livorec;

import android.view.View;
import android.widget.RemoteViews;

public class LivoWidgetProvider2x extends BaseWidgetProvider {
	@SuppressWarnings("hiding")
	private static final String TAG = LivoWidgetProvider2x.class.getSimpleName();
	
	private static LivoWidgetProvider2x instance;
	
	/**
	 * Synchronized so concurrent first calls share one instance. The actions are assigned only
	 * when that instance is created.
	 */
	static synchronized BaseWidgetProvider getInstance()
	{
		if (instance == null) {
			instance = new LivoWidgetProvider2x();
			
			// intent actions of this widget size
			instance.livoAction = "com.mp1.livorec.widget.ACTION_2x_LIVO_BTN_PRESSED";
			instance.recordAction = "com.mp1.livorec.widget.ACTION_2x_RECORD_BTN_PRESSED";
			instance.pauseAction = "com.mp1.livorec.widget.ACTION_2x_PAUSE_BTN_PRESSED";
			instance.stopAction = "com.mp1.livorec.widget.ACTION_2x_STOP_BTN_PRESSED";
		}
		
		return instance;
	}

	@Override
	BaseWidgetProvider getProvider() {
		return getInstance();
	}
	
	@Override
	protected void updateUIState(RemoteViews views)	{
		
		LivoMain.log(TAG, "updateUIState()");
		
		super.updateUIState(views);
		
		// hide irrelevant views
		views.setViewVisibility(R.id.btn_livo_start, View.GONE);
		views.setViewVisibility(R.id.widget_text_separator_4x, View.GONE);
		views.setViewVisibility(R.id.tv_title, View.GONE);
		
		// Playing, recording and monitoring swap record for pause and set a matching status icon.
		// Paused shows pause but leaves the status image as it was. Any other status shows record,
		// hides pause and puts back the microphone image.
		if (this.status == WidgetStatus.PLAYING_STATUS) {
			views.setViewVisibility(R.id.btn_record_le, View.GONE);
			views.setViewVisibility(R.id.btn_pause_le, View.VISIBLE);
			
			views.setImageViewResource(R.id.widget_status_2x, R.drawable.status_play_on);
		}
		else if (this.status == WidgetStatus.RECORDING_STATUS) {
			
			views.setViewVisibility(R.id.btn_record_le, View.GONE);
			views.setViewVisibility(R.id.btn_pause_le, View.VISIBLE);
			
			views.setImageViewResource(R.id.widget_status_2x, R.drawable.status_record_on);
		}
		else if (this.status == WidgetStatus.MONITORING_STATUS) {
			
			views.setViewVisibility(R.id.btn_record_le, View.GONE);
			views.setViewVisibility(R.id.btn_pause_le, View.VISIBLE);
			
			views.setImageViewResource(R.id.widget_status_2x, R.drawable.status_monitor_on);
		}
		else if (this.status == WidgetStatus.PAUSED_STATUS) {
			
			views.setViewVisibility(R.id.btn_record_le, View.GONE);
			views.setViewVisibility(R.id.btn_pause_le, View.VISIBLE);
		}
		else {
			
			views.setViewVisibility(R.id.btn_record_le, View.VISIBLE);
			views.setViewVisibility(R.id.btn_pause_le, View.GONE);
			
			views.setImageViewResource(R.id.widget_status_2x, R.drawable.livo_button_mic_48);
		}

	}


	@Override
	void reset()
	{
		// The next getInstance() call creates a fresh instance.
		instance = null;
	}
}
