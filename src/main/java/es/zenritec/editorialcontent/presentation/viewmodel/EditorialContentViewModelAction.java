/*
 * No-argument callbacks bound to an EditorialContentViewModel. Variant 0 publishes NavBack to the
 * screen flow, and any other variant starts loading content.
 */
package es.zenritec.editorialcontent.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class EditorialContentViewModelAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ EditorialContentViewModel viewModel;

    public /* synthetic */ EditorialContentViewModelAction(EditorialContentViewModel editorialContentViewModel, int variant) {
        this.variant = variant;
        this.viewModel = editorialContentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Setting the value of mutableScreenFlow is the whole effect of this branch.
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                // This is the same load entry point that the retrying error branch of
                // EditorialContentLoadHandler calls.
                EditorialContentViewModel.loadContent(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
