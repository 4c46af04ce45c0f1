// Stand-in for Firebase App Indexing (firebase-appindexing, not served by the registry): only the members the app calls; user actions are recorded nowhere.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
    private Actions() {}

    public static Action newView(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
