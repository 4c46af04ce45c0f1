// Stand-in for Firebase Remote Config (firebase-config, not served by the registry): one value of the config, as a string.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
