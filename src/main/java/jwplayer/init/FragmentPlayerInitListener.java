package jwplayer.init;

import androidx.fragment.app.Fragment;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.JWPlayerFragment;
import com.jwplayer.pub.api.JWPlayerSupportFragment;

/**
 * Mode 0 expects a JWPlayerFragment and any other mode a JWPlayerSupportFragment; a mismatched
 * fragment throws ClassCastException.
 */
public final class FragmentPlayerInitListener implements JWPlayer.PlayerInitializationListener {
    public final int mode;
    public final Fragment fragment;
    public final JWPlayer.PlayerInitializationListener listener;

    public FragmentPlayerInitListener(Fragment fragment, JWPlayer.PlayerInitializationListener listener, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override // com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener
    public final void onPlayerInitialized(JWPlayer player) {
        // The player is stored in the fragment's player field before the wrapped listener runs, so that
        // listener can already read it from the fragment.
        switch (this.mode) {
            case 0:
                ((JWPlayerFragment) this.fragment).player = player;
                this.listener.onPlayerInitialized(player);
                return;
            default:
                ((JWPlayerSupportFragment) this.fragment).player = player;
                this.listener.onPlayerInitialized(player);
                return;
        }
    }
}
