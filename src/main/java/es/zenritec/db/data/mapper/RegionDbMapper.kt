package es.zenritec.db.data.mapper

import es.zenritec.storage.data.mapper.BaseStorageMapper
import es.zenritec.core.data.model.RegionEntity
import es.zenritec.core.domain.model.Region
import es.zenritec.db.data.model.RegionDB

/**
 * The entity pair carries a nullable String, the domain pair a non-null one.
 */
class RegionDbMapper : BaseStorageMapper<Pair<RegionEntity, String?>, Pair<Region, String>, RegionDB>()
