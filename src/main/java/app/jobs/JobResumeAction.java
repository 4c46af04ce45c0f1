/*
 * Task action listener that, when a() fires, builds a resume JobResult for its Job and hands it
 * over with a matching running state, with mode choosing between the two.
 */
package app.jobs;

import com.kochava.core.job.job.internal.Job;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobState;
import com.kochava.core.task.action.internal.TaskActionListener;

public final class JobResumeAction
        implements TaskActionListener
{
    // 0 resumes after an async timeout, any other value after a delay
    public final int mode;
    public final Job job;

    public JobResumeAction(final Job job, final int mode) {
        this.mode = mode;
        this.job = job;
    }

    @Override
    public final void a() {
        // Only zero picks the async-timeout branch, so any other mode, negative or positive, falls
        // to default: mode 5 gives ResumeDelay with RunningDelay.
        switch (mode) {
            case 0:
            {
                // The result carries null data and -1L, and is passed only when job.r() returns
                // true.
                if (job.r()) {
                    job.j(new JobResult<>(JobAction.ResumeAsyncTimeOut, null, -1L), JobState.RunningAsync);
                }

                break;
            }
            default:
            {
                if (job.r()) {
                    job.j(new JobResult<>(JobAction.ResumeDelay, null, -1L), JobState.RunningDelay);
                }

                break;
            }
        }
    }
}
