/*
 * Setter callback that writes a received value into one of four URL fields of a WebViewViewModel.
 * Kinds 0 to 2 set the privacy policy, legal and feedback URLs, and any other kind sets the
 * error-report URL.
 */
package es.zenritec.webview.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores a received string into one of the WebViewViewModel fields; kind selects the field.
public final class WebViewViewModelSetter implements Function1 {
    public final int kind;
    public final WebViewViewModel viewModel;

    public WebViewViewModelSetter(WebViewViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                viewModel.privacyPolicyUrl = (String) value;
                break;
            case 1:
                viewModel.legalUrl = (String) value;
                break;
            case 2:
                viewModel.sendFeedbackUrl = (String) value;
                break;
            default:
                viewModel.reportErrorUrl = (String) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
