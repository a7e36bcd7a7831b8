/*
 * Base click listener that ignores taps arriving too soon after the previous one. An accepted tap
 * optionally logs an analytics event through EventLogger and then calls the subclass's
 * onSingleClick. The interval is a static shared by every instance, while the last click time is
 * kept per listener.
 */
package com.crm.kapturefieldservice.customutility;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.crm.kapturefieldservice.application.EventLogger;
import com.crm.kapturefieldservice.utils.JUtils;

import java.util.Map;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private static long MIN_CLICK_INTERVAL = 2000;
    private static final String TAG = "OnSingleClickListener";
    private long mLastClickTime;
    private String event;
    private Map<String, Object> eventValues;

    public OnSingleClickListener() {
    }


    /**
     * Log given event name when view is clicked
     * @param event log event name
     */
    public OnSingleClickListener(String event) {
        this.event = event;
    }

    /**
     * Log given event name with event values when view is clicked
     * @param event log event name
     */
    public OnSingleClickListener(String event, Map<String, Object> eventValues) {
        this.event = event;
        this.eventValues = eventValues;
    }

    /** Set custom interval between clicks (Default: 2000ms)
     * */
    public static void setMinClickInterval(long interval){
        if(interval > 0){
            MIN_CLICK_INTERVAL = interval;
        }
    }

    @Override
    public final void onClick(View v) {
        try {
            long currentClickTime = SystemClock.uptimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;
            // The time is stored even for a dropped tap. Taps at 1000, 2500 and 4600 ms give gaps
            // of 1500 (dropped) and 2100 (accepted), so steady tapping keeps the view blocked. A
            // gap exactly equal to the interval is also dropped.
            mLastClickTime = currentClickTime;

            if (elapsedTime <= MIN_CLICK_INTERVAL) {
                return;
            }
            if (!JUtils.isNullOrEmpty(event) && eventValues != null && !eventValues.isEmpty()){
                EventLogger.logEventWithParams(event, eventValues);
            }
            else if(!JUtils.isNullOrEmpty(event)){
                EventLogger.logEvent(event);
            }
            onSingleClick(v);
        }
        catch (Exception e){
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public abstract void onSingleClick(View v);
}
