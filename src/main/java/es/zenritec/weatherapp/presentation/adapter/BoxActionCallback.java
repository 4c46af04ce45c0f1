/*
 * Runs one of seven click or scroll reactions of a box adapter, picked by the action number fixed
 * at construction, and returns Unit as a Kotlin Function0. Each branch reads the adapter's
 * boxConfiguration and onTrackEvent when invoked, not when constructed, so later changes to the
 * adapter are seen. Branches that run a configuration callback do it before reporting an analytics
 * event. The callback and the event are each skipped separately when their target is null.
 */
package es.zenritec.weatherapp.presentation.adapter;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoxActionCallback implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 5 have fixed reactions; any other value, such as
     * 6 or -1, falls to the default branch.
     */
    public final int action;
    /**
     * Held by reference. Its fields are read on every invoke(), and action 1 also writes one of
     * them.
     */
    public final BoxDisplayModelAdapter adapter;

    public BoxActionCallback(BoxDisplayModelAdapter boxDisplayModelAdapter, int i) {
        this.action = i;
        this.adapter = boxDisplayModelAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 onOpenMoreHistoricClick;
        Function0 onOpenMoreStationsClick;
        Function0 onPersonalizationAction;
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        BoxDisplayModelAdapter boxDisplayModelAdapter = this.adapter;
        switch (i) {
            // Runs the more-stations callback, then tracks a ski_map click. If the configuration
            // or its callback is null, the callback is skipped but the event is still sent.
            case 0:
                BoxConfiguration boxConfiguration = boxDisplayModelAdapter.boxConfiguration;
                if (boxConfiguration != null && (onOpenMoreStationsClick = boxConfiguration.onOpenMoreStationsClick) != null) {
                    onOpenMoreStationsClick.invoke();
                }
                Function1 function1 = boxDisplayModelAdapter.onTrackEvent;
                if (function1 != null) {
                    function1.invoke(new EventTrackDisplayModel("click", "access", "access_detail_info", null, null, null, null, null, "activities", null, "ski", null, "detail", "access_detail_info_ski_more", "ski_map", null, null, null, null, null, null, 8358648));
                    return unit;
                }
                return unit;
            // Reassigns the adapter's configuration to the object copy$default returns for the
            // current one. No event is tracked, and a null configuration stays null.
            case 1:
                BoxConfiguration boxConfiguration2 = boxDisplayModelAdapter.boxConfiguration;
                if (boxConfiguration2 != null) {
                    boxDisplayModelAdapter.boxConfiguration = BoxConfiguration.copy$default(boxConfiguration2, false, false, false, false, false, null, -5, 1023);
                    return unit;
                }
                return unit;
            // Actions 2, 4 and 5 only track a horizontal scroll. They differ in the second string:
            // days, hours or moon_phase.
            case 2:
                Function1 function12 = boxDisplayModelAdapter.onTrackEvent;
                if (function12 != null) {
                    function12.invoke(new EventTrackDisplayModel("scroll", "days", "horizontal_scroll", "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388592));
                    return unit;
                }
                return unit;
            // Runs the personalization callback, then tracks a personalization_settings click. As
            // with action 0, the event is sent even when the callback is missing.
            case 3:
                BoxConfiguration boxConfiguration3 = boxDisplayModelAdapter.boxConfiguration;
                if (boxConfiguration3 != null && (onPersonalizationAction = boxConfiguration3.onPersonalizationAction) != null) {
                    onPersonalizationAction.invoke();
                }
                Function1 function13 = boxDisplayModelAdapter.onTrackEvent;
                if (function13 != null) {
                    function13.invoke(new EventTrackDisplayModel("click", "access", "access_detail_info", null, null, null, null, null, "forecast", null, "home", null, null, "access_detail_info_personalization", "personalization_settings", null, null, null, null, null, null, 8362744));
                    return unit;
                }
                return unit;
            case 4:
                Function1 function14 = boxDisplayModelAdapter.onTrackEvent;
                if (function14 != null) {
                    function14.invoke(new EventTrackDisplayModel("scroll", "hours", "horizontal_scroll", "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388592));
                    return unit;
                }
                return unit;
            case 5:
                Function1 function15 = boxDisplayModelAdapter.onTrackEvent;
                if (function15 != null) {
                    function15.invoke(new EventTrackDisplayModel("scroll", "moon_phase", "horizontal_scroll", "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388592));
                    return unit;
                }
                return unit;
            // Also reached by any unlisted action. It runs the more-historic callback, then tracks
            // a click whose strings name forecast and home.
            default:
                BoxConfiguration boxConfiguration4 = boxDisplayModelAdapter.boxConfiguration;
                if (boxConfiguration4 != null && (onOpenMoreHistoricClick = boxConfiguration4.onOpenMoreHistoricClick) != null) {
                    onOpenMoreHistoricClick.invoke();
                }
                Function1 function16 = boxDisplayModelAdapter.onTrackEvent;
                if (function16 != null) {
                    function16.invoke(new EventTrackDisplayModel("click", "access", "access_detail_info", null, null, null, null, null, "forecast", "forecast", "home", "home", null, "access_detail_info_home", "", null, null, null, null, null, null, 8360184));
                    return unit;
                }
                return unit;
        }
    }
}
