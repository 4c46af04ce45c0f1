/*
 * A FrameLayout that hosts one underlying ad view and forwards ad calls to it, choosing between
 * the HMS NativeTemplateView and the GMS NativeExpressAdView by GlobalEnvSetting.isHms(). Each
 * constructor builds the backend view for the current mode and attaches it as the only child
 * through setHInstance or setGInstance. Every later method checks isHms() again, logs the call
 * under the "XMSRouter" tag, casts the stored instance and delegates. Wrapper arguments are
 * unwrapped to their backend object, and backend results are wrapped back in this package's types
 * through an XBox that holds the object in its G or H slot.
 */
package org.norvevik.g.ads;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XmsLog;

public final class NativeExpressAdView extends android.widget.FrameLayout implements org.norvevik.g.utils.XGettable {
    /**
     * Backend GMS view. The constructors set it only when isHms() is false; in HMS mode it stays
     * null unless wrapInst copies a value in.
     */
    public Object gInstance;

    /**
     * Backend HMS view. The constructors set it only when isHms() is true, so GMS-mode delegation
     * never reads it.
     */
    public Object hInstance;

    /**
     * Non-XGettable input gives false. Otherwise only the backend slot for the current mode is
     * checked, so an object built in the other mode also gives false. Any XGettable whose backend
     * object matches passes, not only this class.
     */
    public static boolean isInstance(Object inst){
        if (!(inst instanceof org.norvevik.g.utils.XGettable))
            return false;

        boolean result =false;
        if (GlobalEnvSetting.isHms()){
            result  = ((org.norvevik.g.utils.XGettable)inst).getHInstance() instanceof com.huawei.hms.ads.template.view.NativeTemplateView ;
        }
        else {
            result = ((org.norvevik.g.utils.XGettable)inst).getGInstance() instanceof com.google.android.gms.ads.NativeExpressAdView ;
        }
        return result;
    }

    /**
     * Plain cast with no check. It throws ClassCastException for any object that is not this
     * class, even one that isInstance accepted.
     */
    public static NativeExpressAdView dynamicCast(Object param0){
        return (NativeExpressAdView) param0;
    }

    /**
     * super must run before the backend view is created and added as a child. The setter then
     * swaps the frame's children, so exactly one backend view is attached after construction.
     */
    public NativeExpressAdView(android.content.Context context) {
        super(context);
        if (GlobalEnvSetting.isHms()){
            this.setHInstance(new com.huawei.hms.ads.template.view.NativeTemplateView(context));
        }
        else {
            this.setGInstance(new com.google.android.gms.ads.NativeExpressAdView(context));
        }

    }
    
    /**
     * Returns whatever the constructor, setGInstance or wrapInst last stored; null in HMS mode
     * unless set otherwise.
     */
    @Override
    public Object getGInstance() {
        return this.gInstance;
    }

    @Override
    public Object getHInstance() {
        return this.hInstance;
    }

    /**
     * The field is written before the cast, and the cast requires obj to be a GMS
     * NativeExpressAdView. removeAllViews runs before addView, so a new instance replaces the
     * displayed child instead of stacking beside the old one.
     */
    public void setGInstance(Object obj) {
        this.gInstance = obj;
        this.removeAllViews();
        this.addView((com.google.android.gms.ads.NativeExpressAdView)this.gInstance);
        this.setClickable(true);
    }

    /**
     * Mirror of setGInstance for the HMS NativeTemplateView. After this call the frame's only
     * child is obj.
     */
    public void setHInstance(Object obj) {
        this.hInstance = obj;
        this.removeAllViews();
        this.addView((com.huawei.hms.ads.template.view.NativeTemplateView)this.hInstance);
        this.setClickable(true);
    }

    /**
     * Copies both backend references from the box but leaves the child views untouched. The view
     * on screen stays the one added earlier, while delegation uses the copied references. Returns
     * this so the call can be chained.
     */
    public NativeExpressAdView wrapInst(org.norvevik.g.utils.XBox param){
        this.gInstance = param.getGInstance();
        this.hInstance = param.getHInstance();
        return this;
    }
    
    /**
     * The HMS backend names the same value getAdId. Either branch returns null only if the backend
     * does.
     */
    public String getAdUnitId() {
        String result = null;
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getAdId()");
            result =  ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getAdId();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getAdUnitId()");
            result =  ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getAdUnitId();
        }
        return result;
    }

    /**
     * A null request is passed through as null rather than rejected. Otherwise the request's
     * backend object for the current mode is cast to AdParam or AdRequest.
     */
    public void loadAd(AdRequest param0) {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).loadAd(((ToBeCompleted) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).loadAd(((com.huawei.hms.ads.AdParam) ((param0) == null ? null : (param0.getHInstance()))));
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).loadAd(((com.google.android.gms.ads.AdRequest) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).loadAd(((com.google.android.gms.ads.AdRequest) ((param0) == null ? null : (param0.getGInstance()))));
        }
    }
    /**
     * The result is read directly from the backend on each call; the wrapper keeps no loading
     * state of its own.
     */
    public boolean isLoading() {
        boolean result = false;
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).isLoading()");
            result =  ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).isLoading();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).isLoading()");
            result =  ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).isLoading();
        }
        return result;
    }

    /**
     * The HMS backend reports a BannerAdSize, which goes in the second XBox slot; a GMS AdSize
     * goes in the first. A null backend size returns null, not an empty wrapper. A new wrapper is
     * built on each call.
     */
    public AdSize getAdSize() {
        org.norvevik.g.ads.AdSize result = null;
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getAdSize()");
            com.huawei.hms.ads.BannerAdSize var_result =  ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getAdSize();
            result = var_result == null ? null : new org.norvevik.g.ads.AdSize(new org.norvevik.g.utils.XBox(null, var_result));
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getAdSize()");
            com.google.android.gms.ads.AdSize var_result =  ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getAdSize();
            result = var_result == null ? null : new org.norvevik.g.ads.AdSize(new org.norvevik.g.utils.XBox(var_result, null));
        }
        return result;
    }

    /**
     * Lifecycle call forwarded to the backend. It is not tied to this frame's own attach or
     * visibility events, so the host must call it.
     */
    public void resume() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).resume()");
            ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).resume();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).resume()");
            ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).resume();
        }
    }

    /**
     * Maps to setAdId on the HMS backend. The id is passed through without a null or empty check.
     */
    public void setAdUnitId(String param0) {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).setAdId(param0)");
            ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).setAdId(param0);
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).setAdUnitId(param0)");
            ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).setAdUnitId(param0);
        }
    }

    /**
     * Null clears nothing here; it is forwarded to the backend as null. Otherwise the AdSize
     * wrapper's backend object for the current mode is used.
     */
    public void setAdSize(AdSize param0) {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).setAdSize(((com.huawei.hms.ads.BannerAdSize) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).setAdSize(((com.huawei.hms.ads.BannerAdSize) ((param0) == null ? null : (param0.getHInstance()))));
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).setAdSize(((com.google.android.gms.ads.AdSize) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).setAdSize(((com.google.android.gms.ads.AdSize) ((param0) == null ? null : (param0.getGInstance()))));
        }
    }

    /**
     * Forwarded to the backend only. The backend view stays a child of this frame and the fields
     * keep their references.
     */
    public void destroy() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).destroy()");
            ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).destroy();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).destroy()");
            ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).destroy();
        }
    }

    /**
     * Counterpart of resume, forwarded to the backend.
     */
    public void pause() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).pause()");
            ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).pause();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).pause()");
            ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).pause();
        }
    }

    /**
     * The wrapper's backend listener for the current mode is what gets registered. Callbacks
     * therefore reach the wrapper only through how that backend listener was built.
     */
    public void setAdListener(AdListener param0) {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).setAdListener(((com.huawei.hms.ads.AdListener) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).setAdListener(((com.huawei.hms.ads.AdListener) ((param0) == null ? null : (param0.getHInstance()))));
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).setAdListener(((com.google.android.gms.ads.AdListener) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).setAdListener(((com.google.android.gms.ads.AdListener) ((param0) == null ? null : (param0.getGInstance()))));
        }
    }

    /**
     * Each call wraps the backend listener in a new AdListener. The returned object is not the
     * same instance passed to setAdListener, so compare by behavior, not by identity.
     */
    public AdListener getAdListener() {
        org.norvevik.g.ads.AdListener result = null;
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getAdListener()");
            com.huawei.hms.ads.AdListener var_result =  ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getAdListener();
            result = var_result == null ? null : new org.norvevik.g.ads.AdListener(new org.norvevik.g.utils.XBox(null, var_result));
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getAdListener()");
            com.google.android.gms.ads.AdListener var_result =  ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getAdListener();
            result = var_result == null ? null : new org.norvevik.g.ads.AdListener(new org.norvevik.g.utils.XBox(var_result, null));
        }
        return result;
    }

    /**
     * The HMS backend exposes a VideoOperator in place of a VideoController; either one is wrapped
     * in this package's VideoController, and null maps to null.
     */
    public final VideoController getVideoController() {
        org.norvevik.g.ads.VideoController result = null;
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getVideoOperator()");
            com.huawei.hms.ads.VideoOperator var_result =  ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getVideoOperator();
            result = var_result == null ? null : new org.norvevik.g.ads.VideoController(new org.norvevik.g.utils.XBox(null, var_result));
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getVideoController()");
            com.google.android.gms.ads.VideoController var_result =  ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getVideoController();
            result = var_result == null ? null : new org.norvevik.g.ads.VideoController(new org.norvevik.g.utils.XBox(var_result, null));
        }
        return result;
    }

    /**
     * The HMS backend calls the options VideoConfiguration. A fresh VideoOptions wrapper is
     * returned per call.
     */
    public final VideoOptions getVideoOptions() {
        org.norvevik.g.ads.VideoOptions result = null;
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getVideoConfiguration()");
            com.huawei.hms.ads.VideoConfiguration var_result =  ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).getVideoConfiguration();
            result = var_result == null ? null : new org.norvevik.g.ads.VideoOptions(new org.norvevik.g.utils.XBox(null, var_result));
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getVideoOptions()");
            com.google.android.gms.ads.VideoOptions var_result =  ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).getVideoOptions();
            result = var_result == null ? null : new org.norvevik.g.ads.VideoOptions(new org.norvevik.g.utils.XBox(var_result, null));
        }
        return result;
    }

    /**
     * The wrapper's backend object for the current mode is forwarded, and null is passed through
     * as null.
     */
    public final void setVideoOptions(VideoOptions param0) {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).setVideoConfiguration(((com.huawei.hms.ads.VideoConfiguration) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).setVideoConfiguration(((com.huawei.hms.ads.VideoConfiguration) ((param0) == null ? null : (param0.getHInstance()))));
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).setVideoOptions(((com.google.android.gms.ads.VideoOptions) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.NativeExpressAdView) this.getGInstance()).setVideoOptions(((com.google.android.gms.ads.VideoOptions) ((param0) == null ? null : (param0.getGInstance()))));
        }
    }

    /**
     * Used when the view is inflated from layout XML. The same attribute set goes to both the
     * frame and the backend view, so layout attributes also reach the inner ad view.
     */
    public NativeExpressAdView(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        if (GlobalEnvSetting.isHms()){
            this.setHInstance(new com.huawei.hms.ads.template.view.NativeTemplateView(context, attributeSet));
        }
        else {
            this.setGInstance(new com.google.android.gms.ads.NativeExpressAdView(context, attributeSet));
        }

    }

    /**
     * Same as the XML constructor, with n as the default style attribute, which is also passed to
     * the backend constructor.
     */
    public NativeExpressAdView(android.content.Context context, android.util.AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        if (GlobalEnvSetting.isHms()){
            this.setHInstance(new com.huawei.hms.ads.template.view.NativeTemplateView(context, attributeSet, n));
        }
        else {
            this.setGInstance(new com.google.android.gms.ads.NativeExpressAdView(context, attributeSet, n));
        }

    }

    /**
     * Throws a RuntimeException in both modes without touching either backend.
     */
    public String getMediationAdapterClassName() {
        throw new RuntimeException("Not Supported");
    }
}
