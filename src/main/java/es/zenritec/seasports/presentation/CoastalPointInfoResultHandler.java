/*
 * Handles the result of loading a coastal spot for a CoastalPointInfoViewModel, with the branch
 * chosen by kind. Kind 0 takes a Pair of location and settings and publishes a new UiState. Every
 * other kind treats the input as a BaseError. Both paths hide the loader. On error, a kind-0
 * RetryAction carrying the same spot name is offered, so retrying reloads this spot.
 */
package es.zenritec.seasports.presentation;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.model.ConfigurationSettings;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;
import es.zenritec.seasports.domain.model.SeaSpotLocation;
import es.zenritec.seasports.presentation.model.CoastDisplayModel;
import es.zenritec.seasports.presentation.model.SeaSpotLocationDisplayModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Resultado de la carga de la ubicación costera: éxito (tipo 0) o error
public final class CoastalPointInfoResultHandler implements Function1<Object, Unit> {
    public final CoastalPointInfoViewModel viewModel;
    public final String spotName;
    /**
     * Selects the branch in invoke: 0 means success and any other value means error. The input
     * must match that branch's cast, or a ClassCastException is thrown.
     */
    public final int kind;

    public CoastalPointInfoResultHandler(CoastalPointInfoViewModel viewModel, String spotName, int kind) {
        this.viewModel = viewModel;
        this.spotName = spotName;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object input) {
        switch (kind) {
            case 0 -> {
                // The pair's first element must be a SeaSpotLocation and its second a
                // ConfigurationSettings.
                Pair res = (Pair) input;
                SeaSpotLocation location = (SeaSpotLocation) res.component1();
                ConfigurationSettings configurationSettings = (ConfigurationSettings) res.component2();
                CoastalPointInfoViewModel vm = viewModel;
                SeaSpotLocationDisplayModel locationDisplayModel = vm.seaSpotLocationMapper.toDisplayModel(location);
                // The display model combines three things: the spot name given at construction,
                // the wind unit from settings and only the marine part of the mapped location.
                vm.mutableUiState.setValue(new CoastalPointInfoViewModel.UiState(
                    new CoastDisplayModel(spotName, configurationSettings.getWindUnit(), locationDisplayModel.getMarine())
                ));
                // The loader is hidden only after the new state has been set.
                vm.hideLoader();
            }
            default -> {
                BaseError error = (BaseError) input;
                CoastalPointInfoViewModel vm = viewModel;
                vm.hideLoader();
                // The retry reuses spotName, so it reloads the same spot. The error is reported
                // under the waterSports key.
                BaseViewModel.showError(vm, "waterSports", error, false, new RetryAction(0, vm, spotName), 12);
            }
        }
        return Unit.INSTANCE;
    }
}
