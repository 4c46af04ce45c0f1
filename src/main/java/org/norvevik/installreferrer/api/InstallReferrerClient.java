/*
 * Presents one install-referrer client over either the HMS ads library or the Android
 * install-referrer library, chosen by GlobalEnvSetting.isHms(). The constructor stores a matching
 * inner adapter as the H or G instance of the XObject base, and XImpl logs each connection call
 * and then routes it to that instance. Outgoing listeners are converted with asHListener or
 * asGListener, and the HMS adapter turns incoming calls back into this class's 2-suffixed methods.
 * The flag is read on every call but only one instance is stored, so the flag must not change
 * after construction.
 */
package org.norvevik.installreferrer.api;

import android.os.RemoteException;

import java.io.IOException;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

public abstract class InstallReferrerClient extends XObject {

    /**
     * True only while the constructor runs; it is cleared as the constructor's last step.
     */
    private boolean constructing = true;

    /**
     * Sets exactly one of the two instances, matching the value of the flag at construction time.
     */
    public InstallReferrerClient() {
        super(null);

        if (GlobalEnvSetting.isHms()) {
            setHInstance(new HImpl());
        } else {
            setGInstance(new GImpl());
        }

        constructing = false;
    }

    public abstract boolean isReady2();

    public abstract void startConnection2(InstallReferrerStateListener listener);

    public abstract void endConnection2();

    public static final class Builder extends XObject {
        protected Builder() {
            super(null);
        }
    }

    /**
     * Each method casts the stored instance to the library type that isHms selects, so an instance
     * of the other type throws ClassCastException.
     */
    public static class XImpl extends InstallReferrerClient {
        @Override
        public void endConnection2() {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.installreferrer.api.InstallReferrerClient) this.getHInstance()).endConnection()");
                ((com.huawei.hms.ads.installreferrer.api.InstallReferrerClient) this.getHInstance()).endConnection();
            } else {
                XmsLog.d("XMSRouter", "((com.android.installreferrer.api.InstallReferrerClient) this.getGInstance()).endConnection()");
                ((com.android.installreferrer.api.InstallReferrerClient) this.getGInstance()).endConnection();
            }
        }

        @Override
        public boolean isReady2() {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.installreferrer.api.InstallReferrerClient) this.getHInstance()).isReady()");
                return ((com.huawei.hms.ads.installreferrer.api.InstallReferrerClient) this.getHInstance()).isReady();
            } else {
                XmsLog.d("XMSRouter", "((com.android.installreferrer.api.InstallReferrerClient) this.getGInstance()).isReady()");
                return ((com.android.installreferrer.api.InstallReferrerClient) this.getGInstance()).isReady();
            }
        }

        @Override
        public void startConnection2(InstallReferrerStateListener listener) {
            // A null listener stays null. Otherwise an XGettable listener supplies its wrapped
            // instance, and any other listener gets a new forwarder.
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.installreferrer.api.InstallReferrerClient) this.getHInstance()).startConnection(((param0) == null ? null : (param0.getHInstanceInstallReferrerStateListener())))");
                ((com.huawei.hms.ads.installreferrer.api.InstallReferrerClient) this.getHInstance()).startConnection((listener == null ? null : (listener.asHListener())));
            } else {
                XmsLog.d("XMSRouter", "((com.android.installreferrer.api.InstallReferrerClient) this.getGInstance()).startConnection(((param0) == null ? null : (param0.getGInstanceInstallReferrerStateListener())))");
                ((com.android.installreferrer.api.InstallReferrerClient) this.getGInstance()).startConnection((listener == null ? null : (listener.asGListener())));
            }
        }
    }

    /**
     * HMS-side adapter bound to the enclosing client; its connection methods call the enclosing
     * object's 2-suffixed methods.
     */
    private class HImpl extends com.huawei.hms.ads.installreferrer.api.InstallReferrerClient {
        @Override
        public com.huawei.hms.ads.installreferrer.api.ReferrerDetails getInstallReferrer() throws RemoteException, IOException {
            throw new RuntimeException("Stub");
        }

        @Override
        public int setInstallReferrer(String key, String value, long timestamp, long referrerClickTimestamp) throws RemoteException, IOException {
            throw new RuntimeException("Stub");
        }

        @Override
        public void endConnection() {
            InstallReferrerClient.this.endConnection2();
        }

        @Override
        public boolean isReady() {
            return InstallReferrerClient.this.isReady2();
        }

        @Override
        public void startConnection(com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener listener) {
            // Boxes an incoming HMS listener into InstallReferrerStateListener.XImpl so that the
            // enclosing method receives this package's listener type.
            InstallReferrerClient.this.startConnection2(listener == null ? null : new InstallReferrerStateListener.XImpl(new XBox(null, listener)));
        }

        public HImpl() {
        }
    }

    /**
     * Android-side counterpart, stored when isHms() is false; it adds no overrides.
     */
    private class GImpl extends com.android.installreferrer.api.InstallReferrerClient {
        public GImpl() {
        }
    }
}
