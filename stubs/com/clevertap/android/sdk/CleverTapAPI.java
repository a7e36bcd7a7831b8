/*
 * Stand-in for the CleverTap analytics client: only the members the app calls. The real client needs a
 * CleverTap account and its servers (without an account id it gives no instance); this one writes the
 * events to the log.
 */
package com.clevertap.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI instance;

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) instance = new CleverTapAPI();
        return instance;
    }

    public void pushEvent(String eventName) {
        Log.i("CleverTap", eventName);
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        Log.i("CleverTap", eventName + " " + eventActions);
    }
}
