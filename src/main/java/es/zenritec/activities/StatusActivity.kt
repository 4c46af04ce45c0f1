/*
 * Abstract activity base that gets one full status object, either from a JSON copy kept in
 * preferences or from a FullStatusTask request, then spreads its parts into ResponseCache,
 * MenuStorage and individual preferences. Subclasses supply preferences and call loadFullStatus,
 * and the outcome arrives through notifyStatusLoaded. Control runs from loadFullStatus to
 * applyFullStatus when the cache is fresh, otherwise to requestFullStatus. On success that path
 * calls storeFullStatus then applyFullStatus; on a null result or a failure it calls
 * useCachedFullStatus. Freshness is a 60-second window from the timestamp storeFullStatus records,
 * and that timestamp with the JSON and cache key is the state the paths share.
 */
package es.zenritec.activities

import android.util.Log
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weltebex.logic.TaskListener
import com.weltebex.utils.ResponseInfo
import es.zenritec.cache.ResponseCache
import es.zenritec.logic.MenuStorage
import es.zenritec.model.dao.FullStatusJson
import es.zenritec.model.dto.BeachRegionsResponseDTO
import es.zenritec.model.dto.CoastResponseDTO
import es.zenritec.model.dto.CoastResultDTO
import es.zenritec.model.dto.FullStatusDTO
import es.zenritec.model.dto.FullStatusRequestDTO
import es.zenritec.model.dto.MapResponseDTO
import es.zenritec.model.dto.MapResultDTO
import es.zenritec.model.dto.MenuResponseDTO
import es.zenritec.model.dto.SkiResponseDTO
import es.zenritec.model.dto.WarningResponseDTO
import es.zenritec.model.list.AdConfig
import es.zenritec.network.tasks.FullStatusTask
import es.zenritec.util.GeneralHelper
import es.zenritec.util.PreferencesHelper
import es.zenritec.weatherapp.R
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.TimeZone

abstract class StatusActivity : ACRAActivity() {
    /**
     * Created on the first findViewCached call and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Calls findViewById only when the map has no non-null entry for the id. A null lookup is
     * stored, but since a stored null looks the same as an absent one, the next call searches
     * again.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /* BEGIN abstract */
    protected abstract val preferences: PreferencesHelper

    /**
     * Gets true after applyFullStatus has pushed a complete status, and false for a null result,
     * missing menu items or no fresh cache. Each return path of applyFullStatus and
     * useCachedFullStatus makes exactly one call.
     */
    protected abstract fun notifyStatusLoaded(loaded: Boolean)
    /* END abstract */

    /* BEGIN protected: this methods are called from subclasses */
    /**
     * Loads the full status information from cache or backend
     */
    protected fun loadFullStatus() {
        // Cache validity logic
        var cacheTime:Long = preferences.getFullStatusUpdate()?.let { it.a(0)!! } ?: 0
        // A missing preference object gives 0 through the elvis, so that case also takes the
        // no-cache path and sends no cache key or data to the task.
        if(cacheTime == 0L) {
            // 1) Cache is empty: request new data
            this.requestFullStatus(null, null)
        } else {
            // Key and parsed data are read up front so that both refresh branches can hand them to
            // the task.
            val cacheKey = preferences.getFullStatusLastCacheKey().a(null)
            val cachedData = this.loadCachedFullStatus()
            val currentTime = Date()

            // With now = 1,000,000 ms: a cacheTime of 1,000,500 is in the future and is refetched,
            // 940,000 is at the 60,000 ms limit and is refetched, and 970,000 is inside the window
            // and is used if its data is complete.
            if(cacheTime > currentTime.time) {
                //2) Cache invalid time
                Log.d(StatusActivity.tag, "Cache time invalid")
                requestFullStatus(cacheKey, cachedData)

            } else if(cacheTime <= (currentTime.time - 60000L)) {
                //3) Cache expired
                Log.d(StatusActivity.tag, "Cache time expired")
                requestFullStatus(cacheKey, cachedData)

            } else if(cachedData != null && cachedData.getMenuItems() != null && cachedData.getAdsProviders() != null) {
                //4) Cache valid, cacheTime and cacheData valid
                Log.d(StatusActivity.tag, "Using cached object")
                // Passing the stored time rather than now keeps the ResponseCache entries stamped
                // with the moment the status was fetched.
                this.applyFullStatus(cachedData, Date(cacheTime))

            } else {
                //5) cacheTime valid but cacheData is not
                Log.d(StatusActivity.tag, "Cache time is valid but cache data is not")
                // The incomplete cached data, lacking menu items or ads providers, is not offered
                // to the task.
                requestFullStatus(null, null)
            }
        }
    }
    /* END protected */

    /* BEGIN private: internal logic */
    private var taskRunner: FullStatusTask? = null

    /**
     * Parses the string from getFullStatus().a(null) into a FullStatusDTO. A null string, or any
     * exception while building the JSONObject or converting it, gives null instead of propagating.
     */
    private fun loadCachedFullStatus(): FullStatusDTO? {
        var result: FullStatusDTO? = null
        val stringCache = preferences!!.getFullStatus().a(null)

        if (stringCache != null) {
            var resultJson: JSONObject? = null
            try {
                resultJson = JSONObject(stringCache)
            } catch (e: Exception) {
            }

            if (resultJson != null) {
                try {
                    result = FullStatusJson.getInstance().fromJson(resultJson)
                } catch (e: Exception) {
                }
            }
        }
        return result
    }

    /**
     * Passes 0 as the default argument; useCachedFullStatus treats a 0 result as no cache.
     */
    private fun getCacheTime(): Long {
        return preferences.getFullStatusUpdate().a(0)!!
    }

    /**
     * Loads cache FullStatus info
     */
    private fun loadCachedFullStatusSafe(): FullStatusDTO? {
        var result: FullStatusDTO? = null
        val stringCache = preferences.getFullStatus().a(null)

        if (stringCache != null) {
            var resultJson: JSONObject? = null
            try {
                // Only JSONException is caught here, unlike loadCachedFullStatus, so any other
                // exception from the constructor propagates to useCachedFullStatus and its caller.
                resultJson = JSONObject(stringCache)
            } catch (e: JSONException) {
            }

            if (resultJson != null) {
                try {
                    result = FullStatusJson.getInstance().fromJson(resultJson)
                } catch (e: Exception) {
                }
            }
        }
        return result
    }

    /**
     * Apply a FullStatus data to cache
     */
    private fun applyFullStatus(result: FullStatusDTO?, time: Date) {
        // Order matters: beach regions and coast reach ResponseCache before the menu check. A
        // status without menu items therefore still sets those two, while map, ski, warnings,
        // preferences, time zones and ad config are left as they were.
        if (result != null) {
            val responseCache = ResponseCache.getInstance()

            // An empty list is skipped just like null, so whatever ResponseCache held before is
            // not replaced.
            if (result.getBeachRegions() != null && result.getBeachRegions()!!.size > 0) {
                val beachRegions = BeachRegionsResponseDTO()
                beachRegions.regions = result.getBeachRegions()
                responseCache.setBeachRegions(beachRegions, time.getTime(), null)
            }

            // The single coast here, and the map below, are wrapped in one-element lists to fit
            // the list field of their response DTO.
            if (result.getCoast() != null) {
                val coast = CoastResponseDTO()
                val list = ArrayList<CoastResultDTO>()
                list.add(result.getCoast())
                coast.coasts = list
                responseCache.setCoast(coast, time.getTime(), null)
            }

            // Menu items are the one required part: without them the method reports false and
            // returns early.
            if (result.getMenuItems() != null && result.getMenuItems()!!.size > 0) {
                val menuResultDTOS = MenuResponseDTO()
                menuResultDTOS.setItems(result.getMenuItems())
                FirebaseCrashlytics.getInstance().log("fullStatus menu ok")
                MenuStorage.saveMenu(menuResultDTOS, this@StatusActivity)
                FirebaseCrashlytics.getInstance().recordException(Exception())
            } else {
                notifyStatusLoaded(false)
                FirebaseCrashlytics.getInstance().log("fullStatus menu ko")
                FirebaseCrashlytics.getInstance().recordException(Exception())
                return
            }

            if (result.getMap() != null) {
                val map = MapResponseDTO()
                val mapResults = ArrayList<MapResultDTO>()
                mapResults.add(result.getMap())
                map.results = mapResults
                responseCache.setMap(map, time.getTime(), null)
            }

            if (result.getSkiResults() != null && result.getSkiResults()!!.size > 0) {
                val ski = SkiResponseDTO()
                ski.setResults(result.getSkiResults())
                responseCache.setSki(ski, time.getTime(), null)
            }

            if (result.getWarnings() != null) {
                val warning = WarningResponseDTO()
                warning.setWarnings(result.getWarnings())
                responseCache.setWarning(warning, time.getTime(), null)
            }

            // From here on, each preference's b receives the server value, or a fixed fallback of
            // an empty string, 0 or false when that value is null.
            if (result.getSponsorImageUrl() != null) {
                preferences!!.getSponsorImageUrl().b(result.getSponsorImageUrl())
            } else {
                preferences!!.getSponsorImageUrl().b("")
            }

            if (result.getSponsorImageUrlTesting() != null) {
                preferences!!.getSponsorImageUrlTesting().b(result.getSponsorImageUrlTesting())
            } else {
                preferences!!.getSponsorImageUrlTesting().b("")
            }

            if (result.getSponsorImageStart() != null) {
                preferences!!.getSponsorImageStart().b(result.getSponsorImageStart())
            } else {
                preferences!!.getSponsorImageStart().b("")
            }

            if (result.getSponsorImageEnd() != null) {
                preferences!!.getSponsorImageEnd().b(result.getSponsorImageEnd())
            } else {
                preferences!!.getSponsorImageEnd().b("")
            }

            if (result.getFondo() != null) {
                preferences!!.getFondo().b(result.getFondo())
            } else {
                preferences!!.fondo.b(0)
            }

            if (result.getTakeoverEnabled() != null) {
                preferences!!.isTakeoverEnabled().b(result.getTakeoverEnabled())
            } else {
                preferences!!.isTakeoverEnabled().b(false)
            }

            if (result.getTakeoverBackground() != null) {
                preferences!!.takeoverBackground.b(result.getTakeoverBackground())
            } else {
                preferences!!.takeoverBackground.b(0)
            }

            if (result.getSponsors() != null) {
                preferences!!.sponsors.b(result.getSponsors())
            } else {
                preferences!!.sponsors.b("")
            }

            if (result.getNsportRegions() != null) {
                preferences!!.nsportRegions.b(result.getNsportRegions())
            } else {
                preferences!!.nsportRegions.b("")
            }

            if (result.getAirQualityRegions() != null) {
                preferences!!.getAirQualityRegions().b(result.getAirQualityRegions())
            } else {
                preferences!!.getAirQualityRegions().b("")
            }

            if (result.getUserLicenseVersion() != null) {
                preferences!!.getUserLicenseVersion().b(result.getUserLicenseVersion())
            } else {
                preferences!!.getUserLicenseVersion().b(0)
            }

            if (result.getDfpVideoAdUnitAndroid() != null) {
                preferences!!.getDfpVideoAdUnitAndroid().b(result.getDfpVideoAdUnitAndroid())
            } else {
                preferences!!.getDfpVideoAdUnitAndroid().b("")
            }

            if (result.getDfpVideoCmsId() != null) {
                preferences!!.getDfpVideoCmsId().b(result.getDfpVideoCmsId())
            } else {
                preferences!!.getDfpVideoCmsId().b("")
            }

            // TimeZone.getTimeZone returns GMT for an unrecognized id. Any exception, such as one
            // from a null id, is swallowed, so only this setter is skipped.
            try {
                val timeZone = TimeZone.getTimeZone(result.getTimeZone())
                responseCache.setTimeZone(timeZone)
            } catch (ignore: Exception) {
            }

            try {
                val altTimeZone = TimeZone.getTimeZone(result.getAlternateTimeZone())
                responseCache.setAlternateTimeZone(altTimeZone)
            } catch (ignore: Exception) {
            }

            Log.d(tag, "ads configuration from server")
            // The ad config is built from five parts of the status. Ads providers were also
            // required before loadFullStatus would reuse the cache.
            responseCache.setAdConfig(
                AdConfig(
                    result.getAdsSettings(),
                    result.getAdsTargeting(),
                    result.getAdsUnits(),
                    result.getAdsPlacements(),
                    result.getAdsProviders(),
                ),
            )

            this.notifyStatusLoaded(true)
        } else {
            this.notifyStatusLoaded(false)
        }
    }

    /**
     * Saves FullStatus data to persistent storage
     */
    private fun storeFullStatus(result: FullStatusDTO?, cacheKey: String?) {
        // A null result throws at result!! inside the try and is swallowed, so nothing is passed
        // on and the earlier stored values stay.
        var resultJson: JSONObject? = null
        try {
            resultJson = FullStatusJson.getInstance().toJson(result!!)
        } catch (e: Exception) {
        }
        if (resultJson != null) {
            preferences.getFullStatus().b(resultJson.toString())
            // The timestamp is the device clock at store time; loadFullStatus and
            // useCachedFullStatus later compare it against the 60-second window.
            val currentTime = Date()
            preferences.getFullStatusUpdate().b(currentTime.getTime())
            if (cacheKey != null) {
                preferences.getFullStatusLastCacheKey().b(cacheKey)
            } else {
                // requestFullStatus checks for an empty key, so a stored empty key is never sent
                // to the task.
                preferences.getFullStatusLastCacheKey().b("")
            }
        }
    }

    /**
     * Fallback after a failed or empty response: uses the stored status only when its timestamp is
     * non-zero and newer than 60 seconds ago. With now at 1,000,000 it accepts 940,001 but not
     * 940,000, and a timestamp ahead of now also passes. It does not check menu items or ads
     * providers itself; applyFullStatus reports false when menu items are missing.
     */
    private fun useCachedFullStatus() {
        val cacheTime = getCacheTime()
        val currentTime = Date()
        if(cacheTime != 0L && cacheTime > currentTime.time - 60000L) {
            val cachedData = loadCachedFullStatusSafe()
            if(cachedData != null) {
                Log.d(StatusActivity.tag, "Using a cached FullStatus")
                this.applyFullStatus(cachedData, Date(cacheTime))
            } else {
                this.notifyStatusLoaded(false)
            }
        } else {
            this.notifyStatusLoaded(false)
        }

    }

    /**
     * Requests a FullStatus to the backend
     */
    private fun requestFullStatus(cacheKey: String?, cachedData: FullStatusDTO?) {
        // The request carries only whether the device is a tablet and the locale string resource.
        val request = FullStatusRequestDTO()
        request.setTablet(GeneralHelper.isTablet(this.applicationContext))
        request.setLocale(getString(R.string.locale))

        // A new task is created for each request and replaces the reference held in taskRunner.
        taskRunner = FullStatusTask(this)

        // Cache key and data are handed to the task only together, and only when the key is
        // non-empty.
        if (cacheKey != null && cacheKey != "" && cachedData != null) {
            taskRunner!!.setCache(cacheKey, cachedData)
        }

        taskRunner!!.executeWithListener(
            request,
            object : TaskListener<FullStatusRequestDTO, FullStatusDTO>() {
                override fun onSuccess(
                    params: FullStatusRequestDTO,
                    result: FullStatusDTO?,
                    info: ResponseInfo,
                ) {
                    // The response info message becomes the cache key for later requests. Storing
                    // before applying saves the JSON and timestamp even if applying then reports
                    // false.
                    if (result != null) {
                        storeFullStatus(result, info.getMessage())
                        applyFullStatus(result, Date())
                    } else {
                        Log.d(tag, "Error response is null FullStatus")
                        useCachedFullStatus()
                    }
                }

                override fun onFailure(
                    params: FullStatusRequestDTO,
                    ex: Exception,
                ) {
                    Log.d(tag, "Error downloading FullStatus")
                    ex.printStackTrace()
                    useCachedFullStatus()
                }
            },
        )
    }
    /* END private */

    /* BEGIN companion */
    companion object {
        /**
         * Always the simple name StatusActivity, even when a subclass is running.
         */
        private val tag = StatusActivity::class.java.simpleName
    }
    /* END companion */
}
