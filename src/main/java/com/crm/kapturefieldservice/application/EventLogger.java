/*
 * Forwards named analytics events to CleverTap and Firebase Analytics, both reached through
 * AppAnalytics. logEventWithParams adds default metadata to the given values and falls back to
 * logEvent when the values are null or empty, so both paths end on the same executor.
 */
package com.crm.kapturefieldservice.application;

import android.os.Bundle;
import android.util.Log;

import com.crm.kapturefieldservice.utils.AppUtils;
import com.crm.kapturefieldservice.utils.JUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventLogger {
    private static final String TAG = "EventLogger";
    /**
     * Tasks from both methods queue on this one thread and run in submission order, so a slow send
     * delays every later event.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Returns at once on a null or empty name. Otherwise both analytics calls run on a shared
     * single-thread executor, so the caller never waits on them.
     */
    public static void logEvent(String eventName){
        if(JUtils.isNullOrEmpty(eventName)){
            return;
        }
        // The try guards only the hand-off to the executor; an exception thrown inside run is not
        // caught by it.
        try {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    AppAnalytics.getCleverTapAPI().pushEvent(eventName);
                    AppAnalytics.getFirebaseAnalytics().logEvent(eventName, new Bundle());
                }
            });
        }
        catch (Exception e){
            Log.e(TAG, "Error in logEvent()", e);
        }
    }

    public static void logEventWithParams(String eventName, Map<String, Object> values){
        if(JUtils.isNullOrEmpty(eventName)){
            return;
        }
        if(values == null || values.isEmpty()){
            logEvent(eventName);
            return;
        }
        try {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = AppUtils.getBundle(values);
                    // The defaults go in after the caller's values, so on a shared key the default
                    // wins: values {screen=A} with default {screen=B} send screen=B to both back
                    // ends. putAll also writes the defaults into the caller's own map.
                    if(AppAnalytics.getDefaultMetaDataBundle() != null) {
                        bundle.putAll(AppAnalytics.getDefaultMetaDataBundle());
                    }
                    if(AppAnalytics.getDefaultMetaDataMap() != null){
                        values.putAll(AppAnalytics.getDefaultMetaDataMap());
                    }
                    AppAnalytics.getFirebaseAnalytics().logEvent(eventName, bundle);
                    AppAnalytics.getCleverTapAPI().pushEvent(eventName, values);
                }
            });
        }
        catch (Exception e){
            Log.e(TAG, "Error in logEventWithParams()", e);
        }
    }
}
