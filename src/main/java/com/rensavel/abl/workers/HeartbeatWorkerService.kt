package com.rensavel.abl.workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.upload.OSUtilities
import com.rensavel.abl.upload.PayloadFactory
import com.rensavel.abl.upload.WebLogHeartbeatUploader
import org.norvevik.g.utils.GlobalEnvSetting
import timber.log.Timber

class HeartbeatWorkerService {
    /**
     * Must be set before sendHeartbeat runs; RXHeartbeatUploadService sets it in its init block.
     */
    lateinit var uploader: WebLogHeartbeatUploader

    fun sendHeartbeat(applicationContext: Context) {

        Timber.d("send heartbeat")

        // The ad id is fetched even when no config is stored and nothing is sent.
        val adIdWrapper = RXOSAdIdWorker.fetchAdvertisingId(applicationContext)

        Timber.d("Ad Id: %s", adIdWrapper)

        // Fetch the location profile and the config
        val profile = BreadcrumbRepository.locationProfile
        val config = BreadcrumbRepository.config

        // Without a stored config, the profile is not updated and no request is made.
        if (config != null) {

            // Overwrites the stored ad id with the value just fetched; the payload reads it back
            // below.
            config.osadId = adIdWrapper
            Timber.d("Uploading heartbeat using config %s", config)

            val heartbeatUploader = uploader

            val uploadUrl = "https://${config.destinationZone}/api/searchv3/get.html?"

            Timber.d("Uploading heartbeat...")

            // Stays "deny" unless a location permission below is granted.
            var permStatus = "deny"

            val isAccessBGLocationPermGranted: Int
            val isAccessFineLocationPermGranted: Int
            val isCoarseLocationPermGranted: Int

            // From Q onward, a background grant gives "alwaysAllow" and a fine or coarse grant
            // alone gives "inUse". Before Q, any fine or coarse grant counts as "alwaysAllow".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isAccessBGLocationPermGranted = applicationContext.checkSelfPermission(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION)

                if (isAccessBGLocationPermGranted == PackageManager.PERMISSION_GRANTED) {
                    permStatus = "alwaysAllow"
                } else {
                    isAccessFineLocationPermGranted = applicationContext.checkSelfPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION)
                    isCoarseLocationPermGranted = applicationContext.checkSelfPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                    if (isAccessFineLocationPermGranted == PackageManager.PERMISSION_GRANTED ||
                        isCoarseLocationPermGranted == PackageManager.PERMISSION_GRANTED) {
                        permStatus = "inUse"
                    }
                }
            } else {
                isAccessFineLocationPermGranted =
                    ContextCompat.checkSelfPermission(applicationContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                isCoarseLocationPermGranted = ContextCompat.checkSelfPermission(
                    applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
                if (isAccessFineLocationPermGranted == PackageManager.PERMISSION_GRANTED ||
                    isCoarseLocationPermGranted == PackageManager.PERMISSION_GRANTED) {
                    permStatus = "alwaysAllow"
                }
            }

            Timber.d("Location permission %s", permStatus)
            profile.locPermsType = permStatus
            val accuracyStatus: String
            val isFineGranted = applicationContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION)
            val isCoarseGranted = applicationContext.checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION)
            // Fine wins over coarse, e.g. with both granted the result is "fullAccuracy".
            accuracyStatus = if (isFineGranted == PackageManager.PERMISSION_GRANTED) {
                "fullAccuracy"
            } else if (isCoarseGranted == PackageManager.PERMISSION_GRANTED) {
                "reducedAccuracy"
            } else {
                "unknownAccuracy"
            }

            Timber.d("Location accuracy %s", accuracyStatus)
            profile.locAccPerm = accuracyStatus

            // Update the location profile with the new location permissions and accuracy perms
            BreadcrumbRepository.updateLocationProfile(profile)

            val payloads = mutableListOf<String>()

            val osadId = config.osadId
            val aamId = config.aamId
            val userId = config.userId
            val appVersion = config.appVersion
            val appName = PayloadFactory.getAppName(applicationContext)
            // Uses the same rule as the device name, e.g. "8.1.0 beta" -> "8.1.0_beta", while dots
            // are kept.
            val osVersion = OSUtilities.invalidCharRegex.replace(
                Build.VERSION.RELEASE, "_")
            val deviceName = OSUtilities.getSanitizedDeviceName()
            // This only labels the id type sent as idtype; the id itself is osadId.
            val deviceId: String = if (GlobalEnvSetting.isHms())
                "HARDWARE_OAID"
            else
                "HARDWARE_ANDROID_AD_ID"

            val ablVersion = "3.5.8-hms"

            val locServiceEnabled = config.plsEnabled

            val profileName = profile.name
            val serviceEnabled = profile.enabled
            val locPerms = profile.locPermsType
            val locAccPerms = profile.locAccPerm

            // Milliseconds since the epoch at send time.
            val timestamp = System.currentTimeMillis()

            val locationServices = PLSLocationServices

            // The query string uses a fixed key order, and values are inserted as they are.
            val payload = "userId=$userId&osadid=$osadId&aamId=$aamId&appName=" +
                    "$appName&appVer=$appVersion&android=$osVersion&device=" +
                    "$deviceName&type=d&platform=ANDROID&idtype=$deviceId&ablVer=" +
                    "$ablVersion&profile=$profileName&plsEnabled=" +
                    "$locServiceEnabled&locServEnabled=$serviceEnabled&locPerm=" +
                    "$locPerms&accStatus=$locAccPerms&ts=$timestamp"

            Timber.d("Payload heartbeat %s", payload)

            payloads.add(payload)
            Timber.d("Returning %d payloads", payloads.size)

            // Only one payload is built, so each heartbeat makes one request; the logged length is
            // the URL plus the query.
            for (data in payloads) {
                Timber.d("Sending [%s] Length=[%s]", uploadUrl + data, uploadUrl.length + data.length)
                heartbeatUploader.webClient.sendRequest(uploadUrl + data)
            }
        }
    }
}
