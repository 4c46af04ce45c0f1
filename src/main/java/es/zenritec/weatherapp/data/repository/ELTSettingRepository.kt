/*
 * Makes the core SettingsRepository available for injection in this app. Hilt supplies the
 * settings and configuration APIs, the sponsor, tab bar, structure, heights and configuration
 * DAOs, and the mappers, and each is passed unchanged to the parent constructor. The class has no
 * body, so all behavior comes from SettingsRepository.
 */
package es.zenritec.weatherapp.data.repository

import es.zenritec.core.data.api.SettingsApi
import es.zenritec.core.data.mapper.SponsorEntityMapper
import es.zenritec.core.data.repository.SettingsRepository
import es.zenritec.core.domain.contract.ConfigurationApiContract
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.db.data.dao.StructureDao
import es.zenritec.db.data.dao.TabBarDao
import es.zenritec.db.data.mapper.MenuDbMapper
import es.zenritec.db.data.mapper.SponsorDbMapper
import javax.inject.Inject

/**
 * Arguments go to the parent positionally, so their order must follow SettingsRepository's
 * constructor.
 */
class ELTSettingRepository @Inject constructor(
    api: SettingsApi,
    menuDbMapper: MenuDbMapper,
    sponsorDbMapper: SponsorDbMapper,
    sponsorDao: SponsorDao,
    sponsorMapper: SponsorEntityMapper,
    tabBarDao: TabBarDao,
    structureDao: StructureDao,
    heightsDao: HeightsDao,
    configurationDao: ConfigurationDao,
    configurationApi: ConfigurationApiContract
) : SettingsRepository(
    api,
    menuDbMapper,
    sponsorDbMapper,
    sponsorDao,
    sponsorMapper,
    tabBarDao,
    structureDao,
    heightsDao,
    configurationDao,
    configurationApi
)
