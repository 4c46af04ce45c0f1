package com.rensavel.abl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.rensavel.abl.activitydetection.ActivityDetails
import com.rensavel.abl.activitydetection.ActivityDetectionDynamicStrategy
import com.rensavel.abl.activitydetection.AndroidActivityRecognitionProvider
import com.rensavel.abl.locationproviders.FusedLocationProvider
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.persistence.Config
import com.rensavel.abl.persistence.ConfigWriter
import com.rensavel.abl.persistence.LocationProfile
import com.rensavel.abl.persistence.LogAction
import com.rensavel.abl.workers.FetchConfigWorker
import com.rensavel.abl.workers.HeartbeatWorker
import com.rensavel.abl.workers.PeriodicLocationWorker
import com.rensavel.abl.workers.RXOSAdIdWorker
import com.rensavel.abl.workers.SavedLocationWorker
import com.rensavel.abl.workers.UploadWorker
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.norvevik.g.location.ActivityRecognition
import org.norvevik.g.location.ActivityTransition
import org.norvevik.g.location.ActivityTransitionRequest
import org.norvevik.g.location.DetectedActivity
import org.norvevik.g.location.LocationRequest
import org.norvevik.g.tasks.OnFailureListener
import org.norvevik.g.tasks.OnSuccessListener
import org.norvevik.g.tasks.Task
import timber.log.Timber

/**
 * Receives the repository's onReady callback. Initialization counts as finished only after
 * onReady, not after initialize2.
 */
class PLSLocationServices : BreadcrumbRepository.BreadcrumbRepoListener {
    companion object {
        val instance = PLSLocationServices()
        var uploadWorkerId: UUID? = null
        var periodicLocationWorkerId: UUID? = null
        var heartbeatWorkerId: UUID? = null
        var savedLocationWorkerId: UUID? = null
        var locationEnabled = false
        var userId = ""
        /**
         * Replaced asynchronously by initialize2's ad id lookup. onReady copies whatever value
         * this holds at that moment into the config, so an onReady that runs before the lookup
         * emits stores the initial value.
         */
        var defaultUuid = "00000000-0000-0000-0000-000000000000"
        var adobeId = ""
        var appVersion = ""
        var configClassName = ""
        var destinationZone = "destination.example"
        /**
         * Only onReady sets this. startLocationServices throws until it is true.
         */
        var initialized = false
        var listener: PLSListener? = null
        private var fusedLocationProvider: FusedLocationProvider? = null
        private var activityRecognitionProvider: AndroidActivityRecognitionProvider? = null
        private val activityDetectionReceiver: ActivityDetectionReceiver =
                ActivityDetectionReceiver()
        private val activityIntentFilter: IntentFilter =
                IntentFilter("com.rensavel.abl.action.ACTION_ACTIVITY_RECOGNITION_EVENT")
        private val activityDetectionStrategy: ActivityDetectionDynamicStrategy =
                ActivityDetectionDynamicStrategy()


        /**
         * The first call only records the fields and starts the ad id lookup, and initialized
         * stays false. Later calls also write the new values into the existing config, if there is
         * one.
         */
        fun initialize2(
            userid: String,
            adobeid: String,
            appVersion: String,
            configClassName: String,
            destinationZone: String,
            context: Context
        ) {
            if (!initialized) {
                Timber.d(
                    "Initializing PLSLocationServices...%s",
                    Build.VERSION.SDK_INT
                )

                userId = userid
                adobeId = adobeid
                this.appVersion = appVersion
                this.configClassName = configClassName
                this.destinationZone = destinationZone

                val osadIdWorker = RXOSAdIdWorker()
                // The lookup runs on the scheduler given to subscribeOn, so this method returns
                // before defaultUuid changes.
                Single.create<String> { emitter ->
                    emitter.onSuccess(RXOSAdIdWorker.fetchAdvertisingId(context))
                }.subscribeOn(Schedulers.io())
                    .subscribe { osadId ->
                        defaultUuid = osadId
                    }

            } else {
                Timber.d("PLS already Initialized.")
                Timber.d("Updating config info...")

                userId = userid
                adobeId = adobeid
                this.appVersion = appVersion
                this.configClassName = configClassName
                this.destinationZone = destinationZone

                // With no config yet, the new values reach storage only when onReady builds the
                // config from these fields.
                var config = BreadcrumbRepository.config
                if (config != null) {
                    Timber.d("Found existing config for %s.  Updating..", userId)
                    config.userId = userId
                    config.aamId = adobeId
                    config.appVersion = this.appVersion
                    config.configClassName = this.configClassName
                    config.destinationZone = this.destinationZone
                    BreadcrumbRepository.updateConfig(config)
                }
            }
        }

        fun cancelSavedLocationWork() {
            // No context reaches this function, so this always throws NullPointerException
            val context: Context = (null as Context?)!!
            Timber.d("Cancelling saved location worker: %s", savedLocationWorkerId)
            var ref = savedLocationWorkerId
            if (ref != null) {
                var workManager = WorkManager.getInstance(context)
                workManager.cancelAllWorkByTag(SavedLocationWorker.SAVED_LOC_TAG)
            }
        }

        /**
         * Cancels the previously recorded heartbeat by id, then enqueues a replacement. The id is
         * held only in memory, so in a fresh process nothing is cancelled here.
         */
        fun scheduleHeartbeat(context: Context) {
            var ref = heartbeatWorkerId
            if (ref != null) {
                Timber.d("Cancelling heartbeat worker: %s", ref)
                WorkManager.getInstance(context).cancelWorkById(heartbeatWorkerId!!)
            }

            // In minutes, with a 5 minute flex. Each run falls in the last 5 minutes of every 180
            // minute (3 hour) period.
            val interval = 180L
            Timber.d("Scheduling SendHeartbeat worker: Interval %d", interval)

            // Create Network constraint
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val sendheartbeatWork = PeriodicWorkRequest.Builder(
                HeartbeatWorker::class.java,
                interval,
                TimeUnit.MINUTES, // repeatIntervalTimeUnit
                5L,
                TimeUnit.MINUTES  //flexIntervalTimeUnit
            )
                .addTag(HeartbeatWorker.HB_UPLOADER_TAG)
                .setConstraints(constraints)
                .build()

            // Recorded before enqueueing. Under KEEP, pending work with the same unique name stays
            // in place and this request is not enqueued, so the id may not match the work that
            // runs.
            heartbeatWorkerId = sendheartbeatWork.id

            WorkManager.getInstance(
                context
            ).enqueueUniquePeriodicWork(
                HeartbeatWorker.HB_UPLOADER_UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP, // Existing Periodic Work policy
                sendheartbeatWork
            )

            Timber.d("Sendheartbeat worker scheduled.")
        }



        /**
         * Does nothing when there is no config, and then leaves locationEnabled unchanged. When
         * plsEnabled is false it only clears locationEnabled and starts no provider.
         */
        fun startLocationTracking(applicationContext: Context) {
            val locationProfile = BreadcrumbRepository.locationProfile
            Timber.d("Starting Location Profile: %s", locationProfile)
            var config = BreadcrumbRepository.config
            Timber.d("Starting Config: %s", config?.plsEnabled)
            if (config != null) {
                if (config.plsEnabled) {
                    Timber.d("Starting location services...")

                    Timber.d("Starting Fused location Provider...")
                    fusedLocationProvider =
                            FusedLocationProvider(applicationContext).also { provider -> provider.startUpdates() }

                    Timber.d("Starting Geofence location Provider...")

                    // Only the ADAPTIVE profile registers activity transitions. Every other
                    // profile unregisters any earlier registration instead.
                    if (locationProfile.name == "ADAPTIVE") {
                        Timber.d("Starting Adaptive Location tracking...")
                        activityRecognitionProvider = AndroidActivityRecognitionProvider(applicationContext)

                        Timber.d("Starting Activity Tracking...")
                        // ENTER and EXIT for each of five activities (walking, still, in vehicle,
                        // on bicycle, running), giving 10 transitions. ActivityDetectionReceiver
                        // only reacts to started transitions.
                        val transitions = ArrayList<ActivityTransition>()
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getWALKING())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getWALKING())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getSTILL())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getSTILL())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getIN_VEHICLE())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getIN_VEHICLE())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getON_BICYCLE())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getON_BICYCLE())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getRUNNING())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                                .build()
                        )
                        transitions.add(
                            ActivityTransition.Builder()
                                .setActivityType(DetectedActivity.getRUNNING())
                                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                                .build()
                        )
                        val request = ActivityTransitionRequest(transitions)

                        val intent = AndroidActivityRecognitionProvider.getPendingIntent(applicationContext)
                        // Without the ACTIVITY_RECOGNITION permission the transition request is
                        // skipped. The local receiver below is still registered and the profile is
                        // still marked enabled.
                        if (ContextCompat.checkSelfPermission(
                                applicationContext,
                                "android.permission.ACTIVITY_RECOGNITION"
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val task: Task<Void> =
                                ActivityRecognition.getClient(applicationContext)
                                    .requestActivityTransitionUpdates(
                                        request,
                                        intent
                                    )
                            task.addOnSuccessListener(
                                OnSuccessListener<Void?> {
                                    Timber.d("Activity Transitions api registered")
                                }
                            )

                            task.addOnFailureListener(
                                OnFailureListener { e ->
                                    Timber.i("Transitions Api could not be registered: %s", e)
                                }
                            )
                        }

                        // Receives the events broadcast locally under activityIntentFilter's
                        // action. stopLocationServices unregisters it.
                        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
                            activityDetectionReceiver,
                            activityIntentFilter
                        )

                    } else {
                        stopAdaptiveTracking()
                    }

                    // Set location tracking to enabled
                    locationEnabled = true
                    // Persisted so that startLocationServices, which reads the profile back, sees
                    // tracking as enabled and schedules the upload worker.
                    locationProfile.enabled = true
                    BreadcrumbRepository.updateLocationProfile(locationProfile)

                } else {
                    Timber.i("Location services is currently set to disabled")
                    locationEnabled = false
                }
            }
        }

        /**
         * Throws RuntimeException until onReady has run. The upload worker needs a config with
         * plsEnabled and an enabled profile. FetchConfig, PeriodicLocation and heartbeat workers
         * are scheduled in every case, even when config is null.
         */
        fun startLocationServices(context: Context) {
            Timber.d("Starting PLSLocationServices Location services...")

            if (!initialized) throw RuntimeException("Location services are not Initialized. Call initialize() before using.")

            startLocationTracking(context)

            Timber.d("Scheduling workers...")

            val currentLocationProfile = BreadcrumbRepository.locationProfile
            Timber.d("Location Enabled Status: %s", currentLocationProfile.enabled)
            var config = BreadcrumbRepository.config

            if (config != null) {
                if (currentLocationProfile.enabled && config.plsEnabled) {
                    // In minutes, with a 5 minute flex. Each upload run falls in the last 5
                    // minutes of every 50 minute period.
                    val interval = 50L
                    Timber.d("Scheduling Uploader workers: Interval %d", interval)

                    // Create Network constraint
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    val saveLocationWork = PeriodicWorkRequest.Builder(
                        UploadWorker::class.java,
                        interval,
                        TimeUnit.MINUTES, // repeatIntervalTimeUnit
                        5L,
                        TimeUnit.MINUTES  //flexIntervalTimeUnit
                    )
                        .addTag(UploadWorker.UPLOADER_TAG)
                        .setConstraints(constraints)
                        .build()

                    // Kept so stopLocationServices can tell that an upload worker was scheduled in
                    // this process.
                    uploadWorkerId = saveLocationWork.id

                    WorkManager.getInstance(
                        context
                    ).enqueueUniquePeriodicWork(
                        UploadWorker.UPLOADER_UNIQUE_WORK_NAME,
                        ExistingPeriodicWorkPolicy.KEEP, // Existing Periodic Work policy
                        saveLocationWork
                    )

                    Timber.d("Upload worker scheduled.")
                } else {
                    Timber.d("Location is disabled.  Breadcrumb Uploader not scheduled.")
                }
            }

            // In minutes: once every 3 hours, within a 5 minute flex window.
            val interval2 = 180L
            Timber.d("Scheduling FetchConfig worker: Interval %d", interval2)

            // Create Network constraint
            val constraints2 = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val fetchConfigWork = PeriodicWorkRequest.Builder(
                FetchConfigWorker::class.java,
                interval2,
                TimeUnit.MINUTES, // repeatIntervalTimeUnit
                5L,
                TimeUnit.MINUTES  //flexIntervalTimeUnit
            )
                .addTag(FetchConfigWorker.FETCH_CONFIG_TAG)
                .setConstraints(constraints2)
                .build()

            // The tag doubles as the unique work name. With KEEP, repeated calls leave an already
            // pending fetch in place.
            WorkManager.getInstance(
                context
            ).enqueueUniquePeriodicWork(
                FetchConfigWorker.FETCH_CONFIG_TAG,
                ExistingPeriodicWorkPolicy.KEEP, // Existing Periodic Work policy
                fetchConfigWork
            )

            Timber.d("FetchConfig worker scheduled.")

            // In minutes. 30 is still above WorkManager's 15 minute minimum period, and the 5
            // minute flex equals its minimum flex.
            val savedLocationInterval = 30L
            Timber.d("Scheduling PeriodicLocation worker: Interval %d", savedLocationInterval)

            // Create Network constraint
            val constraints3 = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val saveLocationWork = PeriodicWorkRequest.Builder(
                PeriodicLocationWorker::class.java,
                savedLocationInterval,
                TimeUnit.MINUTES, // repeatIntervalTimeUnit
                5L,
                TimeUnit.MINUTES  //flexIntervalTimeUnit
            )
                .addTag(PeriodicLocationWorker.LOCATION_TAG)
                .setConstraints(constraints3)
                .build()

            // Kept so stopLocationServices can tell that this worker was scheduled in this
            // process.
            periodicLocationWorkerId = saveLocationWork.id

            WorkManager.getInstance(
                context
            ).enqueueUniquePeriodicWork(
                PeriodicLocationWorker.LOCATION_TAG,
                ExistingPeriodicWorkPolicy.KEEP, // Existing Periodic Work policy
                saveLocationWork
            )

            Timber.d("Periodic Location worker scheduled.")

            Timber.d("Workers scheduled.")

            // Scheduled last. It cancels and re-enqueues the heartbeat on every start.
            scheduleHeartbeat(context)
        }

        /**
         * Does nothing if adaptive tracking never created a provider in this process. Uses the
         * context stored with the provider because no context is passed in.
         */
        private fun stopAdaptiveTracking() {
            Timber.d("Stopping Adaptive Location tracking...")
            if (activityRecognitionProvider != null) {
                val context = activityRecognitionProvider?.context
                val intent = AndroidActivityRecognitionProvider.getPendingIntent(context!!)
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.ACTIVITY_RECOGNITION"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val task: Task<Void> =
                        ActivityRecognition.getClient(context)
                            .removeActivityTransitionUpdates(
                                AndroidActivityRecognitionProvider.getPendingIntent(
                                    context
                                )
                            )
                    task.addOnSuccessListener(
                        OnSuccessListener<Void?> {
                            Timber.d("Activity Transitions api unregistered")
                            // The PendingIntent is cancelled only after removal succeeds, so a
                            // failed removal leaves it usable.
                            if (intent != null) {
                                intent.cancel()
                            }
                        }
                    )

                    task.addOnFailureListener(
                        OnFailureListener { e ->
                            Timber.i("Transitions Api could not be unregistered: %s", e)
                        }
                    )
                }
            }
        }

        /**
         * Unregistering a receiver that was never registered does nothing in
         * LocalBroadcastManager. The heartbeat and FetchConfig workers are not cancelled here.
         */
        fun stopLocationServices(applicationContext: Context) {

            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(
                activityDetectionReceiver
            )
            if (fusedLocationProvider != null) { fusedLocationProvider?.stopUpdates()}

            stopAdaptiveTracking()
            Timber.d("Cancelling upload worker: %s", uploadWorkerId)
            var ref = uploadWorkerId
            // The ids live only in memory. In a process that never scheduled these workers the ids
            // are null, so nothing is cancelled even though the work may be pending.
            if (ref != null) {
                var workManager = WorkManager.getInstance(applicationContext)
                workManager.cancelAllWorkByTag(UploadWorker.UPLOADER_TAG)
            }
            Timber.d("Cancelling periodic location worker: %s", periodicLocationWorkerId)
            ref = periodicLocationWorkerId
            if (ref != null) {
                var workManager = WorkManager.getInstance(applicationContext)
                workManager.cancelAllWorkByTag(PeriodicLocationWorker.LOCATION_TAG)
            }

            // The persisted profile's enabled flag is left as is. StopLocationTrackingListener is
            // what clears it.
            locationEnabled = false
        }
    }

    /**
     * Copies the fields set by initialize2 into the stored config, or creates one if none exists.
     * Only after that does it mark initialization done and notify the listener, on the caller's
     * thread.
     */
    override fun onReady() {
        Timber.d("PLS: Repo is Ready.")

        //Insertion of config object with new user Id only if it does not exist
        var config = BreadcrumbRepository.config
        if (config != null) {
            Timber.d("Found existing config for %s.  Updating..", userId)
            config.userId = userId
            // Takes defaultUuid as it stands now. If the ad id lookup has not emitted yet, the
            // initial value is stored.
            config.osadId = defaultUuid
            config.aamId = adobeId
            config.appVersion = appVersion
            config.configClassName = configClassName
            config.destinationZone = destinationZone

            BreadcrumbRepository.updateConfig(config)

        } else {
            Timber.d("No Existing configs. Add new config for user [%s]", userId)

            //Create a config object
            config = Config(
                0, userId, defaultUuid, adobeId, appVersion,
                configClassName, destinationZone
            )
            // Set in memory before the write, so reads made right after this see the new config
            // before it reaches storage.
            BreadcrumbRepository.config = config
            Timber.d("Saving config %s", config)

            val create = CompletableCreate(ConfigWriter(config))
            // Write errors are turned into normal completion, so a failed save is only seen
            // through the LogAction observer.
            val completable = CompletableOnErrorComplete(create, Functions.alwaysTrue())
                .subscribeOn(Schedulers.trampoline())

            completable.subscribe(CallbackCompletableObserver(LogAction(4)))
        }

        // Set even when the config write is still pending.
        initialized = true
        listener?.onInitialized()
        Timber.d("Current Config: %s ", BreadcrumbRepository.config)
        Timber.d("Location Profile: %s ", BreadcrumbRepository.locationProfile)

        Timber.d("PLS initialized.")
    }

    /**
     * Activity Detection broadcast receiver.
     */
    class ActivityDetectionReceiver : BroadcastReceiver() {
        /**
         * Only events carrying this action and an ACTIVITY_DETAILS parcelable are handled.
         * Anything else is ignored.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            Timber.d("OnReceive..")
            if (intent.action == "com.rensavel.abl.action.ACTION_ACTIVITY_RECOGNITION_EVENT") {
                Timber.d("Activity recognition...")
                val bundle = intent.getBundleExtra("com.rensavel.abl.action.ACTION_ACTIVITY_RECOGNITION_EVENT")
                bundle?.let {
                    val details = it.getParcelable<ActivityDetails>("ACTIVITY_DETAILS")
                    Timber.d("Received Activity detection ...%s", details)

                    // Adjust Location Settings
                    details?.let {
                        with(activityDetectionStrategy) {
                            Timber.d(
                                "Adjusting Location Request settings based on: %s",
                                details
                            )
                            val transitionType = details.transitionType
                            Timber.d("Activity Transition Type: %s", details.transitionType)

                            // Only the start of an activity changes settings. Ended transitions
                            // keep the current request.
                            if (transitionType == "STARTED") {
                                val activity = details.activity
                                Timber.d("Activity: %s", details.activity)

                                // A fresh profile that only configures the fused provider. It is
                                // never persisted, so the stored profile is unchanged.
                                val locationProfile = LocationProfile()
                                when (activity) {
                                    "RUNNING" -> {
                                        Timber.d("Activity: is RUNNING")
                                        // Intervals are in milliseconds: 10 s fastest, 20 s
                                        // normal.
                                        locationProfile.fastestInterval = 10 * 1000
                                        locationProfile.interval = 20 * 1000
                                        locationProfile.priority =
                                            LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY()
                                        locationProfile.name = "RUNNING"
                                    }
                                    "DRIVING" -> {
                                        Timber.d("Activity: is DRIVING")
                                        // 5 s fastest, 10 s normal. This is the only case that
                                        // uses high accuracy.
                                        locationProfile.fastestInterval = 5 * 1000
                                        locationProfile.interval = 10 * 1000
                                        locationProfile.priority =
                                            LocationRequest.getPRIORITY_HIGH_ACCURACY()
                                        locationProfile.name = "DRIVING"

                                    }
                                    "STATIONARY" -> {
                                        Timber.d("Activity: is STATIONARY")
                                        // 3,600,000 ms (1 h) fastest and 10,800,000 ms (3 h)
                                        // normal.
                                        locationProfile.fastestInterval = 60 * 60 * 1000
                                        locationProfile.interval = 3 * 60 * 60 * 1000

                                        locationProfile.priority =
                                            LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY()
                                        locationProfile.name = "STATIONARY"

                                    }
                                    "WALKING" -> {
                                        Timber.d("Activity: is WALKING")
                                        locationProfile.fastestInterval = 20 * 1000
                                        locationProfile.interval = 30 * 1000
                                        locationProfile.priority =
                                            LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY()

                                        locationProfile.name = "WALKING"

                                    }
                                    "CYCLING" -> {
                                        Timber.d("Activity: is CYCLING")
                                        locationProfile.fastestInterval = 5 * 1000
                                        locationProfile.interval = 10 * 1000
                                        locationProfile.priority =
                                            LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY()
                                        locationProfile.name = "CYCLING"

                                    }
                                    else -> {
                                        Timber.d("Activity: is UNKNOWN")
                                        // Any unlisted activity name lands here: 360,000 ms (6
                                        // min) fastest, 420,000 ms (7 min) normal.
                                        locationProfile.fastestInterval = 6 * 60 * 1000
                                        locationProfile.interval = 7 * 60 * 1000
                                        locationProfile.priority =
                                            LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY()
                                        locationProfile.name = "UNKNOWN"

                                    }
                                }

                                Timber.d(
                                    "Restarting Location Collection with profile %s",
                                    locationProfile
                                )
                                instance.apply {
                                    Timber.d("Restarting location updates..: %s %s", fusedLocationProvider, locationProfile.name)

                                    // Updates are stopped before the new settings are applied, so
                                    // that startUpdates picks up the new values.
                                    fusedLocationProvider?.stopUpdates()
                                    // If startLocationTracking never created a provider, no
                                    // updates are restarted.
                                    fusedLocationProvider?.let {
                                        Timber.d(
                                            "Starting FusedLocationProvider with settings %s",
                                            locationProfile
                                        )

                                        FusedLocationProvider.intervalMillis = locationProfile.interval.toLong()
                                        FusedLocationProvider.fastestIntervalMillis = locationProfile.fastestInterval.toLong()
                                        FusedLocationProvider.priority = locationProfile.priority
                                        FusedLocationProvider.maxWaitMinutes = 15
                                        it.startUpdates()
                                    }

                                }
                            }
                        }
                    }
                }

            }
        }

    }

    public interface PLSListener {
        fun onInitialized()
    }
}
