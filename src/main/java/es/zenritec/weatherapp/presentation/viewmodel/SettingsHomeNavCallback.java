/*
 * Navigation actions for the settings home page. Each invoke posts one ScreenFlowStatus to the
 * view model's mutable screen flow and returns Unit. Code 0 goes to settings, code 1 opens a web
 * view keyed by "privacy_policy_url", and any other code navigates back.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsHomeNavCallback implements Function0 {
    public final int action;
    public final SettingsHomePageViewModel viewModel;

    public SettingsHomeNavCallback(SettingsHomePageViewModel settingsHomePageViewModel, int i) {
        this.action = i;
        this.viewModel = settingsHomePageViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        SettingsHomePageViewModel settingsHomePageViewModel = this.viewModel;
        switch (i) {
            case 0:
                settingsHomePageViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                break;
            case 1:
                // Passes the key string itself to the web view status, not an address.
                settingsHomePageViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.OtherFlow.NavigateToWebView("privacy_policy_url"));
                break;
            default:
                settingsHomePageViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
        }
        return unit;
    }
}
