/*
 * Holds two untyped slots, first and second, whose contents depend on which constructor built the
 * object. The constructors record that choice in kind. The camera methods expect a CameraManager
 * in first and a t.f_2 in second. execute2 expects a thread pool in first, loadUrl expects a
 * Backstack in second, and stopPendingCallback expects a j4.m_2 or null in first. Each method
 * casts the slots to the types it expects, so a method called on an object built by a different
 * constructor fails on that cast.
 */
package camera2

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets
import com.google.android.gms.tasks.Task
import com.huawei.agconnect.apms.APMSRegistrar
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import app.backstack.Backstack
import app.booking.ViewModelHolder
import bonuses.BonusesArgs
import app.bottomsheet.ServiceType
import app.compose.screen.PrinonoNavigationDependencies
import app.flow8.BonusesNavigation
import app.rennero.PrinonoRecord
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState
import settings.NavigationHolder
import app.trip.sync.PrinonoDependencies
import app.trip.sync.RecordHolder

import mi.*
import com.google.android.gms.tasks.OnCompleteListener
import java.util.concurrent.Executor
/**
 * onComplete and onNetWorkReady are the two callback entry points; each reads the slots through
 * its own casts.
 */
class CameraController : com.huawei.agconnect.common.network.a_2, OnCompleteListener<Any?> {

    /**
     * Fixed by the constructor; toString is the only member that reads it, and only the value 3
     * changes its output.
     */
    @JvmField
    val kind: Int

    /**
     * Depending on the constructor, holds a pool, a CameraManager, lower insets, a dependency
     * holder, or a j4.m_2.
     */
    @JvmField
    var first: Any? = null

    /**
     * Depending on the constructor, holds the delay pool, a t.f_2, upper insets, a t.z_2, or a
     * Backstack.
     */
    @JvmField
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Takes the slots in second-then-first order, the reverse of the three-argument constructor.
     */
    constructor(kind: Int, second: Any?, first: Any?, swap: Boolean) : this(kind) {
        this.second = second
        this.first = first
    }

    constructor(callback: t.z_2) : this(1) {
        second = callback
        first = null
    }

    /**
     * The nullable cast keeps a missing camera service as null, so the later non-null casts in the
     * camera methods fail instead.
     */
    constructor(context: Context, params: t.f_2) : this(5) {
        first = context.getSystemService("camera") as CameraManager?
        second = params
    }

    /**
     * Kind 3: toString prints these two converted bounds.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(3) {
        first = Insets.toCompatInsets(bounds.lowerBound)
        second = Insets.toCompatInsets(bounds.upperBound)
    }

    /**
     * Throws IllegalArgumentException when the ROUTER service is absent or is not a Backstack; the
     * constructors for kinds 11, 8, 9 and 4 repeat this lookup.
     */
    constructor(args: PrinonoNavigationDependencies) : this(13) {
        first = args
        second = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack ?: throw IllegalArgumentException(
            "Argument not found"
        )
    }

    constructor(args: BonusesArgs) : this(11) {
        first = args
        second = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack ?: throw IllegalArgumentException(
            "Argument not found"
        )
    }

    constructor(args: NavigationHolder) : this(8) {
        first = args
        second = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack ?: throw IllegalArgumentException(
            "Argument not found"
        )
    }

    constructor(args: BonusesNavigation) : this(9) {
        first = args
        second = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")
    }

    /**
     * Only kind 4 stores a PrinonoDependencies in first, which reportStackTrace requires.
     */
    internal constructor(args: PrinonoDependencies) : this(4) {
        first = args
        second = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack ?: throw IllegalArgumentException(
            "Argument not found"
        )
    }

    /**
     * Unlike the four-argument constructor, this one takes first before second.
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind) {
        this.first = first
        this.second = second
    }

    constructor() : this(0) {
        val unit = TimeUnit.SECONDS
        // Because the queue has no bound, tasks beyond ten busy threads wait in the queue rather
        // than starting threads up to the maximum of 100.
        val executor = ThreadPoolExecutor(10, 100, 60L, unit, LinkedBlockingQueue<Runnable>(), h8.e_2("Location-Task"))
        first = executor
        // With core timeout allowed, all threads exit after 60 idle seconds, so an unused pool
        // holds no threads.
        executor.allowCoreThreadTimeOut(true)
        // The keep-alive time is set afterwards because this constructor takes none.
        val delayExecutor: ThreadPoolExecutor = ScheduledThreadPoolExecutor(10, h8.e_2("Loc-Task-Delay"))
        second = delayExecutor
        delayExecutor.setKeepAliveTime(60L, unit)
        delayExecutor.allowCoreThreadTimeOut(true)
    }


    /**
     * 停止没有执行的定时任务
     */
    fun stopPendingCallback() {
        // The flag is set before the future is cancelled with interruption allowed.
        val call = first as j4.m_2?

        if (call != null) {
            (call.c as AtomicBoolean).set(true)
            (call.b as ScheduledFuture<*>).cancel(true)
        }

        // Clearing the slot makes a repeated call do nothing.
        first = null
    }

    /**
     * 立即执行
     *
     * @param r 任务
     */
    fun execute2(r: Runnable) {
        // Any Throwable, such as a rejection or a failed cast, is logged and the task is dropped
        // without rethrowing.
        try {
            (first as ThreadPoolExecutor).execute(r)
        } catch (_: Throwable) {
            or.b_2.d("ExecutorUtil", "ExecutorUtil fatal error")
        }
    }

    /**
     * 获取给定id相机设备的特征
     *
     * @param cameraId 相机设备的id
     *
     * @return 给定id相机设备的特征
     *
     * @throws u.b_2 错误
     */
    @Throws(u.b_2::class)
    fun getCameraCharacteristics2(cameraId: String): CameraCharacteristics {
        try {
            return (first as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            // Only CameraAccessException is wrapped; an unknown id raises
            // IllegalArgumentException, which passes through.
            throw u.b_2(e)
        }
    }

    /**
     * 返回空集合
     */
    @Throws(u.b_2::class)
    fun getCameraIds(): Set<*> {
        return Collections.EMPTY_SET
    }

    suspend fun loadUrl(record: PrinonoRecord) {
        // The record is sent to the current view model's key before the frames are cleared.
        val holder = RecordHolder(record)
        (second as Backstack).emitTo(ViewModelHolder.getViewModel().key, holder)
        (second as Backstack).clearFrames()
    }

    /**
     * 发送堆栈
     */
    fun reportStackTrace(stackTrace: String) {
        (second as Backstack).pushToTop(
            ContainerProvider.getContainer(),
            NavigationRequest(OfflineState(stackTrace), (first as PrinonoDependencies).navigationDependencies)
        )
    }

    /**
     * 打开相机连接
     *
     * @param cameraId     相机的id
     * @param executor     提供执行委托
     * @param callback     请将回调实例注册到指定线程中
     */
    @Throws(u.b_2::class)
    fun openCamera2(cameraId: String, executor: Executor, callback: CameraDevice.StateCallback) {
        // The handler taken from the t.f_2 in second may be null, in which case the calling
        // thread's looper is used.
        val unwrappedCallback = t.t_2(executor, callback)
        val params = second as t.f_2
        try {
            (first as CameraManager).openCamera(cameraId, unwrappedCallback, params.c as Handler?)
        } catch (e: CameraAccessException) {
            throw u.b_2(e)
        }
    }

    /**
     * 请求注册 {@link AvailabilityCallback} 可用相机
     */
    fun registerAvailabilityCallback2(executor: Executor, callback: CameraManager.AvailabilityCallback?) {
        // The map in c.b gives each caller callback, including null, one shared wrapper, so
        // registering the same callback twice reuses it.
        val wrappedCallback: u.o_2
        val c = second as t.f_2
        // This lock on the map is the same one that unregisterAvailabilityCallback2 takes.
        synchronized(c.b as HashMap<*, *>) {
            wrappedCallback = (c.b as HashMap<Any?, Any?>).getOrPut(callback) {
                u.o_2(executor, callback)
            } as u.o_2
        }
        (first as CameraManager).registerAvailabilityCallback(wrappedCallback, c.c as Handler?)
    }

    /**
     * 请求取消注册 {@link AvailabilityCallback} 可用相机。
     *
     * @param callback 请求已经在此处注册回调
     */
    fun unregisterAvailabilityCallback2(callback: CameraManager.AvailabilityCallback?) {
        // For a null or unknown callback nothing is unregistered. Otherwise the wrapper is removed
        // under the lock, a() is called on it outside the lock, and it is unregistered.
        var wrappedCallback: u.o_2? = null
        if (callback != null) {
            val c = second as t.f_2
            synchronized(c.b as HashMap<*, *>) {
                wrappedCallback = (c.b as HashMap<Any?, Any?>).remove(callback) as u.o_2?
            }
            wrappedCallback?.a()
        }
        wrappedCallback?.let { (first as CameraManager).unregisterAvailabilityCallback(it) }
    }


    /**
     * Runs on success or failure alike and removes the map entry whose key is the object stored in
     * first.
     */
    override fun onComplete(task: Task<Any?>) {
        ((second as t.f_2).c as MutableMap<Any?, Any?>).remove(first as mi.j_2)
    }

    override fun onNetWorkReady() {
        second as APMSRegistrar
        // The no-argument Handler binds to the calling thread's looper and throws if that thread
        // has none.
        val handler = Handler()
        handler.post(vo.b_2(0, first as Context))
    }


    override fun toString(): String {
        // Only kind 3 has a custom form, for example "Bounds{lower=… upper=…}"; every other kind
        // uses Object.toString.
        when (kind) {
            3 -> {
                return "Bounds{lower=" + first as Insets + " upper=" + second as Insets + "}"
            }
        }

        return super.toString()
    }
}
