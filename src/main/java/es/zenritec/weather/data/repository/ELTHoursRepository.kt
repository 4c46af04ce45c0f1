/*
 * Gives injection a concrete hours repository: its nine dependencies go unchanged to
 * HoursRepository, which holds all behaviour, as nothing is overridden.
 */
package es.zenritec.weather.data.repository

import es.zenritec.core.data.api.HoursApi
import es.zenritec.core.data.api.UVApi
import es.zenritec.core.data.mapper.HourEntityMapper
import es.zenritec.core.data.repository.HoursRepository
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import javax.inject.Inject

/**
 * The arguments pass positionally in declaration order, so adding or reordering one means changing
 * both lists to match the HoursRepository constructor.
 */
class ELTHoursRepository @Inject constructor(
    hoursApi: HoursApi,
    uvApi: UVApi,
    hourEntityMapper: HourEntityMapper,
    heightsDao: HeightsDao,
    poiInfoRepositoryContract: PoiInfoRepositoryContract,
    pointOfInterestDao: ELTPointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper
) : HoursRepository(
    hoursApi, uvApi, hourEntityMapper, heightsDao, poiInfoRepositoryContract, pointOfInterestDao,
    regionDao, poiDbMapper, regionDbMapper
)
