// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the breadcrumb SDK calls (activity recognition), Google route.
package org.norvevik.g.location;

import java.util.List;

public class ActivityTransitionRequest {
    private final List<ActivityTransition> transitions;

    public ActivityTransitionRequest(List<ActivityTransition> transitions) {
        this.transitions = transitions;
    }

    public List<ActivityTransition> getTransitions() { return transitions; }
}
