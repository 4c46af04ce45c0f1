// Stand-in for the Didomi consent SDK (io.didomi.sdk:android, not served by the registry): only the members the app calls. Consent is not given until the app makes its own consent call; no UI is shown.
package io.didomi.sdk;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Didomi {
    private static Didomi instance;

    private final List<EventListener> listeners = new ArrayList<>();
    private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
    private final Set<String> enabled = new LinkedHashSet<>();
    private final Set<String> disabled = new LinkedHashSet<>();
    private boolean ready;
    private boolean consentGiven;

    public static synchronized Didomi getInstance() {
        if (instance == null) instance = new Didomi();
        return instance;
    }

    public void initialize(Application application, DidomiInitializeParameters parameters) {
        ready = true;
        List<DidomiCallable> pending = new ArrayList<>(readyCallbacks);
        readyCallbacks.clear();
        for (DidomiCallable callable : pending) run(callable);
    }

    public boolean isReady() { return ready; }

    public void onReady(DidomiCallable callable) {
        if (ready) run(callable); else readyCallbacks.add(callable);
    }

    /** Initialization never fails here, so the error callback is never called. */
    public void onError(DidomiCallable callable) {}

    public void addEventListener(EventListener listener) { listeners.add(listener); }

    public void removeEventListener(EventListener listener) { listeners.remove(listener); }

    public boolean shouldConsentBeCollected() { return !consentGiven; }

    public boolean shouldUserStatusBeCollected() { return !consentGiven; }

    /** No consent UI is shown. */
    public void showNotice() {}

    public void setupUI(FragmentActivity activity) {}

    public void showPreferences(Activity activity) {}

    /** The script a web page runs to share the consent; no consent is held, so it does nothing. */
    public String getJavaScriptForWebView() { return ""; }

    public UserStatus getUserStatus() throws DidomiNotReadyException {
        checkReady();
        return new UserStatus(new LinkedHashSet<>(enabled), new LinkedHashSet<>(disabled));
    }

    public CurrentUserStatus getCurrentUserStatus() throws DidomiNotReadyException {
        checkReady();
        Map<String, CurrentUserStatus.PurposeStatus> purposes = new LinkedHashMap<>();
        for (String id : enabled) purposes.put(id, new CurrentUserStatus.PurposeStatus(id, true));
        for (String id : disabled) purposes.put(id, new CurrentUserStatus.PurposeStatus(id, false));
        return new CurrentUserStatus(purposes);
    }

    public void reset() throws DidomiNotReadyException {
        checkReady();
        enabled.clear();
        disabled.clear();
        consentGiven = false;
    }

    public boolean setUserDisagreeToAll() throws DidomiNotReadyException {
        checkReady();
        disabled.addAll(enabled);
        enabled.clear();
        consentGiven = true;
        ConsentChangedEvent event = new ConsentChangedEvent();
        for (EventListener listener : new ArrayList<>(listeners)) listener.consentChanged(event);
        return true;
    }

    private void checkReady() throws DidomiNotReadyException {
        if (!ready) throw new DidomiNotReadyException();
    }

    private static void run(DidomiCallable callable) {
        try {
            callable.call();
        } catch (Exception ignored) {
            // a failing callback does not stop the others
        }
    }
}
