/*
 * Routes video-ad playback control and lifecycle events either to the HMS ads SDK or to the Google
 * Mobile Ads SDK, chosen on each call by GlobalEnvSetting.isHms(). VideoController holds a boxed
 * platform controller and forwards each call to the matching SDK method, logging the call text
 * first under the "XMSRouter" tag. VideoLifecycleCallbacks works in two modes. When it wraps a
 * platform listener, it forwards events to that listener. When an app subclass is built with the
 * no-argument constructor, it installs a GImpl or HImpl adapter that the SDK calls and that calls
 * back into the subclass. Listeners pass between the two sides through setVideoLifecycleCallbacks
 * and getVideoLifecycleCallbacks.
 */
package org.norvevik.g.ads;

import com.huawei.hms.ads.VideoOperator;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

/**
 * Holds the platform controller in the XBox given to the constructor. Every instance method below
 * casts that boxed object to the type for the current platform. A box holding the other platform's
 * type therefore throws ClassCastException, and an empty slot throws NullPointerException when the
 * method is invoked.
 */
public final class VideoController extends XObject {
    public VideoController(XBox xBox) {
        super(xBox);
    }

    /**
     * A plain cast with no platform check, unlike isInstance: null comes back as null, and any
     * object that is not a VideoController throws ClassCastException.
     */
    public static VideoController dynamicCast(Object object) {
        return (VideoController) object;
    }

    /**
     * Checks the boxed platform object rather than the wrapper's own class, so any XGettable whose
     * inner instance is a controller of the active platform's type counts. A null argument fails
     * the first instanceof and returns false.
     */
    public static boolean isInstance(Object object) {
        if (!(object instanceof XGettable)) {
            return false;
        }
        // The setting is read on every call rather than stored, so this check and all forwarding
        // methods follow whatever it returns at that moment.
        if (GlobalEnvSetting.isHms()) {
            return ((XGettable)object).getHInstance() instanceof com.huawei.hms.ads.VideoOperator;
        } else {
            return ((XGettable)object).getGInstance() instanceof com.google.android.gms.ads.VideoController;
        }
    }

    /**
     * Reads the listener currently set on the platform controller and wraps it in a new XImpl on
     * each call, so two calls give different wrapper objects for the same listener. The HMS
     * listener goes in the second slot of the box and the Google one in the first. If the listener
     * was installed from an app subclass, it is a GImpl or HImpl, and the returned XImpl forwards
     * events to it, which then reach the subclass again.
     */
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).getVideoLifecycleListener()");
            com.huawei.hms.ads.VideoOperator.VideoLifecycleListener param = ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).getVideoLifecycleListener();
            // When no listener is set, the result is null rather than an empty wrapper.
            if (param == null) {
                return null;
            }
            return new VideoLifecycleCallbacks.XImpl(new XBox(null, param));
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).getVideoLifecycleCallbacks()");
            com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks param = ((com.google.android.gms.ads.VideoController) this.getGInstance()).getVideoLifecycleCallbacks();
            if (param == null) {
                return null;
            }
            return new VideoLifecycleCallbacks.XImpl(new XBox(param, null));
        }
    }

    /**
     * Unwraps the callbacks to their inner platform listener and installs it; a null argument
     * passes null through and clears the listener. The cast requires the callbacks to have been
     * built for the platform that is active now, for example through the no-argument constructor,
     * which picks HImpl or GImpl by the same setting.
     */
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).setVideoLifecycleListener(((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).setVideoLifecycleListener((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) ((callbacks) == null ? null : (callbacks.getHInstance())));
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).setVideoLifecycleCallbacks(((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.VideoController) this.getGInstance()).setVideoLifecycleCallbacks((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) ((callbacks) == null ? null : (callbacks.getGInstance())));
        }
    }

    /**
     * The two SDKs name this query differently (hasVideo on HMS, hasVideoContent on Google), and
     * the result is returned unchanged.
     */
    public final boolean hasVideoContent() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).hasVideo()");
            return ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).hasVideo();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).hasVideoContent()");
            return ((com.google.android.gms.ads.VideoController) this.getGInstance()).hasVideoContent();
        }
    }

    /**
     * Control calls keep no state here, so repeated or out-of-order play, pause and stop calls
     * behave as the platform SDK decides.
     */
    public final void play() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).play()");
            ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).play();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).play()");
            ((com.google.android.gms.ads.VideoController) this.getGInstance()).play();
        }
    }

    public final void stop() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).stop()");
            ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).stop();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).stop()");
            ((com.google.android.gms.ads.VideoController) this.getGInstance()).stop();
        }
    }

    public final void pause() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).pause()");
            ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).pause();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).pause()");
            ((com.google.android.gms.ads.VideoController) this.getGInstance()).pause();
        }
    }

    /**
     * Maps to isClickToFullScreenEnabled on HMS and to isClickToExpandEnabled on Google.
     */
    public final boolean isClickToExpandEnabled() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).isClickToFullScreenEnabled()");
            return ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).isClickToFullScreenEnabled();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).isClickToExpandEnabled()");
            return ((com.google.android.gms.ads.VideoController) this.getGInstance()).isClickToExpandEnabled();
        }
    }

    /**
     * Maps to isCustomizeOperateEnabled on HMS and to isCustomControlsEnabled on Google.
     */
    public final boolean isCustomControlsEnabled() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).isCustomizeOperateEnabled()");
            return ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).isCustomizeOperateEnabled();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).isCustomControlsEnabled()");
            return ((com.google.android.gms.ads.VideoController) this.getGInstance()).isCustomControlsEnabled();
        }
    }

    public final boolean isMuted() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).isMuted()");
            return ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).isMuted();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).isMuted()");
            return ((com.google.android.gms.ads.VideoController) this.getGInstance()).isMuted();
        }
    }

    /**
     * The flag is passed straight through; the log text shows it as param0, not as its value.
     */
    public final void mute(boolean muted) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).mute(param0)");
            ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).mute(muted);
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).mute(param0)");
            ((com.google.android.gms.ads.VideoController) this.getGInstance()).mute(muted);
        }
    }

    /**
     * The float comes straight from the platform SDK, with no conversion or default.
     */
    public final float getAspectRatio() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator) this.getHInstance()).getAspectRatio()");
            return ((com.huawei.hms.ads.VideoOperator) this.getHInstance()).getAspectRatio();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController) this.getGInstance()).getAspectRatio()");
            return ((com.google.android.gms.ads.VideoController) this.getGInstance()).getAspectRatio();
        }
    }

    /**
     * Base for video lifecycle listeners in both modes. The wrapper flag picks the mode: it is
     * true when the object is built from an XBox around an existing platform listener, and false
     * when an app subclass is built with the no-argument constructor.
     */
    public static abstract class VideoLifecycleCallbacks extends XObject {
        public VideoLifecycleCallbacks(XBox xBox) {
            super(xBox);
        }

        /**
         * An unchecked cast: null passes through, and any other type throws ClassCastException.
         */
        public static VideoLifecycleCallbacks dynamicCast(Object object) {
            return (VideoLifecycleCallbacks) object;
        }

        /**
         * Same test as VideoController.isInstance, applied to the listener types of each platform.
         */
        public static boolean isInstance(Object object) {
            if (!(object instanceof XGettable)) {
                return false;
            }

            if (GlobalEnvSetting.isHms()) {
                return ((XGettable) object).getHInstance() instanceof com.huawei.hms.ads.VideoOperator.VideoLifecycleListener;
            } else {
                return ((XGettable) object).getGInstance() instanceof com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;
            }
        }

        /**
         * In wrapper mode the event goes to the wrapped platform listener. Otherwise this body
         * runs only when a subclass has not overridden the method. The SDK calls GImpl.onVideoEnd,
         * which calls this method, which then calls onVideoEndCallSuper to reach the SDK's own
         * default. Calling the adapter's onVideoEnd here instead would loop back into this method
         * without end.
         */
        public void onVideoEnd() {
            if (wrapper) {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoEnd()");
                    ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoEnd();
                } else {
                    XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoEnd()");
                    ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoEnd();
                }
            } else {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance())).onVideoEndCallSuper()");
                    ((HImpl) (com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoEndCallSuper();
                } else {
                    XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance())).onVideoEndCallSuper()");
                    ((GImpl) (com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoEndCallSuper();
                }
            }
        }

        /**
         * Same two-mode dispatch as onVideoEnd; the mute flag reaches the platform listener or the
         * SDK default unchanged.
         */
        public void onVideoMute(boolean muted) {
            if (wrapper) {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoMute(param0)");
                    ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoMute(muted);
                } else {
                    XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoMute(param0)");
                    ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoMute(muted);
                }
            } else {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance())).onVideoMuteCallSuper(param0)");
                    ((HImpl) (com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoMuteCallSuper(muted);
                } else {
                    XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance())).onVideoMuteCallSuper(param0)");
                    ((GImpl) (com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoMuteCallSuper(muted);
                }
            }
        }

        /**
         * Same two-mode dispatch as onVideoEnd, for the pause event.
         */
        public void onVideoPause() {
            if (wrapper) {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoPause()");
                    ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoPause();
                } else {
                    XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoPause()");
                    ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoPause();
                }
            } else {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance())).onVideoPauseCallSuper()");
                    ((HImpl) (com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoPauseCallSuper();
                } else {
                    XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance())).onVideoPauseCallSuper()");
                    ((GImpl) (com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoPauseCallSuper();
                }
            }
        }

        /**
         * Same two-mode dispatch as onVideoEnd, for the play event.
         */
        public void onVideoPlay() {
            if (wrapper) {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoPlay()");
                    ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoPlay();
                } else {
                    XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoPlay()");
                    ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoPlay();
                }
            } else {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance())).onVideoPlayCallSuper()");
                    ((HImpl) (com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoPlayCallSuper();
                } else {
                    XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance())).onVideoPlayCallSuper()");
                    ((GImpl) (com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoPlayCallSuper();
                }
            }
        }

        /**
         * Same two-mode dispatch as onVideoEnd, for the start event.
         */
        public void onVideoStart() {
            if (wrapper) {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoStart()");
                    ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoStart();
                } else {
                    XmsLog.d("XMSRouter", "((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoStart()");
                    ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoStart();
                }
            } else {
                if (GlobalEnvSetting.isHms()) {
                    XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance())).onVideoStartCallSuper()");
                    ((HImpl) (com.huawei.hms.ads.VideoOperator.VideoLifecycleListener) this.getHInstance()).onVideoStartCallSuper();
                } else {
                    XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance())).onVideoStartCallSuper()");
                    ((GImpl) (com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks) this.getGInstance()).onVideoStartCallSuper();
                }
            }
        }

        /**
         * Used by app subclasses. It creates the adapter for the active platform and stores it as
         * this object's platform instance, so passing this object to setVideoLifecycleCallbacks
         * installs the adapter. Field initializers run after super(null) and before this body, so
         * wrapper starts true and the assignment below leaves it false.
         */
        public VideoLifecycleCallbacks() {
            super(null);
            if (GlobalEnvSetting.isHms()) {
                this.setHInstance(new HImpl());
            } else {
                this.setGInstance(new GImpl());
            }
            // Only this constructor clears the flag, which sends events to the subclass through
            // the adapter rather than forwarding them to a wrapped listener.
            this.wrapper = false;
        }

        /**
         * Defaults to true, so every instance built through the XBox constructor, XImpl included,
         * forwards events instead of falling back to adapter defaults.
         */
        private boolean wrapper = true;

        /**
         * Concrete subclass used to wrap listeners read back from the platform. It overrides
         * nothing and keeps wrapper true, so every event takes the forwarding branch.
         */
        public static class XImpl extends VideoLifecycleCallbacks {
            public XImpl(XBox box) {
                super(box);
            }
        }

        /**
         * An inner, non-static class, so each adapter is tied to the VideoLifecycleCallbacks that
         * created it. Each SDK override calls the outer method, where a subclass can handle the
         * event. Each CallSuper method reaches the Google base class's own implementation, which
         * the outer default uses to end the chain.
         */
        public class GImpl extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
            @Override
            public void onVideoStart() {
                VideoLifecycleCallbacks.this.onVideoStart();
            }

            /**
             * Called only from the outer default, when no subclass override exists.
             */
            public void onVideoStartCallSuper() {
                super.onVideoStart();
            }

            @Override
            public void onVideoPlay() {
                VideoLifecycleCallbacks.this.onVideoPlay();
            }

            public void onVideoPlayCallSuper() {
                super.onVideoPlay();
            }

            @Override
            public void onVideoPause() {
                VideoLifecycleCallbacks.this.onVideoPause();
            }

            public void onVideoPauseCallSuper() {
                super.onVideoPause();
            }

            @Override
            public void onVideoEnd() {
                VideoLifecycleCallbacks.this.onVideoEnd();
            }

            public void onVideoEndCallSuper() {
                super.onVideoEnd();
            }

            @Override
            public void onVideoMute(boolean muted) {
                // The mute flag reaches the outer method unchanged.
                VideoLifecycleCallbacks.this.onVideoMute(muted);
            }

            public void onVideoMuteCallSuper(boolean muted) {
                super.onVideoMute(muted);
            }
        }

        /**
         * The HMS counterpart of GImpl, pairing an override with a CallSuper method for each event
         * in the same way, so the outer two-mode dispatch works the same on both platforms.
         */
        public class HImpl extends com.huawei.hms.ads.VideoOperator.VideoLifecycleListener {
            @Override
            public void onVideoStart() {
                VideoLifecycleCallbacks.this.onVideoStart();
            }

            /**
             * Called only from the outer default; it ends the chain at the HMS listener's own
             * implementation.
             */
            public void onVideoStartCallSuper() {
                super.onVideoStart();
            }

            @Override
            public void onVideoPlay() {
                VideoLifecycleCallbacks.this.onVideoPlay();
            }

            public void onVideoPlayCallSuper() {
                super.onVideoPlay();
            }

            @Override
            public void onVideoPause() {
                VideoLifecycleCallbacks.this.onVideoPause();
            }

            public void onVideoPauseCallSuper() {
                super.onVideoPause();
            }

            @Override
            public void onVideoEnd() {
                VideoLifecycleCallbacks.this.onVideoEnd();
            }

            public void onVideoEndCallSuper() {
                super.onVideoEnd();
            }

            @Override
            public void onVideoMute(boolean muted) {
                // The mute flag reaches the outer method unchanged, as in GImpl.
                VideoLifecycleCallbacks.this.onVideoMute(muted);
            }

            public void onVideoMuteCallSuper(boolean muted) {
                super.onVideoMute(muted);
            }
        }
    }
}
