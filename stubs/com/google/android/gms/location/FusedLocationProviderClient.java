// Stand-in for Google Play services' FusedLocationProviderClient, built on the platform
// LocationManager. getLastLocation() is a Task completed with the last known fix (GPS, then
// network), or null when there is none. requestLocationUpdates registers with the providers that the
// request's priority picks and forwards each fix as a LocationResult on the given looper; a callback
// also gets the last known fix at once when there is one.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location lastKnownFix() {
        Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return gps != null ? gps : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(lastKnownFix());
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : Looper.myLooper();
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        List<String> available = locationManager.getAllProviders();
        for (String provider : request.providers()) {
            if (available.contains(provider)) {
                // Only the interval and smallest displacement reach the platform providers; this
                // stub ignores the request's fastest interval and max wait time, unlike Play
                // services, which uses them to throttle and batch updates.
                locationManager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement, listener, target);
            }
        }
        Location last = lastKnownFix();
        if (last != null) {
            new Handler(target).post(() -> {
                if (listeners.get(callback) == listener) listener.onLocationChanged(last);
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        List<String> available = locationManager.getAllProviders();
        for (String provider : request.providers()) {
            if (available.contains(provider)) {
                locationManager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement, pendingIntent);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        locationManager.removeUpdates(pendingIntent);
        return Tasks.forResult(null);
    }
}
