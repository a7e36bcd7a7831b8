package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

/** Stand-in for the fused location client: answers from the platform's LocationManager (GPS, else network). */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known fix of the enabled providers; with none yet, the next GPS fix. */
    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        if (best != null) return Tasks.forResult(best);
        TaskCompletionSource<Location> next = new TaskCompletionSource<>();
        manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, next::trySetResult, Looper.getMainLooper());
        return next.getTask();
    }

    /** Passes each GPS fix to the callback on the looper, as long as the request asks for updates. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f,
            location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))), looper);
        return Tasks.forResult(null);
    }
}
