/*
 * Open base repository for current-conditions data that takes the DAOs, mappers and configuration
 * API and forwards them to ElTBasePoiRepository. It keeps currentConditionDbMapper as a public
 * property for subclasses.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.mapper.CurrentConditionDbMapper
import es.zenritec.storage.data.repository.ElTBasePoiRepository

/**
 * The superclass takes its arguments in a different order, with heightsDao last, so when
 * parameters change each argument in the super call must still match its slot by type.
 */
open class BaseCurrentRepository(
    val currentConditionDbMapper: CurrentConditionDbMapper,
    heightsDao: HeightsDao,
    pointOfInterestDao: ELTPointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    configurationApi: ConfigurationApi,
    recentDao: RecentDao,
    bookmarkDao: BookmarkDao
) : ElTBasePoiRepository(
    pointOfInterestDao,
    poiDbMapper,
    regionDao,
    regionDbMapper,
    configurationApi,
    recentDao,
    bookmarkDao,
    heightsDao
)
