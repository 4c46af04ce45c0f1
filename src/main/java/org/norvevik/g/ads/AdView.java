/*
 * Wraps a banner ad view from either the Google Mobile Ads library or the HMS Ads library inside
 * one FrameLayout, choosing the side at construction from GlobalEnvSetting.isHms(). Each
 * constructor builds the matching native view and passes it to setGInstance or setHInstance, which
 * store it and make it this layout's only child. Every later call checks isHms() again, casts the
 * stored native view and forwards to it, unwrapping wrapper arguments through getGInstance or
 * getHInstance and wrapping native results in new XBox-based wrappers. The isHms() answer has to
 * stay the same for the view's lifetime, because the constructors fill only the field for the side
 * chosen then and leave the other null.
 */
package org.norvevik.g.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XmsLog;

/**
 * Implements XGettable so that isInstance, here and in other wrappers, can reach the native view
 * through getGInstance and getHInstance.
 */
public final class AdView extends FrameLayout implements XGettable
{
    /**
     * Native Google banner, set by the non-HMS constructors, setGInstance or wrapInst; on the HMS
     * path it stays null unless wrapInst supplies it.
     */
    public Object gInstance = null; // com.google.android.gms.ads.AdView

    /**
     * Native HMS BannerView, set by the HMS constructors, setHInstance or wrapInst; on the Google
     * path it stays null unless wrapInst supplies it.
     */
    public Object hInstance = null; // com.huawei.hms.ads.banner.BannerView

    @Override
    public Object getGInstance()
    {
        return this.gInstance;
    }

    @Override
    public Object getHInstance()
    {
        return this.hInstance;
    }

    /**
     * Layout-inflation constructor: the same attributes go to both this container and the inner
     * native view, so attributes declared in XML also reach the banner.
     */
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        if (GlobalEnvSetting.isHms())
        {
            this.setHInstance(new BannerView(context, attrs));
        }
        else
        {
            this.setGInstance(new com.google.android.gms.ads.AdView(context, attrs));
        }
    }

    /**
     * Same as the two-argument constructor, with the default style attribute forwarded to both the
     * container and the native view.
     */
    public AdView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        if (GlobalEnvSetting.isHms())
        {
            this.setHInstance(new BannerView(context, attrs, defStyleAttr));
        }
        else
        {
            this.setGInstance(new com.google.android.gms.ads.AdView(context, attrs, defStyleAttr));
        }
    }

    /**
     * Code-only constructor: the native view receives only the context, so any ad size or unit id
     * has to come later through setAdSize and setAdUnitId.
     */
    public AdView(Context context)
    {
        super(context);

        if (GlobalEnvSetting.isHms())
        {
            this.setHInstance(new BannerView(context));
        }
        else
        {
            this.setGInstance(new com.google.android.gms.ads.AdView(context));
        }
    }

    /**
     * Tests the wrapped native object, not the wrapper class: any XGettable passes when its field
     * for the current side holds the matching native banner type. For example, an object with only
     * its Google field set returns false under HMS, and null fails the first instanceof check.
     */
    public static boolean isInstance(Object obj)
    {
        if (!(obj instanceof XGettable))
        {
            return false;
        }

        if (GlobalEnvSetting.isHms())
        {
            return ((XGettable)obj).getHInstance() instanceof BannerView;
        }
        else
        {
            return ((XGettable)obj).getGInstance() instanceof com.google.android.gms.ads.AdView;
        }
    }

    /**
     * Plain cast with no check: null comes back as null, and any object that is not this class
     * throws ClassCastException.
     */
    public static AdView dynamicCast(Object obj)
    {
        return (AdView)obj;
    }

    /**
     * Replaces both native references with those from the box but leaves the child views alone, so
     * the view on screen stays whichever one setGInstance or setHInstance last added.
     */
    public AdView wrapInst(org.norvevik.g.utils.XBox box)
    {
        this.gInstance = box.getGInstance();
        this.hInstance = box.getHInstance();
        return this;
    }

    /**
     * Stores the view, removes any existing children and then adds it, so the layout holds at most
     * one native banner. The cast throws ClassCastException for anything other than a Google
     * AdView. setClickable(true) makes the container itself accept clicks.
     */
    public void setGInstance(Object instance)
    {
        this.gInstance = instance;
        removeAllViews();
        addView((com.google.android.gms.ads.AdView) this.gInstance);
        this.setClickable(true);
    }

    /**
     * HMS counterpart of setGInstance, in the same order: store the view, clear the children, add
     * it as the only child and make the container clickable.
     */
    public void setHInstance(Object instance)
    {
        this.hInstance = instance;
        removeAllViews();
        addView((BannerView) this.hInstance);
        this.setClickable(true);
    }

    /**
     * Forwards to the native destroy on the current side; like every forwarding method below, it
     * depends on that side's field having been set.
     */
    public void destroy()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).destroy()");
            ((BannerView) this.getHInstance()).destroy();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).destroy()");
            ((com.google.android.gms.ads.AdView) this.getGInstance()).destroy();
        }
    }

    public boolean isLoading()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).isLoading()");
            return ((BannerView) this.getHInstance()).isLoading();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).isLoading()");
            return ((com.google.android.gms.ads.AdView) this.getGInstance()).isLoading();
        }
    }

    /**
     * A null request is forwarded as null rather than rejected; otherwise the wrapper's native
     * object for the current side is passed on, an AdParam on HMS and an AdRequest on the Google
     * side.
     */
    public void loadAd(AdRequest request)
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.template.view.NativeTemplateView) this.getHInstance()).loadAd(((com.huawei.hms.ads.AdParam) ((param0) == null ? null : (param0.getHInstance()))))");
            ((BannerView) this.getHInstance()).loadAd((com.huawei.hms.ads.AdParam) (request != null ? request.getHInstance() : null));
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).loadAd(((com.google.android.gms.ads.AdRequest) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.AdView) this.getGInstance()).loadAd((com.google.android.gms.ads.AdRequest) (request != null ? request.getGInstance() : null));
        }
    }

    public void pause()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).pause()");
            ((BannerView) this.getHInstance()).pause();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).pause()");
            ((com.google.android.gms.ads.AdView) this.getGInstance()).pause();
        }
    }

    public void resume()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).resume()");
            ((BannerView) this.getHInstance()).resume();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).resume()");
            ((com.google.android.gms.ads.AdView) this.getGInstance()).resume();
        }
    }

    /**
     * Unwraps the listener the same way loadAd unwraps the request, so a null listener reaches the
     * native setter as null.
     */
    public void setAdListener(AdListener listener)
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).setAdListener(((com.huawei.hms.ads.AdListener) ((param0) == null ? null : (param0.getHInstance()))))");
            ((BannerView) this.getHInstance()).setAdListener((com.huawei.hms.ads.AdListener) (listener != null ? listener.getHInstance() : null));
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).setAdListener(((com.google.android.gms.ads.AdListener) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.AdView) this.getGInstance()).setAdListener((com.google.android.gms.ads.AdListener) (listener != null ? listener.getGInstance() : null));
        }
    }

    /**
     * On HMS the unit identifier is read through getAdId, so both sides return the same kind of
     * value.
     */
    public String getAdUnitId()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).getAdId()");
            return ((BannerView) this.getHInstance()).getAdId();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).getAdUnitId()");
            return ((com.google.android.gms.ads.AdView) this.getGInstance()).getAdUnitId();
        }
    }

    /**
     * The value goes to setAdId on HMS and to setAdUnitId on the Google side, unchanged.
     */
    public void setAdUnitId(String adUnitId)
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).setAdId(param0)");
            ((BannerView) this.getHInstance()).setAdId(adUnitId);
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).setAdUnitId(param0)");
            ((com.google.android.gms.ads.AdView) this.getGInstance()).setAdUnitId(adUnitId);
        }
    }

    /**
     * Builds a new AdListener wrapper on each call, so two calls give distinct wrappers even for
     * the same native listener; a null native listener gives null. The native listener goes into
     * XBox's second argument on HMS and its first otherwise, the same slot order getAdSize uses.
     */
    public AdListener getAdListener()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).getAdListener()");
            com.huawei.hms.ads.AdListener adListener = ((BannerView) this.getHInstance()).getAdListener();
            return adListener == null ? null : new AdListener(new XBox(null, adListener));
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).getAdListener()");
            com.google.android.gms.ads.AdListener adListener = ((com.google.android.gms.ads.AdView) this.getGInstance()).getAdListener();
            return adListener == null ? null : new AdListener(new XBox(adListener, null));
        }
    }

    /**
     * The HMS BannerAdSize and the Google AdSize both map to this package's AdSize, with the same
     * null and new-wrapper rules as getAdListener.
     */
    public AdSize getAdSize()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).getBannerAdSize()");
            BannerAdSize bannerAdSize = ((BannerView) this.getHInstance()).getBannerAdSize();
            return bannerAdSize == null ? null : new AdSize(new XBox(null, bannerAdSize));
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).getAdSize()");
            com.google.android.gms.ads.AdSize adSize = ((com.google.android.gms.ads.AdView) this.getGInstance()).getAdSize();
            return adSize == null ? null : new AdSize(new XBox(adSize, null));
        }
    }

    /**
     * A null size is forwarded as null on both sides; otherwise the wrapper's native size for the
     * current side is passed on.
     */
    public void setAdSize(AdSize size)
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.banner.BannerView) this.getHInstance()).setBannerAdSize(((com.huawei.hms.ads.BannerAdSize) ((param0) == null ? null : (param0.getHInstance()))))");
            ((BannerView) this.getHInstance()).setBannerAdSize((BannerAdSize) (size != null ? size.getHInstance() : null));
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdView) this.getGInstance()).setAdSize(((com.google.android.gms.ads.AdSize) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.AdView) this.getGInstance()).setAdSize((com.google.android.gms.ads.AdSize) (size != null ? size.getGInstance() : null));
        }
    }

    public String getMediationAdapterClassName()
    {
        throw new RuntimeException("Not Supported");
    }
}
