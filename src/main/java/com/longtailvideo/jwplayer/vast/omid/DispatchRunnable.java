/*
 * Executes one action, picked by the integer type, on a target object and an extra argument,
 * casting both to the types that action expects. Cases forward to session handlers and to static
 * helpers in other libraries. Others register JavaScript interfaces, a client or a user agent on a
 * ConfigStore, and one case parses a cue list inline and notifies each listener of a bridge. The
 * fields are fixed at construction, so an instance repeats the same action every time it runs, and
 * a target or extra of the wrong type fails with ClassCastException when run.
 */
package com.longtailvideo.jwplayer.vast.omid;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.material.appbar.AppBarLayout;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.player.tracking.ListenerNotifier;
import com.kochava.tracker.payload.internal.Payload;
import com.kochava.tracker.session.internal.SessionManager;
import com.longtailvideo.jwplayer.javascript.Callbacks;
import com.longtailvideo.jwplayer.javascript.CuesBridge;
import com.longtailvideo.jwplayer.javascript.LicenseBridge;
import com.longtailvideo.jwplayer.bridge.webview.ConfigStore;
import com.longtailvideo.jwplayer.bridge.webview.JsWebViewClient;
import com.longtailvideo.jwplayer.player.PlayerUtils;
import com.microsoft.clarity.i.q_2;
import com.microsoft.clarity.l.G;
import com.microsoft.clarity.l.l;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.compose.BalloonKt;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxBanner;

import es.zenritec.coretemp.presentation.extensions.ViewExtensionKt;
import es.zenritec.coretemp.presentation.view.BaseFragment;
import es.zenritec.weatherapp.presentation.view.HomeFragment;

import io.didomi.sdk.bf;
import io.didomi.sdk.dl;
import io.didomi.sdk.events.Event;
import io.didomi.sdk.gj;
import io.didomi.sdk.h3;
import io.didomi.sdk.il;
import io.didomi.sdk.k3;
import io.didomi.sdk.kg;
import io.didomi.sdk.mh;
import io.didomi.sdk.o3;
import io.didomi.sdk.q3;
import io.didomi.sdk.s3;
import io.didomi.sdk.t6;
import io.didomi.sdk.yh;
import io.didomi.sdk.zi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

// Runs one of several posted actions, chosen by type, on a target and an extra argument
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run: values 0 to 28 have their own case, and any other value falls to
     * the default.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public DispatchRunnable(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            // Types 0 and 1 hand ad-play and fullscreen events to the session manager held in
            // target.
            case 0:
                ((OmidAdSessionManager) target).handleAdPlay((AdPlayEvent) extra);
                break;
            case 1:
                ((OmidAdSessionManager) target).handleFullscreen((FullscreenEvent) extra);
                break;
            // Types 2 to 4 only forward target and extra to static helpers of those libraries.
            case 2:
                Balloon.n((Balloon) target, (View) extra);
                break;
            case 3:
                BalloonKt.h((Function1) target, (ComposeView) extra);
                break;
            case 4:
                TappxBanner.b((TappxBanner) target, (AdRequest) extra);
                break;
            case 5:
                SessionManager sessionManager = (SessionManager) target;
                Payload payload = (Payload) extra;
                // The o() check runs again after payload.e, so if it turns true in between, the d
                // call is skipped; when it is already true at the start, nothing is done.
                if (!sessionManager.a.o()) {
                    payload.e(sessionManager.b.b, sessionManager.d);
                    if (!sessionManager.a.o()) {
                        sessionManager.a.u().d(payload);
                    }
                }
                break;
            case 6:
                AppBarLayout view = (AppBarLayout) target;
                BaseFragment fragment = (HomeFragment) extra;
                // An exception from showing the bar or styling the status bar is logged and never
                // leaves run. The tag applies to that one log call.
                try {
                    ViewExtensionKt.show(view);
                    fragment.requestInvertedStatusBar();
                } catch (Exception e) {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("HOME");
                    forest.e(e);
                }
                break;
            // Registers the license bridge in target on the ConfigStore in extra under the name
            // InitializationHandler.
            case 7:
                ((ConfigStore) extra).addJavascriptInterface((LicenseBridge) target, "InitializationHandler");
                break;
            case 8:
                CuesBridge bridge = (CuesBridge) target;
                String string = (String) extra;
                // The string is parsed again for each listener, so every listener receives its own
                // list; the set gives no fixed order of calls.
                Iterator<Callbacks.ListListener> iterator = ((HashSet<Callbacks.ListListener>) bridge.cuesSet).iterator();
                while (iterator.hasNext()) {
                    Callbacks.ListListener listener = iterator.next();
                    // A null string or unparsable JSON leaves cues null, so listeners then get
                    // null rather than an empty list.
                    List<CueMarker> cues = null;
                    if (string != null) {
                        JSONArray jsonArray;
                        try {
                            jsonArray = new JSONArray(string);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            jsonArray = null;
                        }
                        if (jsonArray != null) {
                            cues = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // An element that is not an object throws here and is skipped, so
                                // the list keeps only the valid entries. Example:
                                // [{"begin":"10","text":"A"},5] yields one marker with begin 10,
                                // end null, text A and a null cue type.
                                try {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    CueMarker marker = null;
                                    if (jsonObject != null) {
                                        // A missing begin becomes an empty string, while a missing
                                        // text or cueType becomes null.
                                        String str = jsonObject.optString("begin");
                                        String str2 = null;
                                        // End is null only when the key is absent, so an absent
                                        // end and a present one stay distinguishable.
                                        if (jsonObject.has("end")) {
                                            str2 = jsonObject.optString("end");
                                        }
                                        String str3 = jsonObject.optString("text", null);

                                        marker = new CueMarker(str, str2, str3, jsonObject.optString("cueType", null));
                                    }

                                    cues.add(marker);
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    // Called once per listener, even when the list is empty or null.
                    listener.onItems(cues);
                }
                break;
            // Registers the cues bridge in target on the ConfigStore in extra under the name
            // WebResultHandler.
            case 9:
                ((ConfigStore) extra).addJavascriptInterface((CuesBridge) target, "WebResultHandler");
                break;
            // Types 10 to 18 and 20 to 26 are plain forwards to static helpers that pass target
            // and extra through unchanged.
            case 10:
                bf.f((h3) target, (bf) extra);
                break;
            case 11:
                dl.d((View) target, (io.didomi.sdk.a_2) extra);
                break;
            case 12:
                gj.b((TextView) target, (GradientDrawable) extra);
                break;
            case 13:
                il.b((WebView) target, (String) extra);
                break;
            case 14:
                kg.f((k3) target, (kg) extra);
                break;
            case 15:
                mh.f((View) target, (o3) extra);
                break;
            case 16:
                t6.b((t6) target, (Event) extra);
                break;
            case 17:
                yh.f((q3) target, (yh) extra);
                break;
            case 18:
                zi.f((s3) target, (zi) extra);
                break;
            case 19:
                CancellableContinuationImpl impl = (CancellableContinuationImpl) target;
                HandlerContext context = (HandlerContext) extra;
                int e = HandlerContext.e;
                // Resumes the continuation with Unit in the current thread instead of dispatching
                // it through the handler context.
                impl.resumeUndispatched(context, Unit.INSTANCE);
                break;
            case 20:
                FragmentStrictMode.b((FragmentStrictMode.Policy) target, (Violation) extra);
                break;
            case 21:
                FragmentStrictMode.a((String) target, (Violation) extra);
                break;
            case 22:
                q_2.a((q_2) target, (Activity) extra);
                break;
            case 23:
                q_2.a((q_2) target, (Function1) extra);
                break;
            case 24:
                G.b((WebView) target, (G) extra);
                break;
            case 25:
                l.a((l) target, (Activity) extra);
                break;
            case 26:
                ReadAheadInputStream.b((ReadAheadInputStream) target, (byte[]) extra);
                break;
            // Here target and extra swap roles: the ConfigStore is target and receives the client
            // held in extra.
            case 27:
                ((ConfigStore) target).setWebViewClient((JsWebViewClient) extra);
                break;
            case 28:
                ConfigStore view1 = (ConfigStore) target;
                // PlayerUtils builds the agent string from the context in extra, and it replaces
                // the current value in the settings.
                view1.getSettings().setUserAgentString(PlayerUtils.getUserAgent((Context) extra));
                break;
            // Catches every type outside 0 to 28, negatives included, and registers the listener
            // notifier under activeProviderTracker.
            default:
                ((ConfigStore) extra).addJavascriptInterface((ListenerNotifier) target, "activeProviderTracker");
                break;
        }
    }
}
