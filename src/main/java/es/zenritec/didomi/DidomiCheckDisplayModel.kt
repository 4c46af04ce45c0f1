/*
 * Lists, for each third-party integration, the consent purpose ids that must all be enabled before
 * it is switched on. DidomiManager.hasAllPurposes checks that the user's enabled global purposes
 * contain every id in an object's list, so adding an id makes that integration harder to enable.
 * For example, with cookies and geolocation_data enabled, Pls and Tam pass but Facebook does not.
 */
package es.zenritec.didomi

/**
 * The check uses containsAll, so the order of the ids does not matter and a repeated id adds no
 * requirement.
 */
sealed class DidomiCheckDisplayModel(val purposes: List<String>) {

    /**
     * Needs a single purpose, so it passes as soon as geolocation_data is enabled, even without
     * cookies.
     */
    object Tam : DidomiCheckDisplayModel(
        listOf(
            "geolocation_data"
        )
    )

    object Facebook : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "create_ads_profile",
            "select_personalized_ads",
            "select_basic_ads",
            "measure_ad_performance"
        )
    )

    object FiAnalytics : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "improve_products",
            "market_research",
            "measure_ad_performance",
            "measure_content_performance",
            "device_characteristics"
        )
    )

    object FiCrashlytics : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "improve_products",
            "device_characteristics"
        )
    )

    object FiInAppsMessaging : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "measure_content_performance"
        )
    )

    object HmsAds : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "select_basic_ads",
            "select_personalized_ads"
        )
    )

    object EltSponsors : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "select_basic_ads"
        )
    )

    /**
     * DidomiManager.hasConsent is decided by this list: cookies and create_ads_profile must both
     * be enabled.
     */
    object PPId : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "create_ads_profile"
        )
    )

    object Pls : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "geolocation_data"
        )
    )

    object PushMessaging : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "measure_content_performance",
            "device_characteristics"
        )
    )

    /**
     * Same list as Facebook, so both always get the same flag.
     */
    object AppsFlyer : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "create_ads_profile",
            "select_personalized_ads",
            "select_basic_ads",
            "measure_ad_performance"
        )
    )
}
