/*
 * Provides LegendFragment's Compose content as two Function2 bodies chosen by switchIndex. Body 0
 * renders EltScreen and passes it, as remembered content, a new instance with index 1. Body 1
 * collects the view model's UI state with lifecycle awareness and draws the legend matching its
 * LegendType. It reads the flavor name for air quality and hides the fragment's toolbar for
 * warnings. Both bodies take a Composer and an int of change flags, and return Unit.
 */
package es.zenritec.coretemp.presentation.view.feature.legend;

import androidx.compose.animation.AnimationComposeUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.extensions.ViewExtensionKtKt;
import es.zenritec.coretemp.presentation.model.display.common.LegendType;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.AirQualityLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.MeteogramLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.PollenLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.RainGraphLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.SeaLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.WarningLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.WaveLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.compose.WindLegendKt;
import es.zenritec.coretemp.presentation.viewmodel.feature.legend.LegendViewModel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Uses the raw Function2 so one class can act as both composable lambdas. Arguments arrive untyped
 * and are cast inside invoke.
 */
public final class LegendFragmentComposable implements Function2 {
    // 0: screen wrapper, otherwise: legend content for the current legend type
    public final int switchIndex;

    /**
     * Supplies the view model, the flavor provider and the binding. It is only read here.
     */
    public final LegendFragment fragment;

    public LegendFragmentComposable(LegendFragment legendFragment, int i) {
        this.switchIndex = i;
        this.fragment = legendFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body runs when the low two bits of the flags are not 2, or when the composer
                // decides it must. Otherwise skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace start and end are issued only while tracing is active, and always in
                    // pairs within the executed branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1136969656, changed, -1, "es.zenritec.coretemp.presentation.view.feature.legend.LegendFragment.initViews.<anonymous>.<anonymous> (LegendFragment.kt:71)");
                    }
                    // The content lambda wraps a fresh instance with index 1 and is remembered, so
                    // the same lambda is kept across recompositions of this body rather than
                    // rebuilt each time.
                    EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(-526202694, true, new LegendFragmentComposable(this.fragment, 1), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-526202694, changed2, -1, "es.zenritec.coretemp.presentation.view.feature.legend.LegendFragment.initViews.<anonymous>.<anonymous>.<anonymous> (LegendFragment.kt:72)");
                    }
                    // Collects uiState as Compose state bound to the lifecycle. The null arguments
                    // fall back to the function's defaults. Reading getValue subscribes this
                    // scope, so a new legend type triggers recomposition.
                    LegendType legendType = ((LegendViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(this.fragment.getViewModel().getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer2, 0, 7).getValue()).getLegendType();
                    // A null legend type opens an empty group and draws nothing until the state
                    // carries a type.
                    if (legendType == null) {
                        composer2.startReplaceGroup(526325223);
                    } else {
                        composer2.startReplaceGroup(526325224);
                        // Wind, Sea and Wave are singletons matched with equals. AirQuality and
                        // Warning carry data, so they are matched by type further down.
                        if (legendType.equals(LegendType.Wind.INSTANCE)) {
                            composer2.startReplaceGroup(-524615714);
                            WindLegendKt.WindLegend(composer2, 0);
                            composer2.endReplaceGroup();
                        } else if (legendType.equals(LegendType.Sea.INSTANCE)) {
                            composer2.startReplaceGroup(-524614179);
                            SeaLegendKt.SeaLegend(composer2, 0);
                            composer2.endReplaceGroup();
                        } else if (legendType.equals(LegendType.Wave.INSTANCE)) {
                            composer2.startReplaceGroup(-524612642);
                            WaveLegendKt.WaveLegend(composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            LegendFragment legendFragment = this.fragment;
                            if (legendType instanceof LegendType.AirQuality) {
                                composer2.startReplaceGroup(-524610531);
                                // The air quality legend receives the current flavor's name plus
                                // the list and the European flag carried by the state.
                                String name = legendFragment.getViewModel().getFlavorProvider().getFlavor().getFlavorInfo().getName();
                                LegendType.AirQuality airQuality = (LegendType.AirQuality) legendType;
                                AirQualityLegendKt.AirQualityLegend(name, airQuality.getAirQualityList(), airQuality.isEuropean(), composer2, 0);
                                composer2.endReplaceGroup();
                            } else {
                                if (legendType instanceof LegendType.Warning) {
                                    composer2.startReplaceGroup(917247238);
                                    // This is the only branch with an effect outside Compose. It
                                    // hides the fragment's legendToolbar whenever this branch
                                    // composes, and nothing in this class shows it again.
                                    ViewExtensionKtKt.hide(legendFragment.getBinding().legendToolbar);
                                    WarningLegendKt.WarningLegend(((LegendType.Warning) legendType).isOldVersion(), composer2, 0);
                                    composer2.endReplaceGroup();
                                } else if (legendType.equals(LegendType.Flu.INSTANCE)) {
                                    composer2.startReplaceGroup(-524594275);
                                    FluLegendKt.FluLegend(composer2, 0);
                                    composer2.endReplaceGroup();
                                } else if (legendType.equals(LegendType.Meteogram.INSTANCE)) {
                                    composer2.startReplaceGroup(-524592573);
                                    MeteogramLegendKt.MeteogramLegend(composer2, 0);
                                    composer2.endReplaceGroup();
                                } else if (legendType.equals(LegendType.RainGraph.INSTANCE)) {
                                    composer2.startReplaceGroup(-524590685);
                                    RainGraphLegendKt.RainGraphLegend(composer2, 0);
                                    composer2.endReplaceGroup();
                                } else if (legendType.equals(LegendType.Pollen.INSTANCE)) {
                                    composer2.startReplaceGroup(-524588896);
                                    PollenLegendKt.PollenLegend(composer2, 0);
                                    composer2.endReplaceGroup();
                                } else {
                                    // Unknown renders an empty group. Any other unmatched type
                                    // throws from noWhenBranchError, so a new LegendType case
                                    // needs its own branch here.
                                    if (!legendType.equals(LegendType.Unknown.INSTANCE)) {
                                        throw AnimationComposeUtilsKt.noWhenBranchError(composer2, -524616226);
                                    }
                                    composer2.startReplaceGroup(917668714);
                                    composer2.endReplaceGroup();
                                }
                            }
                        }
                    }
                    // Closes the outer group opened for either the null or the non-null case,
                    // keeping group starts and ends balanced.
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
