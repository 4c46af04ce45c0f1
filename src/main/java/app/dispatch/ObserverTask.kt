package app.dispatch

import android.view.View
import android.widget.EditText
import androidx.transition.BackPressHandler
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.JWPlayerSupportFragment
import com.kochava.core.job.internal.JobParameters
import com.kochava.core.job.job.internal.Job
import com.kochava.core.job.job.internal.JobAction
import com.kochava.core.job.job.internal.JobResult
import com.kochava.core.job.job.internal.JobState
import com.kochava.core.task.action.internal.TaskAction
import com.kochava.core.util.internal.TimeUtil
import com.kochava.tracker.attribution.internal.JobRetrieveInstallAttribution
import com.kochava.tracker.deeplinks.internal.JobProcessDeferredDeeplink

// Runnable that performs one of several small tasks, chosen by [kind].
class ObserverTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Each branch casts target and payload to the types its kind expects. A mismatched pair throws
     * ClassCastException before any work is done.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as View
                val observer = payload as MetadataViewObserver
                // If CrashShieldHandler.b returns true for this class, the branch does nothing. A
                // throwable from the call below goes to CrashShieldHandler.a instead of leaving
                // run().
                if (CrashShieldHandler.b(MetadataViewObserver::class.java)) {
                    return
                }

                try {
                    // Only EditText views reach observer.b; any other view is ignored.
                    if (view is EditText) {
                        observer.b(view)
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.a(MetadataViewObserver::class.java, th)
                }
            }

            1 -> {
                val fragment = target as JWPlayerSupportFragment

                (payload as JWPlayer.PlayerInitializationListener).j(fragment.m)
            }

            2 -> {
                // This local shadows the property, so the property must be read through this.
                val target = this.target as String
                val tag = payload as String
                ViewOnClickListener.Companion.c(target, tag, FloatArray(0))
            }

            3 -> {
                val job = target as Job
                val parameters = payload as JobParameters
                // When job.i() is false, the job is neither reset nor restarted.
                if (!job.i()) {
                    return
                }

                // Reset the job state before starting it again.
                synchronized(Job.q) {
                    job.k = 0L
                    job.l = JobState.Pending
                    if (job.m != null) {
                        job.m!!.cancel()
                    }

                    job.m = null
                    if (job.o != null) {
                        job.o!!.cancel()
                    }

                    job.o = null
                    job.p = null
                }

                synchronized(Job.q) {
                    // The start time is stamped only after the old tasks are cancelled.
                    job.k = System.currentTimeMillis()
                    job.l = JobState.Running
                }
                job.f.f("Started at ${job.o()} seconds since SDK start and ${TimeUtil.b(job.g)} seconds since created")
                job.m(parameters.b)
                synchronized(Job.q) {
                    // The start task is started and stored in m while the lock is still held. A
                    // later reset through this branch can then cancel it.
                    val startAction = TaskAction(BackPressHandler(job, 6, parameters, JobAction.Start))
                    val task = parameters.a.c(job.e, startAction, BackPressHandler(job, 7, startAction, parameters))
                    task.f()
                    job.m = task
                }
            }

            else -> {
                val job = (target as JobRetrieveInstallAttribution).r
                val logger = JobProcessDeferredDeeplink.r
                // A response that arrives when job.r() is false is only logged. Otherwise the job
                // resumes with ResumeAsync, a -1L value and the RunningAsync state.
                if (!job.r()) {
                    logger.f("Already completed, ignoring install attribution response")
                } else {
                    logger.f("Retrieved install attribution, resuming")
                    job.j(JobResult(JobAction.ResumeAsync, null, -1L), JobState.RunningAsync)
                }
            }
        }
    }
}
