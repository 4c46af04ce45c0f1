/*
 * Supplies dependency injection with a concrete days repository: the constructor takes eleven API
 * clients, mappers and DAOs and passes each one, unchanged and in the same order, to
 * DaysRepository, which does all the work, since nothing is overridden here.
 */
package es.zenritec.weather.data.repository

import es.zenritec.core.data.api.BeachInfoApi
import es.zenritec.core.data.api.DaysApi
import es.zenritec.core.data.api.MoonApi
import es.zenritec.core.data.api.UVApi
import es.zenritec.core.data.mapper.DaysEntityMapper
import es.zenritec.core.data.repository.DaysRepository
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import javax.inject.Inject

/**
 * The parameters are plain arguments, not properties, so only the superclass keeps them; the super
 * call is positional, so its order must match DaysRepository's.
 */
class ELTDaysRepository @Inject constructor(
    beachInfoApi: BeachInfoApi,
    daysApi: DaysApi,
    moonApi: MoonApi,
    uvApi: UVApi,
    daysEntityMapper: DaysEntityMapper,
    poiInfoRepositoryContract: PoiInfoRepositoryContract,
    heightsDao: HeightsDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    pointOfInterestDao: ELTPointOfInterestDao
) : DaysRepository(
    beachInfoApi, daysApi, moonApi, uvApi, daysEntityMapper, poiInfoRepositoryContract, heightsDao,
    regionDao, poiDbMapper, regionDbMapper, pointOfInterestDao
)
