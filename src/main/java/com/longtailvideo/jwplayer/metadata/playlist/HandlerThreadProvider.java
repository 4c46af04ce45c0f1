/*
 * Lazily supplies the Looper of one process-wide HandlerThread, held in a static ThreadHolder
 * created at class load.
 */
package com.longtailvideo.jwplayer.metadata.playlist;

import android.os.HandlerThread;
import android.os.Looper;

public final class HandlerThreadProvider {

    /**
     * Always a ThreadHolder; getLooper casts it without a check.
     */
    public static final Holder instance;

    static {
        ThreadHolder threadHolder = new ThreadHolder();
        // Null until the first getLooper call starts the thread.
        threadHolder.handlerThread = null;
        instance = threadHolder;
    }

    // Starts the shared handler thread, replacing it if it has died
    public static Looper getLooper() {
        ThreadHolder threadHolder = (ThreadHolder) instance;
        HandlerThread handlerThread = threadHolder.handlerThread;

        if (handlerThread == null) {
            threadHolder.handlerThread =
                    new HandlerThread("JWPlayerHandlerThread");
            threadHolder.handlerThread.start();
        } else {
            // A live thread is reused as is; only a dead one is told to quit and then replaced.
            if (!handlerThread.isAlive()) {
                threadHolder.handlerThread.quitSafely();
                threadHolder.handlerThread =
                        new HandlerThread("JWPlayerHandlerThread");
                threadHolder.handlerThread.start();
            }
        }

        // HandlerThread.getLooper waits until the started thread has prepared its looper, so
        // callers get a usable Looper.
        return threadHolder.handlerThread.getLooper();
    }

    public interface Holder {
    }

    public static final class ThreadHolder implements Holder {
        public HandlerThread handlerThread;
    }
}
