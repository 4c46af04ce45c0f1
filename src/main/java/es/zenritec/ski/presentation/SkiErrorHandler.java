/*
 * Handles a BaseError from one of three ski screens, chosen by id: 0 for cams, 1 for info, and
 * anything else for the track map. Each branch hides the loader and shows the error under that
 * screen's name. The retry it offers is a new SkiLoadAction carrying the stored retryAction, so
 * retrying shows the loader again and restarts the same load.
 */
package es.zenritec.ski.presentation;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;
import app.format.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SkiErrorHandler implements Function1 {

    public final int id;

    public final BaseToolbarViewModel viewModel;

    /**
     * Declared as Function0, but every branch casts it to SkiLoadAction, so any other Function0
     * fails with ClassCastException on the first error.
     */
    public final Function0 retryAction;

    public SkiErrorHandler(BaseToolbarViewModel baseToolbarViewModel, Function0 function0, int i2) {
        this.id = i2;
        this.viewModel = baseToolbarViewModel;
        this.retryAction = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseError it = (BaseError) obj;
        switch (this.id) {
            case 0:
                SkiCamsViewModel skiCamsViewModel = (SkiCamsViewModel) this.viewModel;
                skiCamsViewModel.hideLoader();
                BaseViewModel.showError$default(skiCamsViewModel, "ski_skicams", it, true, new SkiLoadAction(skiCamsViewModel, (SkiLoadAction) this.retryAction, 0), 8);
                return Unit.INSTANCE;
            case 1:
                SkiInfoViewModel skiInfoViewModel = (SkiInfoViewModel) this.viewModel;
                skiInfoViewModel.hideLoader();
                BaseViewModel.showError$default(skiInfoViewModel, "ski_activities", it, true, new SkiLoadAction(skiInfoViewModel, (SkiLoadAction) this.retryAction, 1), 8);
                return Unit.INSTANCE;
            default:
                SkiTrackMapInfoViewModel skiTrackMapInfoViewModel = (SkiTrackMapInfoViewModel) this.viewModel;
                skiTrackMapInfoViewModel.hideLoader();
                // The track map screen name is built by CommonUtils.concatThree around the view
                // model's stationSlug.
                BaseViewModel.showError$default(skiTrackMapInfoViewModel, CommonUtils.concatThree("ski/", skiTrackMapInfoViewModel.stationSlug, "/ski_stationMap"), it, true, new SkiLoadAction(skiTrackMapInfoViewModel, (SkiLoadAction) this.retryAction, 2), 8);
                return Unit.INSTANCE;
        }
    }
}
