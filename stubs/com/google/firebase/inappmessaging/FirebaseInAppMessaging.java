// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by the registry): only the members the app calls; no message is ever shown.
package com.google.firebase.inappmessaging;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<FirebaseInAppMessagingClickListener> clickListeners = new ArrayList<>();

    private boolean messagesSuppressed;

    public static FirebaseInAppMessaging getInstance() { return INSTANCE; }

    /** Campaign triggers are accepted; there are no campaigns, so nothing is displayed. */
    public void triggerEvent(String eventName) {}

    public void addClickListener(FirebaseInAppMessagingClickListener listener) { clickListeners.add(listener); }

    public void removeClickListener(FirebaseInAppMessagingClickListener listener) { clickListeners.remove(listener); }

    /** Kept for the caller; with no campaigns nothing is shown either way. */
    public void setMessagesSuppressed(Boolean suppressed) { messagesSuppressed = suppressed; }
}
