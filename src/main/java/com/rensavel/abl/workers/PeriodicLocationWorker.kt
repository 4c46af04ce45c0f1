package com.rensavel.abl.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rensavel.abl.persistence.LogAction
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.schedulers.Schedulers
import app.location.LocationFetchOnSubscribe
import timber.log.Timber

@Keep
class PeriodicLocationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val LOCATION_TAG = "Peridioc_Location_Worker"

        /**
         * Shared by every worker instance in the process and incremented once per run.
         */
        private var count: Int = 1
    }

    override fun doWork(): Result {
        Timber.d("Starting location worker...")

        // A new location service is built from the application context on every run.
        val locationService = RXFusedLocationService(this.applicationContext)

        Timber.d("Getting last location...")
        // The fetch is only scheduled, so doWork returns success without waiting for a location.
        CompletableCreate(LocationFetchOnSubscribe(locationService, 0))
            .subscribeOn(Schedulers.trampoline())
            .subscribe(CallbackCompletableObserver(LogAction(15)))

        count++
        return Result.success()
    }
}
