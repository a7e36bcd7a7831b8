package com.google.android.gms.location;

/** Stand-in for the fused provider's request: the settings the app makes (only the interval is used). */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    int priority = PRIORITY_HIGH_ACCURACY, numUpdates = Integer.MAX_VALUE;
    long interval = 3_600_000L, fastestInterval = 600_000L;

    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }
    public LocationRequest setInterval(long millis) { interval = millis; return this; }
    public LocationRequest setFastestInterval(long millis) { fastestInterval = millis; return this; }
    public LocationRequest setNumUpdates(int numUpdates) { this.numUpdates = numUpdates; return this; }
}
