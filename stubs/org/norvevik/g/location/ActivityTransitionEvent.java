// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the breadcrumb SDK calls (activity recognition), Google route.
package org.norvevik.g.location;

public class ActivityTransitionEvent {
    private final int activityType;
    private final int transitionType;
    private final long elapsedRealTimeNanos;

    ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealTimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
    }

    public int getActivityType() { return activityType; }

    public int getTransitionType() { return transitionType; }

    public long getElapsedRealTimeNanos() { return elapsedRealTimeNanos; }
}
