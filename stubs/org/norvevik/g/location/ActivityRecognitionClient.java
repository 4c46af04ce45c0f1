// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the breadcrumb SDK calls (activity recognition), Google route.
package org.norvevik.g.location;

import android.app.PendingIntent;
import android.content.Context;
import org.norvevik.g.tasks.Task;

/** No activity sensor stands behind it: requests are accepted and no transition is ever delivered. */
public class ActivityRecognitionClient {
    public ActivityRecognitionClient(Context context) {}

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent) {
        return Task.forResult(null);
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent intent) {
        return Task.forResult(null);
    }
}
