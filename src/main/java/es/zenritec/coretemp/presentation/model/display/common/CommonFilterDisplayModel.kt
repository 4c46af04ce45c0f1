package es.zenritec.coretemp.presentation.model.display.common

import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.coretemp.R
import es.zenritec.coretemp.domain.helper.ConvertorWindLegendHelper
import es.zenritec.coretemp.presentation.model.filter.FilterItemDisplayModel

/**
 * Each subtype carries a fixed list of filter items. Filter ids such as "regions" and option
 * identifiers are plain strings repeated across subtypes. The same option identifier can appear
 * under different filter ids, for example "yes" and "no" in both is_large and is_nudist.
 */
sealed class CommonFilterDisplayModel(
    val items: List<FilterTypeDisplayModel>
) {
    /**
     * Surf uses the diving-and-fishing region title and header, and its waves_intensity block is
     * identical to the one in DivingFishing. It adds waves_period with three options.
     */
    @StabilityInferred(parameters = 0)
    data object Surf : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                titleRes = R.string.filter_preferences_diving_and_fishing_region,
                hasMunicipality = false
            ),
            FilterTypeDisplayModel.HeaderText(R.string.filter_preferences_diving_and_fishing_title),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_intensity",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "none", stringIdRes = R.string.percentil_none),
                    FilterItemDisplayModel(identifier = "low", stringIdRes = R.string.percentil_low),
                    FilterItemDisplayModel(identifier = "medium", stringIdRes = R.string.percentil_medium),
                    FilterItemDisplayModel(identifier = "high", stringIdRes = R.string.percentil_high),
                    FilterItemDisplayModel(identifier = "very_high", stringIdRes = R.string.percentil_very_high),
                    FilterItemDisplayModel(identifier = "extreme", stringIdRes = R.string.percentil_extreme)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.wave_period),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_period",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "short", stringIdRes = R.string.short_period),
                    FilterItemDisplayModel(identifier = "medium", stringIdRes = R.string.medium_period),
                    FilterItemDisplayModel(identifier = "long", stringIdRes = R.string.long_period)
                ),
                filterType = FilterSingleTypeSelected.Tab
            )
        )
    )

    /**
     * Generic has only the regions dropdown, with hasMunicipality = false, so its copy holds a
     * single item.
     */
    @StabilityInferred(parameters = 0)
    data object Generic : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                titleRes = R.string.filter_preferences_region,
                hasMunicipality = false
            )
        )
    )

    /**
     * Beach is the only filter whose regions dropdown has hasMunicipality = true. has_blue_flag is
     * a single select with one option. The is_nudist tab starts with "indifferent" marked
     * isSelected, so a fresh copy has that option preselected.
     */
    @StabilityInferred(parameters = 0)
    data object Beach : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                titleRes = R.string.filter_preferences_region,
                hasMunicipality = true
            ),
            FilterTypeDisplayModel.HeaderText(R.string.beach_composition),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "composition",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "sand", stringIdRes = R.string.sand),
                    FilterItemDisplayModel(identifier = "gravel", stringIdRes = R.string.gravel),
                    FilterItemDisplayModel(identifier = "boulders", stringIdRes = R.string.boulders),
                    FilterItemDisplayModel(identifier = "rocks", stringIdRes = R.string.rocks)
                ),
                filterType = FilterMultipleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.beach_waves_intensity),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "waves",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "weak", stringIdRes = R.string.weak),
                    FilterItemDisplayModel(identifier = "moderate", stringIdRes = R.string.moderate),
                    FilterItemDisplayModel(identifier = "strong", stringIdRes = R.string.strong)
                ),
                filterType = FilterMultipleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.is_large),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "is_large",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "no", stringIdRes = R.string.is_large_no),
                    FilterItemDisplayModel(identifier = "yes", stringIdRes = R.string.is_large_yes),
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.has_blue_flag),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "has_blue_flag",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "blueFlag", stringIdRes = R.string.title_has_blue_flag)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.is_nudist),
            FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(
                id = "is_nudist",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "indifferent", stringIdRes = R.string.indifferent, isSelected = true),
                    FilterItemDisplayModel(identifier = "yes", stringIdRes = R.string.yes),
                    FilterItemDisplayModel(identifier = "no", stringIdRes = R.string.no)
                )
            )
        )
    )

    /**
     * waves_intensity and swell_intensity share the same six identifiers and labels and differ
     * only in their filter id and header. The ids tell the selections apart, not the option
     * identifiers.
     */
    @StabilityInferred(parameters = 0)
    data object DivingFishing : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                titleRes = R.string.filter_preferences_diving_and_fishing_region,
                hasMunicipality = false
            ),
            FilterTypeDisplayModel.HeaderText(R.string.filter_preferences_diving_and_fishing_title),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_intensity",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "none", stringIdRes = R.string.percentil_none),
                    FilterItemDisplayModel(identifier = "low", stringIdRes = R.string.percentil_low),
                    FilterItemDisplayModel(identifier = "medium", stringIdRes = R.string.percentil_medium),
                    FilterItemDisplayModel(identifier = "high", stringIdRes = R.string.percentil_high),
                    FilterItemDisplayModel(identifier = "very_high", stringIdRes = R.string.percentil_very_high),
                    FilterItemDisplayModel(identifier = "extreme", stringIdRes = R.string.percentil_extreme)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.filter_preferences_diving_and_fishing_swell_intensity),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "swell_intensity",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "none", stringIdRes = R.string.percentil_none),
                    FilterItemDisplayModel(identifier = "low", stringIdRes = R.string.percentil_low),
                    FilterItemDisplayModel(identifier = "medium", stringIdRes = R.string.percentil_medium),
                    FilterItemDisplayModel(identifier = "high", stringIdRes = R.string.percentil_high),
                    FilterItemDisplayModel(identifier = "very_high", stringIdRes = R.string.percentil_very_high),
                    FilterItemDisplayModel(identifier = "extreme", stringIdRes = R.string.percentil_extreme)
                ),
                filterType = FilterSingleTypeSelected.Tab
            )
        )
    )

    /**
     * This is a data class, not an object, because the labels depend on windUnits. Each instance
     * builds its own items, and two instances are equal exactly when their windUnits match.
     */
    @StabilityInferred(parameters = 0)
    data class SailingKitesurfWindsurf(
        val windUnits: String
    ) : CommonFilterDisplayModel(buildItems(windUnits)) {
        // buildItems lives in the companion because it runs in the superclass constructor call. No
        // instance exists yet at that point, so it can only use its windUnits argument.
        companion object {
            /**
             * Wind legend levels 1 to 6 map, in order, to none, low, medium, high, very_high and
             * extreme. The none and extreme options pass two format args: the level text and the
             * unit. The four middle options pass three args: their level's text, their level's
             * number as a string (empty when number is null), and the unit. The unit always comes
             * from level 1, so every option shows the same unit. For example, "medium" gets
             * createWindLegendValue(3).text, createWindLegendValue(3).number and
             * createWindLegendValue(1).unit. The gust list repeats the wind list exactly, under
             * its own id.
             */
            private fun buildItems(windUnits: String): List<FilterTypeDisplayModel> {
                // As in the other filters, each HeaderText sits directly before the selector it
                // labels. Both selectors are single-select tabs with the same six identifiers.
                return listOf(
                    FilterTypeDisplayModel.DropDownDisplayModel(
                        id = "regions",
                        titleRes = R.string.filter_preferences_diving_and_fishing_region,
                        hasMunicipality = false
                    ),
                    FilterTypeDisplayModel.HeaderText(R.string.forecastComponentHeader),
                    FilterTypeDisplayModel.SingleSelectDisplayModel(
                        id = "wind_intensity",
                        optionList = mutableListOf(
                            FilterItemDisplayModel(
                                identifier = "none",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_none,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit,
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "low",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(2, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(2, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "medium",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(3, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(3, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "high",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(4, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(4, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "very_high",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(5, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(5, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "extreme",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_extreme,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(6, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            )
                        ),
                        filterType = FilterSingleTypeSelected.Tab
                    ),
                    FilterTypeDisplayModel.HeaderText(R.string.filter_preferences_sailing_kitesurf_and_windsurf_title_gust_intensity),
                    FilterTypeDisplayModel.SingleSelectDisplayModel(
                        id = "gust_intensity",
                        optionList = mutableListOf(
                            FilterItemDisplayModel(
                                identifier = "none",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_none,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit,
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "low",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(2, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(2, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "medium",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(3, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(3, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "high",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(4, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(4, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "very_high",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(5, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(5, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                identifier = "extreme",
                                stringIdRes = R.string.filter_preferences_sailing_kitesurf_and_windsurf_extreme,
                                args = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(6, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            )
                        ),
                        filterType = FilterSingleTypeSelected.Tab
                    )
                )
            }
        }
    }

    /**
     * Ski has no regions dropdown, unlike every other filter. openKms and lifts use the same four
     * numeric-string identifiers and labels, and openClose starts with "all" preselected.
     * selectedZones is the only multiple selection here.
     */
    @StabilityInferred(parameters = 0)
    data object Ski : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.HeaderText(R.string.ski_filter_open_close_title),
            FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(
                id = "openClose",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "all", stringIdRes = R.string.ski_filter_all, isSelected = true),
                    FilterItemDisplayModel(identifier = "open", stringIdRes = R.string.ski_filter_open),
                    FilterItemDisplayModel(identifier = "closed", stringIdRes = R.string.ski_filter_closed)
                )
            ),
            FilterTypeDisplayModel.HeaderText(R.string.ski_filter_open_kms_title),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "openKms",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "40", stringIdRes = R.string.ski_filter_option_40),
                    FilterItemDisplayModel(identifier = "60", stringIdRes = R.string.ski_filter_option_60),
                    FilterItemDisplayModel(identifier = "80", stringIdRes = R.string.ski_filter_option_80),
                    FilterItemDisplayModel(identifier = "100", stringIdRes = R.string.ski_filter_option_100)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.ski_filter_lifts_title),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "lifts",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "40", stringIdRes = R.string.ski_filter_option_40),
                    FilterItemDisplayModel(identifier = "60", stringIdRes = R.string.ski_filter_option_60),
                    FilterItemDisplayModel(identifier = "80", stringIdRes = R.string.ski_filter_option_80),
                    FilterItemDisplayModel(identifier = "100", stringIdRes = R.string.ski_filter_option_100)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.ski_filter_zones_title),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "selectedZones",
                optionList = mutableListOf(
                    FilterItemDisplayModel(identifier = "andorra", stringIdRes = R.string.ski_zone_andorra),
                    FilterItemDisplayModel(identifier = "aragon", stringIdRes = R.string.ski_zone_aragon),
                    FilterItemDisplayModel(identifier = "cordillera-cantabrica", stringIdRes = R.string.ski_zone_cordillera_cantabrica),
                    FilterItemDisplayModel(identifier = "pirineo-catalan", stringIdRes = R.string.ski_zone_pirineo_catalan),
                    FilterItemDisplayModel(identifier = "pirineo-navarro", stringIdRes = R.string.ski_zone_pirineo_navarro),
                    FilterItemDisplayModel(identifier = "prepirineo-catalan", stringIdRes = R.string.ski_zone_prepirineo_catalan),
                    FilterItemDisplayModel(identifier = "sistema-central", stringIdRes = R.string.ski_zone_sistema_central),
                    FilterItemDisplayModel(identifier = "sistema-iberico", stringIdRes = R.string.ski_zone_sistema_iberico),
                    FilterItemDisplayModel(identifier = "sistema-penibetico", stringIdRes = R.string.ski_zone_sistema_penibetico)
                ),
                filterType = FilterMultipleTypeSelected.Tab
            )
        )
    )

    // Fresh copy of the filter items and their options; dropdowns keep only id, title and municipality flag
    fun copy(): List<FilterTypeDisplayModel> {
        // copy() exists because the data objects are singletons: their item lists and
        // mutableListOf option lists are built once and shared by every user of the object.
        // Working on the returned copy leaves those defaults untouched. The
        // SailingKitesurfWindsurf lists are rebuilt for each instance, but copying keeps the same
        // contract. The result is a new mutable list whose order matches items.
        return this.items.map {
            // This when is used as the map result without an else, so it must cover every
            // FilterTypeDisplayModel subtype. A new subtype needs its own branch here or the copy
            // will not compile. Inside the branches, the inner { it.copy() } lambdas shadow it, so
            // there it refers to each option, not to the filter.
            when (it) {
                is FilterTypeDisplayModel.DropDownDisplayModel -> {
                    // Only id, titleRes and hasMunicipality are passed on. Any other state the
                    // dropdown holds goes back to its constructor defaults in the copy.
                    FilterTypeDisplayModel.DropDownDisplayModel(
                        id = it.id,
                        titleRes = it.titleRes,
                        hasMunicipality = it.hasMunicipality
                    )
                }

                is FilterTypeDisplayModel.HeaderText -> {
                    // A header holds only its title, so rebuilding from title is the whole copy.
                    FilterTypeDisplayModel.HeaderText(
                        title = it.title
                    )
                }

                is FilterTypeDisplayModel.SingleSelectDisplayModel -> {
                    // Every option is copied individually and gathered into a new mutable list.
                    // Adding, removing or reordering options in the copy therefore never touches
                    // the shared list. title, show, defaultShow and filterType carry over as they
                    // are.
                    FilterTypeDisplayModel.SingleSelectDisplayModel(
                        id = it.id,
                        title = it.title,
                        show = it.show,
                        defaultShow = it.defaultShow,
                        optionList = it.optionList.map { it.copy() }.toMutableList(),
                        filterType = it.filterType
                    )
                }

                is FilterTypeDisplayModel.MultipleSelectDisplayModel -> {
                    // Rebuilt in the same way as the single-select branch, with each option copied
                    // into a new mutable list.
                    FilterTypeDisplayModel.MultipleSelectDisplayModel(
                        id = it.id,
                        title = it.title,
                        show = it.show,
                        defaultShow = it.defaultShow,
                        optionList = it.optionList.map { it.copy() }.toMutableList(),
                        filterType = it.filterType
                    )
                }

                is FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel -> {
                    // Tab layouts carry no filterType; the other fields and the per-option copies
                    // follow the select branches. This also keeps a preselected option such as
                    // "indifferent" or "all", as far as the option's copy() preserves it.
                    FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(
                        id = it.id,
                        title = it.title,
                        show = it.show,
                        defaultShow = it.defaultShow,
                        optionList = it.optionList.map { it.copy() }.toMutableList()
                    )
                }
            }
        }.toMutableList()
    }
}
