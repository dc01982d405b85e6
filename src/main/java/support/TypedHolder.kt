/*
 * One class serves many unrelated roles, chosen by the constructor that fills `payload` and tagged
 * by `kind`. Each method casts `payload` to the one type it needs, so calling a method meant for
 * another role throws ClassCastException. Logging holders keep a per-thread tag in a ThreadLocal:
 * setThreadName fills it on every registered holder, and the next log call on that thread reads
 * and clears it. The other methods are callbacks handed to hover menus, GRS lookups, view focus,
 * bottom-sheet insets, sign-in loaders, camera capture sessions and location reporting.
 */
package support

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.y1_2
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import api.ApiClients
import app.bootstrap.CrashBootstrap
import cameracompat.CharacteristicsCompat
import capture.CaptureSession
import capture.SessionStates
import checks.Preconditions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.huawei.hms.framework.network.grs.GrsClient
import com.huawei.location.lite.common.report.ReportBuilder
import com.huawei.location.lite.common.report.b_2
import config.Codec
import config.StorageReader
import content.ContentType
import content.ContentTypeMatcher
import app.ui4.HoverTask
import app.ui4.Logs
import dynamicrange.DefaultRanges
import dynamicrange.ProfilesRanges
import errors.Failures
import futures.ResultCallback
import grs.GrsUrlSource
import insets.InsetsListener
import insets.WindowInsetsData
import io.appmetrica.analytics.impl.xo_2
import loader.LoadCallbacks
import loading.DataLoader
import logging.LoggerFactory
import nodes.DepthSortedSet
import nodes.NodeOrder
import nodes.TreeNode
import sheet.InsetsCallback
import sheet.SheetDialog
import signin.SignInLoader
import support.LogKit
import support.PluginPrefs
import app.util2.LogSink
import threads.WorkerFactory
import java.io.UnsupportedEncodingException
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class TypedHolder(val kind:Int, var payload: Any?) : y1_2, GrsUrlSource,
    InsetsListener, ResultCallback, ContentTypeMatcher, LoadCallbacks {
    /**
     * Payload starts null; the Boolean only selects this overload.
     */
    constructor(kind: Int, payload: Boolean) : this(kind, null)
    constructor(kind: Int):this(kind, null){
        // Any kind other than 5, 15 or 16 gets a DepthSortedSet, which is what addNode, removeNode
        // and the kind 4 branch of toString cast to.
        when(kind){
            5-> payload = ThreadLocal<String>()
            15->payload = CrashBootstrap.handler.get<SmallDisplaySizeQuirk>(
                SmallDisplaySizeQuirk::class.java
            )
            16->payload =  CrashBootstrap.handler.get<ExtraCroppingQuirk>(
                ExtraCroppingQuirk::class.java
            )
            else-> payload = DepthSortedSet(NodeOrder.byDepth)
        }
    }
    constructor(context: Context, name: String):this(1,null){
        // The stored value is decoded and read as UTF-8 only to decide which StorageReader mode to
        // use; the text itself is not kept.
        val encoded: String? = PluginPrefs.read(context, name, "agc_plugin_", "crypto")
        val decoded = if (encoded != null) {
            try {
                // A bad encoding or malformed input from either step yields null, which falls
                // through to mode 0.
                String(Codec.decode(encoded), charset("utf-8"))
            } catch (e: UnsupportedEncodingException) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                null
            } catch (e: IllegalArgumentException) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                null
            }
        } else {
            null
        }

        // Mode 1 needs both a non-empty decoded value and API 26 or higher; for example, a valid
        // value on API 25 still gives mode 0.
        this.payload = if (!TextUtils.isEmpty(decoded) && Build.VERSION.SDK_INT >= 26) {
            StorageReader(context, name, 1)
        } else {
            StorageReader(context, name, 0)
        }

    }
    constructor(factory: WorkerFactory) : this(7, null) {
        // With zero core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or a newly created one, and idle threads end after 60 seconds.
        payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), factory)
    }

    companion object{
        // Dispatches once for every registered holder.
        @JvmStatic
        fun broadcastDebug(vararg args: Any?) {
            // Priority 3 is android.util.Log.DEBUG; the siblings below use 4 through 7, up to
            // Log.ASSERT. Each holder consumes its current thread's tag.
            for (holder in LoggerFactory.holders) {
                holder.log(3, args)
            }
        }

        @JvmStatic
        fun broadcastClear() {
            // ThreadLocal.remove clears tags for the calling thread only; other threads keep
            // theirs.
            for (holder in LoggerFactory.holders) {
                holder.clearTag()
            }
        }

        @JvmStatic
        fun broadcastInfo(vararg args: Any?) {
            for (holder in LoggerFactory.holders) {
                holder.log(4, args)
            }
        }

        @JvmStatic
        fun broadcastWarning(vararg args: Any?) {
            for (holder in LoggerFactory.holders) {
                holder.log(5, args)
            }
        }

        @JvmStatic
        fun broadcastError(vararg args: Any?) {
            for (holder in LoggerFactory.holders) {
                holder.log(6, args)
            }
        }

        @JvmStatic
        fun broadcastNotice(vararg args: Any?) {
            for (holder in LoggerFactory.holders) {
                holder.log(7, args)
            }
        }

        @JvmStatic
        fun fromCameraCharacteristics(characteristics: CharacteristicsCompat): TypedHolder {
            if (Build.VERSION.SDK_INT >= 33) {
                // The key is only read on API 33 and up, and a device that reports no profiles
                // gets the shared fallback.
                val dynamicRangeProfiles = characteristics.get(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                ) as DynamicRangeProfiles?
                if (dynamicRangeProfiles != null) {
                    Preconditions.checkArgument(
                        "DynamicRangeProfiles can only be converted to " +
                            "DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33
                    )
                    // Kind 14 marks a holder that wraps the device's dynamic range profiles.
                    return TypedHolder(14, ProfilesRanges(dynamicRangeProfiles))
                }
            }
            return DefaultRanges.fallback
        }
    }
    override fun f(menu: HoverMenu, item: HoverItem) {
        (payload as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun n(menu: HoverMenu, item: HoverItem) {
        val popup = payload as CascadingPopup
        // A null token drops every pending callback and message, so at most one hover task is
        // pending at a time.
        popup.hoverHandler.removeCallbacksAndMessages(null)
        val shownMenus = popup.shownMenus
        var indexOf = -1
        val size: Int = shownMenus.size
        var i2 = 0
        while (true) {
            if (i2 >= size) {
                break
            }
            // Menus are matched by identity, not equals. With shown menus [A, B, C], hovering B
            // passes C as the next menu, hovering C passes null, and a menu that is not shown
            // posts nothing.
            if (menu === (shownMenus[i2] as ShownMenu).menu) {
                indexOf = i2
                break
            }
            i2++
        }
        if (indexOf != -1) {
            val next = if (indexOf + 1 < shownMenus.size) shownMenus[indexOf + 1] as ShownMenu else null
            val task =
                HoverTask(this, next, item, menu)
            // uptimeMillis is the clock that Handler.postAtTime uses, so the task runs 200 ms from
            // now.
            val l1 = SystemClock.uptimeMillis() + 200
            popup.hoverHandler.postAtTime(task, menu, l1)
        }
    }

    fun getGrsUrl(s: String): String {
        // A blocking lookup of key s under the fixed service name; the result is logged before it
        // is returned.
        val result = (payload as GrsClient).synGetGrsUrl("com.huawei.tsms", s)
        LogKit.log("InnerGrsUrlImpl", "synGetGrsUrl : {0}", result)
        return result
    }

    override fun getHaGrsUrl(): String {
        return getGrsUrl("HA")
    }

    override fun getUcsComponentUrl(): String {
        // The component path is appended directly to the CDN base URL.
        return getGrsUrl("CDN") + "tsms/ucscomponent/ucscomponent.jws"
    }


    override fun getCredentialsUrl(): String {
        return getGrsUrl("ROOT") + "/tsms/v2/credentials"
    }

    /**
     * Writes one line at an android.util.Log level under this holder's tag for the calling thread
     * (kind 5), which is used once and then dropped.
     */
    fun log(priority: Int, args: Array<out Any?>) {
        // With no tag set on this thread, the tag is null. A trailing Throwable becomes the log's
        // throwable and also appears in the joined message text; for example, ("a", 2, ex) gives
        // "a 2 " plus ex.toString().
        val tag = (payload as ThreadLocal<String?>).get()
        clearTag()
        LogSink.log(priority, tag, args.joinToString(" "), args.lastOrNull() as? Throwable)
    }

    fun clearTag() {
        (payload as ThreadLocal<String?>).remove()
    }

    fun setThreadName(threadName: String?) {
        // Writes the tag into every registered holder, not just this one, so the next broadcast
        // from this thread uses it in every sink.
        LoggerFactory.holders.forEach { holder -> (holder.payload as ThreadLocal<String?>).set(threadName) }
    }


    fun hideSoftInput() {
        (payload as View?)?.run {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun requestViewFocus() {
        (payload as View?)?.apply {
            // An editable view takes the focus itself; otherwise the currently focused view is used.
            val resultView = when {
                isInEditMode -> {
                    requestFocus()
                    this
                }
                onCheckIsTextEditor() -> {
                    requestFocus()
                    this
                }
                else -> rootView.findFocus()
            } ?: (rootView.findViewById<View>(android.R.id.content))

            // The follow-up work is posted to the view's message queue, and only while its window
            // has focus.
            if (resultView != null && resultView.hasWindowFocus()) {
                resultView.post(xo_2(25, resultView))
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        (payload as SheetDialog).run {
            // The previous callback is removed before a new one is built, so the behavior's list
            // never holds a callback for outdated insets.
            insetsCallback?.let { behavior.W.remove(it) }
            insetsCallback = InsetsCallback(sheetView, insets)
            insetsCallback!!.attach(window)
            val list = behavior.W
            // The contains check keeps the callback from being registered twice.
            if (!list.contains(insetsCallback)) {
                list.add(insetsCallback)
            }
        }

        // The insets are returned unchanged.
        return insets
    }

    fun addNode(node: TreeNode) {
        // Attachment is checked before the set is touched; the set orders nodes by
        // NodeOrder.byDepth.
        if (!node.isAttached()) Failures.report("DepthSortedSet.add called on an unattached node")
        (payload as DepthSortedSet).add(node)
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) Failures.report("DepthSortedSet.remove called on an unattached node")
        // Returns the set's own remove result.
        return (payload as DepthSortedSet).remove(node)

    }

    override fun toString(): String {
        return when (kind) {
            4 -> (payload as DepthSortedSet).toString()
            else -> super.toString()
        }
    }

    override
    /**
     * The loader id and bundle are ignored; the loader gets the hosting activity and every API
     * client.
     */
    fun onCreateLoader(i: Int, bundle: Bundle?): DataLoader {
        val apiClients = ApiClients.all()
        return SignInLoader((payload as SignInHubActivity), apiClients)
    }

    override
    /**
     * The loaded object is ignored; the activity returns its stored b1 and c1 values as its result
     * and then closes.
     */
    fun onLoadFinished(loader: DataLoader, obj: Any?) {
        val signInConnection = payload as SignInHubActivity
        signInConnection.setResult(
            signInConnection.b1,
            signInConnection.c1
        )
        signInConnection.finish()
    }


    override
    fun onLoaderReset(loader: DataLoader) {
    }

    override fun matchesContentType(contentType: ContentType):Boolean{
        // Calls match on the argument with the stored type as the parameter, not the other way
        // round.
        return contentType.match(payload as ContentType)
    }


    override
    fun onFailure(e: Throwable) {
        // The session lock serializes this with other code that holds the same lock while it
        // changes the session state.
        synchronized((payload as CaptureSession).lock)
        {
            (payload as CaptureSession).sessionOpener.stop()
            val state = SessionStates.ordinalOf((payload as CaptureSession).state)
            // Only states with ordinals 4, 5 or 6 are handled; for example, a
            // CancellationException in state 5 only stops the opener and leaves the session open.
            if (state == 4 || state == 5 || state == 6) {
                if (e !is CancellationException) {
                    Logs.log(
                        "CaptureSession",
                        ("Opening session with fail " + SessionStates.nameOf((payload as CaptureSession).state)),
                        e
                    )
                    (payload as CaptureSession).closeSession()
                }
            }
        }
    }


    override
    fun onSuccess(result: Any?) {

    }

    fun reportResult(str: String?) {
        val reportBuilder = payload as ReportBuilder
        reportBuilder.setResult(str)
        // The elapsed time is stamped before the builder is passed to both b_2 calls, and the call
        // time is set only after they return.
        reportBuilder.setCostTime()
        b_2.c().e(reportBuilder)
        b_2.c().f(reportBuilder)
        reportBuilder.setCallTime()
    }

    fun reportErrorCode(str: String?) {
        val reportBuilder = payload as ReportBuilder
        reportBuilder.setErrorCode(str)
        // Unlike reportResult, no setCallTime follows the two b_2 calls.
        reportBuilder.setCostTime()
        b_2.c().e(reportBuilder)
        b_2.c().f(reportBuilder)
    }
}
