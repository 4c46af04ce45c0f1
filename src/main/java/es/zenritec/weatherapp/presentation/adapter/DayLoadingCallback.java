/*
 * Function0 that puts the days loading state on a DayOnDemand's view holder, if one is attached
 * when invoked. Both switch branches do the same thing, so the stored action number does not
 * change the outcome.
 */
package es.zenritec.weatherapp.presentation.adapter;

import es.zenritec.coretemp.presentation.adapter.AdapterLoadingType;
import es.zenritec.coretemp.presentation.adapter.holder.BaseViewHolder;
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DayLoadingCallback implements Function0 {
    public final int action;
    public final HomeOnDemandData.DayOnDemand dayOnDemand;

    public DayLoadingCallback(HomeOnDemandData.DayOnDemand dayOnDemand, int i) {
        this.action = i;
        this.dayOnDemand = dayOnDemand;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseViewHolder baseViewHolder;
        BaseViewHolder baseViewHolder2;
        int i = this.action;
        HomeOnDemandData.DayOnDemand dayOnDemand = this.dayOnDemand;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The view holder is read at call time, so a holder attached after construction is
                // used. When it is null, nothing is shown and Unit is still returned.
                baseViewHolder2 = dayOnDemand.viewHolder;
                if (baseViewHolder2 != null) {
                    baseViewHolder2.showLoading(AdapterLoadingType.DAYS);
                }
                return unit;
            default:
                baseViewHolder = dayOnDemand.viewHolder;
                if (baseViewHolder != null) {
                    baseViewHolder.showLoading(AdapterLoadingType.DAYS);
                    return unit;
                }
                return unit;
        }
    }
}
