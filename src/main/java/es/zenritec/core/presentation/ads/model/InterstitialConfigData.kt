package es.zenritec.core.presentation.ads.model

/**
 * Interstitial frequency settings, in the order the configuration repository reads them: the
 * reference time (last shown), the intervals in Spain and elsewhere (8 hours when unset), the
 * hour the day starts, the daily reset switch and the remote A/B test value.
 */
data class InterstitialConfigData(
    val startTimestamp: Long = 0L,
    val spainInterval: Long = 28800000L,
    val nonSpainInterval: Long = 28800000L,
    val startHour: Int = 3,
    val enabled: Boolean = false,
    val remoteTestValue: Boolean = false
)
