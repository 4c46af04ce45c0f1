/*
 * Starts POI sea-sports loading on a PoiSeaSportsViewModel. Kind 0 hands a getSeaSportList block
 * to BuildersKt.c. When currentPage is 0, it first shows the loader and calls loadSeaSportsMap.
 * Any other kind hands over only the getSeaSportsMap block. PoiSeaSportsErrorHandler creates these
 * actions as retries with the matching kind.
 */
package es.zenritec.seasports.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Relanza la carga de la lista o del mapa de deportes náuticos de un POI.
 */
public final class PoiSeaSportsLoadAction implements Function0<Unit> {
    public final PoiSeaSportsViewModel viewModel;
    public final Function0<?> callback;
    public final int kind;

    public PoiSeaSportsLoadAction(PoiSeaSportsViewModel viewModel, Function0<?> callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0 -> {
                PoiSeaSportsViewModel vm = viewModel;
                // Only page 0 gets the loader and the map reload. For example, with currentPage 2
                // only the list block is passed on, so later pages load without the default
                // loader.
                if (vm.currentPage == 0) {
                    BaseViewModel.showDefaultLoader(vm, 0L, 3);
                    PoiSeaSportsViewModel.loadSeaSportsMap(vm, callback);
                }
                // Runs on every kind-0 call, whatever the page.
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null,
                    new PoiSeaSportsViewModel$getSeaSportList$1(vm, callback, null), 3);
            }
            default -> {
                PoiSeaSportsViewModel vm = viewModel;
                BuildersKt.c(
                    ViewModelKt.getViewModelScope(vm),
                    null, null,
                    new PoiSeaSportsViewModel$getSeaSportsMap$1$2$1$1(vm, callback, null),
                    3);
            }
        }
        return Unit.INSTANCE;
    }
}
