/*
 * Wraps an ad request and its builder so that one API runs over either the HMS ads library or the
 * GMS ads library. Each forwarding method asks GlobalEnvSetting.isHms() at call time and uses only
 * that side. The underlying object sits in an XBox: results from GMS go into the first slot and
 * results from HMS into the second, and methods read back only the slot for the current mode.
 * Builder creates the underlying builder in its no-argument constructor, forwards each setter to
 * it and wraps the returned builder in a new Builder, and build() wraps the finished request in a
 * new PublisherAdRequest. Where HMS has no counterpart, the method logs and returns null, false or
 * a freshly made placeholder instead of forwarding.
 */
package org.norvevik.g.ads.doubleclick;

import org.norvevik.g.ads.mediation.MediationExtrasReceiver;
import org.norvevik.g.ads.mediation.NetworkExtras;
import org.norvevik.g.ads.mediation.customevent.CustomEvent;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.Utils;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

/**
 * The class declares no fields of its own, so every value it reports comes from the underlying
 * request reached through getGInstance or getHInstance.
 */
public final class PublisherAdRequest extends XObject {
    
    /**
     * Wraps an existing underlying request; build() calls this with an XBox in which only the slot
     * for the active mode is filled.
     */
    public PublisherAdRequest(XBox gpg) {
        super(gpg);
    }
    
    /**
     * A plain Java cast with no mode check, so an object of another type throws
     * ClassCastException; call isInstance first when the type is not known.
     */
    public static PublisherAdRequest dynamicCast(Object obj){
        return ((PublisherAdRequest) obj);
    }
    
    /**
     * Decides by the type of the underlying object rather than by the wrapper's class, and looks
     * only at the slot for the current mode.
     */
    public static boolean isInstance(Object obj){
        // An object that does not implement XGettable has no getGInstance or getHInstance, so it
        // is rejected before the casts below can fail.
        if(!(obj instanceof XGettable)){
            return false;
        }
        // Example: in HMS mode, an object whose first slot holds a GMS request still yields false,
        // because only the second slot is inspected.
        if (GlobalEnvSetting.isHms()) {
            return ((XGettable) obj).getHInstance() instanceof com.huawei.hms.ads.AdParam;
        } else {
            return ((XGettable) obj).getGInstance() instanceof com.google.android.gms.ads.doubleclick.PublisherAdRequest;
        }
    }
    
    /**
     * Unlike the other constant getters, HMS mode has no counterpart here and returns null, so
     * callers that compare device IDs must handle a null result.
     */
    public static String getDEVICE_ID_EMULATOR() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.getDEVICE_ID_EMULATOR()");
            return null;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.DEVICE_ID_EMULATOR");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.DEVICE_ID_EMULATOR;
        }
    }

    /**
     * The error-code getters return the constant of whichever library is active, so compare
     * received failure codes against these getters rather than against stored numbers; each call
     * also writes one debug log line.
     */
    public static int getERROR_CODE_INTERNAL_ERROR() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam.ErrorCode.INNER");
            return com.huawei.hms.ads.AdParam.ErrorCode.INNER;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.ERROR_CODE_INTERNAL_ERROR");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
    }

    /**
     * Gives the HMS invalid-request code or the GMS one, chosen again on each call.
     */
    public static int getERROR_CODE_INVALID_REQUEST() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam.ErrorCode.INVALID_REQUEST");
            return com.huawei.hms.ads.AdParam.ErrorCode.INVALID_REQUEST;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.ERROR_CODE_INVALID_REQUEST");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.ERROR_CODE_INVALID_REQUEST;
        }
    }

    /**
     * Gives the network-failure code of the active library.
     */
    public static int getERROR_CODE_NETWORK_ERROR() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam.ErrorCode.NETWORK_ERROR");
            return com.huawei.hms.ads.AdParam.ErrorCode.NETWORK_ERROR;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.ERROR_CODE_NETWORK_ERROR");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.ERROR_CODE_NETWORK_ERROR;
        }
    }

    /**
     * In HMS mode the no-fill case maps to the NO_AD code, so a load failure reported by HMS
     * should be compared against this getter, not against a literal.
     */
    public static int getERROR_CODE_NO_FILL() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam.ErrorCode.NO_AD");
            return com.huawei.hms.ads.AdParam.ErrorCode.NO_AD;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.ERROR_CODE_NO_FILL");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.ERROR_CODE_NO_FILL;
        }
    }

    /**
     * The gender getters give the active library's values, which setGender forwards unchanged and
     * getGender reports, so pass their results on rather than fixed numbers.
     */
    public static int getGENDER_FEMALE() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.Gender.FEMALE");
            return com.huawei.hms.ads.Gender.FEMALE;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.GENDER_FEMALE");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.GENDER_FEMALE;
        }
    }

    /**
     * Male value of the active library, picked per call like the other gender getters.
     */
    public static int getGENDER_MALE() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.Gender.MALE");
            return com.huawei.hms.ads.Gender.MALE;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.GENDER_MALE");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.GENDER_MALE;
        }
    }

    /**
     * Unknown-gender value of the active library, usable as a neutral argument to setGender in
     * either mode.
     */
    public static int getGENDER_UNKNOWN() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.Gender.UNKNOWN");
            return com.huawei.hms.ads.Gender.UNKNOWN;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.GENDER_UNKNOWN");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.GENDER_UNKNOWN;
        }
    }

    /**
     * The content-rating getters supply the strings that setMaxAdContentRating forwards unchanged;
     * in HMS mode each rating maps to the content-classification constant named in the log
     * message.
     */
    public static String getMAX_AD_CONTENT_RATING_G() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_W");
            return com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_W;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.MAX_AD_CONTENT_RATING_G");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.MAX_AD_CONTENT_RATING_G;
        }
    }

    /**
     * Same mapping rule as the G rating, using the classification constant shown for HMS.
     */
    public static String getMAX_AD_CONTENT_RATING_MA() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_A");
            return com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_A;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.MAX_AD_CONTENT_RATING_MA");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.MAX_AD_CONTENT_RATING_MA;
        }
    }

    /**
     * Same mapping rule as the G rating, using the classification constant shown for HMS.
     */
    public static String getMAX_AD_CONTENT_RATING_PG() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_PI");
            return com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_PI;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.MAX_AD_CONTENT_RATING_PG");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.MAX_AD_CONTENT_RATING_PG;
        }
    }

    /**
     * Same mapping rule as the G rating, using the classification constant shown for HMS.
     */
    public static String getMAX_AD_CONTENT_RATING_T() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_J");
            return com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_J;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.MAX_AD_CONTENT_RATING_T");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.MAX_AD_CONTENT_RATING_T;
        }
    }

    /**
     * The under-age consent getters give the int that setTagForUnderAgeOfConsent forwards as is;
     * in HMS mode they map onto the UnderAge promise constants.
     */
    public static int getTAG_FOR_UNDER_AGE_OF_CONSENT_FALSE() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.UnderAge.PROMISE_FALSE");
            return com.huawei.hms.ads.UnderAge.PROMISE_FALSE;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE;
        }
    }

    /**
     * True case of the consent tag, taken from the library chosen by the current mode.
     */
    public static int getTAG_FOR_UNDER_AGE_OF_CONSENT_TRUE() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.UnderAge.PROMISE_TRUE");
            return com.huawei.hms.ads.UnderAge.PROMISE_TRUE;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE;
        }
    }

    /**
     * Unspecified case of the consent tag, taken from the library chosen by the current mode.
     */
    public static int getTAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.UnderAge.PROMISE_UNSPECIFIED");
            return com.huawei.hms.ads.UnderAge.PROMISE_UNSPECIFIED;
        } else {
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.doubleclick.PublisherAdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED");
            return com.google.android.gms.ads.doubleclick.PublisherAdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
        }
    }

    
    /**
     * HMS mode keeps no birthday and returns a new Date created at call time, not the value given
     * to setBirthday, which does nothing in that mode.
     */
    public final java.util.Date getBirthday() {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "Please apply or delete this XMS-API according to your purpose");
            return new java.util.Date();
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getBirthday()");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getBirthday();
        }
    }
    
    /**
     * Both sides return the URL passed to Builder.setContentUrl; HMS stores it under its
     * targeting-content name and reads it back from there.
     */
    public final java.lang.String getContentUrl() {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam) this.getHInstance()).getTargetingContentUrl()");
            return ((com.huawei.hms.ads.AdParam) (this.getHInstance())).getTargetingContentUrl();
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getContentUrl()");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getContentUrl();
        }
    }
    
    
    /**
     * Utils converts the wrapper-side adapter class, and the GMS request is queried with the
     * converted class, the same conversion Builder.addCustomEventExtrasBundle applies when
     * storing; HMS mode returns null.
     */
    public final <XT  extends CustomEvent> android.os.Bundle getCustomEventExtrasBundle(java.lang.Class<XT> adapterClass) {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.getCustomEventExtrasBundle(java.lang.Class<XT>)");
            return null;
        }else{
            Class gmsClass = Utils.getGmsClassWithXmsClass(adapterClass);
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getCustomEventExtrasBundle(gObj0)");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getCustomEventExtrasBundle(gmsClass);
        }
    }
    
    
    
    /**
     * Custom targeting is kept only on the GMS side; HMS returns null, matching both
     * addCustomTargeting overloads, which store nothing there.
     */
    public final android.os.Bundle getCustomTargeting() {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.getCustomTargeting()");
            return null;
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getCustomTargeting()");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getCustomTargeting();
        }
    }
    
    
    /**
     * Returns an int in the active library's gender scheme, comparable with the getGENDER_ values
     * fetched in the same mode.
     */
    public final int getGender() {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam) this.getHInstance()).getGender()");
            return ((com.huawei.hms.ads.AdParam) (this.getHInstance())).getGender();
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getGender()");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getGender();
        }
    }
    
    
    /**
     * Returns the keywords added through Builder.addKeyword, the one keyword setter that forwards
     * in both modes.
     */
    public final java.util.Set<java.lang.String> getKeywords() {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam) this.getHInstance()).getKeywords()");
            return ((com.huawei.hms.ads.AdParam) (this.getHInstance())).getKeywords();
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getKeywords()");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getKeywords();
        }
    }
    
    
    /**
     * HMS mode returns a newly built Location that has no link to the request, so it carries no
     * request data; setLocation stores nothing in that mode.
     */
    public final android.location.Location getLocation() {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "Please apply or delete this XMS-API according to your purpose");
            return new android.location.Location("");
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getLocation()");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getLocation();
        }
    }
    
    
    /**
     * HMS mode reports false whatever setManualImpressionsEnabled received, because that setter
     * forwards nothing there.
     */
    public final boolean getManualImpressionsEnabled() {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.getManualImpressionsEnabled()");
            return false;
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getManualImpressionsEnabled()");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getManualImpressionsEnabled();
        }
    }
    
    
    /**
     * The GMS extras object is turned back into a wrapper by Utils and cast unchecked to XT, so a
     * mismatch with extrasClass only throws ClassCastException where the caller assigns the
     * result; HMS returns null.
     */
    public final <XT  extends NetworkExtras> XT getNetworkExtras(java.lang.Class<XT> extrasClass) {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.getNetworkExtras(java.lang.Class<XT>)");
            return null;
        }else{
            Class gmsClass = Utils.getGmsClassWithXmsClass(extrasClass);
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getNetworkExtras(gObj0)");
            return (XT) Utils.getXmsObjectWithGmsObject(((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getNetworkExtras(gmsClass));
        }
    }
    
    
    /**
     * Uses the same class conversion as getCustomEventExtrasBundle, but keyed by a mediation
     * adapter class; HMS mode returns null.
     */
    public final <XT  extends MediationExtrasReceiver> android.os.Bundle getNetworkExtrasBundle(java.lang.Class<XT> adapterClass) {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.getNetworkExtrasBundle(java.lang.Class<XT>)");
            return null;
        }else{
            Class gmsClass = Utils.getGmsClassWithXmsClass(adapterClass);
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getNetworkExtrasBundle(gObj0)");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getNetworkExtrasBundle(gmsClass);
        }
    }
    
    
    /**
     * Only the GMS side keeps a publisher-provided ID; HMS returns null.
     */
    public final java.lang.String getPublisherProvidedId() {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.getPublisherProvidedId()");
            return null;
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).getPublisherProvidedId()");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).getPublisherProvidedId();
        }
    }
    
    
    /**
     * HMS mode answers false for every context, so any test-device logic that depends on this
     * never runs there.
     */
    public final boolean isTestDevice(android.content.Context context) {
        if(GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.isTestDevice(android.content.Context)");
            return false;
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest) this.getGInstance()).isTestDevice(param0)");
            return ((com.google.android.gms.ads.doubleclick.PublisherAdRequest) (this.getGInstance())).isTestDevice(context);
        }
    }
    
    
    /**
     * Each setter returns a new Builder around the builder the library returned. In HMS mode,
     * setters with no counterpart return null, so a call chain that reaches one of them leaves
     * later calls on a null receiver.
     */
    public static final class Builder extends XObject {
        
        public Builder(XBox gpg) {
            super(gpg);
        }
        
        public static Builder dynamicCast(Object obj){
            return ((Builder) obj);
        }
        
        /**
         * Follows the same slot rule as PublisherAdRequest.isInstance, testing for the two builder
         * types instead of the request types.
         */
        public static boolean isInstance(Object obj){
            if(!(obj instanceof XGettable)){
                return false;
            }
            if (GlobalEnvSetting.isHms()) {
                return ((XGettable) obj).getHInstance() instanceof com.huawei.hms.ads.AdParam.Builder;
            } else {
                return ((XGettable) obj).getGInstance() instanceof com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder;
            }
        }
        
        
        /**
         * super(null) starts without a box, and then exactly one of the two instance setters fills
         * the side for the current mode; the other side is never set here.
         */
        public Builder() {
            super(null);
            if(GlobalEnvSetting.isHms()){
                this.setHInstance(new com.huawei.hms.ads.AdParam.Builder());
            }else{
                this.setGInstance(new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder());
            }
        }
        
        /**
         * Wraps the finished request in a new PublisherAdRequest, with the instance placed in the
         * slot its mode reads; a null result from the library is returned as null rather than
         * wrapped.
         */
        public final PublisherAdRequest build() {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).build()");
                com.huawei.hms.ads.AdParam tmpHInst = ((com.huawei.hms.ads.AdParam.Builder) (this.getHInstance())).build();
                // XBox(null, h) fills the second slot, which the HMS branches read through
                // getHInstance.
                return (tmpHInst == null ? null:new PublisherAdRequest(new XBox(null, tmpHInst)));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).build()");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).build();
                // XBox(g, null) fills the first slot, which the GMS branches read through
                // getGInstance.
                return (tmpGInst == null ? null:new PublisherAdRequest(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * Category exclusions exist only on the GMS side; in HMS mode the category is dropped and
         * null is returned instead of a Builder.
         */
        public final Builder addCategoryExclusion(java.lang.String category) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.addCategoryExclusion(java.lang.String)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).addCategoryExclusion(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).addCategoryExclusion(category);
                // The result is a new wrapper object rather than this, built around the builder
                // the GMS call returned.
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * Converts the custom-event adapter class through Utils before forwarding, as the getter
         * does, so the bundle is stored under the same key the getter later looks up.
         */
        public final Builder addCustomEventExtrasBundle(java.lang.Class<? extends CustomEvent> adapterClass, android.os.Bundle extras) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.addCustomEventExtrasBundle(java.lang.Class<? extends org.norvevik.g.ads.mediation.customevent.CustomEvent>android.os.Bundle)");
                return null;
            }else{
                Class gmsClass = Utils.getGmsClassWithXmsClass(adapterClass);
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).addCustomEventExtrasBundle(gObj0, param1)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).addCustomEventExtrasBundle(gmsClass, extras);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        /**
         * Single-value custom targeting, forwarded only to GMS; HMS returns null.
         */
        public final Builder addCustomTargeting(java.lang.String key, java.lang.String value) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.addCustomTargeting(java.lang.Stringjava.lang.String)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).addCustomTargeting(param0, param1)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).addCustomTargeting(key, value);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        /**
         * The list passes through Utils.mapList2GH with false before it reaches the GMS builder;
         * HMS returns null.
         */
        public final Builder addCustomTargeting(java.lang.String key, java.util.List<java.lang.String> values) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.addCustomTargeting(java.lang.Stringjava.util.List<java.lang.String>)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).addCustomTargeting(param0, org.norvevik.g.utils.Utils.mapList2GH(param1, false))");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).addCustomTargeting(key, Utils.mapList2GH(values, false));
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * Keywords are forwarded in both modes, and the HMS result is wrapped in the second slot
         * so later HMS calls on the returned Builder find it.
         */
        public final Builder addKeyword(java.lang.String keyword) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).addKeyword(param0)");
                com.huawei.hms.ads.AdParam.Builder tmpHInst = ((com.huawei.hms.ads.AdParam.Builder) (this.getHInstance())).addKeyword(keyword);
                return (tmpHInst == null ? null:new Builder(new XBox(null, tmpHInst)));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).addKeyword(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).addKeyword(keyword);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * A null networkExtras is forwarded as null; otherwise the GMS object from
         * getGInstanceNetworkExtras is passed, so the wrapper itself never reaches the GMS
         * builder.
         */
        public final Builder addNetworkExtras(NetworkExtras networkExtras) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.addNetworkExtras(org.norvevik.g.ads.mediation.NetworkExtras)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).addNetworkExtras(((param0) == null ? null : (param0.getGInstanceNetworkExtras())))");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).addNetworkExtras(((networkExtras) == null ? null : (networkExtras.getGInstanceNetworkExtras())));
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * The bundle is stored under the converted mediation adapter class, the same conversion
         * getNetworkExtrasBundle applies when reading it back.
         */
        public final Builder addNetworkExtrasBundle(java.lang.Class<? extends MediationExtrasReceiver> adapterClass, android.os.Bundle extras) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.addNetworkExtrasBundle(java.lang.Class<? extends org.norvevik.g.ads.mediation.MediationExtrasReceiver>android.os.Bundle)");
                return null;
            }else{
                Class gmsClass = Utils.getGmsClassWithXmsClass(adapterClass);
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).addNetworkExtrasBundle(gObj0, param1)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).addNetworkExtrasBundle(gmsClass, extras);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * Test devices are registered only through GMS; in HMS mode the ID is dropped and null is
         * returned.
         */
        public final Builder addTestDevice(java.lang.String deviceId) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.addTestDevice(java.lang.String)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).addTestDevice(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).addTestDevice(deviceId);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * HMS has no birthday setter here, so the date is dropped and getBirthday later returns
         * the current time instead.
         */
        public final Builder setBirthday(java.util.Date birthday) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.setBirthday(java.util.Date)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setBirthday(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setBirthday(birthday);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * In HMS mode this forwards to setTargetingContentUrl, the same field that getContentUrl
         * reads back.
         */
        public final Builder setContentUrl(java.lang.String contentUrl) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setTargetingContentUrl(param0)");
                com.huawei.hms.ads.AdParam.Builder tmpHInst = ((com.huawei.hms.ads.AdParam.Builder) (this.getHInstance())).setTargetingContentUrl(contentUrl);
                return (tmpHInst == null ? null:new Builder(new XBox(null, tmpHInst)));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setContentUrl(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setContentUrl(contentUrl);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        
        /**
         * The gender int is forwarded unchanged, so it should come from the getGENDER_ getters in
         * the same mode to carry the intended meaning in the active library.
         */
        public final Builder setGender(int gender) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getGInstance()).setGender(param0)");
                com.huawei.hms.ads.AdParam.Builder tmpHInst = ((com.huawei.hms.ads.AdParam.Builder) (this.getHInstance())).setGender(gender);
                return (tmpHInst == null ? null:new Builder(new XBox(null, tmpHInst)));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setGender(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setGender(gender);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * Only GMS accepts the designed-for-families flag; HMS returns null.
         */
        public final Builder setIsDesignedForFamilies(boolean designedForFamilies) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.setIsDesignedForFamilies(boolean)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setIsDesignedForFamilies(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setIsDesignedForFamilies(designedForFamilies);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * The location is forwarded only to GMS; in HMS mode it is discarded, and getLocation
         * returns an unrelated placeholder.
         */
        public final Builder setLocation(android.location.Location location) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.setLocation(android.location.Location)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setLocation(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setLocation(location);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * Forwarded to GMS only; the HMS getter reports false to match.
         */
        public final Builder setManualImpressionsEnabled(boolean enabled) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.setManualImpressionsEnabled(boolean)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setManualImpressionsEnabled(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setManualImpressionsEnabled(enabled);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * The rating string is forwarded unchanged to setAdContentClassification in HMS mode, so
         * it should come from the getMAX_AD_CONTENT_RATING_ getters called in that mode.
         */
        public final Builder setMaxAdContentRating(java.lang.String rating) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setAdContentClassification(param0)");
                com.huawei.hms.ads.AdParam.Builder tmpHInst = ((com.huawei.hms.ads.AdParam.Builder) (this.getHInstance())).setAdContentClassification(rating);
                return (tmpHInst == null ? null:new Builder(new XBox(null, tmpHInst)));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setMaxAdContentRating(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setMaxAdContentRating(rating);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * Forwarded to GMS only; getPublisherProvidedId returns null under HMS to match.
         */
        public final Builder setPublisherProvidedId(java.lang.String publisherProvidedId) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "HMS dummy implementation org.norvevik.g.ads.doubleclick.PublisherAdRequest.Builder.setPublisherProvidedId(java.lang.String)");
                return null;
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setPublisherProvidedId(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setPublisherProvidedId(publisherProvidedId);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * HMS stores the string as the request origin, while GMS stores it as the request agent;
         * both forward the caller's value unchanged.
         */
        public final Builder setRequestAgent(java.lang.String requestAgent) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setRequestOrigin(param0)");
                com.huawei.hms.ads.AdParam.Builder tmpHInst = ((com.huawei.hms.ads.AdParam.Builder) (this.getHInstance())).setRequestOrigin(requestAgent);
                return (tmpHInst == null ? null:new Builder(new XBox(null, tmpHInst)));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setRequestAgent(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setRequestAgent(requestAgent);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * The tag int passes unchanged to the HMS under-age promise setter, so it should come from
         * the getTAG_FOR_UNDER_AGE_OF_CONSENT_ getters in the same mode.
         */
        public final Builder setTagForUnderAgeOfConsent(int tag) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setTagForUnderAgeOfPromise(param0)");
                com.huawei.hms.ads.AdParam.Builder tmpHInst = ((com.huawei.hms.ads.AdParam.Builder) (this.getHInstance())).setTagForUnderAgeOfPromise(tag);
                return (tmpHInst == null ? null:new Builder(new XBox(null, tmpHInst)));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).setTagForUnderAgeOfConsent(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).setTagForUnderAgeOfConsent(tag);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
        
        /**
         * HMS takes an int here rather than a boolean, so true becomes 1 and false becomes 0; for
         * example, tagForChildDirectedTreatment(true) calls setTagForChildProtection(1) in HMS
         * mode.
         */
        public final Builder tagForChildDirectedTreatment(boolean childDirected) {
            if(GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setTagForChildProtection(param0)");
                com.huawei.hms.ads.AdParam.Builder tmpHInst = ((com.huawei.hms.ads.AdParam.Builder) (this.getHInstance())).setTagForChildProtection(childDirected? 1 : 0);
                return (tmpHInst == null ? null:new Builder(new XBox(null, tmpHInst)));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) this.getGInstance()).tagForChildDirectedTreatment(param0)");
                com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder tmpGInst = ((com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder) (this.getGInstance())).tagForChildDirectedTreatment(childDirected);
                return (tmpGInst == null ? null:new Builder(new XBox(tmpGInst, null)));
            }
        }
        
            
    }
    
    
}
