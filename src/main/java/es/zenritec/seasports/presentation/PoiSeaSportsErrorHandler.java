/*
 * Handles a failed POI sea-sports load on a PoiSeaSportsViewModel. Both kinds hide the loader and
 * set firstLoad to false. They then show an error under waterSports_details, with a
 * PoiSeaSportsLoadAction of the same kind as the retry. As a result, kind 0 retries the list path
 * and kind 1 the map path.
 */
package es.zenritec.seasports.presentation;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PoiSeaSportsErrorHandler implements Function1<BaseError, Unit> {
    public final PoiSeaSportsViewModel viewModel;
    public final Function0<?> callback;
    public final int kind;

    public PoiSeaSportsErrorHandler(PoiSeaSportsViewModel viewModel, Function0<?> callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BaseError error) {
        switch (kind) {
            case 0 -> {
                PoiSeaSportsViewModel vm = viewModel;
                vm.hideLoader();
                // firstLoad is cleared on failure as well, just as PoiSeaSportsResultHandler kind
                // 1 clears it on success.
                vm.firstLoad = false;
                // In map mode the list error is not shown. The loader is hidden, but no error or
                // retry is offered.
                if (!vm.getUiStateFlow().getValue().getShowMap()) {
                    BaseViewModel.showError(vm, "waterSports_details", error, true,
                        new PoiSeaSportsLoadAction(vm, callback, 0), 8);
                }
                return Unit.INSTANCE;
            }
            default -> {
                PoiSeaSportsViewModel vm = viewModel;
                vm.hideLoader();
                vm.firstLoad = false;
                BaseViewModel.showError(vm, "waterSports_details", error, true,
                    new PoiSeaSportsLoadAction(vm, callback, 1), 8);
                return Unit.INSTANCE;
            }
        }
    }
}
