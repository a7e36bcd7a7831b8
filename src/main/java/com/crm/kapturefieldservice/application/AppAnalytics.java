/*
 * Keeps static analytics state for the whole process. init stores the application context, the
 * Firebase Analytics and CleverTap clients, and device metadata. initAnalyticsForLoggedInUser
 * later adds the employee id. Callers read the metadata as a copied map or as a Bundle of strings,
 * so init must run before any getter is used.
 */
package com.crm.kapturefieldservice.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;
import com.crm.kapturefieldservice.BuildConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the application context and the two analytics clients, and the metadata sent with every
 * event and request (app version, device, logged-in employee).
 */
public class AppAnalytics {
    /**
     * Set only by init and null before it, which AppLogger.userDetails checks.
     */
    public static Context appContext;
    private static FirebaseAnalytics firebaseAnalytics;
    private static CleverTapAPI cleverTapAPI;
    /**
     * Shared by every caller. Repeated puts overwrite the same keys rather than adding entries.
     */
    private static final Map<String, Object> defaultMetaData = new HashMap<>();

    public static void init(Application app) {
        appContext = app.getApplicationContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        cleverTapAPI = CleverTapAPI.getDefaultInstance(appContext);
        defaultMetaData.put("app-version", BuildConfig.VERSION_NAME);
        defaultMetaData.put("os-version", String.valueOf(Build.VERSION.SDK_INT));
        defaultMetaData.put("device-model", String.valueOf(Build.MODEL));
    }

    /**
     * Needs init first, because getFirebaseAnalytics returns null until init has run.
     */
    public static void initAnalyticsForLoggedInUser(String employeeId) {
        defaultMetaData.put("employee-id", employeeId);
        getFirebaseAnalytics().setUserId(employeeId);
    }

    public static CleverTapAPI getCleverTapAPI() {
        return cleverTapAPI;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    /**
     * Returns a copy, so callers can add event fields without changing the shared defaults.
     */
    public static Map<String, Object> getDefaultMetaDataMap() {
        return new HashMap<>(defaultMetaData);
    }

    public static Bundle getDefaultMetaDataBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : defaultMetaData.entrySet()) {
            // Every value is turned into a string, so a null value becomes the text "null".
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return bundle;
    }
}
