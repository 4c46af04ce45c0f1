// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the breadcrumb SDK calls (activity recognition), Google route.
package org.norvevik.g.location;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

/** Read from the intent by the served Play services location result. */
public class ActivityTransitionResult {
    private final List<ActivityTransitionEvent> events = new ArrayList<>();

    ActivityTransitionResult(com.google.android.gms.location.ActivityTransitionResult result) {
        for (com.google.android.gms.location.ActivityTransitionEvent e : result.getTransitionEvents()) {
            events.add(new ActivityTransitionEvent(e.getActivityType(), e.getTransitionType(), e.getElapsedRealTimeNanos()));
        }
    }

    public static boolean hasResult(Intent intent) {
        return com.google.android.gms.location.ActivityTransitionResult.hasResult(intent);
    }

    public static ActivityTransitionResult extractResult(Intent intent) {
        com.google.android.gms.location.ActivityTransitionResult result =
                com.google.android.gms.location.ActivityTransitionResult.extractResult(intent);
        return result == null ? null : new ActivityTransitionResult(result);
    }

    public List<ActivityTransitionEvent> getTransitionEvents() { return events; }
}
