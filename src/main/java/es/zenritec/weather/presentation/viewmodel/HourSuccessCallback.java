/*
 * Serves two roles chosen by callbackId. Ids 0 and 1 take a HourHeightDomain result, wrap it in
 * HourListViewModel$onSuccessGetHours$1 and hand it to BuildersKt.c with the view model's
 * viewModelScope, then return Unit. Any other id turns a Triple into a HoursDayDisplayModel.Ad
 * item and returns that item.
 */
package es.zenritec.weather.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.model.HourHeightDomain;
import es.zenritec.weather.presentation.model.DaysHourAdsDisplayModel;
import es.zenritec.weather.presentation.model.HoursDayDisplayModel;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class HourSuccessCallback implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int callbackId;
    public final HourListViewModel viewModel;

    public HourSuccessCallback(HourListViewModel hourListViewModel, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = hourListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only set and returned in the default branch; ids 0 and 1 return Unit instead.
        HoursDayDisplayModel.Ad ad;
        int i = this.callbackId;
        HourListViewModel hourListViewModel = this.viewModel;
        switch (i) {
            case 0:
                BuildersKt.c(ViewModelKt.getViewModelScope(hourListViewModel), null, null, new HourListViewModel$onSuccessGetHours$1(hourListViewModel, (HourHeightDomain) obj, null), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.c(ViewModelKt.getViewModelScope(hourListViewModel), null, null, new HourListViewModel$onSuccessGetHours$1(hourListViewModel, (HourHeightDomain) obj, null), 3);
                return Unit.INSTANCE;
            default:
                Triple triple = (Triple) obj;
                // Unpacks the Triple as (List, String, Number), with buildUrl() called on each
                // invocation; e.g. Triple(list, "x", 3) yields DaysHourAdsDisplayModel(3, "x",
                // buildUrl(), list).
                ad = new HoursDayDisplayModel.Ad(new DaysHourAdsDisplayModel(((Number) triple.third).intValue(), (String) triple.second, hourListViewModel.buildUrl(), (List) triple.first));
                return ad;
        }
    }
}
