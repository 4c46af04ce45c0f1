package es.zenritec.storage.data.repository

/**
 * Variante del test de interstitial usada en la analítica: "control", "a" o "a2".
 */
private suspend fun ConfigurationRepository.getInterstitialTestAnalyticsAds(): String {
    // Un grupo forzado tiene prioridad sobre interstitial_days_config
    val inTestGroup = if (hasKey("FORCED_INTERSTITIAL_TEST_GROUP")) {
        // Only 1 selects the test group; -1 from a missing or unparseable value means control.
        getIntByKey("FORCED_INTERSTITIAL_TEST_GROUP") == 1
    } else {
        configurationApi.sharedPreferencesHelper.getBoolean("interstitial_days_config", false)
    }
    if (!inTestGroup) return "control"
    // "a2" needs both this flag and sponsored ads enabled; otherwise "a".
    if (!getBooleanDBWithoutFlow("force_interstitial_sponsored")) return "a"
    return if (isSponsoredAdsEnabled()) "a2" else "a"
}
