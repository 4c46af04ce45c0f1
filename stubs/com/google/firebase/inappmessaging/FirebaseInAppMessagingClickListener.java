// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by the registry): only the members the app calls; no message is ever shown.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(InAppMessage message, Action action);
}
