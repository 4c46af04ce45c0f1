/*
 * Turns the results of notification requests into updates of a BaseNotificationViewModel. One
 * handler class serves several callbacks, and the id given at construction chooses which branch
 * invoke runs. Most branches read the shared view model's mutableUiState, build a changed UiState
 * with UiState.copyWith and store it through a compareAndSet retry loop. Branches may also post a
 * ScreenFlowStatus to screenFlowStatus or call onRequestFailed. Branch 3 reads and clears the
 * awaitingNewPoi flag and sets poiAdded, so its "added" feedback shows only while that flag is
 * set.
 */
package es.zenritec.notifications.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.model.Poi;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.presentation.helpers.SafeLiveData;
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType;
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.FeedbackType;
import es.zenritec.coretemp.presentation.model.customview.FeedbackTypeTitle;
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BaseNotificationViewModelHandler implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0 to 6 falls to the default branch, which
     * reports a connection error.
     */
    public final int id;
    public final BaseNotificationViewModel viewModel;

    public BaseNotificationViewModelHandler(BaseNotificationViewModel baseNotificationViewModel, int i) {
        this.id = i;
        this.viewModel = baseNotificationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseNotificationViewModel baseNotificationViewModel = this.viewModel;
        switch (this.id) {
            // Branch 0 takes a Boolean request result. True shows the added feedback, updates the
            // state and, if a last location is known, starts a location update; false goes to
            // onRequestFailed.
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    BaseNotificationViewModel.showNotificationAddedFeedback(baseNotificationViewModel);
                    MutableStateFlow mutableStateFlow = baseNotificationViewModel.mutableUiState;
                    Object value;
                    // compareAndSet stores the copy only if the state still holds the value read,
                    // so a change made by another thread in between is reread and reapplied rather
                    // than overwritten.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, BaseNotificationViewModel.UiState.copyWith((BaseNotificationViewModel.UiState) value, null, null, true, false, true, 27)));
                    // When getLastCoordinates returns null no location update is started;
                    // otherwise the pair's first and second Doubles are passed in that order, with
                    // the view model scope, to BuildersKt.c.
                    Pair coordinates = baseNotificationViewModel.locationHelper.getLastCoordinates();
                    if (coordinates != null) {
                        BuildersKt.c(ViewModelKt.getViewModelScope(baseNotificationViewModel), null, null, new BaseNotificationViewModel$updateLocation$1(baseNotificationViewModel, (Double) coordinates.getFirst(), (Double) coordinates.getSecond(), null), 3);
                    }
                } else {
                    baseNotificationViewModel.onRequestFailed();
                }
                return Unit.INSTANCE;
            // Branch 1 receives a Poi, maps it to a PoiDisplayModel with null for the mapper's
            // other two arguments, and stores it in the state.
            case 1:
                PoiDisplayModel poiDisplayModel = baseNotificationViewModel.poiMapper.mapToDisplayModel((Poi) obj, null, null);
                MutableStateFlow mutableStateFlow2 = baseNotificationViewModel.mutableUiState;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, BaseNotificationViewModel.UiState.copyWith((BaseNotificationViewModel.UiState) value2, poiDisplayModel, null, false, false, false, 62)));
                return Unit.INSTANCE;
            // Branch 2 ignores its argument and rewrites the state through copyWith with no
            // display model and every boolean argument false, the same arguments branch 1 uses
            // apart from the POI.
            case 2:
                MutableStateFlow mutableStateFlow3 = baseNotificationViewModel.mutableUiState;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, BaseNotificationViewModel.UiState.copyWith((BaseNotificationViewModel.UiState) value3, null, null, false, false, false, 62)));
                return Unit.INSTANCE;
            case 3:
                // Branch 3 receives the domain list, maps it to display models and compares them
                // with the list held in the current UI state.
                ArrayList poiNotifications = baseNotificationViewModel.poiNotificationMapper.mapToDisplayModels((List) obj);
                List list = ((BaseNotificationViewModel.UiState) baseNotificationViewModel.uiState.getValue()).poiNotifications;
                // Items that were not in the previous state
                ArrayList newPoiNotifications = new ArrayList();
                // contains relies on PoiNotificationDisplayModel equality, so an item equal to one
                // already shown is not new; old [A, B] and incoming [A, B, C] give [C], and an
                // empty old list makes every item new.
                for (Object next : poiNotifications) {
                    if (!list.contains((PoiNotificationDisplayModel) next)) {
                        newPoiNotifications.add(next);
                    }
                }
                // Both conditions are needed: without awaitingNewPoi, any refresh that brings
                // changed items would raise the added feedback again.
                if (!newPoiNotifications.isEmpty() && baseNotificationViewModel.awaitingNewPoi) {
                    SafeLiveData safeLiveData = baseNotificationViewModel.screenFlowStatus;
                    ConfigurationUseCase configurationUseCase = baseNotificationViewModel.configurationUseCase;
                    baseNotificationViewModel.poiAdded = true;
                    boolean hasForeignPoi = false;
                    // Stops at the first new item that is both foreign and enabled; a foreign item
                    // that is disabled does not count.
                    for (Object item : newPoiNotifications) {
                        PoiNotificationDisplayModel poiNotificationDisplayModel = (PoiNotificationDisplayModel) item;
                        if (poiNotificationDisplayModel.poi.isForeign && poiNotificationDisplayModel.isEnabled) {
                            hasForeignPoi = true;
                            break;
                        }
                    }
                    // True if either the POLLEN or the WARNINGS section is enabled in the
                    // configuration repository.
                    boolean sectionEnabled = configurationUseCase.repository.isSectionEnabled("POLLEN") || configurationUseCase.repository.isSectionEnabled("WARNINGS");
                    // The foreign validation message appears only when all three conditions hold;
                    // otherwise any earlier bottom error info is cleaned up.
                    if (hasForeignPoi && configurationUseCase.isSpain() && sectionEnabled) {
                        safeLiveData.setValue(new ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NotificationForeignValidation.INSTANCE));
                    } else {
                        safeLiveData.setValue(ScreenFlowStatus.CommonFlow.CleanUpErrorInfo.INSTANCE);
                    }
                    BaseNotificationViewModel.showNotificationAddedFeedback(baseNotificationViewModel);
                    // Clearing the flag makes the feedback fire once for each awaited addition.
                    baseNotificationViewModel.awaitingNewPoi = false;
                }
                // The new list replaces the stored one whether or not anything was new, so the
                // next comparison is made against this list.
                MutableStateFlow mutableStateFlow4 = baseNotificationViewModel.mutableUiState;
                Object value4;
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, BaseNotificationViewModel.UiState.copyWith((BaseNotificationViewModel.UiState) value4, null, poiNotifications, false, false, false, 61)));
                return Unit.INSTANCE;
            // Branches 4, 5 and the default all call onRequestFailed and then show the
            // no-connection bottom message.
            case 4:
                baseNotificationViewModel.onRequestFailed();
                baseNotificationViewModel.screenFlowStatus.setValue(new ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NoConnectionNotificationError.INSTANCE));
                return Unit.INSTANCE;
            case 5:
                baseNotificationViewModel.onRequestFailed();
                baseNotificationViewModel.screenFlowStatus.setValue(new ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NoConnectionNotificationError.INSTANCE));
                return Unit.INSTANCE;
            // Branch 6 takes a Boolean removal result. True shows success feedback for a removed
            // POI and updates the state; false goes to onRequestFailed.
            case 6:
                if (((Boolean) obj).booleanValue()) {
                    baseNotificationViewModel.screenFlowStatus.setValue(new ScreenFlowStatus.CommonFlow.ShowFeedback(new FeedbackDisplayModel(FeedbackType.Success.INSTANCE, FeedbackTypeTitle.NotificationPoiRemoved.INSTANCE, null, 12)));
                    MutableStateFlow mutableStateFlow5 = baseNotificationViewModel.mutableUiState;
                    Object value6;
                    do {
                        value6 = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.compareAndSet(value6, BaseNotificationViewModel.UiState.copyWith((BaseNotificationViewModel.UiState) value6, null, null, false, false, true, 27)));
                } else {
                    baseNotificationViewModel.onRequestFailed();
                }
                return Unit.INSTANCE;
            default:
                baseNotificationViewModel.onRequestFailed();
                baseNotificationViewModel.screenFlowStatus.setValue(new ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NoConnectionNotificationError.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
