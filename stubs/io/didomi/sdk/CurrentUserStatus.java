// Stand-in for the Didomi consent SDK (io.didomi.sdk:android, not served by the registry): only the members the app calls. Consent is not given until the app makes its own consent call; no UI is shown.
package io.didomi.sdk;

import java.util.Map;

public class CurrentUserStatus {
    private final Map<String, PurposeStatus> purposes;

    CurrentUserStatus(Map<String, PurposeStatus> purposes) { this.purposes = purposes; }

    public Map<String, PurposeStatus> getPurposes() { return purposes; }

    /** No consent is collected by the stand-in: the consent strings are empty. */
    public String getConsentString() { return ""; }

    public String getAdditionalConsent() { return ""; }

    public static class PurposeStatus {
        private final String id;
        private final boolean enabled;

        PurposeStatus(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public String getId() { return id; }

        public boolean getEnabled() { return enabled; }
    }
}
