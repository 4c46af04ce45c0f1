/*
 * A Function1 holding three BeachInfoViewModel callbacks keyed by caseId. Case 0 rebuilds the
 * toolbar from a sponsor model, case 1 stores ad targeting from the current conditions, and any
 * other value applies a loaded BeachInfo to the UI state and hides the loader.
 */
package es.zenritec.beaches.presentation;

import es.zenritec.beaches.domain.model.BeachInfo;
import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BeachInfoViewModelLambda implements Function1 {
    public final int caseId;
    public final BeachInfoViewModel viewModel;

    public BeachInfoViewModelLambda(BeachInfoViewModel beachInfoViewModel, int n) {
        this.caseId = n;
        this.viewModel = beachInfoViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseId) {
            case 0: {
                SponsorDisplayModel model = (SponsorDisplayModel) object;
                BeachInfoViewModel beachInfoViewModel = viewModel;
                // The toolbar type is Custom with the cached sponsor URL when that URL is
                // non-empty, otherwise Ski. A back icon that posts NavBack is added only when
                // isToolbarVisible is false. For example, an empty URL with isToolbarVisible false
                // gives Ski with a back icon.
                BaseToolbarViewModel.updateToolbar(beachInfoViewModel,
                        beachInfoViewModel.cachedSponsorUrl.length() > 0 ? new ToolbarType.Custom(beachInfoViewModel.cachedSponsorUrl) : ToolbarType.Ski.INSTANCE,
                        !beachInfoViewModel.isToolbarVisible ? new ToolbarIconType.Back(new ScreenNavBackAction(beachInfoViewModel, 0)) : null,
                        null, model, "beach_info", null, 76);
                break;
            }
            case 1: {
                // Only the first element of the pair is read. Null conditions set adsMap back to
                // null.
                CurrentConditions conditions = (CurrentConditions) ((Pair) object).getFirst();
                Map map = conditions != null ? conditions.adTargeting : null;
                viewModel.adsMap = map;
                break;
            }
            default: {
                BeachInfo result = (BeachInfo) object;
                String sponsorUrl = result.sponsorUrl;
                BeachInfoViewModel beachInfoViewModel = viewModel;
                // The URL is cached before the UI state is published, so the next case 0 call
                // builds the toolbar from it.
                beachInfoViewModel.cachedSponsorUrl = sponsorUrl;
                beachInfoViewModel.pageName = result.pageName;
                beachInfoViewModel.mutableUiState.setValue(new BeachInfoViewModel.UiState(beachInfoViewModel.mapper.map(new Pair(result, Boolean.valueOf(beachInfoViewModel.billingProvider.isPremium())))));
                beachInfoViewModel.hideLoader();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
