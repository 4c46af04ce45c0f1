// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the breadcrumb SDK calls (activity recognition), Google route.
package org.norvevik.g.location;

/** The constants are the served Play services location ones. */
public class ActivityTransition {
    private final int activityType;
    private final int transitionType;

    ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public static int getACTIVITY_TRANSITION_ENTER() {
        return com.google.android.gms.location.ActivityTransition.ACTIVITY_TRANSITION_ENTER;
    }

    public static int getACTIVITY_TRANSITION_EXIT() {
        return com.google.android.gms.location.ActivityTransition.ACTIVITY_TRANSITION_EXIT;
    }

    public int getActivityType() { return activityType; }

    public int getTransitionType() { return transitionType; }

    public static class Builder {
        private int activityType = -1;
        private int transitionType = -1;

        public Builder setActivityType(int activityType) {
            this.activityType = activityType;
            return this;
        }

        public Builder setActivityTransition(int transitionType) {
            this.transitionType = transitionType;
            return this;
        }

        public ActivityTransition build() {
            return new ActivityTransition(activityType, transitionType);
        }
    }
}
