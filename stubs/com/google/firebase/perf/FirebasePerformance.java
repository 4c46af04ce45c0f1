// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by the registry): only the members the app calls; traces are kept locally and sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() { return INSTANCE; }

    public Trace newTrace(String name) { return new Trace(name); }
}
