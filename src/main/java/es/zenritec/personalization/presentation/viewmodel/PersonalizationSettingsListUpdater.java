/*
 * Feeds the result of a settings load into the settings view model through applyDomainModel, with
 * one instance per outcome.
 */
package es.zenritec.personalization.presentation.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class PersonalizationSettingsListUpdater implements Function1 {
    // 0 handles loaded data, any other value handles an error
    public final int variant;
    public final PersonalizationSettingsViewModel viewModel;

    public PersonalizationSettingsListUpdater(PersonalizationSettingsViewModel personalizationSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = personalizationSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast to List without a check, so variant 0 must be given a list.
                PersonalizationSettingsViewModel.applyDomainModel(this.viewModel, (List) obj);
                break;
            default:
                // On failure the argument is ignored and an empty list is applied instead. The
                // view model thus gets the same call as on success, but with no items.
                EmptyList emptyList = EmptyList.INSTANCE;
                PersonalizationSettingsViewModel.applyDomainModel(this.viewModel, emptyList);
                break;
        }
        // Unit is returned because the class implements a Kotlin function type whose result is
        // Unit.
        return Unit.INSTANCE;
    }
}
