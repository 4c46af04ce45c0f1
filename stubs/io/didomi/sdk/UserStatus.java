// Stand-in for the Didomi consent SDK (io.didomi.sdk:android, not served by the registry): only the members the app calls. Consent is not given until the app makes its own consent call; no UI is shown.
package io.didomi.sdk;

import java.util.Set;

public class UserStatus {
    private final Purposes purposes;

    UserStatus(Set<String> enabled, Set<String> disabled) {
        purposes = new Purposes(new Ids(enabled, disabled));
    }

    public Purposes getPurposes() { return purposes; }

    public static class Purposes {
        private final Ids global;

        Purposes(Ids global) { this.global = global; }

        public Ids getGlobal() { return global; }
    }

    public static class Ids {
        private final Set<String> enabled;
        private final Set<String> disabled;

        Ids(Set<String> enabled, Set<String> disabled) {
            this.enabled = enabled;
            this.disabled = disabled;
        }

        public Set<String> getEnabled() { return enabled; }

        public Set<String> getDisabled() { return disabled; }
    }
}
