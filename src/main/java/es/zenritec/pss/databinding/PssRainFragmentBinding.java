package es.zenritec.pss.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout;

/**
 * View binding of pss_rain_fragment (the rain-in-the-next-hours graph), in the constructor order
 * es.zenritec.pss.presentation.BindingInflater inflates it with.
 */
public final class PssRainFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View adShadow;
    public final AdManagerAdViewLayout adView;
    public final ActionImageInfoLayout actionImageInfo;
    public final MaterialCardView card;
    public final BaseToolbar pssToolbar;
    public final ComposeView composeView;

    public PssRainFragmentBinding(ConstraintLayout rootView, View adShadow, AdManagerAdViewLayout adView,
            ActionImageInfoLayout actionImageInfo, MaterialCardView card, BaseToolbar pssToolbar, ComposeView composeView) {
        this.rootView = rootView;
        this.adShadow = adShadow;
        this.adView = adView;
        this.actionImageInfo = actionImageInfo;
        this.card = card;
        this.pssToolbar = pssToolbar;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
