// Stand-in for Huawei HMF's Task (com.huawei.hmf.tasks), which no registry serves: the result of an
// HMS call, completed once with a result or an exception. Listeners added before completion run when
// it completes; listeners added after run at once. The listeners are the app's own app.tasks interfaces.
// The app calls the adding methods by their shrunk names: a failure, c completion, e success.
package com.huawei.hmf.tasks

import app.tasks.OnCompleteListener
import app.tasks.OnFailureListener
import app.tasks.OnSuccessListener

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

    fun addOnCompleteListener(listener: OnCompleteListener): Task<T> = whenDone { listener.onComplete(this) }

    fun addOnSuccessListener(listener: OnSuccessListener): Task<T> =
        whenDone { if (isSuccessful()) listener.onSuccess(value) }

    /** isComplete under its shrunk name */
    fun i(): Boolean = isComplete()

    fun a(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)

    fun c(listener: OnCompleteListener): Task<T> = addOnCompleteListener(listener)

    fun e(listener: OnSuccessListener): Task<T> = addOnSuccessListener(listener)

    companion object {
        @JvmStatic
        fun <T> completed(result: T?): Task<T> = Task<T>().also { it.setResult(result) }

        @JvmStatic
        fun <T> failed(exception: Exception): Task<T> = Task<T>().also { it.setException(exception) }
    }
}
