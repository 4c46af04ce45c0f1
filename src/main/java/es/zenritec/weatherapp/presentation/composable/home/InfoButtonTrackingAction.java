/*
 * Handles a tap on one home info button by first reporting an analytics event and then requesting
 * navigation with a destination taken from the button. variant selects the button kind, and the
 * model is cast to the matching InfoButtonDisplayModel subtype, so a mismatched model throws
 * ClassCastException once its cast runs. Either callback may be null and is then skipped
 * independently of the other, and invoke returns Unit in all cases.
 */
package es.zenritec.weatherapp.presentation.composable.home;

import es.zenritec.coretemp.domain.model.InfoButtonDisplayModel;
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InfoButtonTrackingAction implements Function0 {
    // Selects the button kind: 0 = air quality, 1 = pollen, otherwise warning
    public final int variant;
    /**
     * Receives an EventTrackDisplayModel; when null no event is built or sent.
     */
    public final Function1 onTrackEvent;
    /**
     * Receives the destination value: the fixed string "pollution", Pollen.type or Warning.id
     * depending on variant.
     */
    public final Function1 onNavigate;
    /**
     * Must be the subtype matching variant: AirQuality for 0, Pollen for 1, Warning otherwise.
     */
    public final InfoButtonDisplayModel infoButtonDisplayModel;

    public InfoButtonTrackingAction(Function1 onTrackEvent, Function1 onNavigate, InfoButtonDisplayModel infoButtonDisplayModel, int variant) {
        this.variant = variant;
        this.onTrackEvent = onTrackEvent;
        this.onNavigate = onNavigate;
        this.infoButtonDisplayModel = infoButtonDisplayModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 onNavigate = this.onNavigate;
        Function1 onTrackEvent = this.onTrackEvent;
        Unit unit = Unit.INSTANCE;
        InfoButtonDisplayModel infoButtonDisplayModel = this.infoButtonDisplayModel;
        // 0 = air quality, 1 = pollen, anything else, such as 2 or 7, = warning.
        switch (variant) {
            case 0:
                if (onTrackEvent != null) {
                    // Tracking runs before navigation, so the event is already sent if the cast
                    // below throws.
                    onTrackEvent.invoke(new EventTrackDisplayModel("click", "access", null, null, null, null, null, null, null, null, null, null, null, "access_detail_info_pollution", null, null, null, null, null, null, null, 8380412));
                }
                if (onNavigate != null) {
                    ((InfoButtonDisplayModel.AirQuality) infoButtonDisplayModel).getClass();
                    onNavigate.invoke("pollution");
                }
                return unit;
            case 1:
                if (onTrackEvent != null) {
                    // Same event shape as air quality; only the detail identifier string differs.
                    onTrackEvent.invoke(new EventTrackDisplayModel("click", "access", null, null, null, null, null, null, null, null, null, null, null, "access_detail_info_pollen", null, null, null, null, null, null, null, 8380412));
                }
                if (onNavigate != null) {
                    // A non-Pollen model throws ClassCastException here, after the event above was
                    // sent.
                    onNavigate.invoke(((InfoButtonDisplayModel.Pollen) infoButtonDisplayModel).type);
                }
                return unit;
            default:
                if (onTrackEvent != null) {
                    // Unlike the other two kinds, the warning event also fills fields with
                    // "forecast", "alerts" twice and "warnings_list", and uses a different
                    // trailing int.
                    onTrackEvent.invoke(new EventTrackDisplayModel("click", "access", null, null, null, null, null, null, null, "forecast", null, "alerts", "alerts", "access_detail_info_warnings", "warnings_list", null, null, null, null, null, null, 8357372));
                }
                if (onNavigate != null) {
                    // Navigates by the warning's id.
                    onNavigate.invoke(((InfoButtonDisplayModel.Warning) infoButtonDisplayModel).id);
                }
                return unit;
        }
    }
}
