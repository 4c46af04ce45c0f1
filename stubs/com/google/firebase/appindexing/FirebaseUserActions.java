// Stand-in for Firebase App Indexing (firebase-appindexing, not served by the registry): only the members the app calls; user actions are recorded nowhere.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    public static FirebaseUserActions getInstance() { return INSTANCE; }

    public Task<Void> start(Action action) { return Tasks.forResult(null); }

    public Task<Void> end(Action action) { return Tasks.forResult(null); }
}
