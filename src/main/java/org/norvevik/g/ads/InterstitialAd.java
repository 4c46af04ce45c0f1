/*
 * Wraps a full-screen interstitial ad from either the Google Mobile Ads library or the HMS Ads
 * library behind one API, choosing the side with GlobalEnvSetting.isHms(). The Context constructor
 * creates the matching native ad and stores it through setGInstance or setHInstance, inherited
 * from XObject; the XBox constructor adopts native objects built elsewhere. Each method checks
 * isHms() again, casts the stored native ad and forwards the call. Request and listener arguments
 * are unwrapped to their native side, and returned native listeners are wrapped in new objects.
 */
package org.norvevik.g.ads;

import android.content.Context;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

public final class InterstitialAd extends XObject
{
    /**
     * Adopts whatever native objects the box holds, without checking which side they belong to or
     * whether either is set.
     */
    public InterstitialAd(XBox box)
    {
        super(box);
    }

    /**
     * Starts from a null box and then fills only the side that matches the current environment,
     * leaving the other side unset.
     */
    public InterstitialAd(Context context)
    {
        super((XBox) null);

        if (GlobalEnvSetting.isHms())
        {
            this.setHInstance(new com.huawei.hms.ads.InterstitialAd(context));
        }
        else
        {
            this.setGInstance(new com.google.android.gms.ads.InterstitialAd(context));
        }
    }

    /**
     * Same check as AdView.isInstance: any XGettable passes when its field for the current side
     * holds the native interstitial type, and null or non-XGettable objects return false.
     */
    public static boolean isInstance(Object obj)
    {
        if (!(obj instanceof XGettable))
        {
            return false;
        }

        if (GlobalEnvSetting.isHms())
        {
            return ((XGettable)obj).getHInstance() instanceof com.huawei.hms.ads.InterstitialAd;
        }
        else
        {
            return ((XGettable)obj).getGInstance() instanceof com.google.android.gms.ads.InterstitialAd;
        }
    }

    /**
     * Unchecked cast: null stays null, and any other class throws ClassCastException.
     */
    public static InterstitialAd dynamicCast(Object obj)
    {
        return (InterstitialAd)obj;
    }

    /**
     * On HMS the unit identifier is read through getAdId.
     */
    public final String getAdUnitId()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).getAdId()");
            return ((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).getAdId();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).getAdUnitId()");
            return ((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).getAdUnitId();
        }
    }

    /**
     * True while a request started by loadAd is still in progress on the native ad.
     */
    public final boolean isLoading()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).isLoading()");
            return ((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).isLoading();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).isLoading()");
            return ((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).isLoading();
        }
    }

    /**
     * Reports whether an ad has finished loading and is ready to show; isLoading covers only a
     * request still in progress.
     */
    public final boolean isLoaded()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).isLoaded()");
            return ((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).isLoaded();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).isLoaded()");
            return ((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).isLoaded();
        }
    }

    /**
     * A null request is forwarded as null; otherwise the native AdParam on HMS, or the native
     * AdRequest on the Google side, is taken from the wrapper.
     */
    public final void loadAd(AdRequest request)
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).loadAd(((com.huawei.hms.ads.AdParam) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).loadAd((com.huawei.hms.ads.AdParam) (request != null ? request.getHInstance() : null));
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).loadAd(((com.google.android.gms.ads.AdRequest) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).loadAd((com.google.android.gms.ads.AdRequest) (request != null ? request.getGInstance() : null));
        }
    }

    /**
     * A null listener reaches the native setter as null; otherwise the listener's native object
     * for the current side is passed.
     */
    public final void setAdListener(AdListener listener)
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).setAdListener(((com.huawei.hms.ads.AdListener) ((param0) == null ? null : (param0.getHInstance()))))");
            ((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).setAdListener((com.huawei.hms.ads.AdListener) (listener != null ? listener.getHInstance() : null));
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).setAdListener(((com.google.android.gms.ads.AdListener) ((param0) == null ? null : (param0.getGInstance()))))");
            ((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).setAdListener((com.google.android.gms.ads.AdListener) (listener != null ? listener.getGInstance() : null));
        }
    }

    /**
     * The value goes to setAdId on HMS and to setAdUnitId on the Google side, unchanged.
     */
    public final void setAdUnitId(String adUnitId)
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).setAdId(param0)");
            ((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).setAdId(adUnitId);
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).setAdUnitId(param0)");
            ((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).setAdUnitId(adUnitId);
        }
    }

    /**
     * Forwards directly to the native show, with no isLoaded check of its own.
     */
    public final void show()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).show()");
            ((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).show();
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).show()");
            ((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).show();
        }
    }

    public final String getMediationAdapterClassName()
    {
        throw new RuntimeException("Not Supported");
    }

    public final void setImmersiveMode(boolean immersiveMode)
    {
        throw new RuntimeException("Not Supported");
    }

    /**
     * Returns a new wrapper on each call, or null when no native listener is set; the XBox slot
     * depends on the side, second on HMS and first otherwise.
     */
    public final AdListener getAdListener()
    {
        if (GlobalEnvSetting.isHms())
        {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).getAdListener()");
            com.huawei.hms.ads.AdListener adListener = ((com.huawei.hms.ads.InterstitialAd) this.getHInstance()).getAdListener();
            return adListener == null ? null : new AdListener(new XBox(null, adListener));
        }
        else
        {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).getAdListener()");
            com.google.android.gms.ads.AdListener adListener = ((com.google.android.gms.ads.InterstitialAd) this.getGInstance()).getAdListener();
            return adListener == null ? null : new AdListener(new XBox(adListener, null));
        }
    }
}
