/*
 * Toggles one of two expandable floating buttons on the map screen when invoked as a no-argument
 * Kotlin function, with $r8$classId choosing the button. Id 0 flips startFabLegend and sends a
 * click analytics event through the fragment, but only when the button opens. Any other id flips
 * endFabExpand and then sets its end icon to match the new state. The binding and fragment are
 * captured at construction and read again on every call.
 */
package es.zenritec.maps.presentation.feature.type;

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure;
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.view.customview.FloatingActionButtonExpandable;
import es.zenritec.maps.R;
import es.zenritec.maps.databinding.MapFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LegendToggleHandler implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final MapFragmentBinding binding;
    public final MapFragment fragment;

    public /* synthetic */ LegendToggleHandler(MapFragmentBinding mapFragmentBinding, MapFragment fragment, int i2) {
        this.$r8$classId = i2;
        this.binding = mapFragmentBinding;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                FloatingActionButtonExpandable startFabLegend = this.binding.startFabLegend;
                // Each branch writes expanded first and then calls updateExpandedState(true), so
                // the view update sees the new value.
                if (startFabLegend.expanded) {
                    startFabLegend.expanded = false;
                    startFabLegend.updateExpandedState(true);
                } else {
                    startFabLegend.expanded = true;
                    startFabLegend.updateExpandedState(true);
                    // Only opening is tracked, so closing the legend records nothing. The screen
                    // name is null when the fragment has no analyticsAppStructure, and the other
                    // event arguments are fixed.
                    AnalyticsAppStructure analyticsAppStructure = this.fragment.analyticsAppStructure;
                    EventTrackDisplayModel eventTrackDisplayModel = new EventTrackDisplayModel("click", "access", "access_legend", analyticsAppStructure != null ? analyticsAppStructure.screenViewModel.screenName : null, null, null, null, null, "forecast", null, "maps", null, null, null, null, null, null, null, null, null, null, 8387312);
                    MapFragment mapFragment = this.fragment;
                    mapFragment.trackEvent(eventTrackDisplayModel);
                }
                return Unit.INSTANCE;
            default:
                FloatingActionButtonExpandable endFabExpand = this.binding.endFabExpand;
                if (endFabExpand.expanded) {
                    endFabExpand.expanded = false;
                    endFabExpand.updateExpandedState(true);
                } else {
                    endFabExpand.expanded = true;
                    endFabExpand.updateExpandedState(true);
                }
                // The icon follows the state after the toggle: a button that just opened gets
                // ic_chevron_tiny, and one that just closed gets ic_down_tiny. The button is read
                // again through fragment.getBinding() rather than through the captured binding.
                endFabExpand = this.fragment.getBinding().endFabExpand;
                if (endFabExpand.expanded) {
                    endFabExpand.setEndIcon(R.drawable.ic_chevron_tiny);
                } else {
                    endFabExpand.setEndIcon(R.drawable.ic_down_tiny);
                }
                return Unit.INSTANCE;
        }
    }
}
