// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by the registry): only the members the app calls; no message is ever shown.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
