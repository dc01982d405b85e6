package app.amount.jobs

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** The job that is running for a screen, if any, so that a newer input can cancel it. */
class JobHolder {
    @JvmField
    val pendingJob = AtomicReference<Job?>(null)
}

/** The jobs of the amount screen. */
class JobRegistry(@JvmField val holder: JobHolder = JobHolder())
