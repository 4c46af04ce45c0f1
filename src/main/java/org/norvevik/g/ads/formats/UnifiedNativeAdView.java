/*
 * Presents one native-ad container view that works with either the HMS or the GMS ads library,
 * choosing by GlobalEnvSetting.isHms() and holding the matching library view as its child. Each
 * constructor builds the library view with the arguments it received and installs it through
 * setHInstance or setGInstance, leaving the other backing field null. Every accessor and setter
 * reads isHms() again on each call, logs the forwarded call under the tag XMSRouter, and then
 * calls the backing view, translating asset names where the two libraries differ. Wrapper types
 * such as MediaView, AdChoicesView and UnifiedNativeAd are unwrapped on the way in and freshly
 * wrapped on the way out.
 */
package org.norvevik.g.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XmsLog;

/**
 * Native ad container that wraps either an HMS NativeView or a GMS UnifiedNativeAdView,
 * depending on the current environment, and forwards all calls to it.
 */
public final class UnifiedNativeAdView extends FrameLayout implements XGettable {

    /**
     * Backing GMS view, set by the GMS branch of each constructor or by wrapInst; it stays null
     * when the object was built in the HMS environment.
     */
    public Object gInstance;
    /**
     * Backing HMS view, the counterpart of gInstance; it stays null when the object was built in
     * the GMS environment.
     */
    public Object hInstance;
    @Override
    public Object getGInstance() {
        return this.gInstance;
    }

    /**
     * Adopts both backing objects from the box as they are, without the removeAllViews/addView
     * step that setGInstance and setHInstance perform. The adopted view is therefore not made a
     * child of this layout, and any child added by a constructor stays in place. Returns this so
     * the call can be chained after construction.
     */
    public UnifiedNativeAdView wrapInst(XBox box) {
        gInstance = box.getGInstance();
        hInstance = box.getHInstance();
        return this;
    }

    /**
     * Only the backing view for the environment reported at construction time is created. Because
     * every later method reads isHms() again and casts that environment's field, the result must
     * not change during this object's life, or the getter yields null and the call throws
     * NullPointerException.
     */
    public UnifiedNativeAdView(Context context) {
        super(context);
        if (GlobalEnvSetting.isHms()) {
            this.setHInstance(new com.huawei.hms.ads.nativead.NativeView(context));

        } else {
            this.setGInstance(new com.google.android.gms.ads.formats.UnifiedNativeAdView(context));
        }
    }

    /**
     * Inflation form: the same attribute set goes to both the container's and the backing view's
     * constructors, so both see the XML attributes.
     */
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (GlobalEnvSetting.isHms()) {
            this.setHInstance(new com.huawei.hms.ads.nativead.NativeView(context, attrs));

        } else {
            this.setGInstance(new com.google.android.gms.ads.formats.UnifiedNativeAdView(context, attrs));
        }
    }

    /**
     * Mirrors the platform View constructor that takes a default style resource as well, which
     * Android offers only from API level 21; all four arguments are forwarded to the backing view.
     */
    public UnifiedNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (GlobalEnvSetting.isHms()) {
            this.setHInstance(new com.huawei.hms.ads.nativead.NativeView(context, attrs, defStyleAttr, defStyleRes));

        } else {
            this.setGInstance(new com.google.android.gms.ads.formats.UnifiedNativeAdView(context, attrs, defStyleAttr, defStyleRes));
        }
    }

    /**
     * Same pattern with a default style attribute and no default style resource.
     */
    public UnifiedNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (GlobalEnvSetting.isHms()) {
            this.setHInstance(new com.huawei.hms.ads.nativead.NativeView(context, attrs, defStyleAttr));

        } else {
            this.setGInstance(new com.google.android.gms.ads.formats.UnifiedNativeAdView(context, attrs, defStyleAttr));
        }
    }

    /**
     * Forwards destroy to the backing view only; nothing here removes the child from this layout
     * or clears either backing field.
     */
    public final void destroy() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).destroy()");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).destroy();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).destroy()");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).destroy();
        }
    }

    /**
     * The HMS library names the advertiser slot the ad-source view, so the method name changes
     * across the forward. The result is the library's own View reference, returned without
     * wrapping, and may be null.
     */
    public final View getAdvertiserView() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getAdSourceView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getAdSourceView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getAdvertiserView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getAdvertiserView();
        }
    }

    /**
     * Body maps to the HMS description view.
     */
    public final View getBodyView() {

        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getDescriptionView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getDescriptionView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getBodyView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getBodyView();
        }
    }

    /**
     * Call-to-action has the same name in both libraries, so only the cast and target field differ
     * between branches.
     */
    public final View getCallToActionView() {

        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getCallToActionView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getCallToActionView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getCallToActionView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getCallToActionView();
        }
    }

    /**
     * Headline maps to the HMS title view.
     */
    public final View getHeadlineView() {

        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getTitleView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getTitleView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getHeadlineView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getHeadlineView();
        }
    }

    /**
     * Icon keeps its name in both libraries and is returned as a plain View.
     */
    public final View getIconView() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getIconView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getIconView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getIconView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getIconView();
        }
    }

    /**
     * Image keeps its name in both libraries and is returned as a plain View.
     */
    public final View getImageView() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getImageView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getImageView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getImageView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getImageView();
        }
    }

    /**
     * Media views are wrapped types: the library MediaView goes into a new XBox, the HMS object in
     * the second slot and the GMS object in the first, and that box is wrapped by a new MediaView
     * built with this view's context. A null from the library stays null instead of producing an
     * empty wrapper. Each call builds a fresh wrapper, so two calls return distinct objects even
     * for the same library view; compare their backing instances rather than the wrappers.
     */
    public final MediaView getMediaView() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getMediaView()");
            com.huawei.hms.ads.nativead.MediaView ret = ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getMediaView();
            return (ret == null) ? null : new MediaView(getContext()).wrapInst(new XBox(null, ret));

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getMediaView()");
            com.google.android.gms.ads.formats.MediaView ret = ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getMediaView();
            return (ret == null) ? null : new MediaView(getContext()).wrapInst(new XBox(ret, null));
        }
    }

    /**
     * Price has the same name in both libraries.
     */
    public final View getPriceView() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getPriceView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getPriceView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getPriceView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getPriceView();
        }
    }

    /**
     * Star rating maps to the HMS rating view.
     */
    public final View getStarRatingView() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getRatingView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getRatingView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getStarRatingView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getStarRatingView();
        }
    }

    /**
     * Store maps to the HMS market view.
     */
    public final View getStoreView() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getMarketView()");
            return ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getMarketView();

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getStoreView()");
            return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getStoreView();
        }
    }

    /**
     * Registers the advertiser asset under the HMS ad-source name; the View is passed unchanged
     * because these slots take platform Views in both libraries.
     */
    public final void setAdvertiserView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setAdSourceView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setAdSourceView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setAdvertiserView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setAdvertiserView(view);
        }
    }

    /**
     * Body is registered as the HMS description view.
     */
    public final void setBodyView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setDescriptionView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setDescriptionView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setBodyView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setBodyView(view);
        }
    }

    /**
     * Passed through unchanged under the same name in both libraries.
     */
    public final void setCallToActionView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setCallToActionView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setCallToActionView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setCallToActionView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setCallToActionView(view);
        }
    }

    /**
     * Headline is registered as the HMS title view.
     */
    public final void setHeadlineView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setTitleView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setTitleView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setHeadlineView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setHeadlineView(view);
        }
    }

    /**
     * Passed through unchanged under the same name in both libraries.
     */
    public final void setIconView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setIconView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setIconView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setIconView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setIconView(view);
        }
    }

    /**
     * Passed through unchanged under the same name in both libraries.
     */
    public final void setImageView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setImageView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setImageView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setImageView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setImageView(view);
        }
    }

    /**
     * Unlike the plain asset setters, this unwraps the MediaView wrapper to the library object for
     * the current environment before passing it on. A null wrapper is forwarded as null; a wrapper
     * whose backing object is not that environment's MediaView makes the cast throw
     * ClassCastException.
     */
    public final void setMediaView(MediaView view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setMediaView(((com.huawei.hms.ads.nativead.MediaView) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setMediaView((com.huawei.hms.ads.nativead.MediaView) (view == null ? null : (view.getHInstance())));

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setMediaView(((com.google.android.gms.ads.formats.MediaView) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setMediaView((com.google.android.gms.ads.formats.MediaView) (view == null ? null : (view.getGInstance())));
        }
    }

    /**
     * Binds the ad to the backing view after unwrapping UnifiedNativeAd to the HMS NativeAd or the
     * GMS UnifiedNativeAd. A null ad reaches the library as null rather than failing here.
     */
    public final void setNativeAd(UnifiedNativeAd ad) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setNativeAd(((com.huawei.hms.ads.nativead.NativeAd) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setNativeAd((com.huawei.hms.ads.nativead.NativeAd) (ad == null ? null : (ad.getHInstance())));

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setNativeAd(((com.google.android.gms.ads.formats.UnifiedNativeAd) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setNativeAd((com.google.android.gms.ads.formats.UnifiedNativeAd) (ad == null ? null : (ad.getGInstance())));
        }
    }

    /**
     * Price is passed through unchanged under the same name in both libraries.
     */
    public final void setPriceView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setPriceView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setPriceView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setPriceView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setPriceView(view);
        }
    }

    /**
     * Star rating is registered as the HMS rating view.
     */
    public final void setStarRatingView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setRatingView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setRatingView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setStarRatingView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setStarRatingView(view);
        }
    }

    /**
     * Store is registered as the HMS market view.
     */
    public final void setStoreView(View view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setMarketView(param0)");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setMarketView(view);

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setStoreView(param0)");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setStoreView(view);
        }
    }

    /**
     * Replaces the GMS backing view: all children are removed first so the container ends with
     * only this one, then the new view is added; the cast throws ClassCastException for any other
     * type. The container is then made clickable.
     */
    public void setGInstance(Object gInstance) {
        this.gInstance = gInstance;
        this.removeAllViews();
        this.addView((com.google.android.gms.ads.formats.UnifiedNativeAdView) (this.gInstance));
        setClickable(true);
    }

    /**
     * HMS counterpart of setGInstance. It leaves gInstance untouched, so after switching setters
     * both fields can be set while only the last view added is a child.
     */
    public void setHInstance(Object hInstance) {
        this.hInstance = hInstance;
        this.removeAllViews();
        this.addView((com.huawei.hms.ads.nativead.NativeView) (this.hInstance));
        setClickable(true);
    }

    @Override
    public Object getHInstance() {
        return this.hInstance;
    }

    /**
     * True for any XGettable whose backing object for the current environment is the library's
     * native view type, not only for instances of this class. Anything that is not XGettable,
     * including null, gives false before isHms() is consulted.
     */
    public static boolean isInstance(Object obj) {
        if (!(obj instanceof XGettable)) return false;

        if (GlobalEnvSetting.isHms()) {
            return ((XGettable) obj).getHInstance() instanceof com.huawei.hms.ads.nativead.NativeView;
        } else {
            return ((XGettable) obj).getGInstance() instanceof com.google.android.gms.ads.formats.UnifiedNativeAdView;
        }
    }


    /**
     * A plain cast with no check or wrapping: null returns null, and any other type throws
     * ClassCastException even when isInstance returned true for it.
     */
    public static UnifiedNativeAdView dynamicCast(Object obj) {
        return (UnifiedNativeAdView) obj;
    }

    /**
     * Throws on every call in both environments before touching either backing view, so no
     * click-confirming view can be registered through this wrapper.
     */
    public final void setClickConfirmingView(View view) {
        throw new RuntimeException("Not Supported");
    }

    /**
     * HMS calls this the choices view and returns its own ChoicesView type; either library object
     * is boxed in the slot for its environment and wrapped by a new AdChoicesView, while null
     * stays null. Each call returns a new wrapper.
     */
    public final AdChoicesView getAdChoicesView() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getChoicesView()");
            com.huawei.hms.ads.ChoicesView ret = ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getChoicesView();
            return (ret == null) ? null : new AdChoicesView(getContext()).wrapInst((new XBox(null, ret)));

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getAdChoicesView()");
            com.google.android.gms.ads.formats.AdChoicesView ret = ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).getAdChoicesView();
            return (ret == null) ? null : new AdChoicesView(getContext()).wrapInst(new XBox(ret, null));
        }
    }

    /**
     * The null check runs before the cast, so a null wrapper is forwarded as null; otherwise the
     * wrapper's backing object for the current environment is cast to that library's choices view
     * type.
     */
    public final void setAdChoicesView(AdChoicesView view) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setChoicesView(((com.huawei.hms.ads.ChoicesView) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setChoicesView(view == null ? null : (com.huawei.hms.ads.ChoicesView) view.getHInstance());

        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setAdChoicesView(((com.google.android.gms.ads.formats.AdChoicesView) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.formats.UnifiedNativeAdView) this.getGInstance()).setAdChoicesView(view == null ? null : (com.google.android.gms.ads.formats.AdChoicesView) view.getGInstance());
        }
    }

}
