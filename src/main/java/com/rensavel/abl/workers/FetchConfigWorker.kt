package com.rensavel.abl.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rensavel.abl.persistence.Config
import timber.log.Timber

@Keep
class FetchConfigWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val FETCH_CONFIG_TAG = "FetchConfig_Worker"

        /**
         * Shared by every worker instance in the process and incremented once per run.
         */
        private var count: Int = 1
    }

    var config: Config? = null
    var fetchConfigWorkerService: FetchConfigWorkerService = FetchConfigWorkerService()

    override fun doWork(): Result {
        Timber.d("Starting FetchConfigWorker...")

        // Success is always returned, because config load failures are only logged inside the
        // service.
        fetchConfigWorkerService.execute(applicationContext)

        count++
        return Result.success()
    }
}
