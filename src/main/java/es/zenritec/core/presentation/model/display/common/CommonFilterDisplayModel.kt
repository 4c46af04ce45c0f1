/*
 * Defines fixed filter-panel layouts, one per variant of a sealed hierarchy, each held in
 * filterTypes as an ordered list of FilterTypeDisplayModel descriptors. Each descriptor pairs a
 * string id with a title resource. The select and tab kinds also carry TabItemDisplayModel options
 * whose ids tell the choices apart within one filter. Variants declared as object are single
 * shared instances whose option lists are mutable, so deepCopy builds new descriptors and new
 * option lists from them. The wind variant is a data class that computes its option values through
 * ConvertorHelper from the unit string it is given.
 */
package es.zenritec.core.presentation.model.display.common

import es.zenritec.core.R
import es.zenritec.coretemp.domain.helper.ConvertorHelper
import es.zenritec.core.presentation.tab.model.TabItemDisplayModel

/**
 * filterTypes is fixed when a variant is constructed. For the object variants that happens once,
 * when the object is first accessed, so every reader gets the same list and the same mutable
 * option lists. Checked one by one, every variant's list ends with SaveButton, and all but Ski
 * start with a regions DropDownDisplayModel. deepCopy's when is an expression with no else branch,
 * so the compiler requires it to cover every FilterTypeDisplayModel kind, and adding a kind means
 * adding a branch there.
 */
sealed class CommonFilterDisplayModel(val filterTypes: List<FilterTypeDisplayModel>) {
    /**
     * Has no option lists at all, only a regions dropdown and the save button. deepCopy therefore
     * returns a dropdown rebuilt from id, title and hasMunicipality, followed by the same
     * SaveButton object.
     */
    object Generic: CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.grid_filter_region_title
            ),
            FilterTypeDisplayModel.SaveButton
        )
    )

    /**
     * waves_intensity offers six levels, none through extreme, and waves_period offers three,
     * short, medium and long. Option ids repeat across filters, as "medium" does here, so an
     * option id only identifies a choice together with its filter id. No option in this variant is
     * constructed with selected set.
     */
    object Surf: CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.grid_filter_regions_title
            ),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_intensity",
                title = R.string.grid_filter_waves_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "none",
                        titleId = R.string.grid_filter_common_none
                    ),
                    TabItemDisplayModel(
                        id = "low",
                        titleId = R.string.grid_filter_common_low
                    ),
                    TabItemDisplayModel(
                        id = "medium",
                        titleId = R.string.grid_filter_common_medium
                    ),
                    TabItemDisplayModel(
                        id = "high",
                        titleId = R.string.grid_filter_common_high
                    ),
                    TabItemDisplayModel(
                        id = "very_high",
                        titleId = R.string.grid_filter_common_very_high
                    ),
                    TabItemDisplayModel(
                        id = "extreme",
                        titleId = R.string.grid_filter_common_extreme
                    ),
                )
            ),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_period",
                title = R.string.grid_filter_waves_period_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "short",
                        titleId = R.string.grid_filter_common_short
                    ),
                    TabItemDisplayModel(
                        id = "medium",
                        titleId = 2132018253
                    ),
                    TabItemDisplayModel(
                        id = "long",
                        titleId = R.string.grid_filter_common_long
                    ),
                )
            ),
            FilterTypeDisplayModel.SaveButton
        )
    )

    /**
     * The only variant whose regions dropdown sets hasMunicipality = true. composition and waves
     * are multiple-select filters, and is_large is a single-select with no and yes. has_blue_flag
     * is a single-select with just one option, so the user can only pick it or leave it. is_nudist
     * is a tab-layout filter, and its indifferent option is constructed with selected = true, so
     * that tab starts chosen. The ids yes and no occur in both is_large and is_nudist, so they
     * must be read with their filter id.
     */
    object Beach: CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.grid_filter_region_title,
                hasMunicipality = true,
            ),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "composition",
                title = R.string.grid_filter_compos_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "sand",
                        titleId = R.string.grid_filter_sand_title
                    ),
                    TabItemDisplayModel(
                        id = "gravel",
                        titleId = R.string.grid_filter_gravel_title
                    ),
                    TabItemDisplayModel(
                        id = "boulders",
                        titleId = R.string.grid_filter_boulder_title
                    ),
                    TabItemDisplayModel(
                        id = "rocks",
                        titleId = R.string.grid_filter_boulder_title_rocks
                    )
                )
            ),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "waves",
                title = 2132018560,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "weak",
                        titleId = R.string.grid_filter_weak_title
                    ),
                    TabItemDisplayModel(
                        id = "moderate",
                        titleId = R.string.grid_filter_moderate_title
                    ),
                    TabItemDisplayModel(
                        id = "strong",
                        titleId = R.string.grid_filter_strong_title
                    )
                )
            ),

            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "is_large",
                title = R.string.grid_filter_beach_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "no",
                        titleId = R.string.grid_filter_common_no
                    ),
                    TabItemDisplayModel(
                        id = "yes",
                        titleId = R.string.grid_filter_common_yes
                    )
                )
            ),

            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "has_blue_flag",
                title = R.string.grid_filter_blue_flag_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "blueFlag",
                        titleId = R.string.grid_filter_beaches_blue_flag_config_flag
                    )
                )
            ),

            FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(
                id = "is_nudist",
                title = R.string.grid_filter_nudist_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "indifferent",
                        titleId = R.string.grid_filter_nudist_all_config_flag,
                        selected = true
                    ),
                    TabItemDisplayModel(
                        id = "yes",
                        titleId = R.string.grid_filter_nudist_nudist_config_flag
                    ),
                    TabItemDisplayModel(
                        id = "no",
                        titleId = R.string.grid_filter_nudist_family_config_flag
                    )
                )
            ),

            FilterTypeDisplayModel.SaveButton
        )
    )

    /**
     * Being a data class, two instances with the same windUnits are equal. Each construction calls
     * getWindLegendValue again, so a different unit needs a new instance. Option n uses legend
     * level n, from 1 for none to 6 for extreme. Levels 2 to 5 give three values: from, then to as
     * text or "" when to is null, then units. Levels 1 and 6 give only from and units. Units
     * always come from level 1. So high holds level 4's from, level 4's to (or ""), and level 1's
     * units. gust_intensity repeats this layout with its own separate option objects.
     */
    data class SailingKitesurfWindsurf(val windUnits: String): CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.grid_filter_regions_title
            ),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "wind_intensity",
                title = R.string.place_now_header_wind,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "none",
                        titleId = 2132017765,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(1, windUnits).from,
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "low",
                        titleId = R.string.grid_filter_common_breeze_low,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(2, windUnits).from,
                            ConvertorHelper.getWindLegendValue(2, windUnits).to?.toString() ?: "",
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "medium",
                        titleId = R.string.grid_filter_common_breeze_low,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(3, windUnits).from,
                            ConvertorHelper.getWindLegendValue(3, windUnits).to?.toString() ?: "",
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "high",
                        titleId = R.string.grid_filter_common_breeze_low,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(4, windUnits).from,
                            ConvertorHelper.getWindLegendValue(4, windUnits).to?.toString() ?: "",
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "very_high",
                        titleId = R.string.grid_filter_common_breeze_low,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(5, windUnits).from,
                            ConvertorHelper.getWindLegendValue(5, windUnits).to?.toString() ?: "",
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "extreme",
                        titleId = R.string.grid_filter_common_gale,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(6, windUnits).from,
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                )
            ),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "gust_intensity",
                title = R.string.grid_filter_gust_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "none",
                        titleId = 2132017765,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(1, windUnits).from,
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "low",
                        titleId = R.string.grid_filter_common_breeze_low,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(2, windUnits).from,
                            ConvertorHelper.getWindLegendValue(2, windUnits).to?.toString() ?: "",
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "medium",
                        titleId = R.string.grid_filter_common_breeze_low,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(3, windUnits).from,
                            ConvertorHelper.getWindLegendValue(3, windUnits).to?.toString() ?: "",
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "high",
                        titleId = R.string.grid_filter_common_breeze_low,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(4, windUnits).from,
                            ConvertorHelper.getWindLegendValue(4, windUnits).to?.toString() ?: "",
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "very_high",
                        titleId = R.string.grid_filter_common_breeze_low,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(5, windUnits).from,
                            ConvertorHelper.getWindLegendValue(5, windUnits).to?.toString() ?: "",
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                    TabItemDisplayModel(
                        id = "extreme",
                        titleId = R.string.grid_filter_common_gale,
                        optionList = listOf(
                            ConvertorHelper.getWindLegendValue(6, windUnits).from,
                            ConvertorHelper.getWindLegendValue(1, windUnits).units
                        )
                    ),
                )
            ),
            FilterTypeDisplayModel.SaveButton
        )
    )

    /**
     * waves_intensity repeats Surf's six ids and titles, and swell_intensity uses the same six.
     * Each list is built from new TabItemDisplayModel instances inside this object, so this
     * variant does not share option objects with Surf. As in Surf, the same option id appears in
     * both filters, so an option id alone does not say which filter it belongs to.
     */
    object DivingFishing: CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.DropDownDisplayModel(
                id = "regions",
                title = R.string.grid_filter_regions_title
            ),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "waves_intensity",
                title = R.string.grid_filter_waves_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "none",
                        titleId = R.string.grid_filter_common_none
                    ),
                    TabItemDisplayModel(
                        id = "low",
                        titleId = R.string.grid_filter_common_low
                    ),
                    TabItemDisplayModel(
                        id = "medium",
                        titleId = R.string.grid_filter_common_medium
                    ),
                    TabItemDisplayModel(
                        id = "high",
                        titleId = R.string.grid_filter_common_high
                    ),
                    TabItemDisplayModel(
                        id = "very_high",
                        titleId = R.string.grid_filter_common_very_high
                    ),
                    TabItemDisplayModel(
                        id = "extreme",
                        titleId = R.string.grid_filter_common_extreme
                    ),
                )
            ),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "swell_intensity",
                title = R.string.grid_filter_swell_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "none",
                        titleId = R.string.grid_filter_common_none
                    ),
                    TabItemDisplayModel(
                        id = "low",
                        titleId = R.string.grid_filter_common_low
                    ),
                    TabItemDisplayModel(
                        id = "medium",
                        titleId = R.string.grid_filter_common_medium
                    ),
                    TabItemDisplayModel(
                        id = "high",
                        titleId = R.string.grid_filter_common_high
                    ),
                    TabItemDisplayModel(
                        id = "very_high",
                        titleId = R.string.grid_filter_common_very_high
                    ),
                    TabItemDisplayModel(
                        id = "extreme",
                        titleId = R.string.grid_filter_common_extreme
                    ),
                )
            ),
            FilterTypeDisplayModel.SaveButton
        )
    )

    /**
     * The only variant with no regions dropdown. Its first filter is the openClose tab layout,
     * whose all option is constructed with selected = true. openKms and lifts both use the ids 40,
     * 60, 80 and 100 with the same title resources, so only the filter id separates a kilometre
     * choice from a lift choice. selectedZones is a multiple-select filter over nine zone ids, and
     * several of them can be chosen at once.
     */
    object Ski: CommonFilterDisplayModel(
        listOf(
            FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(
                id = "openClose",
                title = R.string.grid_filter_opened_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "all",
                        titleId = R.string.grid_filter_all,
                        selected = true
                    ),
                    TabItemDisplayModel(
                        id = "open",
                        titleId = R.string.grid_filter_opened
                    ),
                    TabItemDisplayModel(
                        id = "closed",
                        titleId = R.string.grid_filter_closed
                    ),
                )
            ),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "openKms",
                title = R.string.grid_filter_opened_kms_title,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "40",
                        titleId = R.string.grid_filter_40
                    ),
                    TabItemDisplayModel(
                        id = "60",
                        titleId = R.string.grid_filter_60
                    ),
                    TabItemDisplayModel(
                        id = "80",
                        titleId = R.string.grid_filter_80
                    ),
                    TabItemDisplayModel(
                        id = "100",
                        titleId = R.string.grid_filter_100
                    ),
                )
            ),
            FilterTypeDisplayModel.SingleSelectDisplayModel(
                id = "lifts",
                title = R.string.grid_filter_lifts,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "40",
                        titleId = R.string.grid_filter_40
                    ),
                    TabItemDisplayModel(
                        id = "60",
                        titleId = R.string.grid_filter_60
                    ),
                    TabItemDisplayModel(
                        id = "80",
                        titleId = R.string.grid_filter_80
                    ),
                    TabItemDisplayModel(
                        id = "100",
                        titleId = R.string.grid_filter_100
                    ),
                )
            ),
            FilterTypeDisplayModel.MultipleSelectDisplayModel(
                id = "selectedZones",
                title = R.string.grid_filter_zones,
                optionList = mutableListOf(
                    TabItemDisplayModel(
                        id = "andorra",
                        titleId = R.string.grid_filter_zone_andorra
                    ),
                    TabItemDisplayModel(
                        id = "aragon",
                        titleId = R.string.grid_filter_zone_aragon
                    ),
                    TabItemDisplayModel(
                        id = "cordillera-cantabrica",
                        titleId = R.string.grid_filter_zone_cordillera_cantabrica
                    ),
                    TabItemDisplayModel(
                        id = "pirineo-catalan",
                        titleId = R.string.grid_filter_zone_pirineo_catalan
                    ),
                    TabItemDisplayModel(
                        id = "pirineo-navarro",
                        titleId = R.string.grid_filter_zone_pirineo_navarro
                    ),
                    TabItemDisplayModel(
                        id = "prepirineo-catalan",
                        titleId = R.string.grid_filter_zone_prepirineo_catalan
                    ),
                    TabItemDisplayModel(
                        id = "sistema-central",
                        titleId = R.string.grid_filter_zone_sistema_central
                    ),
                    TabItemDisplayModel(
                        id = "sistema-iberico",
                        titleId = R.string.grid_filter_zone_sistema_iberico
                    ),
                    TabItemDisplayModel(
                        id = "sistema-penibetico",
                        titleId = R.string.grid_filter_zone_sistema_penibetico
                    )
                )
            ),
            FilterTypeDisplayModel.SaveButton
        )
    )

    /** Returns a copy of the filters in which every option list holds copied items. */
    fun deepCopy() = filterTypes.map { item ->
        when (item) {
            is FilterTypeDisplayModel.MultipleSelectDisplayModel -> FilterTypeDisplayModel.MultipleSelectDisplayModel(item.id, item.title, item.optionList.map { it.copy() }.toMutableList())
            is FilterTypeDisplayModel.SingleSelectDisplayModel -> FilterTypeDisplayModel.SingleSelectDisplayModel(item.id, item.title, item.optionList.map { it.copy() }.toMutableList())
            is FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel -> FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel(item.id, item.title, item.optionList.map { it.copy() }.toMutableList())
            is FilterTypeDisplayModel.DropDownDisplayModel -> FilterTypeDisplayModel.DropDownDisplayModel(item.id, item.title, item.hasMunicipality)
            is FilterTypeDisplayModel.SaveButton -> FilterTypeDisplayModel.SaveButton
        }
    }.toMutableList()

}
