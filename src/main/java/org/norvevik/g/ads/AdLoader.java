/*
 * Routes native ad loading to Google Mobile Ads or Huawei HMS Ads behind one API.
 * GlobalEnvSetting.isHms() is checked on each call. When it is false, work goes to the Google
 * AdLoader or Builder held as the G instance; when true, it goes to the Huawei NativeAdLoader or
 * Builder held as the H instance. A caller builds a Builder from a context and ad unit id,
 * attaches listeners and options, calls build(), then loadAd or loadAds. Each delegated call is
 * logged first. Arguments are unwrapped to platform objects, with null kept as null, and returned
 * platform objects are rewrapped in fresh XBox wrappers.
 */
package org.norvevik.g.ads;

import android.content.Context;

import org.norvevik.g.ads.doubleclick.PublisherAdRequest;
import org.norvevik.g.ads.formats.NativeAdOptions;
import org.norvevik.g.ads.formats.NativeAppInstallAd;
import org.norvevik.g.ads.formats.NativeContentAd;
import org.norvevik.g.ads.formats.NativeCustomTemplateAd;
import org.norvevik.g.ads.formats.OnPublisherAdViewLoadedListener;
import org.norvevik.g.ads.formats.PublisherAdViewOptions;
import org.norvevik.g.ads.formats.UnifiedNativeAd;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

/**
 * Wraps one platform loader in either the G or the H slot of its XBox. The slot read is chosen by
 * isHms() at call time, not at construction, so the flag must not change while the object is in
 * use. Otherwise the read gets a null or mismatched slot and fails with a NullPointerException or
 * ClassCastException.
 */
public class AdLoader extends XObject {
    /**
     * Each configuring method returns a new Builder wrapping whatever the platform call returned,
     * or null if that value is null, so calls should be chained on the returned value.
     */
    public static class Builder extends XObject {
        /**
         * super(null) leaves the box empty, and only the slot for the current platform is then
         * filled, so the other slot stays unset.
         */
        public Builder(Context context, String adUnitId) {
            super(null);
            if (!GlobalEnvSetting.isHms()) {
                this.setGInstance(new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId));
                return;
            } else {
                this.setHInstance(new com.huawei.hms.ads.nativead.NativeAdLoader.Builder(context, adUnitId));
                return;
            }
        }

        /**
         * Used by the fluent methods to rewrap the builder a platform call returned.
         */
        public Builder(XBox xBox) {
            super((xBox));
        }

        /**
         * A plain cast that throws ClassCastException for any non-Builder and never inspects the
         * wrapped instance.
         */
        public static Builder dynamicCast(Object obj) {
            return (Builder) obj;
        }

        /**
         * True only for an XGettable whose slot for the current platform holds that platform's
         * builder type. Any other object, including null, gives false.
         */
        public static boolean isInstance(Object obj) {
            if (obj instanceof XGettable) {
                if (!GlobalEnvSetting.isHms()) {
                    return (((XGettable) obj).getGInstance() instanceof com.google.android.gms.ads.AdLoader.Builder);
                } else {
                    return (((XGettable) obj).getHInstance() instanceof com.huawei.hms.ads.nativead.NativeAdLoader.Builder);
                }
            } else
                return false;

        }

        /**
         * The platform loader goes into the XBox slot for its platform and the other slot is null,
         * which the AdLoader methods rely on when they cast.
         */
        public AdLoader build() {
            if (!GlobalEnvSetting.isHms()) {
                // Logs the exact delegated expression under the XMSRouter tag before running it.
                // The logged text calls the argument param0 whatever the Java parameter name is.
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).build()");
                com.google.android.gms.ads.AdLoader ret = ((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).build();
                return (ret == null) ? null : new AdLoader(new XBox(ret, null));
            } else {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).build()");
                com.huawei.hms.ads.nativead.NativeAdLoader ret = ((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).build();
                return (ret == null) ? null : new AdLoader(new XBox(null, ret));
            }
        }

        /**
         * On Huawei, this method, forContentAd and forUnifiedNativeAd all map to the same
         * setNativeAdLoadedListener call, each passing the listener's H-side adapter.
         */
        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            if (!GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).forAppInstallAd(((param0) == null ? null : (param0.getGInstanceOnAppInstallAdLoadedListener())))");
                com.google.android.gms.ads.AdLoader.Builder ret = ((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).forAppInstallAd(((listener) == null ? null : (listener.getGInstanceOnAppInstallAdLoadedListener())));
                return (ret == null) ? null : new Builder(new XBox(ret, null));
            } else {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setNativeAdLoadedListener(((param0) == null ? null : (param0.getHInstanceOnAppInstallAdLoadedListener())))");
                com.huawei.hms.ads.nativead.NativeAdLoader.Builder ret = ((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setNativeAdLoadedListener(((listener) == null ? null : (listener.getHInstanceOnAppInstallAdLoadedListener())));
                return (ret == null) ? null : new Builder(new XBox(null, ret));
            }
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            if (!GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).forContentAd(((param0) == null ? null : (param0.getGInstanceOnContentAdLoadedListener())))");
                com.google.android.gms.ads.AdLoader.Builder ret = ((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).forContentAd(((listener) == null ? null : (listener.getGInstanceOnContentAdLoadedListener())));
                return (ret == null) ? null : new Builder(new XBox(ret, null));
            } else {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setNativeAdLoadedListener(((param0) == null ? null : (param0.getHInstanceOnContentAdLoadedListener())))");
                com.huawei.hms.ads.nativead.NativeAdLoader.Builder ret = ((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setNativeAdLoadedListener(((listener) == null ? null : (listener.getHInstanceOnContentAdLoadedListener())));
                return (ret == null) ? null : new Builder(new XBox(null, ret));
            }
        }

        /**
         * Custom template ads have no mapping, so any call throws RuntimeException "Not Supported"
         * on either platform.
         */
        public Builder forCustomTemplateAd(String s, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener, NativeCustomTemplateAd.OnCustomClickListener listener1) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Throws on both platforms before looking at its arguments, so publisher ad views cannot
         * be requested through this builder.
         */
        public Builder forPublisherAdView(OnPublisherAdViewLoadedListener listener, AdSize... adSizeArgs) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * The Google side passes the listener's G adapter to forUnifiedNativeAd. The Huawei side
         * reuses setNativeAdLoadedListener like the other native ad methods.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            if (!GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).forUnifiedNativeAd(((param0) == null ? null : (param0.getGInstanceOnUnifiedNativeAdLoadedListener())))");
                com.google.android.gms.ads.AdLoader.Builder ret = ((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).forUnifiedNativeAd(((listener) == null ? null : (listener.getGInstanceOnUnifiedNativeAdLoadedListener())));
                return (ret == null) ? null : new Builder(new XBox(ret, null));
            } else {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setNativeAdLoadedListener(((param0) == null ? null : (param0.getHInstanceOnUnifiedNativeAdLoadedListener())))");
                com.huawei.hms.ads.nativead.NativeAdLoader.Builder ret = ((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setNativeAdLoadedListener(((listener) == null ? null : (listener.getHInstanceOnUnifiedNativeAdLoadedListener())));
                return (ret == null) ? null : new Builder(new XBox(null, ret));
            }
        }

        /**
         * The wrapped listener is cast to the platform's AdListener type, so a wrapper holding
         * anything else fails with ClassCastException.
         */
        public Builder withAdListener(AdListener listener) {
            if (!GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).withAdListener(((com.google.android.gms.ads.AdListener) ((param0) == null ? null : (param0.getGInstance()))))");
                com.google.android.gms.ads.AdLoader.Builder ret = ((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).withAdListener(((listener) == null ? null : (com.google.android.gms.ads.AdListener) (listener.getGInstance())));
                return (ret == null) ? null : new Builder(new XBox(ret, null));
            } else {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setAdListener(((com.huawei.hms.ads.AdListener) ((param0) == null ? null : (param0.getHInstance()))))");
                com.huawei.hms.ads.nativead.NativeAdLoader.Builder ret = ((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setAdListener(((listener) == null ? null : (com.huawei.hms.ads.AdListener) (listener.getHInstance())));
                return (ret == null) ? null : new Builder(new XBox(null, ret));
            }
        }

        /**
         * On Huawei, the options' H instance is cast to NativeAdConfiguration and passed to
         * setNativeAdOptions.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            if (!GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).withNativeAdOptions(((com.google.android.gms.ads.formats.NativeAdOptions) ((param0) == null ? null : (param0.getGInstance()))))");
                com.google.android.gms.ads.AdLoader.Builder ret = ((com.google.android.gms.ads.AdLoader.Builder) this.getGInstance()).withNativeAdOptions(((options) == null ? null : (com.google.android.gms.ads.formats.NativeAdOptions) (options.getGInstance())));
                return (ret == null) ? null : new Builder(new XBox(ret, null));
            } else {
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setNativeAdOptions(((com.huawei.hms.ads.nativead.NativeAdConfiguration) ((param0) == null ? null : (param0.getHInstance()))))");
                com.huawei.hms.ads.nativead.NativeAdLoader.Builder ret = ((com.huawei.hms.ads.nativead.NativeAdLoader.Builder) this.getHInstance()).setNativeAdOptions(((options) == null ? null : (com.huawei.hms.ads.nativead.NativeAdConfiguration) (options.getHInstance())));
                return (ret == null) ? null : new Builder(new XBox(null, ret));
            }
        }

        /**
         * Throws RuntimeException "Not Supported" on both platforms.
         */
        public Builder withPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
            throw new RuntimeException("Not Supported");
        }
    }

    /**
     * Expects an XBox with a loader in the slot for the current platform, as Builder.build()
     * creates it.
     */
    public AdLoader(XBox xBox) {
        super((xBox));
    }

    /**
     * A plain cast that throws ClassCastException for any non-AdLoader.
     */
    public static AdLoader dynamicCast(Object obj) {
        return (AdLoader) obj;
    }

    /**
     * True only for an XGettable whose slot for the current platform holds that platform's loader
     * type; null gives false.
     */
    public static boolean isInstance(Object obj) {
        if (obj instanceof XGettable) {
            if (!GlobalEnvSetting.isHms()) {
                return (((XGettable) obj).getGInstance() instanceof com.google.android.gms.ads.AdLoader);
            } else {
                return (((XGettable) obj).getHInstance() instanceof com.huawei.hms.ads.nativead.NativeAdLoader);
            }
        } else
            return false;

    }

    /**
     * Throws on both platforms, so no adapter class name can be read.
     */
    public String getMediationAdapterClassName() {
        throw new RuntimeException("Not Supported");
    }

    /**
     * Returns the wrapped loader's own loading flag with no caching here.
     */
    public boolean isLoading() {
        if (!GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader) this.getGInstance()).isLoading()");
            return ((com.google.android.gms.ads.AdLoader) this.getGInstance()).isLoading();
        } else {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader) this.getHInstance()).isLoading()");
            return ((com.huawei.hms.ads.nativead.NativeAdLoader) this.getHInstance()).isLoading();
        }
    }

    /**
     * On Huawei, the publisher request's H instance is cast to AdParam, so it reaches the same
     * loadAd call as a plain AdRequest.
     */
    public void loadAd(PublisherAdRequest publisherAdRequest) {
        if (!GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader) this.getGInstance()).loadAd(((com.google.android.gms.ads.doubleclick.PublisherAdRequest) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.AdLoader) this.getGInstance()).loadAd(((publisherAdRequest) == null ? null : (com.google.android.gms.ads.doubleclick.PublisherAdRequest) (publisherAdRequest.getGInstance())));
        } else {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader) this.getHInstance()).loadAd(((com.huawei.hms.ads.AdParam) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.nativead.NativeAdLoader) this.getHInstance()).loadAd(((publisherAdRequest) == null ? null : (com.huawei.hms.ads.AdParam) (publisherAdRequest.getHInstance())));
        }
    }

    /**
     * n goes unchanged to the platform's loadAds; no range check is done here, so the platform
     * decides how to treat zero or negative values.
     */
    public void loadAds(AdRequest request, int n) {
        if (!GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader) this.getGInstance()).loadAds(((com.google.android.gms.ads.AdRequest) ((param0) == null ? null : (param0.getGInstance()))), param1)");
            ((com.google.android.gms.ads.AdLoader) this.getGInstance()).loadAds(((request) == null ? null : (com.google.android.gms.ads.AdRequest) (request.getGInstance())), n);
        } else {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader) this.getHInstance()).loadAds(((com.huawei.hms.ads.AdParam) ((param0) == null ? null : (param0.getHInstance()))), param1)");
            ((com.huawei.hms.ads.nativead.NativeAdLoader) this.getHInstance()).loadAds(((request) == null ? null : (com.huawei.hms.ads.AdParam) (request.getHInstance())), n);
        }
    }

    /**
     * Same routing as the publisher overload, except that the Google side receives a plain
     * AdRequest.
     */
    public void loadAd(AdRequest request) {
        if (!GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdLoader) this.getGInstance()).loadAd(((com.google.android.gms.ads.AdRequest) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.AdLoader) this.getGInstance()).loadAd(((request) == null ? null : (com.google.android.gms.ads.AdRequest) (request.getGInstance())));
        } else {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeAdLoader) this.getHInstance()).loadAd(((com.huawei.hms.ads.AdParam) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.nativead.NativeAdLoader) this.getHInstance()).loadAd(((request) == null ? null : (com.huawei.hms.ads.AdParam) (request.getHInstance())));
        }
    }
}
