/*
 * Implements a restart body for composables that take only a Composer and flags: invoke receives
 * the Composer and a boxed int, and kind, fixed at construction, selects one of 27 targets. Kind 0
 * forwards both the stored flags and the received int to ReportDrawnKt.a and returns its result;
 * every other kind ignores the received int, calls its composable with the stored flags after
 * setting bit 0 and passing them through updateChangedFlags, and returns Unit.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.maps.android.compose.MapClickListenersKt;

import es.zenritec.airquality.presentation.composable.AirQualityPoiShimmerKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.FluLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.MeteogramLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.PollenLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.RainGraphLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.SeaLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.WaveLegendKt;
import es.zenritec.coretemp.presentation.view.feature.legend.composable.WindLegendKt;
import es.zenritec.editorialcontent.presentation.composable.EditorialContentShimmerKt;
import es.zenritec.editorialcontent.presentation.composable.EditorialTabsShimmerKt;
import es.zenritec.notifications.presentation.composable.NotificationSwipeLeftKt;
import es.zenritec.personalization.presentation.composable.NoDataBoxKt;
import es.zenritec.pollen.presentation.composable.PollenRegionDetailsShimmerKt;
import es.zenritec.reservoir.presentation.composable.ReservoirScreenKt;
import es.zenritec.video.presentation.composable.RelatedVideosKt;
import es.zenritec.warnings.presentation.composable.WarningDetailFilterShimmerKt;
import es.zenritec.warnings.presentation.composable.WarningDetailShimmerKt;
import es.zenritec.warnings.presentation.composable.WarningShimmerKt;
import es.zenritec.warnings.presentation.composable.WarningsOldDetailShimmerKt;
import es.zenritec.webview.presentation.composable.NewsWebViewShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {

    /**
     * Values 0 through 25 each have their own case even though the switch lists them out of
     * numeric order; any other value, negatives included, reaches the default.
     */
    public final /* synthetic */ int kind;

    /**
     * Captured at construction and read by every branch; all branches except kind 0 set bit 0
     * before use.
     */
    public final /* synthetic */ int changed;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts assume a Composer and an Integer; other types throw ClassCastException before
        // any branch runs.
        final Composer composer = (Composer)o;
        final Integer integer = (Integer)o2;
        switch (this.kind) {
            case 0: {
                // The only branch that uses the received int: it is unboxed and passed alongside
                // the stored flags, and the helper's own return value is passed back instead of
                // Unit.
                return ReportDrawnKt.a(this.changed, composer, (int)integer);
            }
            case 17: {
                // Unboxing checks the second argument's type, but its value is dropped; a null
                // here would throw NullPointerException.
                integer.intValue();
                // OR with 0x1 forces the low bit on before updateChangedFlags: a stored 0 becomes
                // 1 and a stored 6 becomes 7, while an odd value such as 5 stays 5.
                WarningDetailFilterShimmerKt.warningCtaShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 18: {
                integer.intValue();
                WarningDetailFilterShimmerKt.warningDetailFilterShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 19: {
                integer.intValue();
                // Kinds 17 to 25 follow the same pattern as the other composable branches, with
                // only the called function differing, so adding a target means a new case number
                // passed as the constructor's second argument.
                WarningDetailShimmerKt.WarningRegionShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 20: {
                integer.intValue();
                WarningDetailShimmerKt.WarningsDetailShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 21: {
                integer.intValue();
                WarningShimmerKt.WarningRegionListShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 22: {
                integer.intValue();
                WarningShimmerKt.WarningShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 23: {
                integer.intValue();
                WarningsOldDetailShimmerKt.WarningsOldDetailShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 24: {
                integer.intValue();
                WarningsOldDetailShimmerKt.WarningsOldDetailHeaderShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 25: {
                integer.intValue();
                WarningsOldDetailShimmerKt.WarningsOldDetailListShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 13: {
                integer.intValue();
                NoDataBoxKt.NoDataBox(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 14: {
                integer.intValue();
                PollenRegionDetailsShimmerKt.PollenRegionDetailsShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 15: {
                integer.intValue();
                ReservoirScreenKt.ReservoirScreenShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 16: {
                integer.intValue();
                RelatedVideosKt.RelatedVideosShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                integer.intValue();
                // For example new k(4, 3) stores changed 4 and kind 3, so this line calls
                // FluLegend with updateChangedFlags(5).
                FluLegendKt.FluLegend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                integer.intValue();
                MeteogramLegendKt.MeteogramLegend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                integer.intValue();
                PollenLegendKt.PollenLegend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                integer.intValue();
                RainGraphLegendKt.RainGraphLegend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 7: {
                integer.intValue();
                SeaLegendKt.SeaLegend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 8: {
                integer.intValue();
                WaveLegendKt.WaveLegend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 9: {
                integer.intValue();
                WindLegendKt.WindLegend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 10: {
                integer.intValue();
                // The Composer received by invoke is passed straight through and never stored, so
                // each call composes into whichever Composer the runtime supplies.
                EditorialContentShimmerKt.EditorialContentBoxShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 11: {
                integer.intValue();
                EditorialTabsShimmerKt.EditorialTabsShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 12: {
                integer.intValue();
                NotificationSwipeLeftKt.NotificationSwipeLeft(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                // Kind 1 gets the same forced-bit flags as its neighbours; it differs only in the
                // helper it calls.
                MapClickListenersKt.c(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                integer.intValue();
                AirQualityPoiShimmerKt.AirQualityPoiShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind outside 0 to 25, so an unexpected value calls this
                // composable rather than failing.
                integer.intValue();
                NewsWebViewShimmerKt.NewsWebViewShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Flags come first and kind second: new k(0, 22) runs WarningShimmer with
     * updateChangedFlags(1), whereas new k(22, 0) would run kind 0 with flags 22.
     */
    public /* synthetic */ k(final int n, final int n2) {
        this.kind = n2;
        this.changed = n;
    }
}
