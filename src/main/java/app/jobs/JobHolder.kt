package app.jobs

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** A use case part that runs one load job at a time: a newer request cancels the one in [container]. */
interface JobHolder {
    val container: JobContainer
}

/** The load job that is running, if any. */
class JobContainer {
    @JvmField
    val activeJob = AtomicReference<Job?>(null)
}
