/*
 * Wraps the environment's native ad tracking object: an HMS NativeAdMonitor in HMS mode, otherwise
 * a GMS NativeAdViewHolder, both built from the same ad view and asset view maps. Each method
 * reads GlobalEnvSetting.isHms() again and forwards to the matching object, unwrapping ad
 * arguments to their library instances. The environment read at construction decides which
 * instance exists, so it must stay the same for later calls.
 */
package org.norvevik.g.ads.formats;

import android.view.View;

import java.util.Map;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

public final class NativeAdViewHolder extends XObject {
    /**
     * Adopts library instances already held in box.
     */
    public NativeAdViewHolder(XBox box) {
        super(box);
    }

    /**
     * Passes a null box to XObject, then stores one new library object for the current
     * environment; the three arguments go unchanged to its constructor.
     */
    public NativeAdViewHolder(View adView, Map<String, View> assetViews, Map<String, View> previouslySetAssetViewMap) {
        super((XBox)null);
        if (GlobalEnvSetting.isHms()) {
            this.setHInstance(new com.huawei.hms.ads.nativead.NativeAdMonitor(adView, assetViews, previouslySetAssetViewMap));
        } else {
            this.setGInstance(new com.google.android.gms.ads.formats.NativeAdViewHolder(adView, assetViews, previouslySetAssetViewMap));
        }

    }

    /**
     * Always throws RuntimeException, in either environment, without touching the wrapped object.
     */
    public final void setClickConfirmingView(View view) {
        throw new RuntimeException("Not Supported");
    }

    /**
     * A null ad is passed on as null; otherwise the ad's instance for the current environment is
     * cast to that library's NativeAd.
     */
    public final void setNativeAd(NativeAd nativeAd) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdMonitor) this.getHInstance()).setNativeAd(((com.huawei.hms.ads.nativead.NativeAd) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.nativead.NativeAdMonitor)this.getHInstance()).setNativeAd((com.huawei.hms.ads.nativead.NativeAd)(nativeAd == null ? null : nativeAd.getHInstance()));
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.NativeAdViewHolder) this.getGInstance()).setNativeAd(((com.google.android.gms.ads.formats.NativeAd) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.formats.NativeAdViewHolder)this.getGInstance()).setNativeAd((com.google.android.gms.ads.formats.NativeAd)(nativeAd == null ? null : nativeAd.getGInstance()));
        }

    }

    /**
     * In HMS mode the UnifiedNativeAd's instance is cast to the same HMS NativeAd as in the other
     * overload, so both overloads reach one HMS method; only the GMS branch keeps the types apart.
     */
    public final void setNativeAd(UnifiedNativeAd ad) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdMonitor) this.getHInstance()).setNativeAd(((com.huawei.hms.ads.nativead.NativeAd) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.nativead.NativeAdMonitor)this.getHInstance()).setNativeAd((com.huawei.hms.ads.nativead.NativeAd)(ad == null ? null : ad.getHInstance()));
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.NativeAdViewHolder) this.getGInstance()).setNativeAd(((com.google.android.gms.ads.formats.UnifiedNativeAd) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.formats.NativeAdViewHolder)this.getGInstance()).setNativeAd((com.google.android.gms.ads.formats.UnifiedNativeAd)(ad == null ? null : ad.getGInstance()));
        }

    }

    /**
     * In HMS mode this maps to NativeAdMonitor.unregister().
     */
    public final void unregisterNativeAd() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdMonitor) this.getHInstance()).unregister()");
            ((com.huawei.hms.ads.nativead.NativeAdMonitor)this.getHInstance()).unregister();
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.NativeAdViewHolder) this.getGInstance()).unregisterNativeAd()");
            ((com.google.android.gms.ads.formats.NativeAdViewHolder)this.getGInstance()).unregisterNativeAd();
        }

    }

    /**
     * Plain cast: null gives null, and any other type throws ClassCastException.
     */
    public static NativeAdViewHolder dynamicCast(Object object) {
        return (NativeAdViewHolder)object;
    }

    /**
     * Checks the underlying instance for the current environment rather than the Java type; null
     * and non-XGettable objects give false.
     */
    public static boolean isInstance(Object object) {
        if (object instanceof XGettable) {
            boolean result;
            if (GlobalEnvSetting.isHms()) {
                result = ((XGettable)object).getHInstance() instanceof com.huawei.hms.ads.nativead.NativeAdMonitor;
            } else {
                result = ((XGettable)object).getGInstance() instanceof com.google.android.gms.ads.formats.NativeAdViewHolder;
            }

            return result;
        } else {
            return false;
        }
    }
}
