/*
 * Holds the arguments for either CompareList (kind 0) or WebView (kind 1), and replays that call
 * when invoked with a Composer. Both kinds share the four Object payload slots, so each
 * constructor decides what goes in them and invoke casts them back by kind. Both branches set the
 * lowest bit of changedFlags and pass it through updateChangedFlags before the call.
 */
package es.zenritec.compare.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.composable.component.WebViewKt;
import es.zenritec.core.presentation.composable.component.WebViewNavigator;
import es.zenritec.core.presentation.composable.component.WebViewState;
import es.zenritec.core.presentation.composable.component.WrapperWebChromeClient;
import es.zenritec.core.presentation.composable.component.WrapperWebViewClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompareListOrWebViewContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Typed as Function1 in both kinds; CompareList receives it sixth and WebView fifth.
     */
    public final Function1 callback;
    /**
     * Slot meanings by kind: payload holds the List or the WebViewState, payloadB the first
     * Function2 or the WebViewNavigator, payloadC the second Function2 or the
     * WrapperWebViewClient, and payloadD the second Function1 or the WrapperWebChromeClient.
     */
    public final Object payload;
    public final Object payloadB;
    public final Object payloadC;
    public final Object payloadD;

    public CompareListOrWebViewContent(Modifier modifier, boolean enabled, List list, Function2 firstFunction, Function2 secondFunction, Function1 callback, Function1 secondCallback, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = list;
        this.payloadB = firstFunction;
        this.payloadC = secondFunction;
        this.callback = callback;
        this.payloadD = secondCallback;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 1 and fills the slots so that the casts in the default branch of invoke match this
     * argument order.
     */
    public CompareListOrWebViewContent(WebViewState webViewState, Modifier modifier, boolean enabled, WebViewNavigator webViewNavigator, Function1 callback, WrapperWebViewClient wrapperWebViewClient, WrapperWebChromeClient wrapperWebChromeClient, int changedFlags) {
        this.kind = 1;
        this.payload = webViewState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payloadB = webViewNavigator;
        this.callback = callback;
        this.payloadC = wrapperWebViewClient;
        this.payloadD = wrapperWebChromeClient;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Shared by both branches and computed just before each call from the same changedFlags.
        int iUpdateChangedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // These casts succeed only because the kind 0 constructor put exactly these types
                // in these slots, so any change to a constructor must keep the same slot order.
                List list = (List) this.payload;
                Function2 firstFunction = (Function2) this.payloadB;
                Function2 secondFunction = (Function2) this.payloadC;
                Function1 secondCallback = (Function1) this.payloadD;
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CompareListKt.CompareList(this.modifier, this.enabled, list, firstFunction, secondFunction, this.callback, secondCallback, composer, iUpdateChangedFlags);
                break;
            default:
                // Any kind other than 0 reaches this branch.
                Composer webViewComposer = (Composer) obj;
                ((Number) obj2).intValue();
                WebViewState webViewState = (WebViewState) this.payload;
                WebViewNavigator webViewNavigator = (WebViewNavigator) this.payloadB;
                WrapperWebViewClient wrapperWebViewClient = (WrapperWebViewClient) this.payloadC;
                WrapperWebChromeClient wrapperWebChromeClient = (WrapperWebChromeClient) this.payloadD;
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WebViewKt.WebView(webViewState, this.modifier, this.enabled, webViewNavigator, this.callback, wrapperWebViewClient, wrapperWebChromeClient, webViewComposer, iUpdateChangedFlags);
                break;
        }
        return unit;
    }
}
