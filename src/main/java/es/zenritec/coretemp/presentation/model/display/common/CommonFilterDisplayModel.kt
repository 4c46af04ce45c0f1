/*
 * Defines the fixed filter screens for several activity kinds as a sealed hierarchy. Each variant
 * holds an ordered list of filter rows: region dropdowns, section headers, single-select and
 * multi-select tab groups, and tab layouts. Most variants are singleton objects whose rows are
 * built once. SailingKitesurfWindsurf is a data class that builds its rows for each instance from
 * a wind unit string, filling option titles with values from ConvertorWindLegendHelper. The rows
 * act as templates: copy() returns new row objects in new lists, so callers can change the
 * returned lists without touching the template's own lists. In every list, each HeaderText sits
 * directly before the group it titles.
 */
package es.zenritec.coretemp.presentation.model.display.common

import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.coretemp.R
import es.zenritec.coretemp.domain.helper.ConvertorWindLegendHelper
import es.zenritec.coretemp.presentation.model.filter.FilterItemDisplayModel

/**
 * items is a read-only property fixed at construction. For the data objects, that list and its
 * mutableListOf option lists live as long as the object does and are shared by every reader, which
 * is why copy() builds new ones. Every regions dropdown uses the id "regions". Option ids repeat
 * across groups: "medium" appears in waves_intensity, waves_period and wind_intensity. So an
 * option id alone does not say which group it belongs to; the group id is needed as well.
 */
sealed class CommonFilterDisplayModel(
    val items: List<FilterTypeDisplayModel>
) {
    /**
     * Surf starts with the same regions dropdown and six-level waves_intensity group as
     * DivingFishing, both using the diving and fishing region and header titles. It then adds a
     * three-option waves_period group where DivingFishing has swell_intensity. Neither
     * single-select group passes selected = true to any option, unlike the tab layouts in Beach
     * and Ski.
     */
    @StabilityInferred(parameters = 0)
    data object Surf : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.filter_preferences_diving_and_fishing_region,
                hasMunicipality = false
            ),
            FilterTypeDisplayModel.HeaderText(R.string.filter_preferences_diving_and_fishing_title),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_intensity",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "none", titleId = R.string.percentil_none),
                    FilterItemDisplayModel(id = "low", titleId = R.string.percentil_low),
                    FilterItemDisplayModel(id = "medium", titleId = R.string.percentil_medium),
                    FilterItemDisplayModel(id = "high", titleId = R.string.percentil_high),
                    FilterItemDisplayModel(id = "very_high", titleId = R.string.percentil_very_high),
                    FilterItemDisplayModel(id = "extreme", titleId = R.string.percentil_extreme)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.wave_period),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_period",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "short", titleId = R.string.short_period),
                    FilterItemDisplayModel(id = "medium", titleId = R.string.medium_period),
                    FilterItemDisplayModel(id = "long", titleId = R.string.long_period)
                ),
                filterType = FilterSingleTypeSelected.Tab
            )
        )
    )

    /**
     * Generic holds a single row, a regions dropdown with the generic region title and
     * hasMunicipality = false. So copy() on it returns a one-element list containing one new
     * DropDownDisplayModel.
     */
    @StabilityInferred(parameters = 0)
    data object Generic : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.filter_preferences_region,
                hasMunicipality = false
            )
        )
    )

    /**
     * Beach is the only filter whose regions dropdown has hasMunicipality = true. has_blue_flag is
     * a single select with one option. The is_nudist tab starts with "indifferent" marked
     * selected, so a fresh copy has that option preselected.
     */
    @StabilityInferred(parameters = 0)
    data object Beach : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.filter_preferences_region,
                hasMunicipality = true
            ),
            FilterTypeDisplayModel.HeaderText(R.string.beach_composition),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "composition",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "sand", titleId = R.string.sand),
                    FilterItemDisplayModel(id = "gravel", titleId = R.string.gravel),
                    FilterItemDisplayModel(id = "boulders", titleId = R.string.boulders),
                    FilterItemDisplayModel(id = "rocks", titleId = R.string.rocks)
                ),
                filterType = FilterMultipleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.beach_waves_intensity),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "waves",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "weak", titleId = R.string.weak),
                    FilterItemDisplayModel(id = "moderate", titleId = R.string.moderate),
                    FilterItemDisplayModel(id = "strong", titleId = R.string.strong)
                ),
                filterType = FilterMultipleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.is_large),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "is_large",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "no", titleId = R.string.is_large_no),
                    FilterItemDisplayModel(id = "yes", titleId = R.string.is_large_yes),
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.has_blue_flag),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "has_blue_flag",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "blueFlag", titleId = R.string.title_has_blue_flag)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.is_nudist),
            FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(
                id = "is_nudist",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "indifferent", titleId = R.string.indifferent, selected = true),
                    FilterItemDisplayModel(id = "yes", titleId = R.string.yes),
                    FilterItemDisplayModel(id = "no", titleId = R.string.no)
                )
            )
        )
    )

    /**
     * DivingFishing pairs waves_intensity and swell_intensity. These two single-select tab groups
     * use the same six option ids, from none to extreme, with the same percentil titles. Only the
     * group id and the header above each group differ, so a stored choice such as "high" must be
     * kept with its group id to know which of the two it refers to.
     */
    @StabilityInferred(parameters = 0)
    data object DivingFishing : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.filter_preferences_diving_and_fishing_region,
                hasMunicipality = false
            ),
            FilterTypeDisplayModel.HeaderText(R.string.filter_preferences_diving_and_fishing_title),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_intensity",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "none", titleId = R.string.percentil_none),
                    FilterItemDisplayModel(id = "low", titleId = R.string.percentil_low),
                    FilterItemDisplayModel(id = "medium", titleId = R.string.percentil_medium),
                    FilterItemDisplayModel(id = "high", titleId = R.string.percentil_high),
                    FilterItemDisplayModel(id = "very_high", titleId = R.string.percentil_very_high),
                    FilterItemDisplayModel(id = "extreme", titleId = R.string.percentil_extreme)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.filter_preferences_diving_and_fishing_swell_intensity),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "swell_intensity",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "none", titleId = R.string.percentil_none),
                    FilterItemDisplayModel(id = "low", titleId = R.string.percentil_low),
                    FilterItemDisplayModel(id = "medium", titleId = R.string.percentil_medium),
                    FilterItemDisplayModel(id = "high", titleId = R.string.percentil_high),
                    FilterItemDisplayModel(id = "very_high", titleId = R.string.percentil_very_high),
                    FilterItemDisplayModel(id = "extreme", titleId = R.string.percentil_extreme)
                ),
                filterType = FilterSingleTypeSelected.Tab
            )
        )
    )

    /**
     * Unlike the singletons, each SailingKitesurfWindsurf instance builds its rows in its own
     * constructor from windUnits. Two instances with different units therefore carry different
     * option title parameters. Equality and hashing follow windUnits alone, because items is not a
     * primary constructor property of the data class. Calling copy() with no arguments reaches the
     * row-copying method below, which returns a list of rows. copy(windUnits = ...) is the
     * generated data-class copy and returns a new model whose rows are built again from scratch.
     */
    @StabilityInferred(parameters = 0)
    data class SailingKitesurfWindsurf(
        val windUnits: String
    ) : CommonFilterDisplayModel(buildItems(windUnits)) {
        // The builder lives in the companion so it can be called while the superclass constructor
        // argument is being evaluated, before the instance itself exists. For the same reason, it
        // can use only its windUnits parameter and no instance state.
        companion object {
            /**
             * Builds the regions dropdown, then a header and a six-option single-select tab group
             * for wind_intensity, then another header and group for gust_intensity. Both groups
             * map legend levels 1 to 6 in order, one level per option from none to extreme. Their
             * option lists are identical apart from the group id. Each value is fetched by its own
             * createWindLegendValue call, so one build makes 16 calls per group and 32 in total,
             * all with the same windUnits.
             */
            private fun buildItems(windUnits: String): List<FilterTypeDisplayModel> {
                // Title parameters follow the string resource used. The none and extreme options
                // use their own strings with two parameters: the level text and the unit. The four
                // middle options share the _medium string with three parameters: level text, level
                // number as a string (empty when number is null), and unit. In every option the
                // unit comes from level 1, not from the option's own level. For example, the high
                // option takes its text and number from level 4 but its unit from level 1.
                return listOf(
                    FilterTypeDisplayModel.DropDownDisplayModel(
                        id = "regions",
                        title = R.string.filter_preferences_diving_and_fishing_region,
                        hasMunicipality = false
                    ),
                    FilterTypeDisplayModel.HeaderText(R.string.forecastComponentHeader),
                    FilterTypeDisplayModel.SingleSelectDisplayModel(
                        id = "wind_intensity",
                        optionList = mutableListOf(
                            FilterItemDisplayModel(
                                id = "none",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_none,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit,
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "low",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(2, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(2, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "medium",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(3, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(3, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "high",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(4, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(4, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "very_high",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(5, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(5, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "extreme",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_extreme,
                                titleParams = listOf(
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
                                id = "none",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_none,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit,
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "low",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(2, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(2, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "medium",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(3, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(3, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "high",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(4, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(4, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "very_high",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_medium,
                                titleParams = listOf(
                                    ConvertorWindLegendHelper.createWindLegendValue(5, windUnits).text,
                                    ConvertorWindLegendHelper.createWindLegendValue(5, windUnits).number?.toString() ?: "",
                                    ConvertorWindLegendHelper.createWindLegendValue(1, windUnits).unit
                                )
                            ),
                            FilterItemDisplayModel(
                                id = "extreme",
                                titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_extreme,
                                titleParams = listOf(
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
     * Ski is the only variant with no regions dropdown, so its copy() output starts with a
     * HeaderText. Its openClose tab layout passes selected = true to "all". openKms and lifts use
     * the same four option ids and titles, "40" to "100", so only the group id separates a choice
     * in one from the same choice in the other. selectedZones is a multi-select tab group of nine
     * zone ids.
     */
    @StabilityInferred(parameters = 0)
    data object Ski : CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.HeaderText(R.string.ski_filter_open_close_title),
            FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(
                id = "openClose",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "all", titleId = R.string.ski_filter_all, selected = true),
                    FilterItemDisplayModel(id = "open", titleId = R.string.ski_filter_open),
                    FilterItemDisplayModel(id = "closed", titleId = R.string.ski_filter_closed)
                )
            ),
            FilterTypeDisplayModel.HeaderText(R.string.ski_filter_open_kms_title),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "openKms",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "40", titleId = R.string.ski_filter_option_40),
                    FilterItemDisplayModel(id = "60", titleId = R.string.ski_filter_option_60),
                    FilterItemDisplayModel(id = "80", titleId = R.string.ski_filter_option_80),
                    FilterItemDisplayModel(id = "100", titleId = R.string.ski_filter_option_100)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.ski_filter_lifts_title),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "lifts",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "40", titleId = R.string.ski_filter_option_40),
                    FilterItemDisplayModel(id = "60", titleId = R.string.ski_filter_option_60),
                    FilterItemDisplayModel(id = "80", titleId = R.string.ski_filter_option_80),
                    FilterItemDisplayModel(id = "100", titleId = R.string.ski_filter_option_100)
                ),
                filterType = FilterSingleTypeSelected.Tab
            ),
            FilterTypeDisplayModel.HeaderText(R.string.ski_filter_zones_title),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "selectedZones",
                optionList = mutableListOf(
                    FilterItemDisplayModel(id = "andorra", titleId = R.string.ski_zone_andorra),
                    FilterItemDisplayModel(id = "aragon", titleId = R.string.ski_zone_aragon),
                    FilterItemDisplayModel(id = "cordillera-cantabrica", titleId = R.string.ski_zone_cordillera_cantabrica),
                    FilterItemDisplayModel(id = "pirineo-catalan", titleId = R.string.ski_zone_pirineo_catalan),
                    FilterItemDisplayModel(id = "pirineo-navarro", titleId = R.string.ski_zone_pirineo_navarro),
                    FilterItemDisplayModel(id = "prepirineo-catalan", titleId = R.string.ski_zone_prepirineo_catalan),
                    FilterItemDisplayModel(id = "sistema-central", titleId = R.string.ski_zone_sistema_central),
                    FilterItemDisplayModel(id = "sistema-iberico", titleId = R.string.ski_zone_sistema_iberico),
                    FilterItemDisplayModel(id = "sistema-penibetico", titleId = R.string.ski_zone_sistema_penibetico)
                ),
                filterType = FilterMultipleTypeSelected.Tab
            )
        )
    )

    // Fresh copy of the filter items and their options; dropdowns keep only id, title and municipality flag
    fun copy(): List<FilterTypeDisplayModel> {
        // map keeps the order and count of items, so the result lines up one to one with the
        // template rows. Each call builds a new top-level list, returned as a mutable list but
        // typed as List. items itself is only read here, never changed.
        return this.items.map {
            // The branches cover the five row types used in this file. A new
            // FilterTypeDisplayModel subtype needs its own branch here, or copy() cannot produce a
            // row for it.
            when (it) {
                is FilterTypeDisplayModel.DropDownDisplayModel -> {
                    // Only id, title and hasMunicipality are passed on. Any other state the
                    // dropdown holds goes back to its constructor defaults in the copy.
                    FilterTypeDisplayModel.DropDownDisplayModel(
                        id = it.id,
                        title = it.title,
                        hasMunicipality = it.hasMunicipality
                    )
                }

                is FilterTypeDisplayModel.HeaderText -> {
                    // Only the title resource is passed on. The copy is a new HeaderText with that
                    // title and constructor defaults for anything else it declares.
                    FilterTypeDisplayModel.HeaderText(
                        title = it.title
                    )
                }

                is FilterTypeDisplayModel.SingleSelectDisplayModel -> {
                    // Single-select rows pass on id, title, show, defaultShow and filterType. They
                    // get a new mutable option list built from FilterItemDisplayModel.copy() on
                    // each option, so the template's option list object is never shared with the
                    // copy. The cast requires every option to be a FilterItemDisplayModel; an
                    // option of any other type throws ClassCastException here and aborts the whole
                    // copy.
                    FilterTypeDisplayModel.SingleSelectDisplayModel(
                        id = it.id,
                        title = it.title,
                        show = it.show,
                        defaultShow = it.defaultShow,
                        optionList = it.optionList.map { (it as FilterItemDisplayModel).copy() }.toMutableList(),
                        filterType = it.filterType
                    )
                }

                is FilterTypeDisplayModel.MultipleSelectDisplayModel -> {
                    // Works the same way as the single-select branch, including the cast on each
                    // option. It keeps the multiple-select filterType and builds a
                    // MultipleSelectDisplayModel, so the row keeps its kind in the copy.
                    FilterTypeDisplayModel.MultipleSelectDisplayModel(
                        id = it.id,
                        title = it.title,
                        show = it.show,
                        defaultShow = it.defaultShow,
                        optionList = it.optionList.map { (it as FilterItemDisplayModel).copy() }.toMutableList(),
                        filterType = it.filterType
                    )
                }

                is FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel -> {
                    // Tab layouts take no filterType argument; otherwise this matches the other
                    // option branches. An option passed selected = true in the template, such as
                    // "all" in Ski, goes through FilterItemDisplayModel.copy() like every other
                    // option.
                    FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(
                        id = it.id,
                        title = it.title,
                        show = it.show,
                        defaultShow = it.defaultShow,
                        optionList = it.optionList.map { (it as FilterItemDisplayModel).copy() }.toMutableList()
                    )
                }
            }
        }.toMutableList()
    }
}
