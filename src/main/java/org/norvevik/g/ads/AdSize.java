/*
 * Wraps a banner ad size so app code can use one type whether the HMS ads library or the Google
 * Mobile Ads library backs it at runtime. Every static getter and instance method asks
 * GlobalEnvSetting.isHms() on each call, logs the routed target under the tag XMSRouter, and then
 * reads or calls the matching class: com.huawei.hms.ads.BannerAdSize when true,
 * com.google.android.gms.ads.AdSize otherwise. Wrappers keep the HMS object in the H slot and the
 * GMS object in the G slot of the XObject base. Instance methods read only the slot for the
 * current backend, so a wrapper must be used under the backend it was built for.
 */
package org.norvevik.g.ads;

import android.content.Context;

import com.huawei.hms.ads.BannerAdSize;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

/**
 * All state lives in the inherited XObject slots, and the class adds no fields of its own. Each
 * method picks which slot to read from isHms() at call time rather than remembering which slot was
 * filled.
 */
public final class AdSize extends XObject {
 
    /**
     * Casts without checking what is wrapped: null gives null, an AdSize comes back as is, and any
     * other type fails with ClassCastException. Use isInstance first when the type is not known.
     */
    public static AdSize dynamicCast(Object object) {
         return object == null? null: (AdSize) object;
    }


    /**
     * Wraps an existing XBox, as the static getters do with new XBox(gms, null) or new XBox(null,
     * hms). The first XBox argument is the GMS object and the second the HMS one, and the getters
     * rely on that order.
     */
    public AdSize(XBox box) {
        super(box);
    }



    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize BANNER
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_320_50
    public static AdSize getBANNER() { // ()Lorg/norvevik/g/ads/AdSize;
        // Under HMS the standard banner is the BANNER_SIZE_320_50 constant. For example, with
        // isHms() true the result holds new XBox(null, BANNER_SIZE_320_50), so a later getWidth()
        // casts getHInstance() and reads that constant.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_320_50");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_320_50;
            // The null test stops an absent constant from being wrapped. The caller gets a null
            // AdSize instead of a wrapper with an empty slot, and the instance methods would throw
            // on that empty slot when they call through it.
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.BANNER");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.BANNER;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(android.content.Context,int)
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize getCurrentDirectionBannerSize(android.content.Context,int)
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) { // (Landroid/content/Context;I)Lorg/norvevik/g/ads/AdSize;
        // The width goes unchanged to either library with no range check here, so the library call
        // alone decides what a zero or negative width yields.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.getCurrentDirectionBannerSize(param0, param1)");
            // getCurrentOrientationBannerAdSizeWithWidth below calls this same HMS method. Under
            // HMS both getters therefore return equal sizes for the same context and width, while
            // under GMS they go to two different methods.
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.getCurrentDirectionBannerSize(context, width);
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(param0, param1)");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
            // A null from the GMS factory is passed on as a null AdSize, so callers must check the
            // result under either backend.
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize getCurrentOrientationBannerAdSizeWithWidth(android.content.Context,int)
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize getCurrentDirectionBannerSize(android.content.Context,int)
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) { // (Landroid/content/Context;I)Lorg/norvevik/g/ads/AdSize;
        // The HMS target is the same as in the anchored adaptive variant above; only the GMS
        // branch differs.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.getCurrentDirectionBannerSize(param0, param1)");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.getCurrentDirectionBannerSize(context, width);
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.getCurrentOrientationBannerAdSizeWithWidth(param0, param1)");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.getCurrentOrientationBannerAdSizeWithWidth(context, width);
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }


    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize SMART_BANNER
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_SMART
    public static AdSize getSMART_BANNER() { // ()Lorg/norvevik/g/ads/AdSize;
        // Like the other constant getters, this builds a new wrapper on every call. Two calls give
        // distinct objects, so compare them with equals, which unwraps them, rather than with ==.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_SMART");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_SMART;
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.SMART_BANNER");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.SMART_BANNER;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize LARGE_BANNER
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_320_100
    public static AdSize getLARGE_BANNER() { // ()Lorg/norvevik/g/ads/AdSize;
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_320_100");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_320_100;
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.LARGE_BANNER");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.LARGE_BANNER;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize getLandscapeAnchoredAdaptiveBannerAdSize(android.content.Context,int)
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize getLandscapeBannerSize(android.content.Context,int)
    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) { // (Landroid/content/Context;I)Lorg/norvevik/g/ads/AdSize;
        // This method and getLandscapeBannerAdSizeWithWidth both go to getLandscapeBannerSize
        // under HMS. The adaptive and fixed-width landscape forms are therefore not told apart on
        // that backend.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.getLandscapeBannerSize(param0, param1)");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.getLandscapeBannerSize(context, width);
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(param0, param1)");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(context, width);
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize getLandscapeBannerAdSizeWithWidth(android.content.Context,int)
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize getLandscapeBannerSize(android.content.Context,int)
    public static AdSize getLandscapeBannerAdSizeWithWidth(Context context, int width) { // (Landroid/content/Context;I)Lorg/norvevik/g/ads/AdSize;
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.getLandscapeBannerSize(param0, param1)");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.getLandscapeBannerSize(context, width);
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.getLandscapeBannerAdSizeWithWidth(param0, param1)");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.getLandscapeBannerAdSizeWithWidth(context, width);
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize getPortraitAnchoredAdaptiveBannerAdSize(android.content.Context,int)
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize getPortraitBannerSize(android.content.Context,int)
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) { // (Landroid/content/Context;I)Lorg/norvevik/g/ads/AdSize;
        // Works like the landscape pair: both GMS portrait names collapse onto
        // getPortraitBannerSize under HMS and differ only under GMS.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.getPortraitBannerSize(param0, param1)");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.getPortraitBannerSize(context, width);
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.getPortraitAnchoredAdaptiveBannerAdSize(param0, param1)");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.getPortraitAnchoredAdaptiveBannerAdSize(context, width);
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize getPortraitBannerAdSizeWithWidth(android.content.Context,int)
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize getPortraitBannerSize(android.content.Context,int)
    public static AdSize getPortraitBannerAdSizeWithWidth(Context context, int width) { // (Landroid/content/Context;I)Lorg/norvevik/g/ads/AdSize;
        if (GlobalEnvSetting.isHms()) {
            // The log text names param0 and param1 literally; the actual context and width are
            // never written to the log.
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.getPortraitBannerSize(param0, param1)");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.getPortraitBannerSize(context, width);
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.getPortraitBannerAdSizeWithWidth(param0, param1)");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.getPortraitBannerAdSizeWithWidth(context, width);
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize FLUID
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_DYNAMIC
    public static AdSize getFLUID() { // ()Lorg/norvevik/g/ads/AdSize;
        // FLUID pairs with BANNER_SIZE_DYNAMIC here, matching the isFluid()-to-isDynamicSize()
        // pairing further down. Keep the two mappings in step when changing either.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_DYNAMIC");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_DYNAMIC;
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.FLUID");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.FLUID;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize WIDE_SKYSCRAPER
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_160_600
    public static AdSize getWIDE_SKYSCRAPER() { // ()Lorg/norvevik/g/ads/AdSize;
        // The constant getters from here on follow one pattern: read one static field per backend,
        // apply the null test, then return a fresh wrapper.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_160_600");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_160_600;
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.WIDE_SKYSCRAPER");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.WIDE_SKYSCRAPER;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize INVALID
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_INVALID
    public static AdSize getINVALID() { // ()Lorg/norvevik/g/ads/AdSize;
        // The invalid marker is still a wrapped size, not null. A caller testing for it has to
        // compare with equals against another getINVALID() result, not check for null.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_INVALID");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_INVALID;
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.INVALID");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.INVALID;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize LEADERBOARD
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_728_90
    public static AdSize getLEADERBOARD() { // ()Lorg/norvevik/g/ads/AdSize;
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_728_90");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_728_90;
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.LEADERBOARD");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.LEADERBOARD;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize FULL_BANNER
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_468_60
    public static AdSize getFULL_BANNER() { // ()Lorg/norvevik/g/ads/AdSize;
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_468_60");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_468_60;
            // The HMS object is placed in the second XBox position and the GMS object in the
            // first, matching what getHInstance and getGInstance later read back.
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.FULL_BANNER");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.FULL_BANNER;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: com.google.android.gms.ads.AdSize MEDIUM_RECTANGLE
    // com.huawei.hms.ads.BannerAdSize: com.huawei.hms.ads.BannerAdSize BANNER_SIZE_300_250
    public static AdSize getMEDIUM_RECTANGLE() { // ()Lorg/norvevik/g/ads/AdSize;
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_300_250");
            com.huawei.hms.ads.BannerAdSize hmsSize = com.huawei.hms.ads.BannerAdSize.BANNER_SIZE_300_250;
            return hmsSize == null? null: new AdSize(new XBox(null, hmsSize));
        }
        else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE");
            com.google.android.gms.ads.AdSize gmsSize = com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE;
            return gmsSize == null? null: new AdSize(new XBox(gmsSize, null));
        }

    }

    // com.google.android.gms.ads.AdSize: void <init>(int,int)
    // com.huawei.hms.ads.BannerAdSize: void <init>(int,int)
    public AdSize(int width, int height) { // (II)V
        // super(null) leaves the box setup to the base class; then only the slot for the current
        // backend gets a size built from the same width and height. For example, new AdSize(320,
        // 50) with isHms() false stores com.google.android.gms.ads.AdSize(320, 50) through
        // setGInstance and never touches the H slot.
        super(null);
        if (GlobalEnvSetting.isHms()) {
            this.setHInstance(new com.huawei.hms.ads.BannerAdSize(width, height));
        }
        else {
            this.setGInstance(new com.google.android.gms.ads.AdSize(width, height));
        }

    }

    // com.google.android.gms.ads.AdSize: boolean equals(java.lang.Object)
    // com.huawei.hms.ads.BannerAdSize: boolean equals(java.lang.Object)
    @Override
    public final boolean equals(Object other) { // (Ljava/lang/Object;)Z
        // Another AdSize is unwrapped to its slot for the current backend before the call. Any
        // other argument, including a raw library size or null, is passed as it is. So a.equals(b)
        // with two wrappers compares a's inner size with b's inner size, and the result is
        // whatever the library's equals returns.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).equals(param0)");
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).equals(other instanceof AdSize ? ((AdSize) other).getHInstance() : other);
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).equals(param0)");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).equals(other instanceof AdSize ? ((AdSize) other).getGInstance() : other);
        }

    }

    // com.google.android.gms.ads.AdSize: int getHeight()
    // com.huawei.hms.ads.BannerAdSize: int getHeight()
    public final int getHeight() { // ()I
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).getHeight()");
            // Reads the size as the library stores it. Unlike getHeightInPixels it needs no
            // Context, so no screen conversion is applied.
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).getHeight();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).getHeight()");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).getHeight();
        }

    }

    // com.google.android.gms.ads.AdSize: int getHeightInPixels(android.content.Context)
    // com.huawei.hms.ads.BannerAdSize: int getHeightPx(android.content.Context)
    public final int getHeightInPixels(Context context) { // (Landroid/content/Context;)I
        // Each library uses the Context to turn the stored height into screen pixels. HMS names
        // this getHeightPx and GMS getHeightInPixels, and both are reached through this one
        // wrapper name.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).getHeightPx(param0)");
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).getHeightPx(context);
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).getHeightInPixels(param0)");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).getHeightInPixels(context);
        }

    }

    // com.google.android.gms.ads.AdSize: int getWidth()
    // com.huawei.hms.ads.BannerAdSize: int getWidth()
    public final int getWidth() { // ()I
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).getWidth()");
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).getWidth();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).getWidth()");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).getWidth();
        }

    }

    // com.google.android.gms.ads.AdSize: int getWidthInPixels(android.content.Context)
    // com.huawei.hms.ads.BannerAdSize: int getWidthPx(android.content.Context)
    public final int getWidthInPixels(Context context) { // (Landroid/content/Context;)I
        // Follows the same Context-based route as getHeightInPixels, with getWidthPx as the HMS
        // method.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).getWidthPx(param0)");
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).getWidthPx(context);
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).getWidthInPixels(param0)");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).getWidthInPixels(context);
        }

    }

    // com.google.android.gms.ads.AdSize: int hashCode()
    // com.huawei.hms.ads.BannerAdSize: int hashCode()
    @Override
    public final int hashCode() { // ()I
        // Hashes the same inner object that equals compares, so wrappers used as map keys group
        // the same way the wrapped library sizes do.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).hashCode()");
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).hashCode();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).hashCode()");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).hashCode();
        }

    }

    // com.google.android.gms.ads.AdSize: boolean isAutoHeight()
    // com.huawei.hms.ads.BannerAdSize: boolean isAutoHeightSize()
    public final boolean isAutoHeight() { // ()Z
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).isAutoHeightSize()");
            // The answer describes only the inner size; the wrapper keeps no auto-height flag of
            // its own.
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).isAutoHeightSize();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).isAutoHeight()");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).isAutoHeight();
        }

    }

    // com.google.android.gms.ads.AdSize: boolean isFluid()
    // com.huawei.hms.ads.BannerAdSize: boolean isDynamicSize()
    public final boolean isFluid() { // ()Z
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).isDynamicSize()");
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).isDynamicSize();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).isFluid()");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).isFluid();
        }

    }

    // com.google.android.gms.ads.AdSize: boolean isFullWidth()
    // com.huawei.hms.ads.BannerAdSize: boolean isFullWidthSize()
    public final boolean isFullWidth() { // ()Z
        // getFULL_WIDTH below throws, so this query is the only full-width check this class
        // offers. Under HMS it goes to isFullWidthSize.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).isFullWidthSize()");
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).isFullWidthSize();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).isFullWidth()");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).isFullWidth();
        }

    }

    // com.google.android.gms.ads.AdSize: java.lang.String toString()
    // com.huawei.hms.ads.BannerAdSize: java.lang.String toString()
    @Override
    public final String toString() { // ()Ljava/lang/String;
        // The text comes straight from the wrapped library object, so its format differs between
        // the two backends.
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.BannerAdSize) this.getHInstance()).toString()");
            return ((com.huawei.hms.ads.BannerAdSize)this.getHInstance()).toString();
        }
        else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdSize) this.getGInstance()).toString()");
            return ((com.google.android.gms.ads.AdSize)this.getGInstance()).toString();
        }

    }

    // com.google.android.gms.ads.AdSize: int AUTO_HEIGHT
    public static int getAUTO_HEIGHT() {
        // These int constants have no HMS route here. The call throws RuntimeException under both
        // backends without ever reading isHms().
        throw new RuntimeException("Not Supported");
    }

    // com.google.android.gms.ads.AdSize: int FULL_WIDTH
    public static int getFULL_WIDTH() {
        throw new RuntimeException("Not Supported");
    }



    public static AdSize getSEARCH() { // ()Lorg/norvevik/g/ads/AdSize;
    // Throws RuntimeException on every call, whichever backend is active, so no SEARCH size can be
    // obtained through this class.
    throw new RuntimeException("Not Supported");
    }

    /**
     * Checks by content, not by wrapper type: any XGettable passes if its slot for the current
     * backend holds the matching library class. For example, an AdSize from getBANNER() built
     * while isHms() was false holds only a GMS size in new XBox(gms, null). That AdSize fails this
     * test once isHms() returns true.
     */
    public static boolean isInstance(Object object) {
         // Any object that is not an XGettable, null included, returns false before isHms() is
         // read.
         if (!(object instanceof XGettable)) {return false;}
         if (GlobalEnvSetting.isHms()) {return ((XGettable) object).getHInstance() instanceof com.huawei.hms.ads.BannerAdSize;}
         else {return ((XGettable) object).getGInstance() instanceof com.google.android.gms.ads.AdSize;}
    }


}
