package app.tasks2

import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.compose.foundation.lazy.layout.q1_2
import androidx.fragment.app.l1_2
import androidx.recyclerview.widget.h_2
import androidx.recyclerview.widget.u_2
import appset.AppSetIdException
import appset.DelayProvider
import app.appset.NamedVersion
import barcode.AggregatedEventBuilder
import barcode.EventLogger
import barcode.EventMultimap
import barcode.EventType
import barcode.LatencyStats
import barcode.LogEventTask
import barcode.ModelType
import barcode.RandomAccessWrappedList
import app.ui4.ResultState
import app.ui4.SettingsState
import barcode.WrappedList
import builders.Builder
import app.bridge.ResultListener
import checks.Preconditions
import com.freshchat.consumer.sdk.util.am_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.huawei.agconnect.apms.util.Session
import completion.FutureResults
import components.LazySet
import components.NoopProviders
import components.SmoothQuadSegment
import concurrent.ObservableFuture
import continuations.CompleteCallback
import continuations.ContinuationCompletion
import continuations.FailureCallback
import continuations.ListenerCompletion
import continuations.SuccessCallback
import continuations.SuccessContinuation
import continuations.TaskExecutors
import continuations.TaskSource
import continuations.WrappedExecutionException
import coroutines.SuspendedContinuation
import dispatchers.Dispatcher
import app.option.DispatchExecutor
import executors.BackgroundExecutor
import fonts.FontCallback
import inject.InitializationPoint
import `j$`.util.DesugarCollections
import java.lang.reflect.Method
import java.util.Collections
import java.util.RandomAccess
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import loaders.LoadTask
import monitoring.SessionMonitor
import recreation.ActivityRecreator
import recreation.LifecycleCheckCallbacks
import resumables.ResumableContinuation
import resumables.ResumeDispatcher
import settings.DetectorSettings
import taskimpl.ListenerRecord
import taskimpl.TaskState
import app.tasks.OnCompleteListener
import app.tasks.OnFailureListener
import app.tasks.OnSuccessListener
import app.tasks.TaskCompletionSource
import viewcompat.ViewCompatRegistry

/**
 * Runnable that performs one of several small tasks, selected by [kind], on [primary] and [secondary].
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Runnable {

    constructor(kind: Int, secondary: Any?, primary: Any?, z: Boolean) : this(kind, primary, secondary)

    constructor(logger: EventLogger, config: com.huawei.agconnect.common.network.d_2) : this(3, logger, config) {
        EventType.UNKNOWN_EVENT
    }

    constructor(behavior: SwipeDismissBehavior<*>, view: View, z: Boolean) : this(25, view, behavior)

    private fun notifyFailure() {
        synchronized((secondary as ListenerRecord).lock) {
            ((secondary as ListenerRecord).listener as OnFailureListener).onFailure((primary as TaskState).getException())
        }
    }

    private fun notifySuccess() {
        synchronized((secondary as ListenerRecord).lock) {
            ((secondary as ListenerRecord).listener as OnSuccessListener).onSuccess((primary as TaskState).getResult())
        }
    }

    private fun notifyTaskComplete() {
        synchronized((secondary as ListenerCompletion).lockOrContinuation) {
            val listener = (secondary as ListenerCompletion).listener as CompleteCallback?
            if (listener != null) {
                listener.onComplete(primary as Task<Any?>)
            }
        }
    }

    private fun notifyTaskFailure() {
        synchronized((secondary as ListenerCompletion).lockOrContinuation) {
            val listener = (secondary as ListenerCompletion).listener as FailureCallback?
            if (listener != null) {
                val exception = (primary as Task<*>).exception
                Preconditions.checkNotNull(exception)
                listener.onFailure(exception)
            }
        }
    }

    private fun notifyTaskSuccess() {
        synchronized((secondary as ListenerCompletion).lockOrContinuation) {
            val listener = (secondary as ListenerCompletion).listener as SuccessCallback?
            if (listener != null) {
                listener.onSuccess((primary as Task<*>).result)
            }
        }
    }

    private fun provideDeferred() {
        val deferred = primary as SmoothQuadSegment
        val provider = secondary as InitializationPoint
        if (deferred.delegate !== NoopProviders.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler = synchronized(deferred) {
            val pending = deferred.handler
            deferred.handler = null
            deferred.delegate = provider
            pending
        }
        // A handler registered before the provider came gets it now; with none pending nothing waits.
        handler?.handle(provider)
    }

    private fun addToLazySet() {
        val lazySet = primary as LazySet
        val provider = secondary as InitializationPoint
        synchronized(lazySet) {
            if (lazySet.values == null) {
                lazySet.providers.add(provider)
            } else {
                lazySet.values.add(provider.get())
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val callback = secondary as ApiCallTracingBlock
                val value = try {
                    AuthTokenCache.getDone(primary as ObservableFuture)
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    if (cause == null) {
                        callback.onFailure(e)
                        return
                    }
                    callback.onFailure(cause)
                    return
                } catch (e: RuntimeException) {
                    callback.onFailure(e)
                    return
                } catch (e: Error) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(value)
            }
            1 -> {
                val latchTask = secondary as l1_2
                val differ = latchTask.f as h_2<Any?>
                if (differ.g == latchTask.b) {
                    val previousList = differ.f
                    differ.e = latchTask.d
                    differ.f = DesugarCollections.unmodifiableList(differ.e)
                    (primary as u_2).a(differ.a)
                    differ.a(previousList, latchTask.e as Runnable)
                }
            }
            2 -> (primary as ResumableContinuation<Any?>).resumeUndispatched(secondary as ResumeDispatcher, Unit)
            3 -> {
                val logger = primary as EventLogger
                val events = logger.aggregatedEvents
                val eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION
                val multimap = events.get(eventType) as EventMultimap?
                if (multimap != null) {
                    for (key in multimap.keys()) {
                        var collection = multimap.backingMap.get(key) as Collection<*>?
                        if (collection == null) {
                            collection = ArrayList<Any?>(3)
                        }
                        val list = collection as List<*>
                        val wrapped: Collection<*> = if (list is RandomAccess) {
                            RandomAccessWrappedList(multimap, key, list, null)
                        } else {
                            WrappedList(multimap, key, list, null)
                        }
                        val latencies = ArrayList(wrapped as Collection<Long>)
                        Collections.sort(latencies)
                        val statsBuilder = Builder()
                        var total = 0L
                        for (latency in latencies) {
                            total += latency
                        }
                        // Mean and percentiles of the recorded values, kept non-negative.
                        statsBuilder.third = total / latencies.size and 0x7fffffffffffffffL
                        statsBuilder.first = EventLogger.percentile(latencies, 100.0) and 0x7fffffffffffffffL
                        statsBuilder.sixth = EventLogger.percentile(latencies, 75.0) and 0x7fffffffffffffffL
                        statsBuilder.fifth = EventLogger.percentile(latencies, 50.0) and 0x7fffffffffffffffL
                        statsBuilder.fourth = EventLogger.percentile(latencies, 25.0) and 0x7fffffffffffffffL
                        statsBuilder.second = 0x7fffffffffffffffL and EventLogger.percentile(latencies, 0.0)
                        val stats = LatencyStats(statsBuilder)
                        val size = latencies.size
                        val config = secondary as com.huawei.agconnect.common.network.d_2
                        val options = key as ResultState
                        val eventBuilder = Builder()
                        eventBuilder.third = if ((config.b as DetectorSettings).useThickModel) ModelType.TYPE_THICK else ModelType.TYPE_THIN
                        val aggregatedBuilder = AggregatedEventBuilder()
                        aggregatedBuilder.count = size and 0x7fffffff
                        aggregatedBuilder.options = options
                        aggregatedBuilder.stats = stats
                        eventBuilder.sixth = SettingsState(aggregatedBuilder)
                        val event = q1_2(eventBuilder, 0)
                        val tag = logger.eventTag()
                        BackgroundExecutor.INSTANCE.execute(LogEventTask(logger, event, eventType, tag, 0))
                    }
                    events.remove(eventType)
                }
            }
            4 -> (primary as LifecycleCheckCallbacks).recreatingActivity = secondary
            5 -> (primary as Application).unregisterActivityLifecycleCallbacks(secondary as LifecycleCheckCallbacks)
            6 -> {
                try {
                    val performStopWithReason: Method? = ActivityRecreator.performStopActivityWithReason
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(primary, secondary, false, "AppCompat recreation")
                    } else {
                        ActivityRecreator.performStopActivity.invoke(primary, secondary, false)
                    }
                } catch (e: RuntimeException) {
                    val message = e.message
                    if (e.javaClass == RuntimeException::class.java && message != null && message.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            7 -> throw RuntimeException("Transformation " + (primary as am_2).key() + " crashed with exception.", secondary as RuntimeException)
            8 -> synchronized((secondary as ListenerRecord).lock) {
                ((secondary as ListenerRecord).listener as OnCompleteListener).onComplete(primary as TaskState)
            }
            9 -> notifyFailure()
            10 -> notifySuccess()
            11 -> {
                val source = primary as TaskCompletionSource
                try {
                    source.setResult((secondary as Callable<*>).call())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            12 -> {
                JobInfoSchedulerService.a
                (primary as JobInfoSchedulerService).jobFinished(secondary as JobParameters, false)
            }
            13 -> {
                try {
                    val future: PositionNetworkModelSerializer = secondary as ChainedFuture
                    val value = AuthTokenCache.getUninterruptibly(primary as ObservableFuture)
                    val completer = future.completer
                    if (completer != null) {
                        completer.set(value)
                    }
                } catch (e: CancellationException) {
                    (secondary as ChainedFuture).cancel(false)
                } catch (e: ExecutionException) {
                    val future: PositionNetworkModelSerializer = secondary as ChainedFuture
                    val cause = e.cause
                    val completer = future.completer
                    if (completer != null) {
                        completer.setException(cause)
                    }
                } finally {
                    (secondary as ChainedFuture).source = null
                }
            }
            14 -> {
                val loadTask = secondary as LoadTask
                val result = primary
                if (loadTask.cancelled.get()) {
                    loadTask.loader.dispatchOnCancelled(loadTask, result)
                } else {
                    loadTask.loader.dispatchOnLoadComplete(loadTask, result)
                }
                loadTask.status = 3
            }
            15 -> {
                val task = primary as Task<*>
                val canceled = task.isCanceled
                val completion = secondary as ContinuationCompletion
                if (canceled) {
                    completion.resultTask.setCanceled()
                } else {
                    val result = try {
                        completion.continuation.then(task)
                    } catch (e: WrappedExecutionException) {
                        if (e.cause is Exception) {
                            completion.resultTask.setException(e.cause as Exception)
                            return
                        }
                        completion.resultTask.setException(e)
                        return
                    } catch (e: Exception) {
                        completion.resultTask.setException(e)
                        return
                    }
                    completion.resultTask.setResult(result)
                }
            }
            16 -> {
                val completion = secondary as ContinuationCompletion
                val next = try {
                    completion.continuation.then(primary as Task<*>) as Task<Any?>?
                } catch (e: WrappedExecutionException) {
                    if (e.cause is Exception) {
                        completion.resultTask.setException(e.cause as Exception)
                        return
                    }
                    completion.resultTask.setException(e)
                    return
                } catch (e: Exception) {
                    completion.resultTask.setException(e)
                    return
                }
                if (next == null) {
                    completion.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor: DispatchExecutor = TaskExecutors.direct
                    next.addOnSuccessListener(executor, completion)
                    next.addOnFailureListener(executor, completion)
                    next.addOnCanceledListener(executor, completion)
                }
            }
            17 -> notifyTaskComplete()
            18 -> notifyTaskFailure()
            19 -> notifyTaskSuccess()
            20 -> {
                val completion = secondary as ListenerCompletion
                val next = try {
                    (completion.lockOrContinuation as SuccessContinuation).then((primary as Task<*>).result)
                } catch (e: WrappedExecutionException) {
                    if (e.cause is Exception) {
                        completion.onFailure(e.cause as Exception)
                        return
                    }
                    completion.onFailure(e)
                    return
                } catch (e: CancellationException) {
                    completion.notifyCanceled()
                    return
                } catch (e: Exception) {
                    completion.onFailure(e)
                    return
                }
                if (next == null) {
                    completion.onFailure(NullPointerException("Continuation returned null"))
                    return
                }
                val executor: DispatchExecutor = TaskExecutors.direct
                next.addOnSuccessListener(executor, completion)
                next.addOnFailureListener(executor, completion)
                next.addOnCanceledListener(executor, completion)
            }
            21 -> provideDeferred()
            22 -> addToLazySet()
            23 -> {
                val fontCallback = (primary as com.huawei.agconnect.common.network.d_2).b as FontCallback?
                if (fontCallback != null) {
                    fontCallback.applyTypeface(secondary as Typeface)
                }
            }
            24 -> (primary as ResultListener).onResult(secondary)
            25 -> {
                val dragHelper = (secondary as SwipeDismissBehavior<*>).a
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ViewCompatRegistry.viewPropertyAnimators
                    (primary as View).postOnAnimation(this)
                }
            }
            26 -> {
                val future: PositionNetworkModelSerializer = primary as ChainedFuture
                val cancelled = future.delegate.isCancelled
                val continuation = secondary as SuspendedContinuation<Any?>
                if (cancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resumeWith(Result.success(FutureResults.getUninterruptibly(future)))
                    } catch (e: ExecutionException) {
                        continuation.resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
            27 -> {
                val provider = primary as DelayProvider
                val context = provider.context as Context
                var appSetId = DelayProvider.getPreferences(context).getString("app_set_id", null)
                val lastUsedTime = DelayProvider.getPreferences(provider.context as Context).getLong("app_set_id_last_used_time", -1L)
                val expiryTime = if (lastUsedTime != -1L) 33696000000L + lastUsedTime else -1L
                val source = secondary as TaskSource
                // Reuse the stored ID while it has not expired, otherwise create and store a new one.
                if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        DelayProvider.updateLastUsedTime(context)
                    } catch (e: AppSetIdException) {
                        source.setException(e)
                        return
                    }
                } else {
                    appSetId = UUID.randomUUID().toString()
                    try {
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                .putString("app_set_id", appSetId).commit()
                        ) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + context.packageName)
                            throw AppSetIdException("Failed to store the app set ID.")
                        }
                        DelayProvider.updateLastUsedTime(context)
                        val sharedPreferences: SharedPreferences = context.getSharedPreferences("app_set_id_storage", 0)
                        val currentTimeMillis = System.currentTimeMillis()
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                .commit()
                        ) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + context.packageName)
                            throw AppSetIdException("Failed to store the app set ID creation time.")
                        }
                    } catch (e: AppSetIdException) {
                        source.setException(e)
                        return
                    }
                }
                source.setResult(NamedVersion(appSetId, 1))
            }
            28 -> (primary as SuspendedContinuation<Any?>).resumeUndispatched(secondary as Dispatcher, Unit)
            else -> SessionMonitor.handleSession(secondary as SessionMonitor, primary as Session)
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> DispatchRunnable::class.java.simpleName + "," + (secondary as ApiCallTracingBlock)
            else -> super.toString()
        }
    }
}
