/*
 * Converts a selected filter from its display model back to the domain SelectedFilter, copying
 * filterType, config, zones and beachType unchanged. A null input gives null. The base class is
 * empty, so the companion function is the only conversion here.
 */
package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.model.SelectedFilter
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel

class FilterDisplayMapper : BaseTransformBackDisplayMapper<SelectedFilter, SelectedFilterDisplayModel>() {

    companion object {
        fun toSelectedFilter(selectedFilter: SelectedFilterDisplayModel?) = selectedFilter?.let {
            SelectedFilter(
                filterType = selectedFilter.filterType,
                config = selectedFilter.config,
                zones = selectedFilter.zones,
                beachType = selectedFilter.beachType
            )
        }
    }
}
