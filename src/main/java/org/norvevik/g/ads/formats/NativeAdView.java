/*
 * Presents one FrameLayout-based native ad view whose real work is done by either an HMS
 * NativeView or a GMS NativeAdView, chosen on every call by GlobalEnvSetting.isHms(). The
 * constructors build an inner HImpl or GImpl, attach it as the only child and mark this object as
 * its owner, while wrapInst instead adopts instances held in an XBox. Each public method branches
 * twice: first on that ownership flag, then on the environment. The inner subclasses send the
 * library's own calls back through these public methods, which then reach the library code through
 * the CallSuper methods, so overrides of the outer methods see calls from both directions.
 */
package org.norvevik.g.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout implements org.norvevik.g.utils.XGettable{

    /**
     * Underlying HMS object, set by setHInstance in HMS mode or by wrapInst, and returned as is by
     * getHInstance.
     */
    public java.lang.Object hInstance;

    /**
     * Underlying GMS object, set by setGInstance outside HMS mode or by wrapInst, and returned as
     * is by getGInstance.
     */
    public java.lang.Object gInstance;
    /**
     * True means the instances were adopted through wrapInst and their public methods are called
     * directly. Each constructor clears it after installing its own HImpl or GImpl, so calls then
     * use the CallSuper methods, which skip the inner overrides and so do not loop back into this
     * class.
     */
    private boolean wrapper = true;

    @Override
    public java.lang.Object getHInstance() {
        return hInstance;
    }

    @Override
    public java.lang.Object getGInstance() {
        return gInstance;
    }

    /**
     * Reads the environment once, attaches the new inner view as the only child through
     * setHInstance or setGInstance, and clears wrapper last so that later calls take the CallSuper
     * path.
     */
    public NativeAdView(Context context) {
        super(context);
        if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            this.setHInstance(new HImpl(context));
        }
        else {
            this.setGInstance(new GImpl(context));
        }
        wrapper = false;
    }

    /**
     * Same as the one-argument constructor, with attrs passed to both this layout and the inner
     * view.
     */
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            this.setHInstance(new HImpl(context, attrs));
        }
        else {
            this.setGInstance(new GImpl(context, attrs));
        }
        wrapper = false;
    }

    /**
     * Same again, with defStyleAttr also passed to both views.
     */
    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            this.setHInstance(new HImpl(context, attrs, defStyleAttr));
        }
        else {
            this.setGInstance(new GImpl(context, attrs, defStyleAttr));
        }
        wrapper = false;
    }

    /**
     * Same again, with defStyleRes also passed to both views.
     */
    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            this.setHInstance(new HImpl(context, attrs, defStyleAttr, defStyleRes));
        }
        else {
            this.setGInstance(new GImpl(context, attrs, defStyleAttr, defStyleRes));
        }
        wrapper = false;
    }

    /**
     * Dispatches four ways. An adopted instance gets its public destroy(). An owned HImpl or GImpl
     * gets destroyCallSuper(), because its destroy() override calls straight back into this method
     * and would recurse without end.
     */
    public void destroy() {
        if(wrapper == true) {
            if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).destroy()");
                ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).destroy();
            }
            else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance()).destroy()");
                ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance()).destroy();
            }

        } else if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            org.norvevik.g.utils.XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance())).destroyCallSuper()");
            ((HImpl) ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance())).destroyCallSuper();
        }
        else {
            org.norvevik.g.utils.XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance())).destroyCallSuper()");
            ((GImpl) ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance())).destroyCallSuper();
        }
    }

    /**
     * Reads the choices view from the library object and wraps it in a new AdChoicesView on every
     * call, so two calls return different wrappers; a null library result gives null. XBox takes
     * the GMS slot first and the HMS slot second, which is why the HMS branch passes null first.
     */
    public org.norvevik.g.ads.formats.AdChoicesView getAdChoicesView() {
        if(wrapper == true) {
            if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getChoicesView()");
                com.huawei.hms.ads.ChoicesView choicesView = ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).getChoicesView();
                return choicesView == null ? null : new org.norvevik.g.ads.formats.AdChoicesView(this.getContext()).wrapInst(new org.norvevik.g.utils.XBox(null, choicesView));
            }
            else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance()).getAdChoicesView()");
                com.google.android.gms.ads.formats.AdChoicesView adChoicesView = ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance()).getAdChoicesView();
                return adChoicesView == null ? null : new org.norvevik.g.ads.formats.AdChoicesView(this.getContext()).wrapInst(new org.norvevik.g.utils.XBox(adChoicesView, null));
            }

        } else if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            org.norvevik.g.utils.XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance())).getChoicesViewCallSuper()");
            com.huawei.hms.ads.ChoicesView choicesView = ((HImpl) ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance())).getChoicesViewCallSuper();
            return choicesView == null ? null : new org.norvevik.g.ads.formats.AdChoicesView(this.getContext()).wrapInst(new org.norvevik.g.utils.XBox(null, choicesView));
        }
        else {
            org.norvevik.g.utils.XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance())).getAdChoicesViewCallSuper()");
            com.google.android.gms.ads.formats.AdChoicesView adChoicesView = ((GImpl) ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance())).getAdChoicesViewCallSuper();
            return adChoicesView == null ? null : new org.norvevik.g.ads.formats.AdChoicesView(this.getContext()).wrapInst(new org.norvevik.g.utils.XBox(adChoicesView, null));
        }

    }

    /**
     * Unwraps view to the library object for the current environment, and null stays null. The
     * cast assumes view holds an instance for the same environment; for example, in HMS mode
     * view.getHInstance() must be an HMS ChoicesView.
     */
    public void setAdChoicesView(org.norvevik.g.ads.formats.AdChoicesView view) {
        if(wrapper == true) {
            if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setChoicesView(((com.huawei.hms.ads.ChoicesView) ((param0) == null ? null : (param0.getHInstance()))))");
                ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setChoicesView((com.huawei.hms.ads.ChoicesView) (view == null ? null : view.getHInstance()));
            }
            else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance()).setAdChoicesView(((com.google.android.gms.ads.formats.AdChoicesView) ((param0) == null ? null : (param0.getGInstance()))))");
                ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance()).setAdChoicesView((com.google.android.gms.ads.formats.AdChoicesView) (view == null ? null : view.getGInstance()));
            }

        } else if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            org.norvevik.g.utils.XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance())).setChoicesViewCallSuper(((com.huawei.hms.ads.ChoicesView) ((param0) == null ? null : (param0.getHInstance()))))");
            ((HImpl) ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance())).setChoicesViewCallSuper((com.huawei.hms.ads.ChoicesView) (view == null ? null : view.getHInstance()));
        }
        else {
            org.norvevik.g.utils.XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance())).setAdChoicesViewCallSuper(((com.google.android.gms.ads.formats.AdChoicesView) ((param0) == null ? null : (param0.getGInstance()))))");
            ((GImpl) ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance())).setAdChoicesViewCallSuper((com.google.android.gms.ads.formats.AdChoicesView) (view == null ? null : view.getGInstance()));
        }

    }

    /**
     * Follows the same unwrapping rule as setAdChoicesView: a null ad is passed on as null, and
     * the ad's instance for the current environment must match the library's NativeAd type.
     */
    public void setNativeAd(org.norvevik.g.ads.formats.NativeAd nativeAd) {
        if(wrapper == true) {
            if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setNativeAd(((com.huawei.hms.ads.nativead.NativeAd) ((param0) == null ? null : (param0.getHInstance()))))");
                ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance()).setNativeAd((com.huawei.hms.ads.nativead.NativeAd) (nativeAd == null ? null : nativeAd.getHInstance()));
            }
            else {
                org.norvevik.g.utils.XmsLog.d("XMSRouter", "((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance()).setNativeAd(((com.google.android.gms.ads.formats.NativeAd) ((param0) == null ? null : (param0.getGInstance()))))");
                ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance()).setNativeAd((com.google.android.gms.ads.formats.NativeAd) (nativeAd == null ? null : nativeAd.getGInstance()));
            }

        } else if(org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            org.norvevik.g.utils.XmsLog.d("XMSRouter", "((HImpl) ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance())).setNativeAdCallSuper(((com.huawei.hms.ads.nativead.NativeAd) ((param0) == null ? null : (param0.getHInstance()))));");
            ((HImpl) ((com.huawei.hms.ads.nativead.NativeView) this.getHInstance())).setNativeAdCallSuper((com.huawei.hms.ads.nativead.NativeAd) (nativeAd == null ? null : nativeAd.getHInstance()));
        }
        else {
            org.norvevik.g.utils.XmsLog.d("XMSRouter", "((GImpl) ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance())).setNativeAdCallSuper(((com.google.android.gms.ads.formats.NativeAd) ((param0) == null ? null : (param0.getGInstance()))))");
            ((GImpl) ((com.google.android.gms.ads.formats.NativeAdView) this.getGInstance())).setNativeAdCallSuper((com.google.android.gms.ads.formats.NativeAd) (nativeAd == null ? null : nativeAd.getGInstance()));
        }

    }

    /**
     * Adopts both instances from box and sets wrapper, so later calls use the library objects'
     * public methods. Unlike setHInstance and setGInstance, it neither removes children nor adds
     * the adopted view to this layout. It returns this so that callers can chain it after the
     * constructor.
     */
    public NativeAdView wrapInst(org.norvevik.g.utils.XBox box) {
        this.gInstance = box.getGInstance();
        this.hInstance = box.getHInstance();
        this.wrapper = true;
        return this;
    }

    /**
     * Replaces any current children with the GMS view so that it fills this FrameLayout, and makes
     * the outer view clickable. The cast throws ClassCastException for any object that is not a
     * GMS NativeAdView. The wrapper flag is left unchanged.
     */
    public void setGInstance(java.lang.Object instance) {
            this.gInstance = instance;
            this.removeAllViews();
            this.addView((com.google.android.gms.ads.formats.NativeAdView)this.gInstance);
            this.setClickable(true);
    }

    /**
     * HMS counterpart of setGInstance: it swaps in the HMS NativeView as the only child, and the
     * cast throws for any other type.
     */
    public void setHInstance(java.lang.Object instance) {
            this.hInstance = instance;
            this.removeAllViews();
            this.addView((com.huawei.hms.ads.nativead.NativeView)this.hInstance);
            this.setClickable(true);
    }

    /**
     * Plain Java cast: null gives null, and any object that is not a NativeAdView throws
     * ClassCastException, with no check of the underlying instance.
     */
    public static org.norvevik.g.ads.formats.NativeAdView dynamicCast(java.lang.Object object) {
        return (org.norvevik.g.ads.formats.NativeAdView) object;
    }

    /**
     * Judges by the underlying object rather than the Java type. Any XGettable whose instance for
     * the current environment is the matching library view counts, and null or a non-XGettable
     * gives false.
     */
    public static boolean isInstance(java.lang.Object object) {
        if (object instanceof org.norvevik.g.utils.XGettable == false) {
            return false;
        }
        return  org.norvevik.g.utils.GlobalEnvSetting.isHms()
            ? ((org.norvevik.g.utils.XGettable)object).getHInstance() instanceof com.huawei.hms.ads.nativead.NativeView
            : ((org.norvevik.g.utils.XGettable)object).getGInstance() instanceof com.google.android.gms.ads.formats.NativeAdView;
    }

    // HMS view whose overridable calls are routed back through the enclosing wrapper.
    public class HImpl extends com.huawei.hms.ads.nativead.NativeView {

        public HImpl(Context context) {
            super(context);
        }

        public HImpl(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public HImpl(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public HImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Library calls to this method land here. The ad is wrapped in NativeAd.XImpl with the HMS
         * slot filled and passed to the outer setNativeAd, which for an owned view comes back
         * through setNativeAdCallSuper.
         */
        @Override
        public void setNativeAd(com.huawei.hms.ads.nativead.NativeAd ad) {
            org.norvevik.g.ads.formats.NativeAdView.this.setNativeAd((ad == null ? null : new org.norvevik.g.ads.formats.NativeAd.XImpl(new org.norvevik.g.utils.XBox(null, ad))));
        }

        /**
         * Skips the override above; the outer class uses it to reach the library implementation
         * without recursion.
         */
        public void setNativeAdCallSuper(com.huawei.hms.ads.nativead.NativeAd ad) {
            super.setNativeAd(ad);
        }

        /**
         * Sends destroy through the outer view, which for an owned view ends in destroyCallSuper.
         */
        @Override
        public void destroy() {
            org.norvevik.g.ads.formats.NativeAdView.this.destroy();
        }

        public void destroyCallSuper() {
            super.destroy();
        }

        /**
         * Returns the HMS slot of the outer view's result. For an owned view, the value comes from
         * getChoicesViewCallSuper after one wrap and one unwrap.
         */
        @Override
        public com.huawei.hms.ads.ChoicesView getChoicesView() {
            org.norvevik.g.ads.formats.AdChoicesView adChoicesView = org.norvevik.g.ads.formats.NativeAdView.this.getAdChoicesView();
            return (com.huawei.hms.ads.ChoicesView) (adChoicesView == null ? null : adChoicesView.getHInstance());
        }

        public com.huawei.hms.ads.ChoicesView getChoicesViewCallSuper() {
            return super.getChoicesView();
        }

        /**
         * Wraps the HMS view in a new AdChoicesView and hands it to the outer setter, which
         * unwraps it again for setChoicesViewCallSuper.
         */
        @Override
        public void setChoicesView(com.huawei.hms.ads.ChoicesView view) {
            org.norvevik.g.ads.formats.NativeAdView.this.setAdChoicesView((view == null ? null : new org.norvevik.g.ads.formats.AdChoicesView(this.getContext()).wrapInst(new org.norvevik.g.utils.XBox(null, view))));
        }

        public void setChoicesViewCallSuper(com.huawei.hms.ads.ChoicesView view) {
            super.setChoicesView(view);
        }
    }

    // GMS view whose overridable calls are routed back through the enclosing wrapper.
    public class GImpl extends com.google.android.gms.ads.formats.NativeAdView {

        public GImpl(Context context) {
            super(context);
        }

        public GImpl(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public GImpl(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public GImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void setNativeAd(com.google.android.gms.ads.formats.NativeAd ad) {
            // Mirror of HImpl.setNativeAd for GMS, so the ad goes in the first (GMS) slot of the
            // XBox.
            org.norvevik.g.ads.formats.NativeAdView.this.setNativeAd((ad == null ? null : new org.norvevik.g.ads.formats.NativeAd.XImpl(new org.norvevik.g.utils.XBox(ad, null))));
        }

        /**
         * Skips the override above so that the outer class can reach the GMS implementation.
         */
        public void setNativeAdCallSuper(com.google.android.gms.ads.formats.NativeAd ad) {
            super.setNativeAd(ad);
        }

        @Override
        public void destroy() {
            // Routes through the outer view, which for an owned view ends in destroyCallSuper.
            org.norvevik.g.ads.formats.NativeAdView.this.destroy();
        }

        public void destroyCallSuper() {
            super.destroy();
        }

        @Override
        public com.google.android.gms.ads.formats.AdChoicesView getAdChoicesView() {
            // Returns the GMS slot of the outer view's result.
            org.norvevik.g.ads.formats.AdChoicesView adChoicesView = org.norvevik.g.ads.formats.NativeAdView.this.getAdChoicesView();
            return (com.google.android.gms.ads.formats.AdChoicesView) (adChoicesView == null ? null : adChoicesView.getGInstance());
        }

        public com.google.android.gms.ads.formats.AdChoicesView getAdChoicesViewCallSuper() {
            return super.getAdChoicesView();
        }

        @Override
        public void setAdChoicesView(com.google.android.gms.ads.formats.AdChoicesView view) {
            // Wraps the GMS view in a new AdChoicesView for the outer setter, which unwraps it
            // again for setAdChoicesViewCallSuper.
            org.norvevik.g.ads.formats.NativeAdView.this.setAdChoicesView((view == null ? null : new org.norvevik.g.ads.formats.AdChoicesView(this.getContext()).wrapInst(new org.norvevik.g.utils.XBox(view, null))));
        }

        public void setAdChoicesViewCallSuper(com.google.android.gms.ads.formats.AdChoicesView view) {
            super.setAdChoicesView(view);
        }
    }

}
