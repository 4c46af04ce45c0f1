/*
 * Applies sea-sports results to a SeaSportsViewModel. Kind 0 sets the SeaSports toolbar with the
 * sponsor model and a back icon. Any other kind maps the received list through displayMapper into
 * a new UiState and then hides the loader.
 */
package es.zenritec.seasports.presentation;

import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Actualiza la toolbar con el patrocinador (tipo 0) o el estado con la lista de deportes náuticos
public final class SeaSportsResultHandler implements Function1<Object, Unit> {
    public final SeaSportsViewModel viewModel;
    public final int kind;

    public SeaSportsResultHandler(SeaSportsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object input) {
        switch (kind) {
            case 0 -> {
                SponsorDisplayModel model = (SponsorDisplayModel) input;
                SeaSportsViewModel vm = viewModel;
                BaseToolbarViewModel.updateToolbar(
                    vm, ToolbarType.SeaSports.INSTANCE,
                    new ToolbarIconType.Back(new ViewModelActionRunner(vm, 3)),
                    null, model, "waterSports", null, 76);
            }
            default -> {
                List seaSportsList = (List) input;
                SeaSportsViewModel vm = viewModel;
                // Each result replaces the whole state. The loader is hidden only after the new
                // state is set.
                vm.getMutableUiState().setValue(
                    new SeaSportsViewModel.UiState(vm.displayMapper.mapList(seaSportsList)));
                vm.hideLoader();
            }
        }
        return Unit.INSTANCE;
    }
}
