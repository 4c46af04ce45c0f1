/*
 * Three no-argument actions on a WebViewViewModel, chosen by kind. One sets the NavBack flow
 * status, one updates the UI state, and one calls showLoading and then puts currentUrl into the UI
 * state.
 */
package es.zenritec.webview.presentation;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// Parameterless actions of WebViewViewModel; kind selects the action.
public final class WebViewViewModelAction implements Function0 {
    public final int kind;
    public final WebViewViewModel viewModel;

    public WebViewViewModelAction(WebViewViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.screenFlowStatus.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            case 1: {
                MutableStateFlow uiState = this.viewModel.mutableUiState;
                Object value;
                // Compare-and-set loop: it copies the value it just read and retries if another
                // writer changed the flow in between, so no concurrent update is lost. The final
                // integer tells copy$default which fields to keep from the copied value.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        WebViewViewModel.WebUiState.copy$default((WebViewViewModel.WebUiState) value, null, false, true, null,
                                11))) {}
                return Unit.INSTANCE;
            }
            default: {
                WebViewViewModel viewModel = this.viewModel;
                // Runs for kind 2 and any other value. showLoading is called before currentUrl is
                // copied into the state.
                BaseViewModel.showLoading$default(viewModel, 0L, 3);
                MutableStateFlow uiState = viewModel.mutableUiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        WebViewViewModel.WebUiState.copy$default((WebViewViewModel.WebUiState) value, viewModel.currentUrl, false, false, null,
                                14))) {}
                return Unit.INSTANCE;
            }
        }
    }
}
