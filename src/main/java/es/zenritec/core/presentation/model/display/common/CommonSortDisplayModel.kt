/*
 * Supplies the sort choices offered for each activity, as a sealed class whose variants each hold
 * a fixed, ordered list of SortTypeDisplayModel entries in a shared companion instance. Every list
 * opens with the alphabetical option and then the closest-stations option. After these come
 * activity-specific options, mostly as strong-to-weak and weak-to-strong pairs. Callers read
 * options from the instance for the current activity; each list is built once, on first use of its
 * companion, and listOf gives a read-only list.
 */
package es.zenritec.core.presentation.model.display.common

sealed class CommonSortDisplayModel(val options: List<SortTypeDisplayModel>) {
    class KiteSurf(options: List<SortTypeDisplayModel>) : CommonSortDisplayModel(options) {
        companion object {
            /**
             * Six options: the two shared entries, then wind and gust each in both directions;
             * KiteSurf, Surf and Diving pass 2132018100 to ClosestStationsToLocation, while Beach,
             * Ski and Generic pass 2132018099.
             */
            val instance = KiteSurf(
                listOf(
                    SortTypeDisplayModel.TitleOption("alphabetical_order", 2132017266),
                    SortTypeDisplayModel.ClosestStationsToLocation(2132018100),
                    SortTypeDisplayModel.TitleOption("wind_strong_to_weak", 2132018259),
                    SortTypeDisplayModel.TitleOption("wind_weak_to_strong", 2132018264),
                    SortTypeDisplayModel.TitleOption("gust_strong_to_weak", 2132018255),
                    SortTypeDisplayModel.TitleOption("gust_weak_to_strong", 2132018260)
                )
            )
        }
    }

    class Surf(options: List<SortTypeDisplayModel>) : CommonSortDisplayModel(options) {
        companion object {
            /**
             * Shares its first four entries with Diving (alphabetical, closest and waves both
             * ways) and differs only in the last pair, period instead of swell.
             */
            val instance = Surf(
                listOf(
                    SortTypeDisplayModel.TitleOption("alphabetical_order", 2132017266),
                    SortTypeDisplayModel.ClosestStationsToLocation(2132018100),
                    SortTypeDisplayModel.TitleOption("waves_strong_to_weak", 2132018258),
                    SortTypeDisplayModel.TitleOption("waves_weak_to_strong", 2132018263),
                    SortTypeDisplayModel.TitleOption("period_long_to_short", 2132018256),
                    SortTypeDisplayModel.TitleOption("period_short_to_long", 2132018261)
                )
            )
        }
    }

    class Diving(options: List<SortTypeDisplayModel>) : CommonSortDisplayModel(options) {
        companion object {
            val instance = Diving(
                listOf(
                    SortTypeDisplayModel.TitleOption("alphabetical_order", 2132017266),
                    SortTypeDisplayModel.ClosestStationsToLocation(2132018100),
                    SortTypeDisplayModel.TitleOption("waves_strong_to_weak", 2132018258),
                    SortTypeDisplayModel.TitleOption("waves_weak_to_strong", 2132018263),
                    SortTypeDisplayModel.TitleOption("swell_strong_to_weak", 2132018257),
                    SortTypeDisplayModel.TitleOption("swell_weak_to_strong", 2132018262)
                )
            )
        }
    }

    class Beach(options: List<SortTypeDisplayModel>) : CommonSortDisplayModel(options) {
        companion object {
            /**
             * Only four options; its extra keys, large_to_small and small_to_large, name a
             * direction but no measure.
             */
            val instance = Beach(
                listOf(
                    SortTypeDisplayModel.TitleOption("alphabetical_order", 2132017266),
                    SortTypeDisplayModel.ClosestStationsToLocation(2132018099),
                    SortTypeDisplayModel.TitleOption("large_to_small", 2132017333),
                    SortTypeDisplayModel.TitleOption("small_to_large", 2132017334)
                )
            )
        }
    }

    class Ski(options: List<SortTypeDisplayModel>) : CommonSortDisplayModel(options) {
        companion object {
            /**
             * Its two extra keys, km_open_percent and lifts_open_percent, are single entries with
             * no reverse counterpart, unlike the paired keys of the other activities.
             */
            val instance = Ski(
                listOf(
                    SortTypeDisplayModel.TitleOption("alphabetical_order", 2132017266),
                    SortTypeDisplayModel.ClosestStationsToLocation(2132018099),
                    SortTypeDisplayModel.TitleOption("km_open_percent", 2132018416),
                    SortTypeDisplayModel.TitleOption("lifts_open_percent", 2132018417)
                )
            )
        }
    }

    class Generic(options: List<SortTypeDisplayModel>) : CommonSortDisplayModel(options) {
        companion object {
            /**
             * Holds just the two entries every list shares, so an activity using Generic can sort
             * only alphabetically or by closest stations.
             */
            val instance = Generic(
                listOf(
                    SortTypeDisplayModel.TitleOption("alphabetical_order", 2132017266),
                    SortTypeDisplayModel.ClosestStationsToLocation(2132018099)
                )
            )
        }
    }
}
