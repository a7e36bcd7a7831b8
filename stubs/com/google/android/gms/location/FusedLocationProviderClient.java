/*
 * Stand-in for Play services' fused location client (it needs Google Play services on the device):
 * only the members the app calls, answered from the device's LocationManager (GPS, else network).
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    /** Answers come a moment later on the main looper, as from the provider's process. */
    private final Handler answers = new Handler(Looper.getMainLooper());
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last fix the device holds, or null. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> answer = new TaskCompletionSource<>();
        answers.postDelayed(() -> {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            answer.setResult(gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        }, 50);
        return answer.getTask();
    }

    /** Hands each new GPS fix to the callback on the looper. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener, looper);
        return Tasks.forResult(null);
    }

    /** Answers once, with the device's next GPS fix. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        TaskCompletionSource<Location> answer = new TaskCompletionSource<>();
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                answer.trySetResult(location);
            }
        }, Looper.getMainLooper());
        return answer.getTask();
    }
}
