package app.breadcrumbs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.activitydetection.ActivityRecognitionProvider
import com.rensavel.abl.locationproviders.BreadcrumbFactory
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.persistence.BreadcrumbSaveSource
import com.rensavel.abl.workers.HeartbeatRepoListener
import com.rensavel.abl.workers.RXBreadcrumbUploadService
import com.rensavel.abl.workers.RXHeartbeatUploadService
import com.rensavel.abl.workers.RXSavedLocUploadService
import com.rensavel.abl.workers.SavedLocExecuteListener
import com.rensavel.abl.workers.UploadWorkerServiceListener
import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelBreadcrumbsConfig
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.schedulers.Schedulers
import org.norvevik.g.location.LocationResult
import timber.log.Timber

// The breadcrumb SDK's completable tasks, chosen by [kind]. (The shrinker had merged a Kochava job-timeout callback and a
// Facebook model-download callback into this holder too; those belong to their SDKs' internals, which are not built.)
class BreadcrumbTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : CompletableOnSubscribe {

    /**
     * Every kind ends with emitter.onComplete(). Anything thrown earlier, such as a failed cast,
     * is turned into an error by the Completable.create wrapper.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        when (kind) {
            1 -> {
                val context = first as Context
                val intent = second as Intent?
                Timber.d("Processing new location update...")
                // A null intent, or one with a different action, goes straight to completion.
                if (intent != null && "com.rensavel.abl.action.PROCESS_UPDATES" == intent.action) {
                    val result = LocationResult.extractResult(intent)
                    val locations = result!!.getLocations()
                    Timber.d("Received %d Locations", locations.size)
                    Timber.d("Getting battery level...")
                    // Registering a null receiver for the sticky battery broadcast returns the
                    // last sticky intent without subscribing. If there is none, the level below
                    // becomes -1.
                    val batteryLevelIntent = context.applicationContext.registerReceiver(
                        null as BroadcastReceiver?,
                        IntentFilter("android.intent.action.BATTERY_CHANGED")
                    )
                    // Example: an intent without a "level" extra gives -1, and a null intent also
                    // ends as -1 after the elvis.
                    val batteryLevelExtra = batteryLevelIntent?.getIntExtra("level", -1)
                    Timber.d("Battery level=%s", batteryLevelExtra)
                    val batteryLevel = batteryLevelExtra ?: -1
                    val breadcrumbs = ArrayList<Any>()
                    val activityData = ActivityRecognitionProvider.activityDetails
                    // The detected activity is used only when the last transition is "STARTED";
                    // otherwise it stays "UNKNOWN".
                    var detectedActivity = "UNKNOWN"
                    if (activityData != null && activityData.transitionType == "STARTED") {
                        detectedActivity = activityData.activity
                    }
                    val breadcrumbsList = ArrayList<Boolean>(locations.size)
                    val locationIterator = locations.iterator()
                    while (locationIterator.hasNext()) {
                        val location = locationIterator.next()
                        // One breadcrumb per location. Every breadcrumb in the batch shares the
                        // same battery level and activity.
                        breadcrumbsList.add(breadcrumbs.add(
                            BreadcrumbFactory.createBreadcrumb(
                                location,
                                batteryLevel,
                                detectedActivity
                            )
                        ))
                    }
                    Timber.d("Saving %d new breadcrumbs", breadcrumbs.size)
                    // The repository is initialised here if needed, so the save below never runs
                    // against an uninitialised repo.
                    if (!BreadcrumbRepository.initialized) {
                        Timber.d("Repo is not Initialized")
                        BreadcrumbRepository.init(context)
                    }
                    // CompletableOnErrorComplete turns a save error into completion, and the empty
                    // Action ignores the outcome. A failed save therefore never reaches this
                    // emitter, and "Breadcrumbs saved" is logged regardless.
                    CompletableOnErrorComplete(CompletableCreate(BreadcrumbSaveSource(breadcrumbs)), Functions.alwaysTrue()).subscribeOn(Schedulers.trampoline())
                        .subscribe(CallbackCompletableObserver(Action { }))
                    Timber.d("Breadcrumbs saved")
                    val broadcastList = ArrayList<Unit>(locations.size)
                    val broadcastIterator = locations.iterator()
                    while (broadcastIterator.hasNext()) {
                        val location: Location? = broadcastIterator.next()
                        Timber.d("Broadcasting Location update...: %s", location)
                        // Null entries are logged but not broadcast.
                        if (location != null) {
                            Timber.d("Location: hasSpeed=%s %s %s %s %s Speed=%s Bearing=%s %s", location.hasSpeed(), location.latitude, location.longitude, location.accuracy, location.time, location.speed, location.bearing, location.provider)
                            val broadcastIntent = Intent()
                            broadcastIntent.action = "com.rensavel.abl.action.LOCATION_UPDATE"
                            val extras = Bundle()
                            extras.putParcelable("location", location)
                            // The location sits inside a Bundle whose extra key equals the action
                            // string. Receivers must read that Bundle first, then its "location"
                            // entry.
                            broadcastIntent.putExtra("com.rensavel.abl.action.LOCATION_UPDATE", extras)
                            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
                        }
                        broadcastList.add(Unit)
                    }
                }
                emitter.onComplete()
            }

            2 -> {
                val config = first as RensavelBreadcrumbsConfig
                val context = second as Context
                val profileArray = config.getProfile(context)
                Timber.d("Retrieved profiles=[%s]", profileArray.toString())
                val remoteProfile = profileArray.locationProfile
                Timber.d("Remote Location profile name=[%s] returned=[%s]", remoteProfile.name, remoteProfile.toString())
                val currentProfile = BreadcrumbRepository.locationProfile
                Timber.d("Current Location profile =[%s]", currentProfile)
                // The profile counts as unchanged only when interval, fastest interval, priority
                // and name all match. The enabled flag is not part of the comparison.
                if (currentProfile.interval == remoteProfile.mRegIntervalMillis && currentProfile.fastestInterval == remoteProfile.mMinIntervalMillis && currentProfile.priority == remoteProfile.priority && currentProfile.name == remoteProfile.name) {
                    Timber.d("No change in location settings.")
                } else {
                    Timber.d("Location profile has changed. Updating...")
                    // The current profile is changed in place, then written back both to the
                    // property and through updateLocationProfile.
                    currentProfile.interval = remoteProfile.mRegIntervalMillis
                    currentProfile.fastestInterval = remoteProfile.mMinIntervalMillis
                    currentProfile.priority = remoteProfile.priority
                    currentProfile.name = remoteProfile.name
                    Timber.d("Saving Location profile =[%s]", currentProfile)
                    BreadcrumbRepository.locationProfile = currentProfile
                    BreadcrumbRepository.updateLocationProfile(currentProfile)
                    Timber.d("Updated Location profile =[%s]", currentProfile)
                    Timber.d("Checking Location profile status=[%s]", currentProfile.enabled)
                    val repoConfig = BreadcrumbRepository.config
                    // Tracking restarts only when a repository config exists, the profile is
                    // enabled and plsEnabled is true.
                    if (repoConfig != null && currentProfile.enabled && repoConfig.plsEnabled) {
                        Timber.d("Restarting location tracking with new values..[%s]", currentProfile)
                        PLSLocationServices.startLocationTracking(context)
                    }
                }
                emitter.onComplete()
            }

            3 -> {
                val workerService = first as RXBreadcrumbUploadService
                val context = second as Context
                val uploadService = workerService.workerService
                // When the repo is not initialised, the listener is set before init and
                // uploadBreadcrumbs is not called on this path.
                if (!BreadcrumbRepository.initialized) {
                    Timber.d("Repo needs initializing...")
                    BreadcrumbRepository.listener = UploadWorkerServiceListener(uploadService, context)
                    BreadcrumbRepository.init(context)
                } else {
                    uploadService.uploadBreadcrumbs(context)
                }
                emitter.onComplete()
            }

            4 -> {
                val heartbeatService = first as RXHeartbeatUploadService
                val context = second as Context
                val heartbeatWorker = heartbeatService.heartbeatService
                // Same pattern as kind 3: the listener is set before init, and sendHeartbeat is
                // called only when the repo is already initialised.
                if (!BreadcrumbRepository.initialized) {
                    Timber.d("Repo needs initializing...")
                    BreadcrumbRepository.listener = HeartbeatRepoListener(heartbeatWorker, context)
                    BreadcrumbRepository.init(context)
                } else {
                    heartbeatWorker.sendHeartbeat(context)
                }
                emitter.onComplete()
            }

            else -> {
                val savedLocService = first as RXSavedLocUploadService
                val context = second as Context
                val savedLocWorker = savedLocService.worker
                // Same pattern again: uploadSavedLocations is called only when the repo is already
                // initialised.
                if (!BreadcrumbRepository.initialized) {
                    Timber.d("Repo needs initializing...")
                    BreadcrumbRepository.listener = SavedLocExecuteListener(savedLocWorker, context)
                    BreadcrumbRepository.init(context)
                } else {
                    savedLocWorker.uploadSavedLocations(context)
                }
                emitter.onComplete()
            }
        }
    }
}
