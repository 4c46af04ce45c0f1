/*
 * Singleton that opens the database, keeps its DAOs and an in-memory copy of the stored config and
 * location profile, and writes updates back off the calling thread. init must run first, because
 * it fills the DAO fields that the writers read. It then loads both records on an I/O thread and
 * calls the listener when done. updateConfig and updateLocationProfile each run their writer on a
 * new thread, replacing the stored row and the cached copy.
 */
package com.rensavel.abl.persistence

import android.content.Context
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.ConcurrentLinkedQueue

object BreadcrumbRepository {

    var database: BreadcrumbDatabase? = null
    lateinit var breadcrumbDao: BreadcrumbDao
    lateinit var configDao: ConfigDao
    lateinit var locationProfileDao: LocationProfileDao
    lateinit var savedLocationDao: SavedLocationDao
    @JvmField val pendingTasks = ConcurrentLinkedQueue<Breadcrumb>()
    @JvmField val completedTasks = ConcurrentLinkedQueue<SavedLocation>()
    var config: Config? = null
    lateinit var locationProfile: LocationProfile
    var initialized = false

    /**
     * Assign this before init, or onReady may run before it is set and be missed.
     */
    var listener: BreadcrumbRepoListener? = null

    fun init(context: Context) {
        Timber.d("Initializing repo...")
        database = BreadcrumbDatabase.getInstance(context.applicationContext)
        breadcrumbDao = database!!.getBreadcrumbDao()
        configDao = database!!.getConfigDao()
        locationProfileDao = database!!.getLocationProfileDao()
        savedLocationDao = database!!.getSavedLocationDao()
        // onErrorComplete swallows any load failure, so onReady still fires with initialized left
        // false and locationProfile possibly unset. The callback runs on the I/O thread, not the
        // caller's.
        val initTask = Completable.create(UpdateTask())
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
        initTask.subscribe { listener?.onReady() }
    }

    fun updateConfig(config: Config) {
        Timber.d("Updating config %s", config)
        val updateTask = Completable.create(ConfigWriter(config))
                .onErrorComplete()
                .subscribeOn(Schedulers.newThread())
        updateTask.subscribe { }
    }

    fun updateLocationProfile(profile: LocationProfile) {
        Timber.d("Updating location profile %s", profile)
        val updateTask = Completable.create(LocationProfileWriter(profile))
                .onErrorComplete()
                .subscribeOn(Schedulers.newThread())
        updateTask.subscribe { }
    }

    internal class UpdateTask : CompletableOnSubscribe {

        // Loads the stored config and location profile into memory
        override fun subscribe(emitter: CompletableEmitter) {
            config = configDao.findFirst()
            locationProfile = locationProfileDao.findFirst() ?: LocationProfile()
            // Set only after both loads succeed. config may still be null here when its table is
            // empty.
            initialized = true
            emitter.onComplete()
        }
    }

    interface BreadcrumbRepoListener {
        fun onReady()
    }

}
