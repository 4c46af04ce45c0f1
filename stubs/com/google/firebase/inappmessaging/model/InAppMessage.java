// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by the registry): only the members the app calls; no message is ever shown.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
