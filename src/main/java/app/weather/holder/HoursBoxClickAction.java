/*
 * Click action for the hours box: the click is reported to analytics and then passed on to a click
 * callback. Mode 0 tracks the 48-hour detail access and calls the callback with Pair(true,
 * savedTag); any other mode tracks a chart access and calls it with Pair(false, savedTag). The
 * tracking function is read from the holder's callback field at click time, while the click
 * callback is fixed at construction; either may be null and is then skipped, independently of the
 * other.
 */
package app.weather.holder;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.weather.presentation.adapter.holder.HoursBoxHolder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HoursBoxClickAction implements Function0 {
    public final int mode;
    public final HoursBoxHolder holder;
    public final Function1 callback;

    public HoursBoxClickAction(HoursBoxHolder holder, Function1 function, int i) {
        this.mode = i;
        this.holder = holder;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                HoursBoxHolder hoursBoxHolder = holder;
                Function1 tracker = hoursBoxHolder.callback;
                if (tracker != null) {
                    // Unlike the chart event, this one fills the third argument with
                    // access_detail_info and uses detail and home_48hours where the chart event
                    // uses chart and home_chart.
                    tracker.invoke(new EventTrackDisplayModel(
                            "click",
                            "access",
                            "access_detail_info",
                            "",
                            null, null, null, null, null,
                            "forecast",
                            null,
                            "48Hours",
                            "detail",
                            "access_detail_info_48Hours",
                            "home_48hours",
                            null, null, null, null, null, null, 8357360
                    ));
                }
                Function1 onClick = this.callback;
                if (onClick != null) {
                    // The Boolean in the pair tells the receiver which branch fired: true here,
                    // false for the chart; the holder's savedTag is read at click time.
                    onClick.invoke(new Pair(true, hoursBoxHolder.savedTag));
                }
                return Unit.INSTANCE;
            default:
                HoursBoxHolder chartHolder = holder;
                Function1 chartTracker = chartHolder.callback;
                if (chartTracker != null) {
                    chartTracker.invoke(new EventTrackDisplayModel(
                            "click",
                            "access",
                            null,
                            "",
                            null, null, null, null, null,
                            "forecast",
                            null,
                            "48Hours",
                            "chart",
                            "access_detail_info_48Hours",
                            "home_chart",
                            null, null, null, null, null, null, 8357364
                    ));
                }
                Function1 onChartClick = this.callback;
                if (onChartClick != null) {
                    onChartClick.invoke(new Pair(false, chartHolder.savedTag));
                }
                return Unit.INSTANCE;
        }
    }
}
