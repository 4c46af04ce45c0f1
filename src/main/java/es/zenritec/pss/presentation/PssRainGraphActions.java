/*
 * Packs five rain graph actions into one no-argument Kotlin function, chosen by switching_field.
 * The receiver is cast to the type the chosen case needs. Cases 0 and 3 emit home navigation, 1
 * emits back, and 2 emits a "rain_graph" legend. Any other value treats the receiver as the
 * fragment: it tracks a click event and then, only when the view model has a poi id, emits a radar
 * map navigation.
 */
package es.zenritec.pss.presentation;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PssRainGraphActions implements Function0 {
    /**
     * Values 0 to 3 need a PssRainGraphViewModel receiver and every other value needs a
     * PssRainGraphFragment; a mismatch throws ClassCastException in invoke.
     */
    public final int switching_field;
    public final Object receiver;

    public PssRainGraphActions(Object receiver, int i) {
        this.switching_field = i;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                navigateHome((PssRainGraphViewModel) this.receiver);
                return Unit.INSTANCE;
            case 1:
                navigateBack((PssRainGraphViewModel) this.receiver);
                return Unit.INSTANCE;
            case 2:
                showLegend((PssRainGraphViewModel) this.receiver);
                return Unit.INSTANCE;
            case 3:
                // Case 3 does the same as case 0, so both selectors lead home.
                navigateHome((PssRainGraphViewModel) this.receiver);
                return Unit.INSTANCE;
            default:
                openMap((PssRainGraphFragment) this.receiver);
                return Unit.INSTANCE;
        }
    }

    private static void navigateHome(PssRainGraphViewModel pssRainGraphViewModel) {
        pssRainGraphViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.OtherFlow.NavigateToHome.INSTANCE);
    }

    private static void navigateBack(PssRainGraphViewModel pssRainGraphViewModel) {
        pssRainGraphViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
    }

    private static void showLegend(PssRainGraphViewModel pssRainGraphViewModel) {
        pssRainGraphViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.CommonFlow.NavigateToLegend("rain_graph", false, false));
    }

    private static void openMap(PssRainGraphFragment pssRainGraphFragment) {
        Triple locationTriple;
        // The click is tracked before the poi id check, so it is recorded even when no navigation
        // follows.
        pssRainGraphFragment.trackEvent(new EventTrackDisplayModel("click", null, null, "precipitation_chart", null, null, null, null, null, null, null, "alerts", null, "access_button_alerts", "maps_map", null, null, null, null, null, null, null, null));
        PssRainGraphViewModel pssRainGraphViewModel = pssRainGraphFragment.getViewModel();
        String poiId = pssRainGraphViewModel.getPoiId();
        // With a null poi id the method only tracks the event; no map navigation is emitted.
        if (poiId != null) {
            locationTriple = pssRainGraphViewModel.getLocation();
            // The second and third parts of the location triple are cast to String. A triple (x,
            // "a", "b") gives NavigateToMap("radar", poiId, "a", "b"), and a null triple passes
            // null for both.
            pssRainGraphViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.MapFlow.NavigateToMap("radar", poiId, locationTriple != null ? (String) locationTriple.getSecond() : null, locationTriple != null ? (String) locationTriple.getThird() : null));
        }
    }
}
