/*
 * Drives an ErrorView from observed values, and the constructor's kind chooses the branch. Two
 * branches decide whether the view shows by pairing the incoming Boolean with a visibility flag
 * read from the view model at that moment. The other branches fill in the error message and the
 * formatted error code.
 */
package com.jwplayer.ui.views;

import androidx.lifecycle.Observer;

public final class ErrorViewObserver implements Observer {
    public final int kind;
    public final ErrorView view;

    public ErrorViewObserver(ErrorView errorView, int kind) {
        this.kind = kind;
        this.view = errorView;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        switch (this.kind) {
            // A null value counts as enabled and a null model visibility as hidden, so the view
            // shows only when both are true.
            case 0: {
                Boolean enabledValue = (Boolean) obj;
                Boolean visibleValue = (Boolean) this.view.viewModel.visibility.getValue();
                boolean visible = visibleValue != null ? visibleValue.booleanValue() : false;
                boolean enabled = enabledValue != null ? enabledValue.booleanValue() : true;
                ErrorView errorView = this.view;
                if (enabled) {
                    errorView.setVisibility(visible ? 0 : 8);
                } else {
                    errorView.setVisibility(8);
                }
                return;
            }
            // The defaults are the reverse of kind 0: a null value counts as false and a null
            // controls visibility as true.
            case 1: {
                Boolean value = (Boolean) obj;
                boolean enabled = value != null ? value : false;
                Boolean controlsValue = (Boolean) this.view.viewModel.controlsVisibility.getValue();
                boolean controlsVisible = controlsValue != null ? controlsValue.booleanValue() : true;
                ErrorView errorView = this.view;
                errorView.setVisibility(controlsVisible && enabled ? 0 : 8);
                return;
            }
            case 2:
                this.view.messageText.setText((String) obj);
                return;
            // Any kind above 2 formats the error code with codeFormat. The same text serves as the
            // display and as the content description for screen readers.
            default: {
                Integer errorCode = (Integer) obj;
                this.view.codeText.setText(String.format(this.view.codeFormat, new Object[]{errorCode}));
                this.view.codeText.setContentDescription(String.format(this.view.codeFormat, new Object[]{errorCode}));
                return;
            }
        }
    }
}
