/*
 * Applies the ski info screen's loaded data to SkiInfoViewModel, with the branch chosen by id. Id
 * 0 builds the toolbar from sponsor data, and id 1 keeps the ad parameters. Any other id stores
 * the station name and section, maps the SkiInfo together with the premium flag into UiState, and
 * hides the loader.
 */
package es.zenritec.ski.presentation;

import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.core.domain.model.SkiInfo;
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkiInfoViewModelObserver implements Function1 {

    public final int id;

    public final SkiInfoViewModel viewModel;

    public SkiInfoViewModelObserver(SkiInfoViewModel skiInfoViewModel, int i2) {
        this.id = i2;
        this.viewModel = skiInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ToolbarIconType.Back back;
        ToolbarType custom;
        switch (this.id) {
            case 0:
                SponsorDisplayModel sponsorInfo = (SponsorDisplayModel) obj;
                SkiInfoViewModel skiInfoViewModel = this.viewModel;
                // pageName is set by the default branch from the station name. While it is empty
                // the generic Ski toolbar type is used, so the custom title depends on station
                // info arriving before the sponsor update.
                if (skiInfoViewModel.pageName.length() > 0) {
                    custom = new ToolbarType.Custom(skiInfoViewModel.pageName);
                } else {
                    custom = ToolbarType.Ski.INSTANCE;
                }
                if (skiInfoViewModel.hideBackButton) {
                    back = null;
                } else {
                    back = new ToolbarIconType.Back(new NavBackAction(skiInfoViewModel, 2));
                }
                BaseToolbarViewModel.updateToolbar(skiInfoViewModel, custom, back, null, sponsorInfo, "ski_activities", null, 76);
                return Unit.INSTANCE;
            case 1:
                Pair pair = (Pair) obj;
                CurrentConditions currentConditions = (CurrentConditions) pair.getFirst();
                // Only the pair's first element is read; a null CurrentConditions leaves adParams
                // null, and SkiInfoFragmentObserver passes that on to its interstitial.
                this.viewModel.adParams = currentConditions != null ? currentConditions.adParams : null;
                return Unit.INSTANCE;
            default:
                SkiInfo skiInfo = (SkiInfo) obj;
                SkiInfoViewModel skiInfoViewModel2 = this.viewModel;
                skiInfoViewModel2.pageName = skiInfo.station.name;
                skiInfoViewModel2.sectionName = skiInfo.section;
                // The mapper gets the SkiInfo paired with the premium state at the moment of
                // loading.
                skiInfoViewModel2.mutableUiState.setValue(new SkiInfoViewModel.UiState(skiInfoViewModel2.skiInfoDisplayMapper.map(new Pair(skiInfo, Boolean.valueOf(skiInfoViewModel2.billingProvider.isPremium())))));
                skiInfoViewModel2.hideLoader();
                return Unit.INSTANCE;
        }
    }
}
