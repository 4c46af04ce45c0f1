/*
 * Applies successful POI sea-sports results to a PoiSeaSportsViewModel, with the branch chosen by
 * kind. Kind 0 takes a sponsor model, rebuilds the toolbar and then sets Unit on
 * safeSportsLiveData. Kind 1 passes the loaded POI pair to onPoisLoaded. Any other kind passes the
 * pair's first element, a List, to mapWeatherPois.
 */
package es.zenritec.seasports.presentation;

import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PoiSeaSportsResultHandler implements Function1<Object, Unit> {
    public final PoiSeaSportsViewModel viewModel;
    public final int kind;

    public PoiSeaSportsResultHandler(PoiSeaSportsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object input) {
        switch (kind) {
            case 0 -> {
                SponsorDisplayModel model = (SponsorDisplayModel) input;
                PoiSeaSportsViewModel vm = viewModel;
                BaseToolbarViewModel.updateToolbar(
                    vm, new ToolbarType.Custom(""),
                    vm.isToolbarVisible ? null : new ToolbarIconType.Back(new ViewModelActionRunner(vm, 2)),
                    null, model, "waterSports", null, 76);
                // Set only after updateToolbar returns, so observers see it after the toolbar has
                // changed.
                vm.getSafeSportsLiveData().setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Pair poisPair = (Pair) input;
                PoiSeaSportsViewModel vm = viewModel;
                vm.onPoisLoaded(poisPair);
                // firstLoad is cleared only after onPoisLoaded has consumed the pair.
                vm.firstLoad = false;
                // The loader is hidden here only in list mode; in map mode this handler leaves it
                // showing.
                if (!vm.getUiStateFlow().getValue().getShowMap()) {
                    vm.hideLoader();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Pair result = (Pair) input;
                // Only the first element is used; the second is ignored.
                List pois = (List) result.component1();
                viewModel.mapWeatherPois(pois);
                return Unit.INSTANCE;
            }
        }
    }
}
