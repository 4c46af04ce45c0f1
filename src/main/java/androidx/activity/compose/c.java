/*
 * A single class stands in for many one-method callback interfaces from AndroidX, Media3,
 * Material, Firebase, Gson and other libraries, so one object can be handed to any of them. Each
 * instance carries a target object and a case number, both fixed at construction. Every interface
 * method casts the target to the type it needs and forwards the call and its arguments there.
 * Where one interface serves several cases, a switch on the number picks the call, and its default
 * branch takes every number not listed. The private compareVersions helper serves only the
 * file-version check in a(DownLoadFileBean).
 */
package androidx.activity.compose;

import java.util.List;

// Shared callback: the case number in a selects which call is made, b holds the object it is forwarded to.
public final class c implements
        androidx.activity.result.ActivityResultCallback,
        androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener,
        androidx.media3.common.util.ListenerSet.Event,
        androidx.media3.common.util.ListenerSet.IterationFinishedEvent,
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory,
        androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter,
        androidx.media3.common.util.Consumer,
        com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener,
        com.facebook.internal.ImageRequest.Callback,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        androidx.core.view.accessibility.AccessibilityViewCommand,
        com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener,
        com.google.android.material.canvas.CanvasCompat.CanvasOperation,
        com.google.firebase.inject.Deferred.DeferredHandler,
        io.reactivex.functions.Consumer,
        com.google.firebase.components.ComponentFactory,
        com.google.gson.internal.ObjectConstructor,
        com.huawei.location.lite.common.util.filedownload.IDownloadSupport,
        com.jwplayer.ui.j.d {

    /**
     * Read only by the methods that switch on it (invoke with one argument, accept, execute, run,
     * b, d, e and a); the other interface methods ignore it.
     */
    public final int a;
    /**
     * Must be of the type the called method casts it to for the current case, or the call fails
     * with ClassCastException before anything is forwarded.
     */
    public final Object b;
    /**
     * Takes the target first and the case number second, which is the reverse of the field order,
     * so callers must pass them in this order.
     */
    public c(Object paramTarget, int paramValue) {
        a = paramValue;
        b = paramTarget;
    }
    @Override
    public void onActivityResult(Object result) {
        // The case number plays no part here; the result is always forwarded with b viewed as a
        // Compose State.
        androidx.activity.compose.ActivityResultRegistryKt.a(
                (androidx.compose.runtime.State) b, (Object) result);
    }
    @Override
    public boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat info, int flags, android.os.Bundle opts) {
        // The boolean from the forwarded call is returned as is, and it tells the input connection
        // whether the content was accepted.
        return androidx.core.view.inputmethod.InputConnectionCompat.a((android.view.View) b, info, flags, opts);
    }
    @Override
    public void invoke(Object listener) {
        // Case 2 expects b to be Tracks; every other number, unlisted ones included, expects
        // MediaMetadata.
        switch (a) {
            case 2: androidx.media3.common.SimpleBasePlayer.d((androidx.media3.common.Tracks) b, (androidx.media3.common.Player.Listener) listener); return;
            default: androidx.media3.common.SimpleBasePlayer.F((androidx.media3.common.MediaMetadata) b, (androidx.media3.common.Player.Listener) listener); return;
        }
    }
    @Override
    public void invoke(Object listener, androidx.media3.common.FlagSet flags) {
        // The flags argument is passed through unchanged alongside the listener, with b as the
        // player.
        androidx.media3.common.SimpleBasePlayer.s((androidx.media3.common.SimpleBasePlayer) b, (androidx.media3.common.Player.Listener) listener, flags);
    }
    @Override
    public List create(int rendererIndex, androidx.media3.common.TrackGroup group, int[] support) {
        return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.a((androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) b, rendererIndex, group, support);
    }
    @Override
    public androidx.media3.exoplayer.trackselection.ExoTrackSelection createAdaptiveTrackSelection(androidx.media3.exoplayer.trackselection.ExoTrackSelection.Definition definition) {
        return androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a((androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory) b, definition);
    }
    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Converts the time in microseconds with b's stream metadata, so the binary search works
        // in sample numbers instead of times.
        return ((androidx.media3.extractor.FlacStreamMetadata) b).getSampleNumber(timeUs);
    }
    @Override
    public void accept(Object value) {
        // Case 8 hands each cue batch to the extractor in b and case 9 appends it to the list
        // builder in b. Any other number treats b as the in-app messaging instance and value as a
        // triggered message.
        switch (a) {
            case 8: androidx.media3.extractor.text.SubtitleExtractor.a((androidx.media3.extractor.text.SubtitleExtractor) b, (androidx.media3.extractor.text.CuesWithTiming) value); return;
            // The builder only collects entries; no list exists until build is called on it after
            // the last accept.
            case 9: ((com.google.common.collect.ImmutableList.Builder) b).add((androidx.media3.extractor.text.CuesWithTiming) value); return;
            default: {
                com.google.firebase.inappmessaging.FirebaseInAppMessaging messaging = (com.google.firebase.inappmessaging.FirebaseInAppMessaging) b;
                com.google.firebase.inappmessaging.model.TriggeredInAppMessage triggered = (com.google.firebase.inappmessaging.model.TriggeredInAppMessage) value;
                androidx.lifecycle.viewmodel.compose.a_2 display = messaging.f;
                // With no display set in messaging.f, the triggered message is dropped without
                // error.
                if (display != null) {
                    com.google.firebase.inappmessaging.model.InAppMessage inAppMessage = triggered.a;
                    com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory factory = messaging.a;
                    String triggerName = triggered.b;
                    // A fresh callbacks object is made on every call from the factory's seven
                    // fields a to g plus the message and its trigger name, so no two messages
                    // share one.
                    display.displayMessage(inAppMessage, new com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl(factory.a, factory.b, factory.c, factory.d, factory.e, factory.f, factory.g, inAppMessage, triggerName));
                }
                return;
            }
        }
    }
    @Override
    public void c(com.facebook.internal.ImageResponse response) {
        com.facebook.login.widget.ProfilePictureView.a((com.facebook.login.widget.ProfilePictureView) b, response);
    }
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        return androidx.navigation.ui.NavigationUI.e((androidx.navigation.NavController) b, (android.view.MenuItem) item);
    }
    @Override
    public Object execute() {
        // Cases 12 and 13 return the store call's result. Case 14 and the default run only for
        // their effect and return null, because this interface still requires a return value.
        switch (a) {
            case 12: return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) b).c();
            case 13: return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) b).cleanUp();
            case 14: ((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) b).i.b(); return null;
            default: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer initializer = (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer) b;
                // Each transport context returned by initializer.b.Z() is passed on with the
                // constant 1; an empty result does nothing.
                for (com.google.android.datatransport.runtime.TransportContext ctx : (Iterable<com.google.android.datatransport.runtime.TransportContext>) initializer.b.Z()) {
                    initializer.c.b(ctx, 1);
                }
                return null;
            }
        }
    }
    @Override
    public boolean perform(android.view.View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
        return com.google.android.material.bottomsheet.BottomSheetDragHandleView.a((com.google.android.material.bottomsheet.BottomSheetDragHandleView) b, view, arguments);
    }
    @Override
    public void onCornerSizeChange(float cornerSize) {
        com.google.android.material.button.MaterialButton.b((com.google.android.material.button.MaterialButton) b, cornerSize);
    }
    @Override
    public void run(android.graphics.Canvas canvas) {
        // Case 18 forwards the canvas with b as a MaskableFrameLayout; every other number treats b
        // as a NavigationView.
        switch (a) {
            case 18: com.google.android.material.carousel.MaskableFrameLayout.b((com.google.android.material.carousel.MaskableFrameLayout) b, canvas); return;
            default: com.google.android.material.navigation.NavigationView.a((com.google.android.material.navigation.NavigationView) b, canvas); return;
        }
    }
    @Override
    public Object b(com.google.firebase.components.ComponentContainer container) {
        // Case 23 uses the messaging registrar in b; any other number uses the display registrar.
        // Either way, the object that call creates from the container is returned.
        switch (a) {
            case 23: return com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar.a((com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar) b, container);
            default: return com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar) b, container);
        }
    }
    @Override
    public void d(com.google.firebase.inject.Provider provider) {
        // Case 20 takes a native component from the provider; any other number subscribes b's
        // remote-config listener to the interop object the provider returns.
        switch (a) {
            case 20: {
                com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy proxy = (com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) b;
                com.google.firebase.crashlytics.internal.Logger.a.b("Crashlytics native component now available.", null);
                // The availability message is logged first, and only then is the component fetched
                // from the provider and stored through proxy.b.set.
                proxy.b.set((com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent) provider.get());
                return;
            }
            default: {
                // Registration on the interop object runs before the log line, so the message is
                // written only if registration returns normally.
                com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener listener = (com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener) b;
                ((com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop) provider.get()).a(listener); com.google.firebase.crashlytics.internal.Logger.a.b("Registering RemoteConfig Rollouts subscriber", null); return;
            }
        }
    }
    @Override
    public Object e() {
        // Only case 25 has its own branch; every other number leaves the switch and reaches the
        // Class path below.
        switch (a) {
            case 25: {
                java.lang.reflect.Constructor constructor = (java.lang.reflect.Constructor) b;
                try {
                    // A null argument array counts as no arguments, so this works only for a
                    // no-argument constructor. A constructor that needs arguments throws
                    // IllegalArgumentException, and none of the catch clauses below handles it.
                    return constructor.newInstance(null);
                } catch (java.lang.InstantiationException e) {
                    throw new java.lang.RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.b(constructor) + "' with no args", e);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // The target exception's cause is attached instead of the wrapper, so the
                    // stack trace shows what the constructor itself threw.
                    throw new java.lang.RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.b(constructor) + "' with no args", e.getCause());
                } catch (java.lang.IllegalAccessException e) {
                    com.google.gson.internal.reflect.ReflectionHelper.RecordHelper recordHelper = com.google.gson.internal.reflect.ReflectionHelper.a_7;
                    throw new java.lang.RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            }
        }
        // For every number other than 25, b must be the Class to instantiate.
        java.lang.Class cl = (java.lang.Class) b;
        try {
            // Gson's UnsafeAllocator makes the object without running any constructor, so field
            // initialisers do not run.
            return (Object) com.google.gson.internal.UnsafeAllocator.a.a(cl);
        } catch (java.lang.Exception e) {
            // Any exception from the allocator is rethrown as a RuntimeException that names the
            // class and keeps the original exception as its cause.
            throw new java.lang.RuntimeException(androidx.constraintlayout.motion.widget.a_2.j("Unable to create instance of ", cl, ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e);
        }
    }
    @Override
    public boolean a(com.huawei.location.lite.common.util.filedownload.DownLoadFileBean bean) {
        // Case 27 forwards the bean to the car file manager in b. Any other number runs the check
        // below, which returns true when the local file is missing or the server version compares
        // greater than the stored one.
        switch (a) {
            case 27: return com.huawei.location.gwi.CarGwiFileManager.a((com.huawei.location.gwi.CarGwiFileManager) b, bean);
            default: {
                com.huawei.location.vdr.file.yn fileManager = (com.huawei.location.vdr.file.yn) b;
                String serverVersion = bean.getFileAccessInfo().getVersion();
                java.io.File file = new java.io.File(com.huawei.location.vdr.util.FB.b);
                com.huawei.location.lite.common.log.LogLocation.f("VdrFileManager", "the file isFileExist is " + file.exists());
                // When the file is absent, the stored version is never consulted and the method
                // returns true.
                if (file.exists()) {
                    String storedVersion = fileManager.b;
                    com.huawei.location.lite.common.log.LogLocation.f("VdrFileManager", "versionNumFromServer is: " + serverVersion + ", versionNumSp is: " + storedVersion);
                    // Versions made only of digits compare by numeric value. For example, server "10"
                    // against stored "9" is greater, so this returns true. Other versions compare as strings.
                    if (compareVersions(serverVersion, storedVersion) <= 0) { return false; }
                }
                return true;
            }
        }
    }
    /**
     * Returns a negative, zero or positive int in the manner of compareTo. Both arguments must be
     * non-null, because matches or compareTo is called on each of them.
     */
    private static int compareVersions(String x, String y) {
        if (x.matches("\\d+") && y.matches("\\d+")) {
            // Strips leading zeros but keeps one digit, because the lookahead stops the match from
            // taking the last character: "007" becomes "7" and "000" becomes "0".
            String p = x.replaceFirst("^0+(?!$)", "");
            String q = y.replaceFirst("^0+(?!$)", "");
            // Once leading zeros are gone, the longer digit string is the larger number, so
            // versions of any length compare without parsing or overflow. For example, "0010"
            // against "9" gives lengths 2 and 1 and returns 1.
            if (p.length() != q.length()) { return p.length() - q.length(); }
            // Equal lengths compare digit by digit, which matches numeric order. For example,
            // "0010" and "010" both become "10" and give 0, so a(...) returns false.
            return p.compareTo(q);
        }
        // A non-digit character in either version falls back to plain string order. For example,
        // "1.10" against "1.9" compares '1' with '9' at the third character and is negative, so
        // that server version counts as not newer.
        return x.compareTo(y);
    }
}
