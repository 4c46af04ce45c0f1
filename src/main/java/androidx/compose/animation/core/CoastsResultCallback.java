/*
 * Packs one Compose call into a two-argument function object. The constructor fixes a target
 * object, a changed-flags mask and a branch number, and invoke(composer, int) switches on the
 * branch to run the matching call with that target. There are thirty calls: branches 0 to 28 plus
 * a default. Branches 0 to 3 forward the runtime int and the raw mask to static helpers and return
 * their result. Every other branch ignores the runtime int, runs a composable on the target with
 * an adjusted mask, and returns Unit. All fields are final, so each instance repeats the same call
 * every time it is invoked.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import es.zenritec.airquality.presentation.composable.AirQualitySummaryKt;
import es.zenritec.airquality.presentation.composable.IcaAdvicesBoxKt;
import es.zenritec.airquality.presentation.model.AirQualityAdviceDisplayModel;
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel;
import es.zenritec.core.presentation.composable.component.TripleIconViewKt;
import es.zenritec.core.presentation.model.TripleIconDisplayModel;
import es.zenritec.coretemp.presentation.compose.component.BarGraphKt;
import es.zenritec.coretemp.presentation.compose.component.DefaultSectionShimmerKt;
import es.zenritec.coretemp.presentation.compose.component.ShimmerType;
import es.zenritec.coretemp.presentation.model.customview.ChartItemType;
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel;
import es.zenritec.coretemp.presentation.view.feature.sortdialog.RoundButtonBottomSheetDialog;
import es.zenritec.filters.presentation.composable.FilterHeaderItemKt;
import es.zenritec.flu.presentation.FluViewModel;
import es.zenritec.flu.presentation.composable.FluScreenKt;
import es.zenritec.personalization.presentation.composable.AtmosphericPressureBoxKt;
import es.zenritec.personalization.presentation.composable.CeilingBoxKt;
import es.zenritec.personalization.presentation.composable.CloudinessBoxKt;
import es.zenritec.personalization.presentation.composable.DewPointBoxKt;
import es.zenritec.personalization.presentation.composable.FeelsLikeBoxKt;
import es.zenritec.personalization.presentation.composable.HumidityBoxKt;
import es.zenritec.personalization.presentation.composable.IndexUvBoxKt;
import es.zenritec.personalization.presentation.composable.MoonPhaseBoxKt;
import es.zenritec.personalization.presentation.composable.PersonalizationButtonKt;
import es.zenritec.personalization.presentation.composable.PrecipitationBoxKt;
import es.zenritec.personalization.presentation.composable.SunriseAndSunsetBoxKt;
import es.zenritec.personalization.presentation.composable.TemperatureMaxMinYesterdayBoxKt;
import es.zenritec.personalization.presentation.composable.VisibilityBoxKt;
import es.zenritec.personalization.presentation.composable.WindBoxKt;
import es.zenritec.personalization.presentation.model.CeilingDisplayModel;
import es.zenritec.personalization.presentation.model.CloudinessDisplayModel;
import es.zenritec.personalization.presentation.model.DewPointDisplayModel;
import es.zenritec.personalization.presentation.model.FeelsLikeDisplayModel;
import es.zenritec.personalization.presentation.model.HumidityDisplayModel;
import es.zenritec.personalization.presentation.model.MoonDisplayModel;
import es.zenritec.personalization.presentation.model.PrecipitationsDisplayModel;
import es.zenritec.personalization.presentation.model.PressureDisplayModel;
import es.zenritec.personalization.presentation.model.SunriseSunsetDisplayModel;
import es.zenritec.personalization.presentation.model.TemperatureMaxMinYesterdayDisplayModel;
import es.zenritec.personalization.presentation.model.UvDisplayModel;
import es.zenritec.personalization.presentation.model.VisibilityDisplayModel;
import es.zenritec.personalization.presentation.model.WindPersonalizationDisplayModel;
import es.zenritec.pss.presentation.composable.PssRainChartKt;
import es.zenritec.pss.presentation.model.PssChartItemType;
import es.zenritec.reservoir.presentation.composable.ReservoirBoxKt;
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel;
import es.zenritec.tide.presentation.TidesFragment;
import es.zenritec.warnings.presentation.view.RedWarningBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoastsResultCallback implements Function2 {
    // selects which wrapped composable call invoke() performs
    public final int branch;
    /**
     * The object handed to the selected call. invoke casts it to the type its branch expects, so a
     * mismatch is not caught when the instance is built; it surfaces as a ClassCastException only
     * when invoke runs.
     */
    public final Object target;
    /**
     * The changed-flags mask captured at construction. Branches 0 to 3 pass it unchanged beside
     * the runtime int. Every later branch sets its lowest bit and runs it through
     * updateChangedFlags first.
     */
    public final int changedFlags;

    /**
     * The argument order is (target, flags, branch), so the second int is the selector: new
     * CoastsResultCallback(model, 6, 17) calls HumidityBox with flags 6. Swapping the two ints
     * picks a different branch and fails on the cast.
     */
    public CoastsResultCallback(Object obj, int i, int i2) {
        this.branch = i2;
        this.target = obj;
        this.changedFlags = i;
    }


    /**
     * p1 must be a Composer in every branch. p2 is unboxed only by branches 0 to 3, where a null
     * p2 throws NullPointerException; the other branches ignore it. The method returns the
     * callee's result for branches 0 to 3 and Unit.INSTANCE otherwise, because a Function2 must
     * return an Object.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any unmatched value, including negatives and anything above 28, falls to the default and
        // is treated as a RedWarningBottomSheetDialog. A new call needs its own case placed before
        // the default.
        switch (branch) {
            case 0:
                // Branches 0 to 3 hand target, the raw flags and the unboxed p2 straight to a
                // static helper and return whatever it returns, unchanged.
                return InfiniteTransition.a((InfiniteTransition) this.target, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return CoreTextFieldKt.d((TextFieldSelectionManager) this.target, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return TextLinkScope.l((TextLinkScope) this.target, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return DialogHostKt.b((DialogNavigator) this.target, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                // OR-ing 1 sets the lowest bit of the mask before updateChangedFlags: flags 6
                // become 7, and flags 7 stay 7, so repeated calls on the same instance always see
                // the same input. This pattern repeats in every branch through the default.
                AirQualitySummaryKt.AirQualityPollutant((AirQualityPollutantDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                IcaAdvicesBoxKt.IcaAdviceItem((AirQualityAdviceDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                TripleIconViewKt.TripleIconView((TripleIconDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                BarGraphKt.BarGraph((ChartItemType) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                DefaultSectionShimmerKt.DefaultSectionShimmer((ShimmerType) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ((RoundButtonBottomSheetDialog) this.target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                FilterHeaderItemKt.FilterHeaderItem((FilterTypeDisplayModel.HeaderText) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                FluScreenKt.FluScreen((FluViewModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                AtmosphericPressureBoxKt.AtmosphericPressureBox((PressureDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                CeilingBoxKt.CeilingBox((CeilingDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                CloudinessBoxKt.CloudinessBox((CloudinessDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                DewPointBoxKt.DewPointBox((DewPointDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                FeelsLikeBoxKt.FeelsLikeBox((FeelsLikeDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                HumidityBoxKt.HumidityBox((HumidityDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                IndexUvBoxKt.IndexUvBox((UvDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                MoonPhaseBoxKt.MoonPhaseBox((MoonDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                // In this branch target is a boxed Integer passed as is, not a display model.
                // Building this branch with any other object type fails at the cast.
                PersonalizationButtonKt.PersonalizationButton((Integer) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                PrecipitationBoxKt.PrecipitationBox((PrecipitationsDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                SunriseAndSunsetBoxKt.SunriseAndSunsetBox((SunriseSunsetDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                TemperatureMaxMinYesterdayBoxKt.TemperatureMaxMinYesterdayBox((TemperatureMaxMinYesterdayDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                VisibilityBoxKt.VisibilityBox((VisibilityDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                WindBoxKt.WindBox((WindPersonalizationDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                PssRainChartKt.PssRainChart((PssChartItemType) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                ReservoirBoxKt.ReservoirBox((ReservoirDisplayModel) this.target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                ((TidesFragment) this.target).TideList((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((RedWarningBottomSheetDialog) this.target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
