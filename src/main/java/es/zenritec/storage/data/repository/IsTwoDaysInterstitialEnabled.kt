/*
 * Decides whether the two-days interstitial is on: the stored interstitial_days_config flag, false
 * when unset, decides, and splash sponsorship also counts only when the forced path is chosen.
 */
package es.zenritec.storage.data.repository

suspend fun ConfigurationRepository.isTwoDaysInterstitialEnabled(): Boolean {
    // A set override wins, and only the value 1 forces; otherwise the sponsored check decides.
    val forced = if (isPreferenceSet(key = "FORCED_INTERSTITIAL_TEST_GROUP")) {
        getIntSetting(key = "FORCED_INTERSTITIAL_TEST_GROUP") == 1
    } else {
        isForceInterstitialSponsored(priceKey = "force_interstitial_sponsored")
    }
    if (!forced) {
        return configurationApi.sharedPreferencesHelper.getBooleanOrLegacy(
            key = "interstitial_days_config",
            defaultValue = false,
        )
    }
    // A splash sponsor disables the two-days interstitial
    return !hasSplashSponsor() && configurationApi.sharedPreferencesHelper.getBooleanOrLegacy(
        key = "interstitial_days_config",
        defaultValue = false,
    )
}
