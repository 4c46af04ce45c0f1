/*
 * Runs a widget refresh as a WorkManager job on the IO dispatcher. It first fetches widget data
 * for the id passed in the input data, then redraws all widgets. If either step throws, the error
 * is logged to Crashlytics and the job asks to retry. A failed fetch therefore skips the redraw.
 */
package es.zenritec.widget

import es.zenritec.weatherapp.presentation.view.widget.WidgetHelper
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class UpdateWidgetWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var widgetPresenter: WidgetPresenter

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Input without this key yields 0. The periodic request from WidgetWorkManager sets no
            // input data, so its runs reach the presenter with id 0.
            val id: Int = inputData.getInt(ARG_WIDGET_ID_WORKER, 0)
            widgetPresenter.getWidgetDataList(id, applicationContext)
        } catch (ex: Exception) {
            Firebase.crashlytics.log("error widget worker")
            Firebase.crashlytics.recordException(ex)
            return@withContext Result.retry()
        }

        try {
            WidgetHelper.updateAllWidgets(applicationContext)
            return@withContext Result.success()
        } catch (ex: Exception) {
            Firebase.crashlytics.log("error widget worker")
            Firebase.crashlytics.recordException(ex)
            return@withContext Result.retry()
        }
    }
}
