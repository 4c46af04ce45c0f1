/*
 * Declares a fixed catalogue of sort options for each category. Each subclass is a singleton whose
 * options list pairs a sortType key with a string resource for its label. Consumers pick the
 * object for a category and read its options. Nothing here is mutable, and the list order is the
 * only ordering the code defines. Every list except Warning starts with the alphabetical_order
 * entry.
 */
package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.coretemp.R

/**
 * Subclasses differ only in the options they pass here. Options is a read-only List set at
 * construction, so each object returns the same list on every access.
 */
sealed class CommonSortDisplayModel(
    val options: List<SortTypeDisplayModel>
) {

    /**
     * Offers location sorting under the now_near_me label, plus the beach-size key in both
     * directions.
     */
    data object Beach : CommonSortDisplayModel(
        options = listOf(
            SortTypeDisplayModel.TitleOption(sortType = "alphabetical_order", R.string.alphabetical_order),
            SortTypeDisplayModel.ClosestStationsToLocation(title = R.string.now_near_me),
            SortTypeDisplayModel.TitleOption(sortType = "large_to_small", R.string.beach_size_large_to_small),
            SortTypeDisplayModel.TitleOption(sortType = "small_to_large", R.string.beach_size_small_to_large)
        )
    )

    /**
     * Uses the best_nearby label for the location entry, then wave and swell keys, each as a
     * strong_to_weak and weak_to_strong pair.
     */
    data object Diving : CommonSortDisplayModel(
        options = listOf(
            SortTypeDisplayModel.TitleOption(sortType = "alphabetical_order", R.string.alphabetical_order),
            SortTypeDisplayModel.ClosestStationsToLocation(title = R.string.best_nearby),
            SortTypeDisplayModel.TitleOption(sortType = "waves_strong_to_weak", R.string.waves_strong_to_weak),
            SortTypeDisplayModel.TitleOption(sortType = "waves_weak_to_strong", R.string.waves_weak_to_strong),
            SortTypeDisplayModel.TitleOption(sortType = "swell_strong_to_weak", R.string.swell_strong_to_weak),
            SortTypeDisplayModel.TitleOption(sortType = "swell_weak_to_strong", R.string.swell_weak_to_strong)
        )
    )

    /**
     * The smallest set: only alphabetical and location sorting, with no category-specific keys.
     */
    data object Generic : CommonSortDisplayModel(
        options = listOf(
            SortTypeDisplayModel.TitleOption(sortType = "alphabetical_order", R.string.alphabetical_order),
            SortTypeDisplayModel.ClosestStationsToLocation(title = R.string.now_near_me)
        )
    )

    /**
     * Has the same layout as Diving, but its paired keys are wind and gust instead of waves and
     * swell.
     */
    data object KiteSurf : CommonSortDisplayModel(
        options = listOf(
            SortTypeDisplayModel.TitleOption(sortType = "alphabetical_order", R.string.alphabetical_order),
            SortTypeDisplayModel.ClosestStationsToLocation(title = R.string.best_nearby),
            SortTypeDisplayModel.TitleOption(sortType = "wind_strong_to_weak", R.string.wind_strong_to_weak),
            SortTypeDisplayModel.TitleOption(sortType = "wind_weak_to_strong", R.string.wind_weak_to_strong),
            SortTypeDisplayModel.TitleOption(sortType = "gust_strong_to_weak", R.string.gust_strong_to_weak),
            SortTypeDisplayModel.TitleOption(sortType = "gust_weak_to_strong", R.string.gust_weak_to_strong)
        )
    )

    /**
     * Has no ClosestStationsToLocation entry, so it offers no location-based option. Its variation
     * and volume keys come as greater and lower pairs.
     */
    data object Reservoir : CommonSortDisplayModel(
        options = listOf(
            SortTypeDisplayModel.TitleOption(sortType = "alphabetical_order", R.string.alphabetical_order),
            SortTypeDisplayModel.TitleOption(sortType = "reservoir_greater_variation", R.string.reservoir_greater_variation),
            SortTypeDisplayModel.TitleOption(sortType = "reservoir_lower_variation", R.string.reservoir_lower_variation),
            SortTypeDisplayModel.TitleOption(sortType = "reservoir_greater_volume", R.string.reservoir_greater_volume),
            SortTypeDisplayModel.TitleOption(sortType = "reservoir_lower_volume", R.string.reservoir_lower_volume)
        )
    )

    /**
     * The km_open_percent key is shown with the slope_longitude_percent label, so the key and
     * resource names differ here. Both percent keys have only one direction.
     */
    data object Ski : CommonSortDisplayModel(
        options = listOf(
            SortTypeDisplayModel.TitleOption(sortType = "alphabetical_order", R.string.alphabetical_order),
            SortTypeDisplayModel.ClosestStationsToLocation(title = R.string.now_near_me),
            SortTypeDisplayModel.TitleOption(sortType = "km_open_percent", R.string.slope_longitude_percent),
            SortTypeDisplayModel.TitleOption(sortType = "lifts_open_percent", R.string.lifts_percent)
        )
    )

    /**
     * Uses the same wave sortType strings as Diving, but adds period keys where Diving has swell
     * keys.
     */
    data object Surf : CommonSortDisplayModel(
        options = listOf(
            SortTypeDisplayModel.TitleOption(sortType = "alphabetical_order", R.string.alphabetical_order),
            SortTypeDisplayModel.ClosestStationsToLocation(title = R.string.best_nearby),
            SortTypeDisplayModel.TitleOption(sortType = "waves_strong_to_weak", R.string.waves_strong_to_weak),
            SortTypeDisplayModel.TitleOption(sortType = "waves_weak_to_strong", R.string.waves_weak_to_strong),
            SortTypeDisplayModel.TitleOption(sortType = "period_long_to_short", R.string.period_long_to_short),
            SortTypeDisplayModel.TitleOption(sortType = "period_short_to_long", R.string.period_short_to_long)
        )
    )

    /**
     * Unlike the others, holds only the parameterless All, Low, Medium and High entries, with no
     * alphabetical or location option.
     */
    data object Warning : CommonSortDisplayModel(
        options = listOf(
            SortTypeDisplayModel.All,
            SortTypeDisplayModel.Low,
            SortTypeDisplayModel.Medium,
            SortTypeDisplayModel.High
        )
    )
}
