/*
 * Holds the one-time result of loading the configured tag URL and passes it on to observers.
 * AdManager moves the state from UNSTARTED to PENDING when it launches the load task. onComplete
 * records success, marks the state COMPLETE and posts a callback to every registered observer
 * through the handler. A destroy event clears the static instance.
 */
package com.jwplayer.ima;

import android.os.Handler;

import com.jwplayer.ima.config.ImaConfig;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleObserver2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AdTagLoader implements AdPlaybackListener, LifecycleObserver2 {

    public static AdTagLoader instance;
    public final Handler handler;
    public final String tagUrl;
    public final CopyOnWriteArraySet observers = new CopyOnWriteArraySet<>();
    public State state = State.UNSTARTED;
    public boolean succeeded = false;

    public AdTagLoader(LifecycleEventDispatcher dispatcher, Handler handler1, ImaConfig config,
                       String str1) {
        handler = handler1;
        tagUrl = str1;
        dispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
    }

    @Override
    public final void onComplete(boolean succeeded) {
        this.succeeded = succeeded;
        state = State.COMPLETE;
        // Observers that arrive after this loop get the result because AdManager posts to them
        // directly once the state is COMPLETE.
        for (AdPlaybackListener listener : (CopyOnWriteArraySet<AdPlaybackListener>) observers) {
            PoiCallbackAdapter callback = new PoiCallbackAdapter(this, listener, 0);
            handler.post(callback);
        }
    }

    @Override
    public final void onDestroy() {
        instance = null;
    }

    public enum State {
        UNSTARTED,
        PENDING,
        COMPLETE
    }
}
