/*
 * Gives the largest widget size a singleton that the constructor or getInstance() fills in,
 * including its own intent action strings. Its UI keeps everything the base class shows except the
 * compact status icon.
 */
package com.mp1.livorec;

import android.view.View;
import android.widget.RemoteViews;

public class LivoWidgetProvider4x extends BaseWidgetProvider {

	
	@SuppressWarnings("hiding")
	private static final String TAG = LivoWidgetProvider4x.class.getSimpleName();
	
	private static LivoWidgetProvider4x instance;
	
	/**
	 * The first object constructed while the field is null becomes the singleton. Objects
	 * constructed later leave it unchanged.
	 */
	public LivoWidgetProvider4x()
	{
		if (instance == null)
			setInstance(this);
	}

	static synchronized void setInstance(LivoWidgetProvider4x instance) {
		LivoWidgetProvider4x.instance = instance;
		// intent actions of this widget size
		LivoWidgetProvider4x.instance.livoAction = "com.mp1.livorec.widget.ACTION_4x_LIVO_BTN_PRESSED";
		LivoWidgetProvider4x.instance.recordAction = "com.mp1.livorec.widget.ACTION_4x_RECORD_BTN_PRESSED";
		LivoWidgetProvider4x.instance.pauseAction = "com.mp1.livorec.widget.ACTION_4x_PAUSE_BTN_PRESSED";
		LivoWidgetProvider4x.instance.stopAction = "com.mp1.livorec.widget.ACTION_4x_STOP_BTN_PRESSED";
	}
	
	static synchronized BaseWidgetProvider getInstance()
	{
		// The constructor has already registered the new object, so setInstance runs twice here on
		// the same object with the same actions.
		if (instance == null)
			setInstance(new LivoWidgetProvider4x());
		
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
		views.setViewVisibility(R.id.widget_status_2x, View.GONE);
	}
	
	@Override
	void reset()
	{
		instance = null;
	}
}
