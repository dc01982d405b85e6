// Stands in for AGConnect's task completion plumbing (OnCompleteListener, its callback executor and
// a task completion source) under the names the code uses; tasks are the HMF Task stand-in's.
package completion

import com.huawei.hmf.tasks.Task
import java.util.concurrent.Executor
import java.util.concurrent.Executors

interface CompletionCallback {
    fun onComplete(task: Task<*>)
}

class CallbackExecutors(val executor: Executor) {
    companion object {
        @JvmField val shared = CallbackExecutors(Executors.newSingleThreadExecutor())
    }
}

/** A task that the owner completes with a result or an error. */
class ResultSource {
    val task: Task<Any?> = Task()

    fun setResult(result: Any?) = task.setResult(result)

    fun setError(error: Exception?) = task.setException(error ?: IllegalStateException("failed"))
}
