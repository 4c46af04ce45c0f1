/*
 * Maps each third-party SDK or feature to the consent purpose ids it needs. DidomiManager treats
 * an entry as allowed only when every purpose in its list is enabled in the current user status.
 */
package es.zenritec.core.presentation.didomi

/**
 * purposeIds is nullable, yet every entry here passes a non-null list, and the manager's non-null
 * assertions rely on that.
 */
sealed class DidomiCheckDisplayModel(val purposeIds: List<String>?) {
    data object Facebook : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "create_ads_profile",
            "select_personalized_ads",
            "select_basic_ads",
            "measure_ad_performance"
        )
    )
    /**
     * Needs the same five purposes as Facebook, so the two are always granted or refused together.
     */
    data object Kochava : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "create_ads_profile",
            "select_personalized_ads",
            "select_basic_ads",
            "measure_ad_performance"
        )
    )

    data object HmsAds : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "select_basic_ads",
            "select_personalized_ads"
        )
    )
    data object EltSponsors : DidomiCheckDisplayModel(
       listOf(
            "cookies",
            "select_basic_ads"
        )
    )
    data object FiAnalytics : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "improve_products",
            "market_research",
            "measure_ad_performance",
            "measure_content_performance",
            "device_characteristics",
        )
    )
    data object FiCrashlytics : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "improve_products",
            "device_characteristics",
        )
    )

    data object NPA : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "create_ads_profile",
            "select_personalized_ads",
        )
    )

    /**
     * Its purposes are a subset of NPA's, so whenever NPA is granted, PPId is granted too.
     */
    data object PPId : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "create_ads_profile",
        )
    )
    /**
     * The only entry without cookies. With a single purpose it is allowed exactly when
     * geolocation_data is enabled, while Pls also needs cookies.
     */
    data object Tam : DidomiCheckDisplayModel(
        listOf(
            "geolocation_data",
        )
    )
    data object Pls : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "geolocation_data",
        )
    )

    data object FiInAppsMessaging : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "measure_content_performance"
        )
    )
    data object PushMessaging : DidomiCheckDisplayModel(
        listOf(
            "cookies",
            "measure_content_performance",
            "device_characteristics"
        )
    )
}
