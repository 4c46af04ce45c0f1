/*
 * Handles the result of loading data for MoreViewModel's boxes, with id 0 for success and any
 * other id for a BaseError. On success the data is mapped into box display models under a
 * BoxConfiguration built from billing state and user settings. A coroutine then checks sponsors
 * for that list. On failure a compare-and-set loop replaces the UI state's box list with an empty
 * one.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration;
import es.zenritec.layoutcurrentconditions.presentation.model.BoxDisplayConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MoreSponsorsChecker implements Function1 {
    public final int actionId;
    public final MoreViewModel viewModel;

    public MoreSponsorsChecker(MoreViewModel moreViewModel, int i) {
        this.actionId = i;
        this.viewModel = moreViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        MoreViewModel moreViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List sponsorsData = (List) obj;
                BillingProvider billingProvider = moreViewModel.billingProvider;
                // The third BoxConfiguration flag is true when the billing provider has at least
                // one product, and the fourth comes from shouldDisplayBillingCard. The mapped
                // models go through CollectionsKt.H0 and are cast to ArrayList before being handed
                // on.
                ArrayList sponsors = CollectionsKt.H0(moreViewModel.boxDisplayMapper.toDisplayModels(new BoxDisplayConfig(sponsorsData, new BoxConfiguration(false, false, !((Collection) billingProvider.getProducts().getValue()).isEmpty(), billingProvider.shouldDisplayBillingCard(), false, false,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        -25, 1023), null, null, moreViewModel.configurationUseCase.repository.getUserSettings(), 24)));
                // The sponsor check runs asynchronously in the view model scope, so this method
                // returns before it finishes.
                BuildersKt.c(ViewModelKt.getViewModelScope(moreViewModel), null, null, new MoreViewModel$checkSponsors$1(moreViewModel, sponsors, null), 3);
                return unit;
            default:
                BaseError it = (BaseError) obj;
                MutableStateFlow mutableStateFlow = moreViewModel.uiStateFlow;
                // Each pass reads the current state and tries compareAndSet, and it repeats until
                // the swap succeeds. A state changed by another writer in between is reread rather
                // than overwritten. copy receives a fresh empty list and false.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, MoreViewModel.UiState.copy((MoreViewModel.UiState) value, new ArrayList(), false, 2))) {
                        return unit;
                    }
                }
        }
    }
}
