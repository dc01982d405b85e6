package wrap

import app.metadata.MultiTypeHolder
import com.huawei.hmf.tasks.Task
import completion.CompletionCallback
import completion.ResultSource
import java.util.concurrent.Executor

/**
 * A kind and the value it carries. Kind 14 is the crash upload's completion callback: the finished
 * upload's outcome goes to the ResultSource its holder keeps in fourth. Other kinds only carry the
 * value (a camera configuration holds its StreamConfigurationMap here).
 */
class Wrapper(val kind: Int, val value: Any?) : CompletionCallback {
    override fun onComplete(task: Task<*>) {
        if (kind != 14) return
        val result = (value as MultiTypeHolder).fourth as ResultSource
        if (task.isSuccessful()) result.setResult(task.getResult()) else result.setError(task.getException())
    }
}

/** Runs [callback] on [executor] once the task completes. */
fun Task<*>.addListener(executor: Executor, callback: CompletionCallback) {
    val task = this
    addOnCompleteListener(app.tasks.OnCompleteListener { executor.execute { callback.onComplete(task) } })
}
