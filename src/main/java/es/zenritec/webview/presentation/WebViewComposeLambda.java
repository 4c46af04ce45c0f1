/*
 * Supplies the Compose content of WebViewFragment through one Function2 class whose kind picks the
 * body. Kinds 0 and 1 are two outer screens; each wraps EltScreen around a remembered inner lambda
 * of this same class, kind 2 and kind 3 respectively. Kind 2 collects the view model's uiState and
 * draws a Surface around content built from that state. Kind 3, and any other value, calls
 * WebViewScreen with the fragment's URL, its view model and two remembered callbacks. Every body
 * takes a Composer and a changed bitmask and returns Unit.
 */
package es.zenritec.webview.presentation;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import es.zenritec.core.presentation.extensions.ComposeExtensionKt;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.webview.presentation.composable.WebViewScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content of WebViewFragment; kind selects which lambda body runs.
public final class WebViewComposeLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke; any value other than 0, 1 and 2 runs the default
     * branch.
     */
    public final int kind;
    /**
     * The fragment is read during composition, not at construction, so each run sees the
     * fragment's current url and view model.
     */
    public final WebViewFragment fragment;

    public WebViewComposeLambda(WebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Runs the body unless the low two bits of changed equal 2 and the composer lets
                // the group be skipped; otherwise skipToGroupEnd keeps this group's previous
                // output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace start and trace end are each guarded by isTraceInProgress, so the body
                    // does no tracing work when no trace is being recorded.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-75751222, changed, -1,
                                "es.zenritec.webview.presentation.WebViewFragment.initViews.<anonymous>.<anonymous> (WebViewFragment.kt:76)");
                    }
                    // The key given to rememberComposableLambda equals the trace key used in the
                    // kind 2 branch, which is the body this lambda wraps.
                    EltScreenKt.EltScreen(composer, 6,
                            ComposableLambdaKt.rememberComposableLambda(2026443160, true,
                                    new WebViewComposeLambda(this.fragment, 2), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-602865933, changed, -1,
                                "es.zenritec.webview.presentation.WebViewFragment.initViews.<anonymous>.<anonymous> (WebViewFragment.kt:99)");
                    }
                    // Same shape as kind 0, but the inner lambda is kind 3, remembered under the
                    // same key the default branch traces with.
                    EltScreenKt.EltScreen(composer, 6,
                            ComposableLambdaKt.rememberComposableLambda(971306049, true,
                                    new WebViewComposeLambda(this.fragment, 3), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2026443160, changed, -1,
                                "es.zenritec.webview.presentation.WebViewFragment.initViews.<anonymous>.<anonymous>.<anonymous> (WebViewFragment.kt:77)");
                    }
                    // getViewModel is cast to WebViewViewModel, so a fragment holding a view model
                    // of another type throws ClassCastException here. The returned State follows
                    // uiState while the lifecycle allows collection.
                    State state = FlowExtKt.collectAsStateWithLifecycle(((WebViewViewModel) this.fragment.getViewModel()).uiState,
                            (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    // The background color is resolved from a theme attribute through
                    // colorFromAttr, and the content color is the theme's onPrimary. The content
                    // lambda is remembered around the collected state.
                    SurfaceKt.Surface_F_jzlyU(null, null, ComposeExtensionKt.colorFromAttr(2130969061, composer, 0),
                            MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnPrimary_0d7_KjU(),
                            null, 0.0F,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1374421540, true,
                                    new androidx.compose.runtime.snapshots.d(state, 11), composer, 54),
                            composer, 1572864, 51);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(971306049, changed, -1,
                                "es.zenritec.webview.presentation.WebViewFragment.initViews.<anonymous>.<anonymous>.<anonymous> (WebViewFragment.kt:100)");
                    }
                    // url and the view model are read each time this body runs, so changes to the
                    // fragment's url field are picked up on the next run.
                    WebViewFragment fragment = this.fragment;
                    String url = fragment.url;
                    WebViewViewModel viewModel = (WebViewViewModel) fragment.getViewModel();
                    // Each remember block reads the next remembered slot, so the two blocks must
                    // keep this order. A callback is rebuilt only when the fragment instance
                    // changes or its slot is still empty.
                    boolean firstChanged = composer.changedInstance(fragment);
                    Object firstCallback = composer.rememberedValue();
                    if (firstChanged || firstCallback == Composer.Companion.getEmpty()) {
                        // WebViewFragmentCallback kinds 0 and 1 become the first and second
                        // function arguments of WebViewScreen, in that order.
                        firstCallback = new WebViewFragmentCallback(fragment, 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function1 firstFunction = (Function1) firstCallback;
                    boolean secondChanged = composer.changedInstance(fragment);
                    Object secondCallback = composer.rememberedValue();
                    if (secondChanged || secondCallback == Composer.Companion.getEmpty()) {
                        secondCallback = new WebViewFragmentCallback(fragment, 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    WebViewScreenKt.WebViewScreen(url, viewModel, firstFunction, (Function1) secondCallback, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
