// Stand-in for the G+H tasks adapter layer org.norvevik.g.tasks (absent from the tree, not served): only the members the app calls.
package org.norvevik.g.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
