/*
 * Drives home-screen widgets in three sizes that share one recording status, which the record,
 * pause and stop buttons set. Each size subclass sets its action strings and returns a singleton
 * from getProvider, and the instance the system calls forwards to that singleton. onReceive maps a
 * button action to a status and pushes it to all three singletons, and each of them redraws only
 * on change. Context must be set before refresh runs.
 */
package com.mp1.livorec;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
	
	static final String TAG = BaseWidgetProvider.class.getSimpleName();
	
	// intent actions of the widget size, set by the subclass
	String livoAction;
	String recordAction;
	String pauseAction;
	String stopAction;
	
	WidgetStatus status = WidgetStatus.STOPPED_STATUS;
	
	// the state that a second pause press returns to
	private static WidgetStatus pausedStatus;
	
	// the status last pushed to the placed widgets
	private WidgetStatus shownStatus;
	
	// the application context last handed, for refresh
	private Context context;
	
	abstract BaseWidgetProvider getProvider();
	
	abstract void reset();
	
	protected void updateUIState(RemoteViews views)
	{
		setAction(views, R.id.btn_livo_start, livoAction);
		setAction(views, R.id.btn_record_le, recordAction);
		setAction(views, R.id.btn_pause_le, pauseAction);
		setAction(views, R.id.btn_stop_le, stopAction);
		
		// idle shows record; any other state pause and stop
		boolean idle = this.status == WidgetStatus.STOPPED_STATUS;
		views.setViewVisibility(R.id.btn_record_le, idle ? View.VISIBLE : View.GONE);
		views.setViewVisibility(R.id.btn_pause_le, idle ? View.GONE : View.VISIBLE);
		views.setViewVisibility(R.id.btn_stop_le, idle ? View.GONE : View.VISIBLE);
	}
	
	private void setAction(RemoteViews views, int viewId, String action)
	{
		// Every button uses request code 0, but the intents differ by action, so their
		// PendingIntents stay apart, and the explicit class sends each press back to this size.
		Intent intent = new Intent(action, null, context, getClass());
		views.setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
	}
	
	protected void refresh(boolean forceRefresh)
	{
		// onUpdate forces this, so newly placed widgets get views even when the status has not
		// changed.
		if (!forceRefresh && this.status == shownStatus) {
			return;
		}
		
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.livo_widget);
		updateUIState(views);
		
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// Updates every placed widget of this size, not only the ids that onUpdate was given.
		manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, getClass())), views);
		shownStatus = this.status;
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		BaseWidgetProvider provider = getProvider();
		provider.context = context.getApplicationContext();
		provider.refresh(true);
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		super.onReceive(context, intent);
		
		BaseWidgetProvider provider = getProvider();
		String action = intent.getAction();
		WidgetStatus newStatus;
		
		if (provider.livoAction.equals(action)) {
			// NEW_TASK is needed to start an activity from a non-activity context, and the status
			// stays as it is.
			context.startActivity(new Intent(context, LivoMain.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return;
		}
		else if (provider.recordAction.equals(action)) {
			newStatus = WidgetStatus.RECORDING_STATUS;
		}
		else if (provider.pauseAction.equals(action)) {
			// Pause toggles: from RECORDING, a press saves RECORDING and shows PAUSED, and a
			// second press restores RECORDING.
			if (provider.status == WidgetStatus.PAUSED_STATUS) {
				newStatus = pausedStatus;
			}
			else {
				pausedStatus = provider.status;
				newStatus = WidgetStatus.PAUSED_STATUS;
			}
		}
		else if (provider.stopAction.equals(action)) {
			newStatus = WidgetStatus.STOPPED_STATUS;
		}
		else {
			// Actions of the other sizes land here too, since only this size's strings are
			// compared.
			return;
		}
		
		LivoMain.log(TAG, "onReceive() " + action + ": " + newStatus);
		
		// every size follows
		for (BaseWidgetProvider size : new BaseWidgetProvider[] { LivoWidgetProvider1x.getInstance(),
				LivoWidgetProvider2x.getInstance(), LivoWidgetProvider4x.getInstance() }) {
			size.context = context.getApplicationContext();
			size.status = newStatus;
			size.refresh(false);
		}
	}
	
	@Override
	public void onDisabled(Context context)
	{
		getProvider().reset();
	}
}
