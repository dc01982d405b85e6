// Stand-in for Huawei HMF's Task (com.huawei.hmf.tasks), which no registry serves: the result of an
// HMS call, completed once with a result or an exception. Listeners added before completion run when
// it completes; listeners added after run at once. The app calls its listener methods by their
// shrunk names: a adds a failure listener, c a completion listener, e a success listener.
package com.huawei.hmf.tasks

open class Task<T> {
    private val lock = Any()
    private var complete = false
    private var value: T? = null
    private var error: Exception? = null
    private val waiting = mutableListOf<() -> Unit>()

    fun isComplete(): Boolean = synchronized(lock) { complete }

    fun isSuccessful(): Boolean = synchronized(lock) { complete && error == null }

    fun getException(): Exception? = synchronized(lock) { error }

    fun getResult(): T? = synchronized(lock) {
        error?.let { throw RuntimeException(it) }
        value
    }

    /** Completes the task with a result; later completions are ignored. */
    fun setResult(result: T?) = finish(result, null)

    /** Completes the task with an exception; later completions are ignored. */
    fun setException(exception: Exception) = finish(null, exception)

    private fun finish(result: T?, exception: Exception?) {
        val run = synchronized(lock) {
            if (complete) return
            complete = true
            value = result
            error = exception
            (lock as Object).notifyAll()
            waiting.toList().also { waiting.clear() }
        }
        run.forEach { it() }
    }

    private fun whenDone(action: () -> Unit): Task<T> {
        val now = synchronized(lock) { if (complete) true else { waiting += action; false } }
        if (now) action()
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = whenDone { getException()?.let(listener::onFailure) }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = whenDone { listener.onComplete(this) }

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> =
        whenDone { if (isSuccessful()) @Suppress("UNCHECKED_CAST") listener.onSuccess(value as T) }

    fun a(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)

    fun c(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)

    fun e(listener: OnSuccessListener<T>): Task<T> = addOnSuccessListener(listener)

    companion object {
        @JvmStatic
        fun <T> completed(result: T?): Task<T> = Task<T>().also { it.setResult(result) }

        @JvmStatic
        fun <T> failed(exception: Exception): Task<T> = Task<T>().also { it.setException(exception) }
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
