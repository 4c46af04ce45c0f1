/*
 * Loads app settings from a remote service using the configured version and stores them locally:
 * tab bar buttons, the "more" menu as JSON, key-value settings and sponsors. It then emits the
 * sponsor list wrapped by the inherited success helper. If the remote path fails and no tab bar is
 * stored yet, it loads a bundled JSON asset and saves its buttons and menu before emitting the
 * error. It can also clear sponsors, and clear current conditions and heights data.
 */
package es.zenritec.weatherapp.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import es.zenritec.core.data.mapper.SponsorEntityMapper
import es.zenritec.core.data.model.KeyValueEntity
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.toJson
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.ConfigurationDao
import es.zenritec.storage.data.dao.CurrentConditionsDao
import es.zenritec.storage.data.dao.HeightsDao
import es.zenritec.storage.data.dao.SponsorDao
import es.zenritec.storage.data.dao.StructureDao
import es.zenritec.storage.data.dao.TabBarDao
import es.zenritec.storage.data.mapper.MenuDbMapper
import es.zenritec.storage.data.mapper.SponsorDbMapper
import es.zenritec.storage.data.model.ConfigurationDB
import es.zenritec.storage.data.model.StructureDB
import es.zenritec.storage.data.model.TabBarDB
import es.zenritec.weatherapp.data.api.SettingsApi
import es.zenritec.weatherapp.data.model.SettingsEntity
import es.zenritec.weatherapp.domain.contract.SettingsRepositoryContract
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SettingsRepository @Inject constructor(
    private val settingsApi: SettingsApi,
    private val menuDbMapper: MenuDbMapper,
    private val sponsorDbMapper: SponsorDbMapper,
    private val sponsorDao: SponsorDao,
    private val sponsorEntityMapper: SponsorEntityMapper,
    private val tabBarDao: TabBarDao,
    private val structureDao: StructureDao,
    private val currentConditionsDao: CurrentConditionsDao,
    private val heightsDao: HeightsDao,
    private val configurationDao: ConfigurationDao,
    private val configurationApi: ConfigurationApi
) : BaseRepository(), SettingsRepositoryContract {

    /**
     * Any exception is recorded in Crashlytics and swallowed, so callers never see a failure from
     * this call.
     */
    override suspend fun removeSponsors() {
        try {
            sponsorDao.deleteAllSponsors()
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
        }
    }

    /**
     * Nothing is deleted until the returned cold flow is collected, and each collection repeats
     * the deletes.
     */
    override fun removeLocalData() = flow {
        currentConditionsDao.deleteAll()
        // getAll deletes every HeightsDB row.
        heightsDao.getAll()
        // Success is emitted only if both deletes return without throwing.
        emit(success(true))
    }.catch {
        emit(error(it))
    }

    /**
     * The version is fetched first because the settings request is parameterised by it.
     */
    override fun getSettings() = flow {
        val version = configurationApi.getVersion()
        val settingsEntity = settingsApi.settingsService.getSettings(version)
        // Saving happens before sponsors are mapped and inserted. If a sponsor step throws, the
        // tab bar is already stored, so the catch block skips the defaults and only emits the
        // error.
        saveData(
            settingsEntity.buttons.map { TabBarDB(it.key, it.title, it.icon.url, it.subtitle) },
            settingsEntity.menu,
            settingsEntity.settings
        )
        val sponsors = sponsorEntityMapper.toDomain(settingsEntity.sponsorList)
        // Each domain sponsor is converted to its database form in the same order before the list
        // insert.
        val sponsorDbList = sponsors.toList().map { sponsor -> sponsorDbMapper.toDb(sponsor) }
        sponsorDao.insertSponsorArrayList(ArrayList(sponsorDbList))
        emit(success(sponsors.toList()))
    }.catch {
        // Fall back to the bundled default settings when nothing is stored yet
        if (tabBarDao.getAll().isEmpty()) {
            // Any failure opening, reading or parsing the asset is recorded and yields null. The
            // defaults are then skipped, but the original error is still emitted.
            val settingsEntity: SettingsEntity? = try {
                val stream = settingsApi.context.assets.open("DefaultAppSettings.json")
                val bufferedReader = BufferedReader(InputStreamReader(stream))
                val content = StringBuilder()
                // Lines are concatenated without their terminators, which does not affect JSON
                // parsing.
                var line = bufferedReader.readLine()
                while (line != null) {
                    content.append(line)
                    line = bufferedReader.readLine()
                }
                stream.close()
                val gsonObj = Gson()
                gsonObj.fromJson(content.toString(), SettingsEntity::class.java)
            } catch (exception: Exception) {
                Firebase.crashlytics.recordException(exception)
                null
            }
            // The settings argument is omitted here, so the defaults write no configuration
            // entries.
            settingsEntity?.let { settings ->
                saveData(settings.buttons.map { menuDbMapper.toTabBarDb(it) }, settings.menu)
            }
        }
        // The error is emitted even after the defaults were saved, so collectors always learn that
        // the remote fetch failed.
        emit(error(it))
    }

    /**
     * The tab bar table is cleared and refilled in list order, and the menu is serialised with
     * toJson under the name "more".
     */
    private suspend fun saveData(
        tabBar: List<TabBarDB>,
        menu: List<*>,
        settings: List<KeyValueEntity> = emptyList()
    ) {
        // Save the information we obtain of the tabBar
        tabBarDao.deleteAll()
        for (bar in tabBar) {
            tabBarDao.insertAndReturnId(bar)
        }
        structureDao.findToInsertOrUpdate(StructureDB(name = "more", json = menu.toJson()))

        // Each key-value pair is handed to insertIfAbsent. With the default empty list this loop
        // does nothing.
        for (setting in settings) {
            configurationDao.insertIfAbsent(ConfigurationDB(setting.key, setting.value))
        }
    }
}
