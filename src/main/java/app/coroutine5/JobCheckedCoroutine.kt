package app.coroutine5

import app.errors.ProcessorClosedException
import app.request.RequestData
import kotlinx.coroutines.Job

class JobCheckedCoroutine(
    private val owner: RequestProcessor,
    private val request: RequestData
) {

    suspend fun run(): Any? {
        // A missing or inactive Job counts as closed, so process is never reached after
        // cancellation.
        val job = owner.context()[Job]
        if (job?.isActive != true) {
            throw ProcessorClosedException()
        }
        return owner.process(request)
    }
}
