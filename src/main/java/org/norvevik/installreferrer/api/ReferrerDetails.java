/*
 * Exposes install referrer details (the referrer string and the click and install-begin timestamps
 * in seconds) through one class over either the HMS ads or the Android install-referrer
 * ReferrerDetails. Each getter picks a mode from the delegating field and then a library from
 * GlobalEnvSetting.isHms(). In delegating mode it calls the public getter of the wrapped library
 * instance. Otherwise it casts that instance to this class's HImpl or GImpl and calls a
 * super-prefixed method that reaches the library base class directly. The HImpl overrides route
 * library-side calls back to the owner's 2-suffixed getters, and the super methods let the other
 * path reach the base implementation without passing through those overrides again.
 */
package org.norvevik.installreferrer.api;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

public class ReferrerDetails extends XObject {

    /**
     * Selects the route for all three getters. When false, the wrapped instance must be an inner
     * HImpl or GImpl, or the cast throws ClassCastException.
     */
    private boolean delegating;

    /**
     * Because the constructor is protected, instances come only from this package or from
     * subclasses. The base receives a null box, and no library instance is set here.
     */
    protected ReferrerDetails() {
        super(null);
    }

    public long getInstallBeginTimestampSeconds2() {
        if (delegating) {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance()).getInstallBeginTimestampSeconds()");
                return ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance()).getInstallBeginTimestampSeconds();
            } else {
                XmsLog.d("XMSRouter", "((com.android.installreferrer.api.ReferrerDetails) this.getGInstance()).getInstallBeginTimestampSeconds()");
                return ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance()).getInstallBeginTimestampSeconds();
            }
        } else {
            // The super call skips HImpl's override, which forwards to owner. When owner is this
            // object, calling that override would re-enter this method without end.
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance())).getInstallBeginTimestampSecondsCallSuper()");
                return ((HImpl) ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance())).superGetInstallBeginTimestampSeconds();
            } else {
                XmsLog.d("XMSRouter", "((GImpl) ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance())).getInstallBeginTimestampSecondsCallSuper()");
                return ((GImpl) ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance())).superGetInstallBeginTimestampSeconds();
            }
        }
    }

    /**
     * Uses the same two-level choice as the timestamp getter. The string is returned exactly as
     * the chosen library gives it, including null.
     */
    public String getInstallReferrer2() {
        if (delegating) {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance()).getInstallReferrer()");
                return ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance()).getInstallReferrer();
            } else {
                XmsLog.d("XMSRouter", "((com.android.installreferrer.api.ReferrerDetails) this.getGInstance()).getInstallReferrer()");
                return ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance()).getInstallReferrer();
            }
        } else {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance())).getInstallReferrerCallSuper()");
                return ((HImpl) ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance())).superGetInstallReferrer();
            } else {
                XmsLog.d("XMSRouter", "((GImpl) ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance())).getInstallReferrerCallSuper()");
                return ((GImpl) ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance())).superGetInstallReferrer();
            }
        }
    }

    /**
     * The click time in seconds is routed the same way, and the value is not converted between the
     * libraries.
     */
    public long getReferrerClickTimestampSeconds2() {
        if (delegating) {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance()).getReferrerClickTimestampSeconds()");
                return ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance()).getReferrerClickTimestampSeconds();
            } else {
                XmsLog.d("XMSRouter", "((com.android.installreferrer.api.ReferrerDetails) this.getGInstance()).getReferrerClickTimestampSeconds()");
                return ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance()).getReferrerClickTimestampSeconds();
            }
        } else {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance())).getReferrerClickTimestampSecondsCallSuper()");
                return ((HImpl) ((com.huawei.hms.ads.installreferrer.api.ReferrerDetails) this.getHInstance())).superGetReferrerClickTimestampSeconds();
            } else {
                XmsLog.d("XMSRouter", "((GImpl) ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance())).getReferrerClickTimestampSecondsCallSuper()");
                return ((GImpl) ((com.android.installreferrer.api.ReferrerDetails) this.getGInstance())).superGetReferrerClickTimestampSeconds();
            }
        }
    }

    /**
     * HMS-side subclass whose overrides hand every getter to owner, so library code that asks it
     * for details receives the wrapper's answers.
     */
    private class HImpl extends com.huawei.hms.ads.installreferrer.api.ReferrerDetails {
        /**
         * Must be set before any override runs; a null owner makes each override throw
         * NullPointerException.
         */
        ReferrerDetails owner;

        @Override
        public long getInstallBeginTimestampSeconds() {
            return owner.getInstallBeginTimestampSeconds2();
        }

        @Override
        public String getInstallReferrer() {
            return owner.getInstallReferrer2();
        }

        @Override
        public long getReferrerClickTimestampSeconds() {
            return owner.getReferrerClickTimestampSeconds2();
        }

        /**
         * Reaches the HMS base implementation directly, bypassing the override above that forwards
         * to owner.
         */
        public long superGetInstallBeginTimestampSeconds() {
            return super.getInstallBeginTimestampSeconds();
        }

        public String superGetInstallReferrer() {
            return super.getInstallReferrer();
        }

        public long superGetReferrerClickTimestampSeconds() {
            return super.getReferrerClickTimestampSeconds();
        }

        /**
         * Passes null to the HMS base constructor and leaves owner unset.
         */
        protected HImpl() {
            super(null);
        }
    }

    /**
     * Android-side subclass with no overrides, so its super methods and its public getters reach
     * the same base implementation.
     */
    private class GImpl extends com.android.installreferrer.api.ReferrerDetails {
        public long superGetInstallBeginTimestampSeconds() {
            return super.getInstallBeginTimestampSeconds();
        }

        public String superGetInstallReferrer() {
            return super.getInstallReferrer();
        }

        public long superGetReferrerClickTimestampSeconds() {
            return super.getReferrerClickTimestampSeconds();
        }
    }
}
