/*
 * Bundles the load and event callbacks of the three ski view models into one Function0, chosen by
 * id. Ids 0 to 2 show the default loader. Each then passes a new load block for cams, info or
 * track map, holding the view model and the SkiLoadAction in argument, to BuildersKt.c on the view
 * model's viewModelScope. Ids 3 and 4, and any other id, hand argument to that view model's
 * handleEvent.
 */
package es.zenritec.ski.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SkiLoadAction implements Function0 {

    public final int id;

    public final BaseToolbarViewModel viewModel;

    /**
     * For ids 0 to 2 this must be a SkiLoadAction, the action given to the load block.
     * SkiErrorHandler builds its retry this way, so a retry reruns the same load with the same
     * action.
     */
    public final Object argument;

    public SkiLoadAction(BaseToolbarViewModel baseToolbarViewModel, Object obj, int i2) {
        this.id = i2;
        this.viewModel = baseToolbarViewModel;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.id;
        Object obj = this.argument;
        BaseToolbarViewModel baseToolbarViewModel = this.viewModel;
        switch (i2) {
            case 0:
                // Both casts must match the id, or ClassCastException is thrown before the loader
                // is shown.
                SkiCamsViewModel skiCamsViewModel = (SkiCamsViewModel) baseToolbarViewModel;
                SkiLoadAction skiCamsAction = (SkiLoadAction) obj;
                BaseViewModel.showDefaultLoader$default(skiCamsViewModel, 0L, 3);
                BuildersKt.c(ViewModelKt.getViewModelScope(skiCamsViewModel), null, null, new SkiCamsViewModel$loadSkiCamsInfo$1(skiCamsViewModel, skiCamsAction, null), 3);
                return Unit.INSTANCE;
            case 1:
                SkiInfoViewModel skiInfoViewModel = (SkiInfoViewModel) baseToolbarViewModel;
                SkiLoadAction skiInfoAction = (SkiLoadAction) obj;
                BaseViewModel.showDefaultLoader$default(skiInfoViewModel, 0L, 3);
                BuildersKt.c(ViewModelKt.getViewModelScope(skiInfoViewModel), null, null, new SkiInfoViewModel$loadSkiInfo$1(skiInfoViewModel, skiInfoAction, null), 3);
                return Unit.INSTANCE;
            case 2:
                SkiTrackMapInfoViewModel skiTrackMapInfoViewModel = (SkiTrackMapInfoViewModel) baseToolbarViewModel;
                SkiLoadAction skiMapAction = (SkiLoadAction) obj;
                BaseViewModel.showDefaultLoader$default(skiTrackMapInfoViewModel, 0L, 3);
                BuildersKt.c(ViewModelKt.getViewModelScope(skiTrackMapInfoViewModel), null, null, new SkiTrackMapInfoViewModel$loadSkiMapInfo$1(skiTrackMapInfoViewModel, skiMapAction, null), 3);
                return Unit.INSTANCE;
            case 3:
                ((SkiCamsViewModel) baseToolbarViewModel).handleEvent(obj);
                return Unit.INSTANCE;
            case 4:
                ((SkiInfoViewModel) baseToolbarViewModel).handleEvent(obj);
                return Unit.INSTANCE;
            default:
                ((SkiTrackMapInfoViewModel) baseToolbarViewModel).handleEvent(obj);
                return Unit.INSTANCE;
        }
    }
}
