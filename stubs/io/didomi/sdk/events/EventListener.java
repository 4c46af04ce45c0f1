// Stand-in for the Didomi consent SDK (io.didomi.sdk:android, not served by the registry): only the members the app calls. Consent is not given until the app makes its own consent call; no UI is shown.
package io.didomi.sdk.events;

public abstract class EventListener {
    public void consentChanged(ConsentChangedEvent event) {}
}
