/*
 * Defines a closed set of screen backdrops, each a fixed pair of an integer background resource id
 * and an integer foreground resource id. The Clear, PartlyCloudy and Cloudy groups each come in
 * sunrise, day, sunset and night variants, while the cover cases, the special cases and DarkMode
 * stand alone.
 */
package es.zenritec.core.presentation.model

/**
 * Both ids are fixed per case through this constructor, so every holder of a case reads the same
 * pair. Each case is a data object, so there is a single instance per case.
 */
sealed class BackgroundDisplayModel(
    val backgroundResId: Int,
    val foregroundResId: Int,
) {

    data object ClearSunrise : BackgroundDisplayModel(
        backgroundResId = 2131099753,
        foregroundResId = 2131099752
    )

    data object ClearDay : BackgroundDisplayModel(
        backgroundResId = 2131099755,
        foregroundResId = 2131099754
    )

    data object ClearSunset : BackgroundDisplayModel(
        backgroundResId = 2131099759,
        foregroundResId = 2131099758
    )

    data object ClearNight : BackgroundDisplayModel(
        backgroundResId = 2131099757,
        foregroundResId = 2131099756
    )

    data object PartlyCloudySunrise : BackgroundDisplayModel(
        backgroundResId = 2131099761,
        foregroundResId = 2131099760
    )

    data object PartlyCloudyDay : BackgroundDisplayModel(
        backgroundResId = 2131099763,
        foregroundResId = 2131099762
    )

    data object PartlyCloudySunset : BackgroundDisplayModel(
        backgroundResId = 2131099767,
        foregroundResId = 2131099766
    )

    data object PartlyCloudyNight : BackgroundDisplayModel(
        backgroundResId = 2131099765,
        foregroundResId = 2131099764
    )

    data object CloudySunrise : BackgroundDisplayModel(
        backgroundResId = 2131099769,
        foregroundResId = 2131099768
    )

    data object CloudyDay : BackgroundDisplayModel(
        backgroundResId = 2131099771,
        foregroundResId = 2131099770
    )

    data object CloudySunset : BackgroundDisplayModel(
        backgroundResId = 2131099775,
        foregroundResId = 2131099774
    )

    data object CloudyNight : BackgroundDisplayModel(
        backgroundResId = 2131099773,
        foregroundResId = 2131099772
    )

    /**
     * The cover group has only this case and CoverNight, with no separate sunrise or sunset
     * variants.
     */
    data object CoverSds : BackgroundDisplayModel(
        backgroundResId = 2131099777,
        foregroundResId = 2131099776
    )

    data object CoverNight : BackgroundDisplayModel(
        backgroundResId = 2131099779,
        foregroundResId = 2131099778
    )

    data object Special1 : BackgroundDisplayModel(
        backgroundResId = 2131099781,
        foregroundResId = 2131099780
    )

    data object Special2 : BackgroundDisplayModel(
        backgroundResId = 2131099783,
        foregroundResId = 2131099782
    )

    /**
     * This is the only case that passes 0 for both ids instead of a resource constant.
     */
    data object DarkMode : BackgroundDisplayModel(0, 0)
}
