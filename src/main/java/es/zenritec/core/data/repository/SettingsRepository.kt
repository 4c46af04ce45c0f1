/*
 * Fetches the app's settings from the remote settings service, stores them in the local database
 * and returns the sponsors they contain. getSettings sends the response through
 * handleSettingsResponse, which splits it into tab bar buttons, the "more" menu, key/value
 * configuration and sponsor rows, then writes each to its DAO through saveData. If the request
 * fails, getSettings loads the bundled default settings instead, but only when there are no tab
 * bar rows yet, and still emits an error. Cache and local-data removal methods log failures to
 * Crashlytics or turn them into error responses rather than throwing.
 */
package es.zenritec.core.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import es.zenritec.core.data.api.SettingsApi
import es.zenritec.core.data.mapper.SponsorEntityMapper
import es.zenritec.core.data.model.KeyValueEntity
import es.zenritec.core.data.model.SettingsEntity
import es.zenritec.core.domain.contract.ConfigurationApiContract
import es.zenritec.core.domain.contract.SettingsRepositoryContract
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.core.domain.model.SponsorType
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.db.data.dao.StructureDao
import es.zenritec.db.data.dao.TabBarDao
import es.zenritec.db.data.mapper.MenuDbMapper
import es.zenritec.db.data.mapper.SponsorDbMapper
import es.zenritec.db.data.model.ConfigurationDB
import es.zenritec.db.data.model.SponsorDB
import es.zenritec.db.data.model.StructureDB
import es.zenritec.db.data.model.TabBarDB

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

/**
 * tabBarDao, structureDao, heightsDao and configurationApi are nullable, so every use goes through
 * a safe call and its step is skipped when the dependency is absent.
 */
open class SettingsRepository(
    private val api: SettingsApi,
    menuDbMapper: MenuDbMapper,
    sponsorDbMapper: SponsorDbMapper,
    private val sponsorDao: SponsorDao,
    private val sponsorMapper: SponsorEntityMapper,
    private val tabBarDao: TabBarDao?,
    private val structureDao: StructureDao?,
    private val heightsDao: HeightsDao?,
    private val configurationDao: ConfigurationDao,
    private val configurationApi: ConfigurationApiContract?
) : BaseRepository(),
    SettingsRepositoryContract {
    /**
     * A failed delete is only reported to Crashlytics, so callers cannot tell whether the sponsors
     * were removed.
     */
    override suspend fun removeSponsors() {
        try {
            sponsorDao.deleteAllSponsors()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The flow is cold, so nothing is deleted until it is collected; any exception in the block
     * becomes an error response emitted through catch.
     */
    override fun removeLocalData(clearCache: Boolean): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        if (clearCache) clearCache()
        heightsDao?.deleteAll()
        configurationApi?.apiKey = "WARNINGS_ENDPOINT_CACHE"
        emit(successResponse(true))
    }.catch { e ->
        emit(toErrorResponse(e))
    }

    /**
     * Evicts every entry from the API's cache; failures are recorded and swallowed, so this never
     * throws to the caller.
     */
    override fun clearCache() {
        try {
            api.apiCache.evictAll()
            // A Timber tag applies only to the next log call, so it must come right before the
            // debug line.
            Timber.tag("Cache")
            Timber.d("Cache cleared")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Two configuration keys are deleted before the request, so they stay absent unless the
     * settings response sends them again.
     */
    override fun getSettings(): Flow<DataResponse<List<Sponsor>>> = flow<DataResponse<List<Sponsor>>> {
        configurationDao.deleteByKey("app_error_string")
        configurationDao.deleteByKey("enable_weather_sponsor")
        // The version code falls back to 16 when there is no configuration API.
        val appVersionCode = configurationApi?.versionCode ?: 16
        // An empty key is sent as null rather than as an empty string.
        val appIdentifier = configurationApi?.apiKey?.takeIf { it.isNotEmpty() }
        val settingsResponse = api.settingsService.getSettings(appIdentifier, appVersionCode)
        emit(successResponse(handleSettingsResponse(settingsResponse)))
    }.catch { e ->
        // Default settings
        if (tabBarDao?.getAll()?.isEmpty() == true) {
            // Defaults are loaded only when tabBarDao exists and its table is empty. If tabBarDao
            // is null, the comparison null == true is false and this step is skipped.
            val settingsResponse =
                try {
                    // A null context throws here, and the inner catch turns that into a null
                    // response, so no defaults are stored.
                    val inputStream = api.context!!.assets.open("DefaultAppSettings.json")
                    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                    val stringBuilder = StringBuilder()
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                    inputStream.close()
                    val gson = Gson()
                    gson.fromJson(
                        stringBuilder.toString(),
                        SettingsEntity::class.java
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            // The defaults are saved, but the sponsor list they produce is discarded.
            settingsResponse?.let { handleSettingsResponse(it) }
        }
        // An error is emitted even when defaults were stored, so the collector always learns that
        // the request failed.
        emit(toErrorResponse(throwable = e))
    }

    private suspend fun handleSettingsResponse(settings: SettingsEntity): List<Sponsor> {
        // Each button becomes a TabBarDB row keeping its id, text, icon URL and uri.
        val menuButtons = settings.buttons.map {
            TabBarDB(
                id = it.id,
                title = it.text,
                iconUrl = it.icon.url,
                uri = it.uri
            )
        }
        saveData(
            tabBars = menuButtons,
            menu = settings.menu,
            configurations = settings.settings
        )
        // For example, a list with types splash, splash_logo_app and section keeps only
        // splash_logo_app and section.
        var sponsorList = settings.sponsorList
        // A splash logo sponsor replaces the regular splash sponsors
        if (sponsorList.firstOrNull { it.type == "splash_logo_app" } != null) {
            sponsorList = sponsorList.filter { it.type != "splash" }
        }
        // Entries the mapper cannot map come back as null and are dropped, so they are neither
        // saved nor returned.
        val sponsors = sponsorMapper.mapList(sponsorList).filterNotNull().toMutableList()
        val savedSponsors = mutableListOf<SponsorDB>()
        sponsors.forEach {
            // Each mapped sponsor yields exactly one row, with its type stored as the string
            // "section", "splash" or "advice".
            savedSponsors.add(
                when (val type = it.type) {
                    is SponsorType.SectionSponsor -> {
                        SponsorDB(
                            type = "section",
                            target = type.target,
                            sponsorId = type.sponsorId,
                            ctaLogoUrl = type.cta?.logoUrl,
                            ctaLogoText = type.cta?.logoText,
                            ctaLogoColor = type.cta?.logoTextColor,
                            ctaBackgroundUrl = type.cta?.backgroundUrl,
                            ctaBackgroundColor = type.cta?.backgroundColor,
                            headerLogoUrl = type.header?.logoUrl,
                            headerLogoText = type.header?.logoText,
                            headerLogoColor = type.header?.logoTextColor,
                            headerBackgroundUrl = type.header?.backgroundUrl,
                            headerBackgroundColor = type.header?.backgroundColor
                        )
                    }
                    is SponsorType.SplashSponsor -> {
                        SponsorDB(
                            type = "splash",
                            sponsorId = type.sponsorId,
                            splashLogoUrl = type.logoUrl,
                            splashLogoText = type.logoText,
                            splashLogoTextColor = type.logoTextColor,
                            splashBackgroundColor = type.backgroundColor,
                            splashBackgroundMobileUrl = type.backgroundMobileUrl,
                            splashBackgroundTabletUrl = type.backgroundTabletUrl
                        )
                    }
                    // An advice sponsor carries no data, so its row holds only the type.
                    SponsorType.AdviceSponsor -> {
                        SponsorDB(
                            type = "advice"
                        )
                    }
                }
            )
        }
        // Rows are written in bulk, and the domain sponsors are returned rather than the database
        // rows.
        sponsorDao.updateSponsors(ArrayList(savedSponsors))
        return sponsors
    }

    private suspend fun saveData(
        tabBars: List<TabBarDB>,
        menu: List<*>,
        configurations: List<KeyValueEntity>
    ) {
        // Clearing before inserting keeps only the buttons from this response, with no leftovers
        // from earlier settings.
        tabBarDao?.clear()
        tabBars.forEach { tabBarDao?.insert(it) }
        // The whole menu is stored as one JSON payload under the key "more", and this step is
        // skipped when structureDao is absent.
        structureDao?.findToInsertOrUpdate(
            productStructureDB = StructureDB(
                key = "more",
                payload = menu.toJson2(),
                poiId = null
            )
        )
        // Existing configuration rows are upserted by key, so keys missing from the response keep
        // their old values.
        configurations.forEach {
            configurationDao.upsert(obj = ConfigurationDB(key = it.key, payload = it.value))
        }
    }
}
