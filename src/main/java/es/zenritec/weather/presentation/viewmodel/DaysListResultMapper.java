/*
 * Maps one result object to an action or a display item for a DaysListViewModel, with caseIndex
 * choosing the path. Indexes 0 and 1 take a DayHeightDomain and pass it, with the view model, into
 * a new DaysListViewModel$onSuccessGetDays$1 that goes to BuildersKt.c together with the view
 * model's scope; both then return Unit.INSTANCE. Any other index unpacks a Triple and returns a
 * DaysInfoDisplayModel.Ad.
 */
package es.zenritec.weather.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.model.DayHeightDomain;
import es.zenritec.weather.presentation.model.DaysHourAdsDisplayModel;
import es.zenritec.weather.presentation.model.DaysInfoDisplayModel;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class DaysListResultMapper implements Function1<Object, Object> {

    public final DaysListViewModel viewModel;
    public final int caseIndex;

    public DaysListResultMapper(DaysListViewModel vm, int index) {
        this.viewModel = vm;
        this.caseIndex = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1) {
        switch (caseIndex) {
            case 0: { // launches the onSuccessGetDays coroutine
                DayHeightDomain daysDomain = (DayHeightDomain) p1;
                DaysListViewModel vm = viewModel;
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null,
                        new DaysListViewModel$onSuccessGetDays$1(vm, daysDomain, null), 3);
                return Unit.INSTANCE;
            }
            case 1: { // launches the onSuccessGetDays coroutine
                DayHeightDomain daysDomain = (DayHeightDomain) p1;
                DaysListViewModel vm = viewModel;
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null,
                        new DaysListViewModel$onSuccessGetDays$1(vm, daysDomain, null), 3);
                return Unit.INSTANCE;
            }
            default: { // builds the ad display item
                // The Triple must hold a List, a String and a Number in that order, or a cast
                // throws ClassCastException; intValue truncates the Number, so a third element of
                // 2.9 gives size 2.
                Triple result = (Triple) p1;
                List descriptionDateDomains = (List) result.getFirst();
                String adUnit = (String) result.getSecond();
                int size = ((Number) result.getThird()).intValue();
                // The ad position is read from the view model's getHtmlPath() on each call, so it
                // reflects the view model's state at the time of mapping, not at construction.
                String adPosition = this.viewModel.getHtmlPath();
                DaysHourAdsDisplayModel adsModel = new DaysHourAdsDisplayModel(size, adUnit, adPosition, descriptionDateDomains);
                return new DaysInfoDisplayModel.Ad(adsModel);
            }
        }
    }
}
