/*
 * Handles clicks on the VAST ad overlay, with the type fixed at construction choosing the action.
 * Most actions reach the ad through JavaScript evaluated on the player's JS engine: toggling
 * fullscreen and resuming, pausing or resuming on tap, and skipping. Other types toggle the ad
 * controls, or open the ad's click-through link in a new activity and pause playback if it was
 * playing.
 */
package com.jwplayer.ui.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jwplayer.player.AdStateListener;
import com.jwplayer.player.JsBridge;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.viewmodels.AdPresenter;

import java.util.Locale;

public final class VastAdsClickHandler implements View.OnClickListener
{
    // Selects which of the click actions below this listener performs
    public final int type;
    public final VastAdsView view;

    public VastAdsClickHandler(VastAdsView view, int type)
    {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.type) {
            case 0:
                VastAdsView adsView = this.view;
                AdPresenter presenter = adsView.viewModel;
                boolean fullscreen = adsView.isFullscreen;
                // Fullscreen is flipped from the view's own flag, and the ad is then resumed with
                // pauseAd(false).
                presenter.playerModel.setFullscreen(!fullscreen);
                presenter.jsBridge.jsEngine.evaluate("playerInstance.pauseAd(false);", true);
                break;
            case 1:
                presenter = this.view.viewModel;
                // While an ad is playing the tap pauses it, otherwise it resumes it; both calls
                // pass the reason interaction in lowercase.
                if (presenter.adPlaying) {
                    presenter.jsBridge.jsEngine.evaluate("playerInstance.pauseAd(true, {'reason':'" + "interaction".toLowerCase(Locale.US) + "'});", true);
                } else {
                    presenter.jsBridge.jsEngine.evaluate("playerInstance.pauseAd(false, {'reason':'" + "interaction".toLowerCase(Locale.US) + "'});", true);
                }
                break;
            case 2:
                JsBridge bridge = this.view.viewModel.jsBridge;
                bridge.jsEngine.evaluate("playerInstance.skipAd();", true);
                break;
            case 3:
                adsView = this.view;
                // Controls count as shown when the container's visibility is 0 (View.VISIBLE), and
                // the click sets the opposite value.
                boolean controlsShown = adsView.controlsContainer.getVisibility() == 0;
                presenter = adsView.viewModel;
                presenter.controlsVisibility.setValue(!controlsShown);
                if (!controlsShown) {
                    // The auto-hide controller's show() is called only when the controls are being
                    // revealed, not when they are hidden.
                    presenter.autoHideController.show();
                }
                break;
            case 4:
                this.view.viewModel.getClass();
                throw null;
            default:
                presenter = this.view.viewModel;
                AutoHideController controller = presenter.autoHideController;
                // A pending auto-hide callback, if any, is cancelled before the click-through is
                // handled.
                Runnable hideRunnable = controller.hideRunnable;
                if (hideRunnable != null) {
                    controller.handler.removeCallbacks(hideRunnable);
                }
                AdStateListener ad = presenter.adStateListener;
                // Nothing opens unless the ad is clickable and has a non-empty click-through URL;
                // the instream click event is triggered before the link opens.
                if (ad.isClickable) {
                    String url;
                    String clickThroughUrl = ad.clickThroughUrl;
                    if (clickThroughUrl != null && !clickThroughUrl.isEmpty()) {
                        ad.jsBridge.jsEngine.evaluate("playerInstance.get('instream').trigger('instreamClick');", true);
                        url = ad.clickThroughUrl;
                        Intent intent;
                        // Protocol-relative links are opened over https
                        if (url.startsWith("//"))
                        {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https:".concat(url)));
                        } else {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        }
                        intent.addFlags(268435456);
                        ad.context.startActivity(intent);
                        // Playback is paused only if it was playing, and CLICK_THROUGH is recorded
                        // both on the playback state and in the pause call.
                        if (ad.stateHolder.playerState == PlayerState.PLAYING) {
                            PauseReason reason = PauseReason.CLICK_THROUGH;
                            ad.playbackState.pauseReason = reason;
                            ad.playbackController.pause(reason);
                        }
                    }
                }
        }
    }
}
