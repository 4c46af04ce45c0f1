/*
 * Supplies three nested Compose content blocks for the POI map fragment, with $r8$classId choosing
 * which one runs. Id 1 is the outer block and wraps id 0 in EltScreen. Id 0 collects the view
 * model's uiStateFlow, launches an effect keyed on effectTrigger, and renders PoiBoxMap with id 2
 * as its loading content plus two remembered callbacks. Id 2 shows the ads banner and draws a
 * loading indicator. Each block asks the composer whether to execute and otherwise calls
 * skipToGroupEnd instead of rendering.
 */
package es.zenritec.maps.presentation.feature.type;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import es.zenritec.core.presentation.composable.component.DotsLoadingViewKt;
import es.zenritec.core.presentation.extensions.ComposeExtensionKt;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.maps.R;
import es.zenritec.maps.presentation.feature.type.composable.PoiBoxMapKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PoiMapContentLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PoiMapFragment fragment;

    public /* synthetic */ PoiMapContentLambda(PoiMapFragment poiMapFragment, int i2) {
        this.$r8$classId = i2;
        this.fragment = poiMapFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When shouldExecute returns false the body is skipped, and skipToGroupEnd keeps
                // the composer's groups aligned. The trace start and end calls happen only while
                // tracing is active, and always in pairs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(639962770, changed, -1, "es.zenritec.maps.presentation.feature.type.PoiMapFragment.initViews.<anonymous>.<anonymous>.<anonymous> (PoiMapFragment.kt:38)");
                    }
                    PoiMapFragment poiMapFragment = this.fragment;
                    // The flow is collected with lifecycle awareness and every optional parameter
                    // is passed as null, so state.getValue yields the latest UiState on each
                    // recomposition.
                    State state = FlowExtKt.collectAsStateWithLifecycle(((PoiMapViewModel) poiMapFragment.getViewModel()).uiStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    Boolean effectTrigger = ((PoiMapViewModel.UiState) state.getValue()).effectTrigger;
                    // The effect lambda is rebuilt only when the collected state or the fragment
                    // instance changed, or when nothing has been remembered yet
                    // (Composer.Companion.getEmpty()). Otherwise the stored instance is reused.
                    boolean stateChanged = composer.changed(state) | composer.changedInstance(poiMapFragment);
                    Object effect = composer.rememberedValue();
                    if (stateChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new PoiMapFragment$initViews$1$1$1$1$1(poiMapFragment, state, null);
                        composer.updateRememberedValue(effect);
                    }
                    // LaunchedEffect restarts its coroutine only when effectTrigger changes, for
                    // example from false to true. A new lambda with the same key does not relaunch
                    // it.
                    EffectsKt.LaunchedEffect(effectTrigger, (Function2) effect, composer, 0);
                    int hashCode = poiMapFragment.hashCode();
                    PoiMapViewModel viewModel = (PoiMapViewModel) poiMapFragment.getViewModel();
                    boolean fragmentChanged = composer.changedInstance(poiMapFragment);
                    // The remembered values in this block are read in a fixed sequence. The
                    // composer stores them by position, so reordering these blocks or making one
                    // conditional would hand each read the wrong stored value.
                    Object eventTrack = composer.rememberedValue();
                    if (fragmentChanged || eventTrack == Composer.Companion.getEmpty()) {
                        // A reference to the fragment's sendEventTrack, cached per fragment
                        // instance and passed to PoiBoxMap as its event-tracking callback.
                        PoiMapFragment$initViews$1$1$1$2$1 sendEventTrack = new PoiMapFragment$initViews$1$1$1$2$1(1, poiMapFragment, PoiMapFragment.class, "sendEventTrack", "sendEventTrack(Les/zenritec/coretemp/presentation/analytics/model/EventTrackDisplayModel;)V", 0);
                        composer.updateRememberedValue(sendEventTrack);
                        eventTrack = sendEventTrack;
                    }
                    KFunction eventTrackFunction = (KFunction) eventTrack;
                    // The loading content is the id 2 block of this class, created with the same
                    // key that id 2 passes when tracing.
                    ComposableLambda loadingContent = ComposableLambdaKt.rememberComposableLambda(-120980922, true, new PoiMapContentLambda(poiMapFragment, 2), composer, 54);
                    boolean zR = composer.changedInstance(poiMapFragment);
                    Object objV = composer.rememberedValue();
                    if (zR || objV == Composer.Companion.getEmpty()) {
                        objV = new MapFragmentLambda(poiMapFragment, 2);
                        composer.updateRememberedValue(objV);
                    }
                    // The fragment's hashCode is passed as the second argument, so a different
                    // fragment instance gives PoiBoxMap a different value.
                    PoiBoxMapKt.PoiBoxMap(null, hashCode, false, viewModel, loadingContent, (Function1) objV, (Function1) eventTrackFunction, null, composer, 24576, 133);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1035389892, changed2, -1, "es.zenritec.maps.presentation.feature.type.PoiMapFragment.initViews.<anonymous>.<anonymous> (PoiMapFragment.kt:37)");
                    }
                    // The inner id 0 block is created with the same key that case 0 traces, and it
                    // is remembered through rememberComposableLambda across recompositions.
                    EltScreenKt.EltScreen(composer2, 6, ComposableLambdaKt.rememberComposableLambda(639962770, true, new PoiMapContentLambda(this.fragment, 0), composer2, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-120980922, changed3, -1, "es.zenritec.maps.presentation.feature.type.PoiMapFragment.initViews.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PoiMapFragment.kt:49)");
                    }
                    PoiMapFragment poiMapFragment2 = this.fragment;
                    // showAdsBanner is called each time this loading content composes, before the
                    // indicator is drawn.
                    poiMapFragment2.showAdsBanner();
                    long loadingColor = ComposeExtensionKt.colorFromAttr(R.attr.loadingIndicatorColor, composer3, 0);
                    long onPrimaryColor = MaterialTheme.INSTANCE.getColors(composer3, MaterialTheme.$stable).getOnPrimary_0d7_KjU();
                    // The indicator size comes from the flavor's UI config. Its colours come from
                    // the theme attribute loadingIndicatorColor and the Material onPrimary colour.
                    DotsLoadingViewKt.LoadingView(null, ((PoiMapViewModel) poiMapFragment2.getViewModel()).flavorProvider.getFlavor().getUiConfig().loadingSize, loadingColor, onPrimaryColor, composer3, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
