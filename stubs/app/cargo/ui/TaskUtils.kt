// Stands in for HMF's Tasks helpers under the app's name (app.cargo.ui.TaskUtils): the result of a
// completed task (its failure rethrown as an ExecutionException), and a callable run on an
// executor as a task.
package app.cargo.ui

import com.huawei.hmf.tasks.Task
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object TaskUtils {
    @JvmStatic
    fun getResultOrThrow(task: Task<*>): Any? {
        if (task.isSuccessful()) return task.getResult()
        throw ExecutionException(task.getException())
    }

    @JvmStatic
    fun call(executor: Executor, callable: Callable<*>): Task<Any?> {
        val task = Task<Any?>()
        executor.execute {
            try {
                task.setResult(callable.call())
            } catch (e: Exception) {
                task.setException(e)
            }
        }
        return task
    }
}
