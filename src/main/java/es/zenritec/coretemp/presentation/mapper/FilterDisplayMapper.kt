/*
 * Maps a selected-filter display model back to the domain filter by copying filter type, config,
 * zones and beach type. A null input gives null.
 */
package es.zenritec.coretemp.presentation.mapper

import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import javax.inject.Inject

/**
 * The class is injectable, but the conversion lives in the companion and needs no instance.
 */
class FilterDisplayMapper @Inject constructor() :
    BaseTransformBackDisplayMapper<SelectedFilter, SelectedFilterDisplayModel>() {
    companion object {
        fun toDomain(displayModel: SelectedFilterDisplayModel?): SelectedFilter? =
            displayModel?.run {
                SelectedFilter(
                    filterType = filterType,
                    config = config,
                    zones = zones,
                    beachType = beachType
                )
            }
    }
}
