/*
 * Turns a selected filter and sort choice into the positional arguments of
 * BeachesService.getBeaches, so callers pass domain objects instead of raw query values.
 */
package es.zenritec.beaches.data.repository

import es.zenritec.beaches.data.BeachesService
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import javax.inject.Inject

internal class BeachesApi @Inject constructor(
    val beachesService: BeachesService,
) {
    /**
     * A null filter or sort makes every argument derived from it null. is_nudist and is_large
     * become true only for the text "true" in any case. Beach types are joined with commas, so [a,
     * b] gives "a,b".
     */
    suspend fun fetchFilteredBeaches(
        filter: SelectedFilter?,
        type: SelectedSortType?,
        page: Int,
        query: String,
    ) = beachesService.getBeaches(
        filter?.config?.get("regions"),
        filter?.config?.get("municipality"),
        filter?.beachType?.joinToString(","),
        filter?.config?.get("waves"),
        filter?.config?.get("is_nudist")?.toBoolean(),
        // any non-empty value turns the blue flag filter on
        filter?.config?.get("has_blue_flag")?.isNotEmpty(),
        filter?.config?.get("is_large")?.toBoolean(),
        type?.sortType,
        type?.latitude,
        type?.longitude,
        page,
        query,
    )

}
