/*
 * Routes results for MeteogramInfoViewModel by callbackId, and every branch returns Unit.INSTANCE.
 * Ids 0 and 2 build the meteogram state from a HourHeightDomain. Ids 1 and 3 report a BaseError
 * through showError$default with "home_chart". Any other id sets the title from a Poi and
 * refreshes the toolbar.
 */
package es.zenritec.weather.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.model.HourHeightDomain;
import es.zenritec.core.domain.model.Poi;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeteogramEventCallback implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int callbackId;
    public final MeteogramInfoViewModel viewModel;

    public MeteogramEventCallback(MeteogramInfoViewModel meteogramInfoViewModel, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = meteogramInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MeteogramInfoViewModel meteogramInfoViewModel = this.viewModel;
        switch (this.callbackId) {
            case 0:
                MeteogramInfoViewModel.buildMeteogramState(meteogramInfoViewModel, (HourHeightDomain) obj);
                return Unit.INSTANCE;
            case 1:
                // Attaches a MeteogramNavCallback with id 0 to the error. That callback's invoke
                // hands MeteogramInfoViewModel$handleHoursError$1$1 to BuildersKt.c. The true and
                // the literal 8 are passed through as the remaining showError$default arguments.
                BaseViewModel.showError$default(meteogramInfoViewModel, "home_chart", (BaseError) obj, true, new MeteogramNavCallback(meteogramInfoViewModel, 0), 8);
                return Unit.INSTANCE;
            case 2:
                MeteogramInfoViewModel.buildMeteogramState(meteogramInfoViewModel, (HourHeightDomain) obj);
                return Unit.INSTANCE;
            case 3:
                BaseViewModel.showError$default(meteogramInfoViewModel, "home_chart", (BaseError) obj, true, new MeteogramNavCallback(meteogramInfoViewModel, 0), 8);
                return Unit.INSTANCE;
            case 4:
                // Assigns title directly on the view model and then calls updateToolbar(false); an
                // argument that is not a Poi makes the cast throw first, leaving title unchanged.
                meteogramInfoViewModel.title = ((Poi) obj).getDisplayName();
                meteogramInfoViewModel.updateToolbar(false);
                return Unit.INSTANCE;
            default:
                meteogramInfoViewModel.title = ((Poi) obj).getDisplayName();
                meteogramInfoViewModel.updateToolbar(false);
                return Unit.INSTANCE;
        }
    }
}
