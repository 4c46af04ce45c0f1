/*
 * Keeps the breadcrumbs, the config and the location profile in shared fields of this object and
 * writes every change through to the database DAOs. init must run before anything else: it opens
 * the database, fills the lateinit DAO fields and starts loadInitialState, which reads the stored
 * state into the fields, sets isReady and calls readyListener. Each public load or write method
 * wraps a task object in a Completable, whose subscribe does the database work and updates the
 * fields. A paired action object only logs the result. The breadcrumbs queue is a
 * ConcurrentLinkedQueue, so it can be read and changed from more than one thread.
 */
package com.rensavel.abl.persistence

import android.content.Context
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Action
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

object BreadcrumbRepo {

    /**
     * Null until init runs, and read only there to obtain the three DAOs.
     */
    private var database: BreadcrumbDatabase? = null
    /**
     * Lateinit, like the other DAOs, so any task that runs before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var breadcrumbDao: BreadcrumbDao
    lateinit var configDao: ConfigDao
    lateinit var locationProfileDao: LocationProfileDao

    /**
     * Stays null when the config table holds no row, so readers must handle a missing config.
     */
    var config: Config? = null
    /**
     * Assigned by the initial load, by saveLocationProfile or by updateLocationProfile; reading it
     * before one of them has run throws.
     */
    lateinit var locationProfile: LocationProfile

    /**
     * In-memory mirror of the breadcrumb rows; the save and delete tasks change it alongside the
     * database.
     */
    val breadcrumbs: Queue<Breadcrumb> = ConcurrentLinkedQueue()

    /**
     * Becomes true only at the end of the initial load and is never reset. A listener set after
     * that point is not called, so callers should check this flag before waiting on readyListener.
     */
    var isReady = false
    var readyListener: ReadyListener? = null

    interface ReadyListener {
        fun onReady()
    }
    // READY LISTENER

    fun init(context: Context) {
        Timber.d("Initializing repo...")
        // Passes the application context, so the database holds no reference to a shorter-lived
        // context.
        database = BreadcrumbDatabase.getDatabase(context.applicationContext)
        breadcrumbDao = database!!.getBreadcrumbDao()
        configDao = database!!.getConfigDao()
        locationProfileDao = database!!.getLocationProfileDao()
        loadInitialState()
    }

    fun loadInitialState() {
        Completable.create(InitialStateTask)
            .b()
            .a(io.reactivex.g.a_2.b())
            .c(InitialStateAction)
    }

    fun loadAllBreadcrumbs() {
        Completable.create(LoadBreadcrumbsTask)
            .a(io.reactivex.g.a_2.c())
            .b()
            .c(LoadBreadcrumbsAction)
    }

    /**
     * toList copies the queue, so the caller gets a snapshot that later saves and deletes do not
     * change.
     */
    fun getBreadcrumbsList(): List<Breadcrumb> {
        Timber.d("Returning %d breadcrumbs.", breadcrumbs.size)
        return breadcrumbs.toList()
    }

    fun saveBreadcrumb(breadcrumb: Breadcrumb) {
        Completable.create(SaveBreadcrumbTask(breadcrumb))
            .b()
            .a(io.reactivex.g.a_2.c())
            .c(SaveBreadcrumbAction)
    }

    fun saveBreadcrumbs(crumbs: List<Breadcrumb>) {
        Completable.create(SaveBreadcrumbsTask(crumbs))
            .b()
            .a(io.reactivex.g.a_2.c())
            .c(SaveBreadcrumbsAction)
    }

    /**
     * Rows are removed from the database and from the in-memory queue, and the two use their own
     * comparisons (see DeleteOlderThanTask).
     */
    fun deleteBreadcrumbsBefore(timestamp: Long) {
        Timber.d("Repo Deleting breadcrumbs before %d", timestamp)
        Completable.create(DeleteOlderThanTask(timestamp))
            .b()
            .a(io.reactivex.g.a_2.c())
            .c(DeleteCompleteAction)
    }

    fun saveConfig(config: Config) {
        Timber.d("Saving config %s", config)
        Completable.create(SaveConfigTask(config))
            .b()
            .a(io.reactivex.g.a_2.c())
            .c(SaveConfigAction)
    }

    /**
     * Unlike saveConfig, the update task clears the table first, so only this config remains
     * stored.
     */
    fun updateConfig(config: Config) {
        Timber.d("Updating config %s", config)
        Completable.create(UpdateConfigTask(config))
            .b()
            .a(io.reactivex.g.a_2.c())
            .c(UpdateConfigAction)
    }

    fun saveLocationProfile(profile: LocationProfile) {
        Timber.d("Saving location profile %s", profile)
        Completable.create(SaveProfileTask(profile))
            .b()
            .a(io.reactivex.g.a_2.c())
            .c(SaveProfileAction)
    }

    fun updateLocationProfile(profile: LocationProfile) {
        Timber.d("Updating location profile %s", profile)
        Completable.create(UpdateProfileTask(profile))
            .b()
            .a(io.reactivex.g.a_2.c())
            .c(UpdateProfileAction)
    }

    private object InitialStateTask : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            Timber.d("Getting config...")
            // findFirst returns one row even when saveConfig has inserted several.
            config = configDao.findFirst()
            Timber.d("Current config=[%s]", config)

            Timber.d("Getting location profile...")
            val dbprofile = locationProfileDao.getLocationProfile()
            // With no stored profile, a default one is used. It is also saved through
            // saveLocationProfile, which starts its own Completable and assigns locationProfile a
            // second time.
            if (dbprofile === null) {
                locationProfile = LocationProfile()
                Timber.d("Using default locationProfile %s", locationProfile)
                saveLocationProfile(locationProfile)
            } else {
                locationProfile = dbprofile
                Timber.d("Found locationProfile=[%s]", locationProfile)
            }

            Timber.d("Getting all breadcrumbs...")
            // A null result from getAll leaves the queue unchanged. Rows are appended, so anything
            // already queued stays.
            breadcrumbDao.getAll()?.let { breadcrumbs.addAll(it) }
            Timber.d("Found %d breadcrumbs", breadcrumbs.size)

            // The flag is set only after the config, profile and breadcrumbs are all loaded, so a
            // listener can read them in onReady.
            isReady = true
            readyListener?.let { listener ->
                Timber.d("Notifying listener onReady")
                listener.onReady()
            }
            emitter.onComplete()
        }
    }

    private object InitialStateAction : Action {
        override fun run() {
            Timber.d("Initial state loaded successfully")
        }
    }

    private object LoadBreadcrumbsTask : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            Timber.d("Getting all breadcrumbs...")
            val list = breadcrumbDao.getAll()
            // The queue is not cleared first, so running this after the initial load adds each
            // stored row again.
            breadcrumbs.addAll(list)
            Timber.d("Found %d breadcrumbs", breadcrumbs.size)
            emitter.onComplete()
        }
    }

    private object LoadBreadcrumbsAction : Action {
        override fun run() {
            Timber.d("%d Breadcrumbs loaded", breadcrumbs.size)
        }
    }

    private class SaveBreadcrumbTask(private val breadcrumb: Breadcrumb) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            Timber.d("Saving breadcrumb %s", breadcrumb)
            // Add to in-memory list
            breadcrumbs.add(breadcrumb)
            // The queue is updated before the insert, so if the insert throws, the crumb stays in
            // memory but has no database row.
            breadcrumbDao.insert(breadcrumb)
            emitter.onComplete()
        }
    }

    private object SaveBreadcrumbAction : Action {
        override fun run() {
            Timber.d("Breadcrumb saved successfully")
        }
    }

    private class SaveBreadcrumbsTask(private val crumbs: List<Breadcrumb>) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            Timber.d("Repo saving %d breadcrumbs", crumbs.size)
            // Add to in-memory list
            breadcrumbs.addAll(crumbs)
            breadcrumbDao.insertAll(crumbs)
            emitter.onComplete()
        }
    }

    private object SaveBreadcrumbsAction : Action {
        override fun run() {
            Timber.d("Breadcrumb saved successfully")
        }
    }

    private class SaveProfileTask(private val profile: LocationProfile) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            // The field is set before the insert, so readers see the new profile even if the
            // insert fails.
            locationProfile = profile
            locationProfileDao.insert(profile)
            Timber.d("Saving location profile...")
            emitter.onComplete()
        }
    }

    private object SaveProfileAction : Action {
        override fun run() {
            Timber.d("LocationProfile saved successfully")
        }
    }

    private class SaveConfigTask(private val config: Config) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            // Inserts without clearing the table. Repeated saves can leave several rows, and the
            // next initial load keeps only the one findFirst returns.
            BreadcrumbRepo.config = config
            Timber.d("Adding config %s ", config)
            configDao.insert(config)
            emitter.onComplete()
        }
    }

    private object SaveConfigAction : Action {
        override fun run() {
            Timber.d("Config saved successfully")
        }
    }

    private object DeleteCompleteAction : Action {
        override fun run() {
            Timber.d("Uploaded Breadcrumbs deleted successfully")
        }
    }

    private class UpdateConfigTask(private val config: Config) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
                // Deleting every row before the insert leaves exactly one config stored.
                configDao.deleteAll()
                configDao.insert(config)
                BreadcrumbRepo.config = config
                emitter.onComplete()
        }
    }

    private object UpdateConfigAction : Action {
        override fun run() {
            Timber.d("Config updated successfully")
        }
    }

    private class UpdateProfileTask(private val profile: LocationProfile) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
                locationProfile = profile
                // Same replace pattern as UpdateConfigTask: the table ends up holding only this
                // profile.
                locationProfileDao.deleteAll()
                locationProfileDao.insert(profile)
                emitter.onComplete()
        }
    }

    private object UpdateProfileAction : Action {
        override fun run() {
            Timber.d("LocationProfile updated successfully %s", locationProfile)
        }
    }

    private class DeleteOlderThanTask(private val timestamp: Long) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            Timber.d("Async: Deleting all breadcrumbs before %d", timestamp)
            // The returned count comes from the DAO and is only logged.
            val deleted = breadcrumbDao.deleteOlderThan(timestamp)
            Timber.d("Async: Deleted %d breadcrumbs", deleted)
            // Removes in-memory crumbs whose timestamp is at or before the cutoff. For example,
            // with a cutoff of 1000, crumbs at 900 and 1000 are removed and 1100 stays. The
            // queue's iterator is weakly consistent, so removing entries during this pass does not
            // throw ConcurrentModificationException.
            breadcrumbs.map {
                if (it.timestamp <= timestamp) {
                    breadcrumbs.remove(it)
                }
            }
            emitter.onComplete()
        }
    }
}
