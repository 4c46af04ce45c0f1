/*
 * Builds the pages of a home pager from a HomePagerConfig. The pages are an optional searched POI,
 * a page for the manual or geolocated place, an optional extra geolocation page, and one page per
 * saved POI. Page positions and the dot count both leave out the searched page, which sits first
 * at position -1.
 */
package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.model.RegionDisplayModel
import es.zenritec.coretemp.presentation.mapper.BaseBidirectionalDisplayMapper
import es.zenritec.coretemp.presentation.model.display.common.MinimalPoiDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.weatherapp.presentation.model.HomePagerConfig
import javax.inject.Inject

class HomePagerDisplayMapper @Inject constructor() : BaseBidirectionalDisplayMapper<HomePagerConfig, List<HomePagerDisplayModel>>() {
    override fun map(domainModel: HomePagerConfig) = toHomePagerDisplayModels(domainModel)
    override fun mapBack(displayModel: List<HomePagerDisplayModel>) = HomePagerConfig(emptyList(), null, null, false)
    fun toHomePagerDisplayModels(domainModel: HomePagerConfig): List<HomePagerDisplayModel> {
        with(domainModel) {
            return arrayListOf<HomePagerDisplayModel>().apply {
                // This is only a provisional dotsSize; the final map replaces it on every page
                // with the real page count.
                val size = poiList.size + 1

                if (searchedPoi.isNotNull()) {
                    add(
                        HomePagerDisplayModel(
                            poi = domainModel.searchedPoi,
                            behaviour = "default",
                            position = -1,
                            dotsSize = size,
                            hasManual = manualPoi.isNotNull(),
                            hasGeo = geoPoi,
                        ),
                    )
                }

                // This page is always added. With a manual POI it shows that POI; without one it
                // carries a null poi and acts as the geolocation page.
                add(
                    HomePagerDisplayModel(
                        poi = manualPoi,
                        behaviour = if (manualPoi.isNotNull()) "manual" else "geo",
                        position = 0,
                        dotsSize = size,
                        hasManual = manualPoi.isNotNull(),
                        hasGeo = geoPoi,
                    ),
                )

                // A separate geo page is needed only when the manual POI holds position 0 and
                // geolocation is on.
                if (geoPoi && manualPoi.isNotNull()) {
                    add(
                        HomePagerDisplayModel(
                            behaviour = "geo",
                            position = 1,
                            dotsSize = size,
                            hasManual = true,
                            hasGeo = true,
                        ),
                    )
                }

                // Each saved POI takes the list's size before its own add as its position, minus
                // one when a searched page is at the head. With searched, manual and geo pages
                // already added, the first saved POI sees size 3 and gets position 2.
                poiList.forEach { poi ->
                    add(
                        HomePagerDisplayModel(
                            poi = toMinimalPoiDisplayModel(poi),
                            behaviour = "default",
                            position = if (searchedPoi == null) this.size else this.size - 1,
                            hasManual = manualPoi.isNotNull(),
                            hasGeo = geoPoi,
                        ),
                    )
                }
            }.let { pages ->
                // The searched POI page is left out of the page count
                pages.map {
                    // With a searched page, manual and geo pages and two saved POIs there are 5
                    // pages, so every page gets dotsSize 4.
                    it.copy(
                        dotsSize = if (searchedPoi == null) pages.size else pages.size - 1,
                    )
                }
            }
        }
    }

    /**
     * A null region list becomes empty, and each region is copied field by field.
     */
    fun toMinimalPoiDisplayModel(poi: Poi) = MinimalPoiDisplayModel(
        id = poi.id,
        name = poi.name,
        type = poi.type,
        url = poi.url,
        regionList = poi.regionList?.map { region ->
            RegionDisplayModel(
                id = region.id,
                url = region.url,
                name = region.name,
                type = region.type,
                isCoastal = region.isCoastal,
            )
        }.orEmpty(),
    )

    /**
     * The same fields from a POI chosen in search, which arrives as a display model.
     */
    fun toMinimalPoiDisplayModel(poi: PoiDisplayModel) = MinimalPoiDisplayModel(
        id = poi.code,
        name = poi.name,
        type = poi.type,
        url = poi.url,
        regionList = poi.regionList.orEmpty(),
    )
}
