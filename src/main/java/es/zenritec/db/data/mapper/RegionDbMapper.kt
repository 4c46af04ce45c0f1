/*
 * Binds BaseStorageMapper to RegionEntity–optional-string pairs, Region–string pairs and RegionDB
 * rows; all mapping is inherited.
 */
package es.zenritec.db.data.mapper

import es.zenritec.storage.data.mapper.BaseStorageMapper
import es.zenritec.core.data.model.RegionEntity
import es.zenritec.core.domain.model.Region
import es.zenritec.db.data.model.RegionDB
import javax.inject.Inject

class RegionDbMapper @Inject constructor() : BaseStorageMapper<Pair<RegionEntity, String?>, Pair<Region, String>, RegionDB>()
