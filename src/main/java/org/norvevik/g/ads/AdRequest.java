/*
 * Wraps an ad request and its builder so the same calls run against either the Huawei ads SDK
 * (AdParam) or the Google Mobile Ads SDK, choosing the backend on every call from
 * GlobalEnvSetting.isHms(). Each wrapper keeps its SDK object in its XObject base, the Huawei one
 * via the H instance and the Google one via the G instance. A caller creates a Builder, chains
 * setters that forward to the wrapped SDK builder and return new Builder wrappers, then calls
 * build to get an AdRequest whose getters read from the wrapped SDK request. Static getters
 * translate request constants into the active SDK's values, and several members throw
 * RuntimeException on either backend.
 */
package org.norvevik.g.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.huawei.hms.ads.AdParam;

import java.util.Date;
import java.util.Set;

import org.norvevik.g.ads.mediation.MediationExtrasReceiver;
import org.norvevik.g.ads.mediation.NetworkExtras;
import org.norvevik.g.ads.mediation.customevent.CustomEvent;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

/**
 * The instance methods cast getHInstance() to AdParam or getGInstance() to the Google AdRequest
 * without checking which one is present, so a wrapper has to be read under the same platform
 * setting it was built for.
 */
public final class AdRequest extends XObject{
    /**
     * Takes an XBox holding the SDK object; build() fills it with the Google request in the first
     * slot or the Huawei request in the second slot, leaving the other slot null.
     */
    public AdRequest(XBox hbox) {
        super(hbox);
    }

    /**
     * A plain Java cast: null passes through as null, and an object of any other class throws
     * ClassCastException; the wrapped SDK object is not examined.
     */
    public static AdRequest dynamicCast(Object object) {
        return (AdRequest) object;
    }

    /**
     * Checks the wrapped SDK object rather than the wrapper class, so any XGettable whose instance
     * for the active platform is an AdParam (Huawei) or a Google AdRequest counts. Null and
     * objects that are not XGettable give false, since instanceof is false for both.
     */
    public static boolean isInstance(Object object){
        if(!(object instanceof XGettable)){
            return false;
        }
        if(GlobalEnvSetting.isHms()){
            return ((XGettable) object).getHInstance() instanceof AdParam;
        }else{
            return ((XGettable)object).getGInstance() instanceof com.google.android.gms.ads.AdRequest;
        }
    }

    /**
     * Throws RuntimeException on both platforms, as do getMAX_CONTENT_URL_LENGTH and the other
     * members whose body is only the Not Supported throw, so callers must not invoke them.
     */
    public static String getDEVICE_ID_EMULATOR(){
        throw new RuntimeException("Not Supported");
    }

    /**
     * Each constant getter follows one pattern: it logs the source constant under the XMSRouter
     * tag and returns the Huawei constant when isHms() is true, otherwise the Google one, here
     * AdParam.ErrorCode.INNER versus ERROR_CODE_INTERNAL_ERROR. The choice is made at call time,
     * so compare an error code against a fresh call rather than a value saved under another
     * platform setting.
     */
    public static int getERROR_CODE_INTERNAL_ERROR(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam.ErrorCode.INNER");
            return com.huawei.hms.ads.AdParam.ErrorCode.INNER;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.ERROR_CODE_INTERNAL_ERROR");
            return com.google.android.gms.ads.AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
    }

    /**
     * The Google invalid-request code pairs with the Huawei INVALID_REQUEST code.
     */
    public static int getERROR_CODE_INVALID_REQUEST(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam.ErrorCode.INVALID_REQUEST");
            return com.huawei.hms.ads.AdParam.ErrorCode.INVALID_REQUEST;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.ERROR_CODE_INVALID_REQUEST");
            return com.google.android.gms.ads.AdRequest.ERROR_CODE_INVALID_REQUEST;
        }
    }

    public static int getERROR_CODE_NETWORK_ERROR(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam.ErrorCode.NETWORK_ERROR");
            return com.huawei.hms.ads.AdParam.ErrorCode.NETWORK_ERROR;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.ERROR_CODE_NETWORK_ERROR");
            return com.google.android.gms.ads.AdRequest.ERROR_CODE_NETWORK_ERROR;
        }
    }

    /**
     * The Google no-fill code pairs with the Huawei NO_AD code.
     */
    public static int getERROR_CODE_NO_FILL(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam.ErrorCode.NO_AD");
            return com.huawei.hms.ads.AdParam.ErrorCode.NO_AD;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL");
            return com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL;
        }
    }

    /**
     * Gender values come from the Huawei Gender class or the Google AdRequest fields; pass these,
     * not literal ints, to Builder.setGender so the value is one the active SDK defines.
     */
    public static int getGENDER_FEMALE(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.Gender.FEMALE");
            return com.huawei.hms.ads.Gender.FEMALE;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.GENDER_FEMALE");
            return com.google.android.gms.ads.AdRequest.GENDER_FEMALE;
        }
    }

    public static int getGENDER_MALE(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.Gender.MALE");
            return com.huawei.hms.ads.Gender.MALE;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.GENDER_MALE");
            return com.google.android.gms.ads.AdRequest.GENDER_MALE;
        }
    }

    public static int getGENDER_UNKNOWN(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.Gender.UNKNOWN");
            return com.huawei.hms.ads.Gender.UNKNOWN;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.GENDER_UNKNOWN");
            return com.google.android.gms.ads.AdRequest.GENDER_UNKNOWN;
        }
    }

    /**
     * The rating strings pair G with AD_CONTENT_CLASSIFICATION_W, MA with _A, PG with _PI and T
     * with _J; they are meant for Builder.setMaxAdContentRating, which forwards the string
     * unchanged to whichever SDK is active.
     */
    public static String getMAX_AD_CONTENT_RATING_G(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_W");
            return com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_W;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.MAX_AD_CONTENT_RATING_G");
            return com.google.android.gms.ads.AdRequest.MAX_AD_CONTENT_RATING_G;
        }
    }

    public static String getMAX_AD_CONTENT_RATING_MA(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_A");
            return com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_A;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.MAX_AD_CONTENT_RATING_MA");
            return com.google.android.gms.ads.AdRequest.MAX_AD_CONTENT_RATING_MA;
        }
    }

    public static String getMAX_AD_CONTENT_RATING_PG(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_PI");
            return com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_PI;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.MAX_AD_CONTENT_RATING_PG");
            return com.google.android.gms.ads.AdRequest.MAX_AD_CONTENT_RATING_PG;
        }
    }

    public static String getMAX_AD_CONTENT_RATING_T(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_J");
            return com.huawei.hms.ads.ContentClassification.AD_CONTENT_CLASSIFICATION_J;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.MAX_AD_CONTENT_RATING_T");
            return com.google.android.gms.ads.AdRequest.MAX_AD_CONTENT_RATING_T;
        }
    }

    /**
     * Throws RuntimeException on both platforms.
     */
    public static int getMAX_CONTENT_URL_LENGTH(){
        throw new RuntimeException("Not Supported");
    }

    /**
     * The under-age-of-consent tags pair with the Huawei TagForChild child-protection constants
     * and are the ints Builder.setTagForUnderAgeOfConsent forwards to the active SDK.
     */
    public static int getTAG_FOR_UNDER_AGE_OF_CONSENT_FALSE(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.TagForChild.TAG_FOR_CHILD_PROTECTION_FALSE");
            return com.huawei.hms.ads.TagForChild.TAG_FOR_CHILD_PROTECTION_FALSE;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE");
            return com.google.android.gms.ads.AdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE;
        }
    }

    public static int getTAG_FOR_UNDER_AGE_OF_CONSENT_TRUE(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.TagForChild.TAG_FOR_CHILD_PROTECTION_TRUE");
            return com.huawei.hms.ads.TagForChild.TAG_FOR_CHILD_PROTECTION_TRUE;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE");
            return com.google.android.gms.ads.AdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE;
        }
    }

    public static int getTAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED(){
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.TagForChild.TAG_FOR_CHILD_PROTECTION_UNSPECIFIED");
            return com.huawei.hms.ads.TagForChild.TAG_FOR_CHILD_PROTECTION_UNSPECIFIED;
        }else{
            XmsLog.d("XMSRouter", "com.google.android.gms.ads.AdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED");
            return com.google.android.gms.ads.AdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
        }
    }

    public final java.util.Date getBirthday() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "Please apply or delete this XMS-API according to your purpose");
            return new java.util.Date();
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest) this.getGInstance()).getBirthday()");
            return ((com.google.android.gms.ads.AdRequest)this.getGInstance()).getBirthday();
        }
    }

    /**
     * Huawei calls this value the targeting content URL, so the getter reads
     * getTargetingContentUrl there and getContentUrl on Google.
     */
    public final String getContentUrl() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam)this.getHInstance()).getTargetingContentUrl()");
            return ((com.huawei.hms.ads.AdParam)this.getHInstance()).getTargetingContentUrl();
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest) this.getGInstance()).getContentUrl()");
            return ((com.google.android.gms.ads.AdRequest)this.getGInstance()).getContentUrl();
        }
    }

    /**
     * Throws RuntimeException on both platforms without touching the wrapped request.
     */
    public final <XT extends org.norvevik.g.ads.mediation.customevent.CustomEvent> Bundle getCustomEventExtrasBundle(Class<XT> clazz) {
        throw new RuntimeException("Not Supported");
    }

    /**
     * Returns the SDK's gender int as is, so it can be compared with getGENDER_MALE,
     * getGENDER_FEMALE and getGENDER_UNKNOWN read under the same platform setting.
     */
    public final int getGender() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam)this.getHInstance()).getGender()");
            return ((com.huawei.hms.ads.AdParam)this.getHInstance()).getGender();
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest) this.getGInstance()).getGender()");
            return ((com.google.android.gms.ads.AdRequest)this.getGInstance()).getGender();
        }
    }

    /**
     * Returns the Set the SDK hands back, without wrapping it.
     */
    public final Set<String> getKeywords() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "com.huawei.hms.ads.AdParam)this.getHInstance()).getKeywords()");
            return ((com.huawei.hms.ads.AdParam)this.getHInstance()).getKeywords();
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest) this.getGInstance()).getKeywords()");
            return ((com.google.android.gms.ads.AdRequest)this.getGInstance()).getKeywords();
        }
    }

    public final Location getLocation() {
        if (GlobalEnvSetting.isHms()){
            XmsLog.d("XMSRouter", "Please apply or delete this XMS-API according to your purpose");
            return new Location("");
        }else{
            XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest) this.getGInstance()).getLocation()");
            return ((com.google.android.gms.ads.AdRequest)this.getGInstance()).getLocation();
        }
    }

    /**
     * Throws RuntimeException on both platforms.
     */
    public final <XT extends MediationExtrasReceiver> Bundle getNetworkExtrasBundle(Class<XT> clazz) {
        throw new RuntimeException("Not Supported");
    }

    /**
     * Throws RuntimeException on both platforms; the context is not used.
     */
    public final boolean isTestDevice(Context context) {
        throw new RuntimeException("Not Supported");
    }

    /**
     * Wraps the SDK's request builder. Every forwarding setter returns a new Builder around the
     * SDK's result rather than this object, so keep the returned value and continue the chain on
     * it.
     */
    public static final class Builder extends XObject {
        /**
         * Wraps an SDK builder taken from an XBox; the forwarding setters use this to wrap their
         * results, placing a Google builder in the first slot and a Huawei builder in the second.
         */
        public Builder(XBox hbox){
            super(hbox);
        }

        /**
         * The same unchecked cast as AdRequest.dynamicCast, for builder wrappers.
         */
        public static org.norvevik.g.ads.AdRequest.Builder dynamicCast(Object object) {
            return (org.norvevik.g.ads.AdRequest.Builder) object;
        }

        /**
         * True only when the object is XGettable and its instance for the active platform is an
         * AdParam.Builder or a Google AdRequest.Builder; null and other objects give false.
         */
        public static boolean isInstance(Object object){
            if(!(object instanceof XGettable)){
                return false;
            }
            if(GlobalEnvSetting.isHms()){
                return ((XGettable) object).getHInstance() instanceof AdParam.Builder;
            }else{
                return ((XGettable)object).getGInstance() instanceof com.google.android.gms.ads.AdRequest.Builder;
            }
        }

        /**
         * Creates only the SDK builder for the platform active at construction, so every later
         * call on this builder, including build(), has to run under that same setting.
         */
        public Builder() {
            // The base starts with no XBox; the branch below stores the one SDK builder through
            // the matching setter.
            super(null);
            if(GlobalEnvSetting.isHms()){
                this.setHInstance(new AdParam.Builder());
            }else{
                this.setGInstance(new com.google.android.gms.ads.AdRequest.Builder());
            }
        }

        /**
         * Throws RuntimeException on both platforms; the SDK builder is left unchanged.
         */
        public final Builder addCustomEventExtrasBundle(Class<? extends CustomEvent> clazz, Bundle bundle) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Forwards to the SDK's addKeyword and wraps the SDK builder it returns in a new Builder;
         * if the SDK returned null, this returns null instead of a wrapper. The other forwarding
         * setters below repeat this shape.
         */
        public final Builder addKeyword(String keyword) {
            if (GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).addKeyword(param0)");
                AdParam.Builder tmpResult = ((com.huawei.hms.ads.AdParam.Builder)this.getHInstance()).addKeyword(keyword);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(null, tmpResult));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest.Builder) this.getGInstance()).addKeyword(param0)");
                com.google.android.gms.ads.AdRequest.Builder tmpResult = ((com.google.android.gms.ads.AdRequest.Builder)this.getGInstance()).addKeyword(keyword);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(tmpResult, null));
            }
        }

        /**
         * Throws RuntimeException on both platforms; the extras are not forwarded.
         */
        public final Builder addNetworkExtras(NetworkExtras extras) {
            throw new RuntimeException("Not Supported");
        }

        public final Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> clazz, Bundle bundle) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Throws RuntimeException on both platforms.
         */
        public final Builder addTestDevice(String deviceId) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Builds the SDK request and wraps it in an AdRequest, using the XBox slot that matches
         * the platform so the AdRequest getters find it under the same setting; a null from the
         * SDK yields null here.
         */
        public final AdRequest build() {
            if (GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).build()");
                AdParam tmpResult = ((com.huawei.hms.ads.AdParam.Builder)this.getHInstance()).build();
                return tmpResult ==null ? (AdRequest) null : new AdRequest(new XBox(null, tmpResult));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest.Builder) this.getGInstance()).build()");
                com.google.android.gms.ads.AdRequest tmpResult = ((com.google.android.gms.ads.AdRequest.Builder)this.getGInstance()).build();
                return tmpResult ==null ? (AdRequest) null : new AdRequest(new XBox(tmpResult, null));
            }
        }

        /**
         * Throws RuntimeException on both platforms.
         */
        public final Builder setBirthday(Date birthday) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Huawei names this setting setTargetingContentUrl; the string is passed through unchanged
         * on either path.
         */
        public final Builder setContentUrl(String contentUrl) {
            if (GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setTargetingContentUrl(param0)");
                AdParam.Builder tmpResult = ((com.huawei.hms.ads.AdParam.Builder)this.getHInstance()).setTargetingContentUrl(contentUrl);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(null, tmpResult));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest.Builder) this.getGInstance()).setContentUrl(param0)");
                com.google.android.gms.ads.AdRequest.Builder tmpResult = ((com.google.android.gms.ads.AdRequest.Builder)this.getGInstance()).setContentUrl(contentUrl);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(tmpResult, null));
            }
        }

        /**
         * The int goes to the SDK as is, so take it from AdRequest.getGENDER_* under the same
         * platform setting.
         */
        public final Builder setGender(int gender) {
            if (GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setGender(param0)");
                AdParam.Builder tmpResult = ((com.huawei.hms.ads.AdParam.Builder)this.getHInstance()).setGender(gender);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(null, tmpResult));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest.Builder) this.getGInstance()).setGender(param0)");
                com.google.android.gms.ads.AdRequest.Builder tmpResult = ((com.google.android.gms.ads.AdRequest.Builder)this.getGInstance()).setGender(gender);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(tmpResult, null));
            }
        }

        /**
         * Throws RuntimeException on both platforms.
         */
        public final Builder setIsDesignedForFamilies(boolean designedForFamilies) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Throws RuntimeException on both platforms.
         */
        public final Builder setLocation(Location location) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Forwards to Huawei setAdContentClassification or Google setMaxAdContentRating; pass a
         * string from AdRequest.getMAX_AD_CONTENT_RATING_* so it is one the active SDK defines.
         */
        public final Builder setMaxAdContentRating(String rating) {
            if (GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setAdContentClassification(param0)");
                AdParam.Builder tmpResult = ((com.huawei.hms.ads.AdParam.Builder)this.getHInstance()).setAdContentClassification(rating);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(null, tmpResult));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest.Builder) this.getGInstance()).setMaxAdContentRating(param0)");
                com.google.android.gms.ads.AdRequest.Builder tmpResult = ((com.google.android.gms.ads.AdRequest.Builder)this.getGInstance()).setMaxAdContentRating(rating);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(tmpResult, null));
            }
        }

        /**
         * Huawei names the request agent setRequestOrigin; the string is forwarded unchanged.
         */
        public final Builder setRequestAgent(String requestAgent) {
            if (GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setRequestOrigin(param0)");
                AdParam.Builder tmpResult = ((com.huawei.hms.ads.AdParam.Builder)this.getHInstance()).setRequestOrigin(requestAgent);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(null, tmpResult));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest.Builder) this.getGInstance()).setRequestAgent(param0)");
                com.google.android.gms.ads.AdRequest.Builder tmpResult = ((com.google.android.gms.ads.AdRequest.Builder)this.getGInstance()).setRequestAgent(requestAgent);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(tmpResult, null));
            }
        }

        /**
         * Forwards to Huawei setTagForUnderAgeOfPromise or Google setTagForUnderAgeOfConsent; the
         * int is passed as is, so take it from AdRequest.getTAG_FOR_UNDER_AGE_OF_CONSENT_* under
         * the active platform.
         */
        public final Builder setTagForUnderAgeOfConsent(int tag) {
            if (GlobalEnvSetting.isHms()){
                XmsLog.d("XMSRouter", "((com.huawei.hms.ads.AdParam.Builder) this.getHInstance()).setTagForUnderAgeOfPromise(param0)");
                AdParam.Builder tmpResult = ((com.huawei.hms.ads.AdParam.Builder)this.getHInstance()).setTagForUnderAgeOfPromise(tag);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(null, tmpResult));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest.Builder) this.getGInstance()).setTagForUnderAgeOfConsent(param0)");
                com.google.android.gms.ads.AdRequest.Builder tmpResult = ((com.google.android.gms.ads.AdRequest.Builder)this.getGInstance()).setTagForUnderAgeOfConsent(tag);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(tmpResult, null));
            }
        }

        /**
         * Google takes the boolean directly, while Huawei's setTagForChildProtection takes an int,
         * so true is sent as 1 and false as 0.
         */
        public final Builder tagForChildDirectedTreatment(boolean childDirected) {
            if (GlobalEnvSetting.isHms()){
                AdParam.Builder tmpResult = ((com.huawei.hms.ads.AdParam.Builder)this.getHInstance()).setTagForChildProtection(childDirected?1:0);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(null, tmpResult));
            }else{
                XmsLog.d("XMSRouter", "((com.google.android.gms.ads.AdRequest.Builder) this.getGInstance()).tagForChildDirectedTreatment(param0)");
                com.google.android.gms.ads.AdRequest.Builder tmpResult = ((com.google.android.gms.ads.AdRequest.Builder)this.getGInstance()).tagForChildDirectedTreatment(childDirected);
                return tmpResult ==null ? (Builder) null : new Builder(new XBox(tmpResult, null));
            }
        }
    }
}
