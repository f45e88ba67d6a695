// Stand-in for Firebase's FirebaseAnalytics: one instance per application that keeps every logged
// event (name and a copy of its parameters) in memory, in the order logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FirebaseAnalytics {
    private static final Map<Context, FirebaseAnalytics> instances = new WeakHashMap<>();
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        FirebaseAnalytics analytics = instances.get(application);
        if (analytics == null) {
            analytics = new FirebaseAnalytics();
            instances.put(application, analytics);
        }
        return analytics;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Only kept in memory; Firebase sends logged events to Analytics.
        events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }
}
