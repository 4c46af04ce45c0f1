// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by the registry): only the members the app calls; traces are kept locally and sent nowhere.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) { this.name = name; }

    public String getName() { return name; }

    public void start() { startMillis = System.currentTimeMillis(); }

    public void stop() { stopMillis = System.currentTimeMillis(); }
}
