/*
 * Provides a rewarded video ad type that can be backed by either the GMS RewardedVideoAd or the
 * HMS RewardAd, choosing the backend on every call through GlobalEnvSetting.isHms(). XImpl holds
 * the native objects through XObject and an XBox; most of its methods log the routed call through
 * XmsLog and then invoke the matching native method. Wrapper arguments such as listeners and
 * requests are turned into their native form before the call, and native listeners that come back
 * are wrapped again. The default getters go the other way, producing a native object from any
 * implementation of this interface. For an implementation that is not XGettable, the GMS getter
 * builds a forwarding adapter while the HMS getter returns null.
 */
package org.norvevik.g.ads.reward;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public interface RewardedVideoAd extends org.norvevik.g.utils.XInterface {
    void destroy(Context param0);

    Bundle getAdMetadata();

    String getCustomData();

    String getMediationAdapterClassName();

    RewardedVideoAdListener getRewardedVideoAdListener();

    String getUserId();

    boolean isLoaded();

    /**
     * The PublisherAdRequest overload is not routed: XImpl and the GMS adapter below both throw a
     * RuntimeException for it, so loading must go through the AdRequest overload.
     */
    void loadAd(String param0, org.norvevik.g.ads.doubleclick.PublisherAdRequest param1);

    void pause(Context param0);

    void resume(Context param0);

    void setAdMetadataListener(AdMetadataListener param0);

    void setCustomData(String param0);

    void setImmersiveMode(boolean param0);

    void setRewardedVideoAdListener(RewardedVideoAdListener param0);

    void setUserId(String param0);

    void show();

    void destroy();

    void loadAd(String param0, org.norvevik.g.ads.AdRequest param1);

    void pause();

    void resume();

    /**
     * This is a plain unchecked cast, so a null argument comes back as null and any object that
     * does not implement this interface raises ClassCastException.
     */
    static RewardedVideoAd dynamicCast(Object obj) {
        return (RewardedVideoAd) obj;
    }

    /**
     * A null argument fails the first instanceof test and yields false.
     */
    static boolean isInstance(Object obj) {
        if (!(obj instanceof org.norvevik.g.utils.XInterface)) {
            return false;
        } else if (obj instanceof org.norvevik.g.utils.XGettable) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // The backend is read at call time, so the same object is checked against RewardAd
                // under HMS and against the GMS RewardedVideoAd otherwise.
                return ((org.norvevik.g.utils.XObject) obj).getHInstance() instanceof com.huawei.hms.ads.reward.RewardAd;
            } else {
                return ((org.norvevik.g.utils.XGettable) obj).getGInstance() instanceof com.google.android.gms.ads.reward.RewardedVideoAd;
            }
        } else {
            // An XInterface that holds no native instance counts only if it implements this
            // interface itself.
            return (obj instanceof RewardedVideoAd);
        }
    }

    /**
     * For XGettable objects, this returns the held GMS object through an unchecked cast, so a box
     * holding another type fails here with ClassCastException. Any other implementation gets a new
     * adapter on each call.
     */
    default com.google.android.gms.ads.reward.RewardedVideoAd getGInstanceRewardedVideoAd() {
        if (this instanceof org.norvevik.g.utils.XGettable) {
            return (com.google.android.gms.ads.reward.RewardedVideoAd) ((org.norvevik.g.utils.XGettable) this).getGInstance();
        } else {
            // The adapter keeps no state of its own. Each call goes back to this object, so code
            // that expects the GMS type can drive a plain implementation of this interface.
            return new com.google.android.gms.ads.reward.RewardedVideoAd() {
                @Override
                public void destroy(Context param0) {
                    RewardedVideoAd.this.destroy(param0);
                }

                @Override
                public Bundle getAdMetadata() {
                    return RewardedVideoAd.this.getAdMetadata();
                }

                @Override
                public String getCustomData() {
                    return RewardedVideoAd.this.getCustomData();
                }

                @Override
                public String getMediationAdapterClassName() {
                    return RewardedVideoAd.this.getMediationAdapterClassName();
                }

                @Override
                public com.google.android.gms.ads.reward.RewardedVideoAdListener getRewardedVideoAdListener() {
                    // The interface listener is turned back into its GMS form. A null listener
                    // stays null instead of being wrapped.
                    RewardedVideoAdListener ret = RewardedVideoAd.this.getRewardedVideoAdListener();
                    return ret == null ? null : ret.getGInstanceRewardedVideoAdListener();
                }

                @Override
                public String getUserId() {
                    return RewardedVideoAd.this.getUserId();
                }

                @Override
                public boolean isLoaded() {
                    return RewardedVideoAd.this.isLoaded();
                }

                // This overload has no @Override annotation and throws on every call, the same as
                // XImpl.
                public void loadAd(String param0, PublisherAdRequest param1) {
                    throw new RuntimeException("Not Supported");
                }

                @Override
                public void pause(Context param0) {
                    RewardedVideoAd.this.pause(param0);
                }

                @Override
                public void resume(Context param0) {
                    RewardedVideoAd.this.resume(param0);
                }

                @Override
                public void setAdMetadataListener(com.google.android.gms.ads.reward.AdMetadataListener param0) {
                    // The incoming GMS listener is placed in the first XBox slot with the second
                    // slot null, then wrapped as an AdMetadataListener so that the interface
                    // method receives its own type.
                    RewardedVideoAd.this.setAdMetadataListener(param0 == null ? null : new AdMetadataListener(new org.norvevik.g.utils.XBox(param0, null)));
                }

                @Override
                public void setCustomData(String param0) {
                    RewardedVideoAd.this.setCustomData(param0);
                }

                @Override
                public void setImmersiveMode(boolean param0) {
                    RewardedVideoAd.this.setImmersiveMode(param0);
                }

                @Override
                public void setRewardedVideoAdListener(com.google.android.gms.ads.reward.RewardedVideoAdListener param0) {
                    // The GMS listener is boxed in the first slot and wrapped in
                    // RewardedVideoAdListener.XImpl. Passing null forwards null rather than a
                    // wrapper around nothing.
                    RewardedVideoAd.this.setRewardedVideoAdListener(param0 == null ? null : new RewardedVideoAdListener.XImpl(new org.norvevik.g.utils.XBox(param0, null)));
                }

                @Override
                public void setUserId(String param0) {
                    RewardedVideoAd.this.setUserId(param0);
                }

                @Override
                public void show() {
                    RewardedVideoAd.this.show();
                }

                @Override
                public void destroy() {
                    RewardedVideoAd.this.destroy();
                }

                @Override
                public void loadAd(String param0, AdRequest param1) {
                    // The GMS AdRequest is boxed in the first slot and wrapped as the package's
                    // AdRequest, and null is passed through unchanged.
                    RewardedVideoAd.this.loadAd(param0, param1 == null ? null : new org.norvevik.g.ads.AdRequest(new org.norvevik.g.utils.XBox(param1, null)));
                }

                @Override
                public void pause() {
                    RewardedVideoAd.this.pause();
                }

                @Override
                public void resume() {
                    RewardedVideoAd.this.resume();
                }
            };
        }
    }

    /**
     * Only XGettable objects can supply an HMS object. Plain implementations get null, and there
     * is no HMS-side adapter to match the GMS one.
     */
    default com.huawei.hms.ads.reward.RewardAd getHInstanceRewardedVideoAd() {
        if (this instanceof org.norvevik.g.utils.XGettable) {
            return (com.huawei.hms.ads.reward.RewardAd) ((org.norvevik.g.utils.XGettable) this).getHInstance();
        } else {
            return null;
        }
    }

    /**
     * Picks the native form for the active backend. For example, with HMS active and a plain
     * implementation, the result is null. With GMS active, the result is either the held object or
     * a fresh adapter.
     */
    default Object getZInstanceRewardedVideoAd() {
        if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            return this.getHInstanceRewardedVideoAd();
        } else {
            return this.getGInstanceRewardedVideoAd();
        }
    }


    /**
     * Every method casts getHInstance() to RewardAd when HMS is active and getGInstance() to the
     * GMS RewardedVideoAd otherwise. The box must therefore hold the right native type for the
     * active backend, or the first routed call fails with ClassCastException.
     */
    public static class XImpl extends org.norvevik.g.utils.XObject implements RewardedVideoAd {
        /**
         * The box carries the native objects. In this file, GMS objects go in the first XBox slot
         * and HMS objects in the second, as in new XBox(ret, null) and new XBox(null, ret).
         */
        public XImpl(org.norvevik.g.utils.XBox param0) {
            super(param0);
        }

        @Override
        public void destroy(Context param0) {
            // The backend check is repeated in each method rather than stored, so routing follows
            // the setting as it is at the moment of the call.
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).destroy(param0)");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).destroy(param0);
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).destroy(param0)");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).destroy(param0);
            }
        }

        @Override
        public Bundle getAdMetadata() {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // The HMS names differ from the GMS ones: ad metadata is getMetadata, custom data
                // is getData/setData, immersive mode is setImmersive, and the metadata listener
                // setter is setOnMetadataChangedListener.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).getMetadata()");
                return ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).getMetadata();
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getAdMetadata()");
                return ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getAdMetadata();
            }
        }

        @Override
        public String getCustomData() {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).getData()");
                return ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).getData();
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getCustomData()");
                return ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getCustomData();
            }
        }

        @Override
        public String getMediationAdapterClassName() {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // RewardAd has no counterpart for the mediation adapter name, so under HMS callers
                // always receive null and must handle it.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.reward.RewardedVideoAd.XImpl.getMediationAdapterClassName()");
                return null;
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getMediationAdapterClassName()");
                return ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getMediationAdapterClassName();
            }
        }

        @Override
        public RewardedVideoAdListener getRewardedVideoAdListener() {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // A non-null HMS listener is boxed in the second slot and wrapped, and this
                // happens on every call, so two calls return distinct wrapper objects around the
                // same native listener.
                com.huawei.hms.ads.reward.RewardAdListener ret = ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).getRewardAdListener();
                return ret == null ? null : new RewardedVideoAdListener.XImpl(new org.norvevik.g.utils.XBox(null, ret));
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getRewardedVideoAdListener()");
                // On the GMS side the native listener goes into the first slot, and a null
                // listener is returned as null.
                com.google.android.gms.ads.reward.RewardedVideoAdListener ret = ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getRewardedVideoAdListener();
                return ret == null ? null : new RewardedVideoAdListener.XImpl(new org.norvevik.g.utils.XBox(ret, null));
            }
        }

        @Override
        public String getUserId() {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).getUserId()");
                return ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).getUserId();
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getUserId()");
                return ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).getUserId();
            }
        }

        @Override
        public boolean isLoaded() {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).isLoaded()");
                return ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).isLoaded();
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).isLoaded()");
                return ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).isLoaded();
            }
        }

        @Override
        public void loadAd(String param0, org.norvevik.g.ads.doubleclick.PublisherAdRequest param1) {
            // This method throws on both backends before anything is logged or routed.
            throw new RuntimeException("Not Supported");
        }

        @Override
        public void pause(Context param0) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).pause(param0)");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).pause(param0);
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).pause(param0)");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).pause(param0);
            }
        }

        @Override
        public void resume(Context param0) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).resume(param0)");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).resume(param0);
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).resume(param0)");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).resume(param0);
            }
        }

        @Override
        public void setAdMetadataListener(AdMetadataListener param0) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // The wrapper's HMS instance is cast to OnMetadataChangedListener before being
                // handed over, and a null wrapper is passed on as null.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setOnMetadataChangedListener(((com.huawei.hms.ads.reward.OnMetadataChangedListener) ((param0) == null ? null : (param0.getHInstance()))))");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setOnMetadataChangedListener(((com.huawei.hms.ads.reward.OnMetadataChangedListener) ((param0) == null ? null : (param0.getHInstance()))));
            } else {
                // On the GMS side the same wrapper supplies its G instance, cast to the GMS
                // AdMetadataListener.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setAdMetadataListener(((com.google.android.gms.ads.reward.AdMetadataListener) ((param0) == null ? null : (param0.getGInstance()))))");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setAdMetadataListener(((com.google.android.gms.ads.reward.AdMetadataListener) ((param0) == null ? null : (param0.getGInstance()))));
            }
        }

        @Override
        public void setCustomData(String param0) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // Custom data maps to RewardAd.setData under HMS and to setCustomData under GMS,
                // and the string is passed unchanged.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setData(param0)");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setData(param0);
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setCustomData(param0)");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setCustomData(param0);
            }
        }

        @Override
        public void setImmersiveMode(boolean param0) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // The flag goes to setImmersive on HMS and setImmersiveMode on GMS.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setImmersive(param0)");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setImmersive(param0);
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setImmersiveMode(param0)");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setImmersiveMode(param0);
            }
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener param0) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // The listener wrapper converts itself through
                // getHInstanceRewardedVideoAdListener, so any implementation of the listener
                // interface can be passed, not only XImpl.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setRewardAdListener(((param0) == null ? null : (param0.getHInstanceRewardedVideoAdListener())))");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setRewardAdListener(((param0) == null ? null : (param0.getHInstanceRewardedVideoAdListener())));
            } else {
                // Under GMS the wrapper's getGInstanceRewardedVideoAdListener supplies the native
                // listener, and null clears nothing extra here; it is simply forwarded.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setRewardedVideoAdListener(((param0) == null ? null : (param0.getGInstanceRewardedVideoAdListener())))");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setRewardedVideoAdListener(((param0) == null ? null : (param0.getGInstanceRewardedVideoAdListener())));
            }
        }

        @Override
        public void setUserId(String param0) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // The user id setter has the same name on both backends, and the value is passed
                // through unchanged.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setUserId(param0)");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).setUserId(param0);
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setUserId(param0)");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).setUserId(param0);
            }
        }

        @Override
        public void show() {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // Showing is routed only; whether an ad is ready is not checked here, so callers
                // can use isLoaded first.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).show()");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).show();
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).show()");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).show();
            }
        }

        @Override
        public void destroy() {
            // The no-argument destroy routes like the Context overload, calling the native destroy
            // without a Context.
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).destroy()");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).destroy();
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).destroy()");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).destroy();
            }
        }

        @Override
        public void loadAd(String param0, org.norvevik.g.ads.AdRequest param1) {
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                // The request wrapper's HMS instance is cast to AdParam, and a null request is
                // forwarded as null together with the ad unit id.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).loadAd(param0, ((com.huawei.hms.ads.AdParam) ((param1) == null ? null : (param1.getHInstance()))))");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).loadAd(param0, ((com.huawei.hms.ads.AdParam) ((param1) == null ? null : (param1.getHInstance()))));
            } else {
                // Under GMS the wrapper's G instance is cast to the GMS AdRequest before loading.
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).loadAd(param0, ((com.google.android.gms.ads.AdRequest) ((param1) == null ? null : (param1.getGInstance()))))");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).loadAd(param0, ((com.google.android.gms.ads.AdRequest) ((param1) == null ? null : (param1.getGInstance()))));
            }
        }

        @Override
        public void pause() {
            // The no-argument pause mirrors pause(Context), calling the native pause without a
            // Context on whichever backend is active.
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).pause()");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).pause();
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).pause()");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).pause();
            }
        }

        @Override
        public void resume() {
            // The no-argument resume mirrors resume(Context) and routes in the same way.
            if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).resume()");
                ((com.huawei.hms.ads.reward.RewardAd) this.getHInstance()).resume();
            } else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).resume()");
                ((com.google.android.gms.ads.reward.RewardedVideoAd) this.getGInstance()).resume();
            }
        }
    }
}
