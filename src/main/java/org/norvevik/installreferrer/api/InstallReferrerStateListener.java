/*
 * Adapts a state listener between this package's interface, whose callbacks carry a 2 suffix, and
 * the matching listener interfaces of the HMS ads and Android install-referrer libraries.
 * asGListener and asHListener produce the library form: an XGettable implementation hands back its
 * wrapped instance, and any other implementation is wrapped in a new anonymous forwarder on every
 * call. XImpl goes the other way: it holds a boxed library listener and routes each callback to
 * the instance that GlobalEnvSetting.isHms() selects.
 */
package org.norvevik.installreferrer.api;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

public interface InstallReferrerStateListener extends XInterface {

    void onInstallReferrerServiceDisconnected2();

    void onInstallReferrerSetupFinished2(int responseCode);

    /**
     * For an XGettable, returns the stored G instance without a check, so a null instance comes
     * back as null. If the instance holds another type, the cast throws ClassCastException.
     */
    default com.android.installreferrer.api.InstallReferrerStateListener asGListener() {
        if (this instanceof XGettable) {
            return (com.android.installreferrer.api.InstallReferrerStateListener) ((XGettable) this).getGInstance();
        } else {
            // Each call builds a fresh forwarder, so repeated calls on the same listener return
            // distinct objects that all call back into it.
            return new com.android.installreferrer.api.InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    InstallReferrerStateListener.this.onInstallReferrerSetupFinished2(responseCode);
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    InstallReferrerStateListener.this.onInstallReferrerServiceDisconnected2();
                }
            };
        }
    }

    /**
     * Mirrors asGListener for the HMS interface, using the H instance instead.
     */
    default com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener asHListener() {
        if (this instanceof XGettable) {
            return (com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener) ((XGettable) this).getHInstance();
        } else {
            return new com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    InstallReferrerStateListener.this.onInstallReferrerSetupFinished2(responseCode);
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    InstallReferrerStateListener.this.onInstallReferrerServiceDisconnected2();
                }
            };
        }
    }

    /**
     * Each callback casts getHInstance or getGInstance, whichever isHms selects, so that instance
     * must be a listener of the matching library.
     */
    class XImpl extends XObject implements InstallReferrerStateListener {

        public XImpl(XBox box) {
            super(box);
        }

        @Override
        public void onInstallReferrerServiceDisconnected2() {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener) this.getHInstance()).onInstallReferrerServiceDisconnected()");
                ((com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener) this.getHInstance()).onInstallReferrerServiceDisconnected();
            } else {
                XmsLog.d("XMSRouter", "((com.android.installreferrer.api.InstallReferrerStateListener) this.getGInstance()).onInstallReferrerServiceDisconnected()");
                ((com.android.installreferrer.api.InstallReferrerStateListener) this.getGInstance()).onInstallReferrerServiceDisconnected();
            }
        }

        @Override
        public void onInstallReferrerSetupFinished2(int responseCode) {
            // The response code is passed through unchanged; the codes of the two libraries are
            // not mapped to each other here.
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener) this.getHInstance()).onInstallReferrerSetupFinished(param0)");
                ((com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener) this.getHInstance()).onInstallReferrerSetupFinished(responseCode);
            } else {
                XmsLog.d("XMSRouter", "((com.android.installreferrer.api.InstallReferrerStateListener) this.getGInstance()).onInstallReferrerSetupFinished(param0)");
                ((com.android.installreferrer.api.InstallReferrerStateListener) this.getGInstance()).onInstallReferrerSetupFinished(responseCode);
            }
        }
    }
}
