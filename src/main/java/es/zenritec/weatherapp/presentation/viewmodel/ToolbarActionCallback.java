/*
 * Toolbar confirmation actions that share one untyped argument and a BaseToolbarViewModel whose
 * concrete type depends on the action code. Code 0 treats them as a SettingsLanguageViewModel and
 * a language code, and starts the locale update in the view model scope. Any other code treats
 * them as a PersonalizeHomeScreenViewModel and a selected PoiDisplayModel, and stores the
 * selection in its UiState.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToolbarActionCallback implements Function0 {
    public final int action;
    public final BaseToolbarViewModel viewModel;
    /**
     * Its type must match the action: a String for 0 and a PoiDisplayModel otherwise. A mismatch
     * only shows up as a ClassCastException when invoke casts it.
     */
    public final Object argument;

    public ToolbarActionCallback(BaseToolbarViewModel baseToolbarViewModel, Object obj, int i) {
        this.action = i;
        this.viewModel = baseToolbarViewModel;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        BaseToolbarViewModel baseToolbarViewModel = this.viewModel;
        switch (this.action) {
            case 0:
                // Code 0 must be paired with a SettingsLanguageViewModel, or this cast throws.
                SettingsLanguageViewModel settingsLanguageViewModel = (SettingsLanguageViewModel) baseToolbarViewModel;
                String languageCode = (String) obj;
                BuildersKt.c(ViewModelKt.getViewModelScope(settingsLanguageViewModel), null, null, new SettingsLanguageViewModel$updateLocaleConfirmed$1(settingsLanguageViewModel, languageCode, null), 3);
                break;
            default:
                PersonalizeHomeScreenViewModel personalizeHomeScreenViewModel = (PersonalizeHomeScreenViewModel) baseToolbarViewModel;
                PoiDisplayModel selectedPoi = (PoiDisplayModel) obj;
                MutableStateFlow mutableStateFlow = personalizeHomeScreenViewModel.uiState;
                // The loop repeats until compareAndSet succeeds, so concurrent state writes are
                // not lost; the copy takes selectedPoi from the argument.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, PersonalizeHomeScreenViewModel.UiState.copy$default((PersonalizeHomeScreenViewModel.UiState) value, null, selectedPoi, null, null, 13))) {
                        return Unit.INSTANCE;
                    }
                }
        }
        // Reached only by code 0, because the default branch returns from inside its loop.
        return unit;
    }
}
