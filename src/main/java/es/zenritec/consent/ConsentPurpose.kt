/*
 * Maps each app feature to the consent purpose ids it needs; a feature counts as allowed only when
 * every one of its ids is in the enabled set, and extra enabled ids are ignored.
 */
package es.zenritec.consent

enum class ConsentPurpose(private val purposes: List<String>) {

    PLS(listOf("cookies", "geolocation_data")),
    TAM(listOf("geolocation_data")),
    ELT_SPONSORS(listOf("cookies", "select_basic_ads")),
    HMS_ADS(listOf("cookies", "select_basic_ads", "select_personalized_ads")),
    FI_ANALYTICS(listOf("cookies", "improve_products", "market_research", "measure_ad_performance", "measure_content_performance", "device_characteristics")),
    FI_CRASHLYTICS(listOf("cookies", "improve_products", "device_characteristics")),
    FI_IN_APPS_MESSAGING(listOf("cookies", "measure_content_performance")),
    PUSH_MESSAGING(listOf("cookies", "measure_content_performance", "device_characteristics")),
    PPID(listOf("cookies", "create_ads_profile"));

    /**
     * An empty enabled set makes every value false, since each list is non-empty.
     */
    fun isEnabledFor(enabledPurposes: Set<String>): Boolean {
        return enabledPurposes.containsAll(purposes);
    }
}
