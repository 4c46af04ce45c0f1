/*
 * Function0 that puts the hours loading state on an HourOnDemand's view holder, if one is attached
 * when invoked. Both switch branches perform the same call, so the stored action number does not
 * affect the result.
 */
package es.zenritec.weatherapp.presentation.adapter;

import es.zenritec.coretemp.presentation.adapter.AdapterLoadingType;
import es.zenritec.coretemp.presentation.adapter.holder.BaseViewHolder;
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HourLoadingCallback implements Function0 {
    public final int action;
    public final HomeOnDemandData.HourOnDemand hourOnDemand;

    public HourLoadingCallback(HomeOnDemandData.HourOnDemand hourOnDemand, int i) {
        this.action = i;
        this.hourOnDemand = hourOnDemand;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseViewHolder baseViewHolder;
        BaseViewHolder baseViewHolder2;
        int i = this.action;
        HomeOnDemandData.HourOnDemand hourOnDemand = this.hourOnDemand;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The view holder is read when invoked rather than captured at construction. When
                // it is null, the call does nothing and returns Unit.
                baseViewHolder2 = hourOnDemand.viewHolder;
                if (baseViewHolder2 != null) {
                    baseViewHolder2.showLoading(AdapterLoadingType.HOURS);
                }
                return unit;
            default:
                baseViewHolder = hourOnDemand.viewHolder;
                if (baseViewHolder != null) {
                    baseViewHolder.showLoading(AdapterLoadingType.HOURS);
                    return unit;
                }
                return unit;
        }
    }
}
