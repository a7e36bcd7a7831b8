package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

/** Stand-in for the fused provider's result: the fixes, newest last. */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) { this.locations = locations; }

    public List<Location> getLocations() { return locations; }

    public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }
}
