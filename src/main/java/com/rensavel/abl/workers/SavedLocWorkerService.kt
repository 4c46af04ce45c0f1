package com.rensavel.abl.workers

import android.content.Context
import android.os.Build
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.upload.DecimalFormatter
import com.rensavel.abl.upload.OSUtilities
import com.rensavel.abl.upload.PayloadFactory
import com.rensavel.abl.upload.WebLogSavedLocUploader
import timber.log.Timber

class SavedLocWorkerService {
    lateinit var uploader: WebLogSavedLocUploader

    /**
     * Reads completed tasks, removes duplicates and sends them in batches of at most 15 locations,
     * one GET URL per batch. Nothing is sent when no config is loaded.
     */
    fun uploadSavedLocations(context: Context) {
        val savedLocs = BreadcrumbRepository.completedTasks
        Timber.d("Returning %d savedlocations.", savedLocs.size)
        val sortedSavedLocs = savedLocs.toList().toMutableList()
        val sizeBeforeDeduping = sortedSavedLocs.size
        Timber.d("Retrieved %d savedLocs", sortedSavedLocs.size)
        Timber.d("Size before deduping = %d", sortedSavedLocs.size)
        // Keeps the first occurrence of each equal entry, in the original order.
        val deduped = sortedSavedLocs.distinct()
        sortedSavedLocs.clear()
        sortedSavedLocs.addAll(deduped)
        Timber.d("Size after deduping = %d", sortedSavedLocs.size)
        Timber.d("Removing %d duplicates. Uploading %s savedLocs. ", sizeBeforeDeduping - sortedSavedLocs.size, sortedSavedLocs.size)

        // Fetched before the config check. It is written into the config below, so a later failed
        // lookup can reuse it.
        val adId = RXOSAdIdWorker.fetchAdvertisingId(context)
        Timber.d("Ad Id: %s", adId)

        val locationProfile = BreadcrumbRepository.locationProfile

        BreadcrumbRepository.config?.let {
            it.osadId = adId
            // If no locations are left after deduping, no request is made, but osadId is still
            // updated.
            if (sortedSavedLocs.size > 0) {
                var counter = 0
                Timber.d("Uploading %d savedLoc using config %s", sortedSavedLocs.size, it)
                val profile = locationProfile.name
                val baseUrl = "https://" + it.destinationZone + "/api/searchv3/get.html?"
                Timber.d("Uploading saved locations...")
                val appName = PayloadFactory.getAppName(context)
                // Each version-regex match in the release string becomes "_".
                val osVersion = OSUtilities.invalidCharRegex.replace(Build.VERSION.RELEASE, "_")
                val deviceName = OSUtilities.getSanitizedDeviceName()
                val payload = "userId=${it.userId}&osadid=${it.osadId}&aamId=${it.aamId}&appName=$appName&appVer=${it.appVersion}&android=$osVersion&device=$deviceName&type=s&platform=ANDROID&idtype=HARDWARE_ANDROID_AD_ID&ablVer=3.5.8-hms&profile=$profile"
                Timber.d("Payload %s", payload)
                var isFirstTimeAddingToPayload: Boolean

                // Instantiate StringBuilder
                var latitudes = StringBuilder()
                var longitudes = StringBuilder()
                var timestamps = StringBuilder()
                var placeCodes = StringBuilder()
                var profileTypes = StringBuilder()
                var postalCodes = StringBuilder()
                var names = StringBuilder()
                var contentRegionIds = StringBuilder()
                var currentFlags = StringBuilder()

                val payloadList = arrayListOf<String>()
                for (savedLoc in sortedSavedLocs) {
                    // Separators go only between entries. Resetting counter to 0 starts each batch
                    // without a leading ";".
                    isFirstTimeAddingToPayload = counter == 0
                    if (!isFirstTimeAddingToPayload) {
                        latitudes.append(";")
                        longitudes.append(";")
                        timestamps.append(";")
                        placeCodes.append(";")
                        profileTypes.append(";")
                        postalCodes.append(";")
                        names.append(";")
                        contentRegionIds.append(";")
                        currentFlags.append(";")
                    }
                    latitudes.append(DecimalFormatter.formatNumber(savedLoc.latitude))
                    longitudes.append(DecimalFormatter.formatNumber(savedLoc.longitude))
                    timestamps.append(savedLoc.timestamp)
                    placeCodes.append(savedLoc.placeCode)
                    profileTypes.append(savedLoc.profileType)
                    postalCodes.append(savedLoc.postalCode)
                    names.append(savedLoc.name)
                    contentRegionIds.append(savedLoc.contentRegionId)
                    currentFlags.append(savedLoc.currentFlag)

                    counter++
                    // Add max 15 points per payload
                    if (counter == 15) {
                        // The ";" lists are parallel, so the nth entry of each list describes the
                        // same location.
                        val batchPayload = "$payload&lat=$latitudes&long=$longitudes&ts=$timestamps&placeCode=$placeCodes&profileType=$profileTypes&postalCode=$postalCodes&name=$names&contentRegionId=$contentRegionIds&currentFlag=$currentFlags"
                        Timber.d("Adding payload %s", batchPayload)
                        payloadList.add(batchPayload)

                        counter = 0

                        // Reset StringBuilders
                        latitudes = StringBuilder()
                        longitudes = StringBuilder()
                        timestamps = StringBuilder()
                        placeCodes = StringBuilder()
                        profileTypes = StringBuilder()
                        postalCodes = StringBuilder()
                        names = StringBuilder()
                        contentRegionIds = StringBuilder()
                        currentFlags = StringBuilder()
                    }
                }
                // Sends the final partial batch. It is skipped when the count is an exact multiple
                // of 15.
                if (counter > 0) {
                    val lastPayload = "$payload&lat=$latitudes&long=$longitudes&ts=$timestamps&placeCode=$placeCodes&profileType=$profileTypes&postalCode=$postalCodes&name=$names&contentRegionId=$contentRegionIds&currentFlag=$currentFlags"
                    Timber.d("Adding last %d Points payload=%s ", counter, lastPayload)
                    val replace = lastPayload.replace("|", "-")
                    payloadList.add(replace)
                }
                Timber.d("Returning %d payloads", payloadList.size)
                payloadList.forEach {
                    Timber.d("Sending [%s] Length=[%s]", baseUrl + it, (baseUrl + it).length)
                    // Batches are sent one after another, in list order.
                    this.uploader.webClient.send(baseUrl + it)
                }
            }
        }
    }
}
