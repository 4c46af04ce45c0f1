/*
 * Provides an injectable warnings repository that adds no behaviour of its own, so all of its work
 * comes from WarningsRepository.
 */
package es.zenritec.warnings.data.repository

import es.zenritec.core.data.api.WarningsApi
import es.zenritec.core.data.mapper.WarningEntityMapper
import es.zenritec.core.data.mapper.WarningExtremeAlertEntityMapper
import es.zenritec.core.data.repository.WarningsRepository
import es.zenritec.db.data.dao.WarningDao
import es.zenritec.db.data.mapper.WarningDbMapper
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import javax.inject.Inject

/**
 * The seven injected dependencies are passed to the WarningsRepository constructor in the same
 * order, so any change to that constructor's parameters must be mirrored here.
 */
class ELTWarningsRepository @Inject constructor(
    api: WarningsApi,
    entityMapper: WarningEntityMapper,
    extremeAlertMapper: WarningExtremeAlertEntityMapper,
    warningDao: WarningDao,
    dbMapper: WarningDbMapper,
    pointOfInterestDao: ELTPointOfInterestDao,
    configurationApi: ConfigurationApi,
) : WarningsRepository(
    api, entityMapper, extremeAlertMapper, warningDao, dbMapper, pointOfInterestDao, configurationApi
)
