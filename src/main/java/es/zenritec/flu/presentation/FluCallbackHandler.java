/*
 * A single Function1 that routes flu list callbacks by caseId. Cases 0, 1 and 2 cast the target to
 * FluViewModel and handle, in turn, a loaded sponsor by setting up the toolbar, loaded FluData by
 * updating the list state, and a BaseError by handling it with a retry action. Any other caseId
 * treats the target as a FluFragment and reports the analytics structure. The caseId fixed at
 * construction must match both the target type and the argument type, or the casts throw
 * ClassCastException. Every branch returns Unit.
 */
package es.zenritec.flu.presentation;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure;
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.OldSectionsItemType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.view.BaseFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;
import es.zenritec.flu.domain.model.FluData;
import es.zenritec.flu.presentation.model.FluDisplayModel;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FluCallbackHandler implements Function1 {
    public final int caseId;
    public final Object target;

    public FluCallbackHandler(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Sets up the toolbar once the sponsor is known
                FluViewModel viewModel = (FluViewModel) this.target;
                SponsorDisplayModel sponsor = (SponsorDisplayModel) obj;
                ToolbarIconType.Back back = null;
                // When hideBackButton is set, back stays null and configureToolbar receives null
                // for the back icon. Otherwise the back icon gets a FluNavigationAction case 1,
                // which emits NavBack.
                if (!viewModel.hideBackButton) {
                    back = new ToolbarIconType.Back(new FluNavigationAction(viewModel, 1));
                }
                EventTrackDisplayModel legendEvent = new EventTrackDisplayModel("click", "access", "access_legend",
                        "flu_list", null, null, null, null, "health", null, "flu", null, null, "access_legend_flu",
                        null, null, null, null, null, null, null, 8379120);
                // The info icon carries the legend analytics event and opens the legend through
                // FluNavigationAction case 2.
                ToolbarIconType.Info info = new ToolbarIconType.Info(legendEvent, new FluNavigationAction(viewModel, 2));
                BaseToolbarViewModel.configureToolbar(viewModel, ToolbarType.Flu.INSTANCE, back, info, sponsor, "flu_list", null, 72);
                return Unit.INSTANCE;
            }
            case 1: {
                // Builds the list with the summary first, followed by the mapped items
                FluViewModel viewModel = (FluViewModel) this.target;
                FluData data = (FluData) obj;
                ArrayList sections = viewModel.sectionsMapper.map(data.items);
                Integer level = data.level;
                Date startDate = data.startDate;
                Date endDate = data.endDate;
                FluDisplayModel.Resume resume = new FluDisplayModel.Resume();
                resume.level = level;
                resume.startDate = startDate;
                resume.endDate = endDate;
                // The Resume entry is placed first so the summary leads the list. For example,
                // three mapped sections give a four-item list with the Resume at index 0.
                ArrayList items = CollectionsKt.a0(new OldSectionsItemType[]{resume});
                items.addAll(sections);
                MutableStateFlow uiState = viewModel.mutableUiState;
                Object value;
                // The loop retries until compareAndSet succeeds, so a state change made by another
                // writer between getValue and the swap is not lost. Each retry copies from the
                // newly read state.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        FluViewModel.UiState.copy((FluViewModel.UiState) value, items, false, 2))) {
                }
                viewModel.onContentLoaded();
                return Unit.INSTANCE;
            }
            case 2: {
                FluViewModel viewModel = (FluViewModel) this.target;
                // The retry action is FluNavigationAction case 0, which relaunches the data load
                // in the view model scope.
                BaseViewModel.handleError(viewModel, "flu_list", (BaseError) obj, true, new FluNavigationAction(viewModel, 0), 8);
                return Unit.INSTANCE;
            }
            default: {
                BaseFragment fragment = (FluFragment) this.target;
                SponsorDisplayModel sponsor = (SponsorDisplayModel) obj;
                // A null sponsor is accepted and passes a null sponsor id to the analytics
                // structure.
                fragment.trackAnalyticsStructure(new AnalyticsAppStructure.Flu(sponsor != null ? sponsor.sponsorId : null));
                return Unit.INSTANCE;
            }
        }
    }
}
