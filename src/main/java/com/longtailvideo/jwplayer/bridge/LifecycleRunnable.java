/*
 * Wraps one web-view lifecycle call, picked by an action code, as a Runnable so the controller can
 * post it to a Handler.
 */
package com.longtailvideo.jwplayer.bridge;

public final class LifecycleRunnable implements Runnable {
    public final int action;
    public final com.longtailvideo.jwplayer.bridge.PlayerController owner;

    public LifecycleRunnable(com.longtailvideo.jwplayer.bridge.PlayerController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                owner.webView.onResume();
                return;
            case 1:
                owner.webView.destroy();
                return;
            // Any code other than 0 or 1 pauses; the controller posts 2 for this.
            default:
                owner.webView.onPause();
                return;
        }
    }
}
