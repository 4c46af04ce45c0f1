/*
 * Draws Compose content for one of two hosts, chosen by mode: the selector bottom sheet dialog or
 * the POI fragment. Mode 1 wraps the screen in EltScreen and nests a mode 0 instance on the same
 * dialog. That mode 0 instance collects the selector view model's uiState, runs a LaunchedEffect
 * keyed on the selected method, and draws the method list with a dismiss action. Any other mode
 * passes three remembered callbacks into AirQualityPoiScreen. Each branch runs only when the
 * composer says its body must run, and otherwise skips its group.
 */
package es.zenritec.airquality.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import es.zenritec.airquality.presentation.composable.AirQualityPoiScreenKt;
import es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel;
import es.zenritec.airquality.presentation.viewmodel.AirQualitySelectorBottomSheetViewModel;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class InitViewsComposable implements Function2 {
    /**
     * Selects the branch in invoke. Modes 0 and 1 need the owner to be an
     * AirQualitySelectorBottomSheetDialog; every other value needs an AirQualityPoiFragment, or
     * the cast throws ClassCastException.
     */
    public final int mode;
    public final Fragment owner;

    public InitViewsComposable(Fragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    // mode 0: selector dialog content, mode 1: selector dialog screen, otherwise: POI screen
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed changed flags; every branch returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                AirQualitySelectorBottomSheetDialog dialog = (AirQualitySelectorBottomSheetDialog) this.owner;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute reads the changed flags to decide whether this body must run; when
                // it says no, skipToGroupEnd keeps the output of the last composition.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace start and end sit under the same isTraceInProgress check, so they stay
                    // paired and nothing is recorded when tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-442096085, intValue, -1, "es.zenritec.airquality.presentation.view.AirQualitySelectorBottomSheetDialog.initViews.<anonymous>.<anonymous>.<anonymous> (AirQualitySelectorBottomSheetDialog.kt:69)");
                    }
                    // Turns the view model's uiState flow into a State; reading getValue below
                    // subscribes this block, so a new UiState recomposes it.
                    State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(((AirQualitySelectorBottomSheetViewModel) dialog.getViewModel()).uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    Boolean bool = ((AirQualitySelectorBottomSheetViewModel.UiState) collectAsStateWithLifecycle.getValue()).selectedMethod;
                    // The effect block is rebuilt only when the State object or the dialog
                    // instance changes; otherwise the remembered one is reused. rememberedValue
                    // reads slots in call order, so the remember blocks here must keep the same
                    // order in every composition.
                    boolean z = composer.changed(collectAsStateWithLifecycle) | composer.changedInstance(dialog);
                    Object rememberedValue = composer.rememberedValue();
                    if (z || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AirQualitySelectorBottomSheetDialog$initViews$1$1$1$1$1(collectAsStateWithLifecycle, dialog, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Keyed on selectedMethod, so the effect coroutine is cancelled and started
                    // again each time that value changes, including to or from null.
                    EffectsKt.LaunchedEffect(bool, (Function2) rememberedValue, composer, 0);
                    List airQualityMethods = ((AirQualitySelectorBottomSheetViewModel.UiState) collectAsStateWithLifecycle.getValue()).airQualityMethods;
                    boolean changedInstance = composer.changedInstance(dialog);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // One DismissDialogAction is kept per dialog instance, so every
                        // recomposition passes the same function object to
                        // AirQualitySelectorDialog.
                        rememberedValue2 = new DismissDialogAction(dialog);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    dialog.AirQualitySelectorDialog(airQualityMethods, (Function0) rememberedValue2, composer, 512);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AirQualitySelectorBottomSheetDialog dialog = (AirQualitySelectorBottomSheetDialog) this.owner;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(255805789, intValue, -1, "es.zenritec.airquality.presentation.view.AirQualitySelectorBottomSheetDialog.initViews.<anonymous>.<anonymous> (AirQualitySelectorBottomSheetDialog.kt:68)");
                    }
                    // The inner content is a remembered composable lambda that runs a mode 0
                    // instance on the same dialog, so mode 1 is the layer that hosts mode 0.
                    EltScreenKt.EltScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-442096085, true, new InitViewsComposable(dialog, 0), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                AirQualityPoiFragment fragment = (AirQualityPoiFragment) this.owner;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(260256995, intValue, -1, "es.zenritec.airquality.presentation.view.AirQualityPoiFragment.initViews.<anonymous>.<anonymous> (AirQualityPoiFragment.kt:83)");
                    }
                    AirQualityPoiViewModel ui3_poiViewModel = (AirQualityPoiViewModel) fragment.getViewModel();
                    int hashCode = fragment.hashCode();
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object rememberedValue = composer.rememberedValue();
                    // Each of the three callbacks holds its own remembered slot and is rebuilt
                    // only when the fragment instance changes. AirQualityFragmentCallback modes 1
                    // and 2 become the two Function1 arguments.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AirQualityFragmentCallback(fragment, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 airQualityFragmentCallback = (Function1) rememberedValue;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new AirQualityFragmentCallback(fragment, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 airQualityFragmentCallback2 = (Function1) rememberedValue2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // A function reference to the fragment's sendEventTrack, which takes an
                        // EventTrackDisplayModel. It is cast through KFunction to Function1 so the
                        // screen can call it with one argument.
                        rememberedValue3 = new AirQualityPoiFragment$initViews$2$1$3$1(1, fragment, AirQualityPoiFragment.class, "sendEventTrack", "sendEventTrack(Les/zenritec/coretemp/presentation/analytics/model/EventTrackDisplayModel;)V", 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    AirQualityPoiScreenKt.AirQualityPoiScreen(ui3_poiViewModel, hashCode, airQualityFragmentCallback, airQualityFragmentCallback2, (Function1) ((KFunction) rememberedValue3), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
