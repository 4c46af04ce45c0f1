/*
 * Converts Region models to RegionDB rows and back. The region type is stored as an integer code
 * from RegionTypeCode, and the parent id comes from the pair's second element. toRegionTypeCode
 * and the when block in toRegion are inverse mappings, so a type added to one must be added to the
 * other.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.data.model.RegionEntity
import es.zenritec.core.domain.model.Region
import es.zenritec.storage.data.model.RegionDB

class RegionDbMapper  : BaseStorageMapper<
        Pair<RegionEntity, String>
        , Pair<Region, String>,
        RegionDB
        >() {

    companion object {
        fun toRegionDb(domainModel: Pair<Region, String>) = RegionDB(
            regionId = domainModel.first.id,
            urlizedName = domainModel.first.urlizedName,
            name = domainModel.first.name,
            type = RegionDbMapper.toRegionTypeCode(domainModel.first.type),
            parentId =  domainModel.second
        )

        /**
         * toRegion fills only id, name, urlizedName and type; the stored parentId is not carried
         * back.
         */
        fun toRegion(storageModel: RegionDB) = Region(
            id = storageModel.regionId,
            name = storageModel.name,
            urlizedName = storageModel.urlizedName,
            type = when (storageModel.type) {
                RegionDbMapper.RegionTypeCode.country -> "country"
                RegionDbMapper.RegionTypeCode.region -> "region"
                RegionDbMapper.RegionTypeCode.municipality -> "municipality"
                RegionDbMapper.RegionTypeCode.continent -> "continent"
                RegionDbMapper.RegionTypeCode.island_region -> "island_region"
                else -> "global_region"
            }
        )

        /**
         * Any unknown or null type falls back to global_region (2). For example, "city" becomes 2,
         * and toRegion turns 2 back into "global_region", so the original string is lost.
         */
        fun toRegionTypeCode(type: String?) : Int {
            return when (type) {
                "country" -> RegionDbMapper.RegionTypeCode.country
                "region" -> RegionDbMapper.RegionTypeCode.region
                "municipality" -> RegionDbMapper.RegionTypeCode.municipality
                "continent" -> RegionDbMapper.RegionTypeCode.continent
                "island_region" -> RegionDbMapper.RegionTypeCode.island_region
                else -> RegionDbMapper.RegionTypeCode.global_region
            }
        }
    }

    // These values are persisted in RegionDB.type, so changing one would change how existing rows
    // are read.
    object RegionTypeCode {
        const val continent = 0
        const val country = 1
        const val global_region = 2
        const val region = 3
        const val island_region = 4
        const val municipality = 5
    }
}
