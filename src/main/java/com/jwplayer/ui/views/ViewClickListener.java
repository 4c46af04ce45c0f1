/*
 * Shared click handler for several ConstraintLayout-based views; the type decides which view class
 * the stored layout is cast to and what the click does. Type 0 hides the casting menu, type 1
 * hides the chapters view and its controller, type 2 hides the controls container, and any other
 * type opens the logo link. If the type and the layout's class do not match, the cast throws a
 * ClassCastException.
 */
package com.jwplayer.ui.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jwplayer.pub.api.configuration.LogoConfig;
import com.jwplayer.ui.viewmodels.ChaptersViewModelImpl;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    public final ConstraintLayout layout;

    public ViewClickListener(ConstraintLayout constraintLayout, int type) {
        this.type = type;
        this.layout = constraintLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ConstraintLayout constraintLayout = this.layout;
        switch (i) {
            case 0:
                ((CastingMenuView) constraintLayout).viewModel.setVisible(Boolean.FALSE);
                return;
            case 1:
                ChaptersViewModelImpl chaptersViewModelImpl = ((ChaptersView) constraintLayout).viewModel;
                chaptersViewModelImpl.setVisible(Boolean.FALSE);
                chaptersViewModelImpl.controller.hide();
                return;
            case 2:
                int id = ControlsContainerView.ID;
                ((ControlsContainerView) constraintLayout).hideControls();
                return;
            default:
                LogoView logoView = (LogoView) constraintLayout;
                LogoConfig logoConfig = logoView.config.logoConfig;
                // The logo link is parsed into an ACTION_VIEW intent, which is started from the
                // logo view's own context.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(logoConfig.link));
                logoView.getContext().startActivity(intent);
                return;
        }
    }
}
