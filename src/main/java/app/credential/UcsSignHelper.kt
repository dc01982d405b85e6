/*
 * Bundles several unrelated callbacks behind one class that implements many interfaces: camera
 * profile lookups, RSA-OAEP decryption with a fixed root key alias, HTTP GET and POST through
 * OkHttp, a minimum-version gate before an app update check, a daemon cleanup thread, module
 * version selection, Base64 encoding and deleting text around a collapsed cursor. GET and POST
 * only build an OkHttp Request and hand it to the companion's execute, which maps the reply into a
 * NetworkResponse. Decryption reads the shared keyStoreConfig, which must be assigned before the
 * first call, and holds LOCK so calls run one at a time.
 */
package app.credential

import android.app.Activity
import android.content.Context
import android.media.CamcorderProfile
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.SparseIntArray
import androidx.lifecycle.LifecycleCoroutineScope
import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.callbacks.SwitchCallback
import app.di.AppScope as SharedLibraryController
import app.coroutine.SplashRouteJob
import app.mobile.SmsReceiverController as HmsServicesLocator
import app.mobile.UpdateCheckCallback
import app.model3.GlobalAppSettingsSharedModel
import app.order.SwitchFlow
import app.location3.LocationServiceLocator as MobileServicesLocator
import app.ui5.LogUtil
import com.huawei.hms.jos.JosApps
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class UcsSignHelper : j6.b_2, gg.b_2, f1.b_2, NetworkCapability, ph.d_2, rt.b_2, t.d_2, nj.b_2 {

    override fun a() {}

    override fun b() {}

    /**
     * Delegates to CamcorderProfile; d asks hasProfile about the same cameraId and quality pair,
     * so a caller can check it before fetching here.
     */
    override fun c(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun close() {}

    override fun d(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    @Throws(mu.c_2::class)
    fun decrypt(data: ByteArray): ByteArray {
        // LOCK lives in the companion, so decryptions from any instance of this class never
        // overlap.
        synchronized(LOCK) {
            try {
                // keyStoreConfig must be set first; if it is still null the !! throws
                // NullPointerException, which is not caught below and is not a mu.c_2.
                val builder = qt.a_2(keyStoreConfig!!.a)
                builder.d = ot.a_2.RSA_OAEP
                // The key is resolved under the fixed alias ucs_alias_rootKey, so data must have
                // been encrypted for that key pair.
                builder.p("ucs_alias_rootKey")
                return (builder.q() as ot.e_2).getDecryptHandler().from_2(data).to()
            } catch (e: wt.c_2) {
                ei.j_2.f("KeyStoreManager", "doDecrypt failed, " + e.message)
                throw mu.c_2("doDecrypt failed , exception " + e.message)
            }
        }
    }

    fun addActivity(activity: Activity) {}

    fun removeActivity(activity: Activity): Array<SparseIntArray> {
        return arrayOf()
    }

    @Throws(IOException::class)
    override fun get(request: NetworkRequest): NetworkResponse {
        request.getUrl()
        LogUtil.trace()
        val builder = Request.Builder()
        builder.url(request.getUrl())
        // Each entry of the request's header map becomes an OkHttp header; toHeaders throws
        // IllegalArgumentException on an invalid name or value.
        builder.headers(request.getHeaders().toHeaders())
        return execute(builder.build())
    }

    /**
     * Missing or wrongly typed registry entries throw IllegalArgumentException. If the build is
     * older than the settings' minVersion, SplashRouteJob is launched on scope and no update check
     * happens; otherwise an app update check starts.
     */
    suspend fun checkAppVersion(registry: ServiceRegistry, scope: LifecycleCoroutineScope) {
        val router = registry.services[ServiceType.ROUTER] as? Backstack
            ?: throw IllegalArgumentException("Argument not found")
        val controller = registry.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? SharedLibraryController
            ?: throw IllegalArgumentException("Argument not found")
        val settingsFlow = controller.component().getSettingsRepository().settingsFlow as Flow<*>
        // first() suspends until the wrapped flow emits; the cast throws ClassCastException if
        // that value is not a GlobalAppSettingsSharedModel.
        val settings = SwitchFlow(settingsFlow, 17).first() as GlobalAppSettingsSharedModel
        val minAppVersion = settings.minVersion
        // Falls back to a plain string comparison when the numeric comparison fails
        val isSupported = try {
            // Only the part before any underscore is compared. Example: compareVersions ranks 1.10
            // above 1.9 because 10 > 9, while the plain string fallback would rank 1.10 below 1.9.
            compareVersions("71.3.8".split("_").first(), minAppVersion) >= 0
        } catch (e: Exception) {
            "71.3.8".compareTo(minAppVersion) >= 0
        }
        if (!isSupported) {
            // The launch is not awaited; this function returns right after starting it.
            scope.launch { SplashRouteJob(router).invoke(this) }
            return
        }
        val locator = registry.services[ServiceType.MOBILE_SERVICES_LOCATOR] as? MobileServicesLocator
            ?: throw IllegalArgumentException("Argument not found")
        val updateCallback = SwitchCallback(17, scope, router)
        // The locator must also be an HmsServicesLocator or this cast throws ClassCastException;
        // its context serves both the update client and the check.
        val servicesLocator = locator as HmsServicesLocator
        val checkUpdateCallback = UpdateCheckCallback(updateCallback)
        val context = servicesLocator.context
        // The result arrives through UpdateCheckCallback, which wraps the SwitchCallback built
        // with scope and router.
        JosApps.getAppUpdateClient(context).checkAppUpdate(context, checkUpdateCallback)
    }

    override fun initConfig(connectTimeout: Int, readTimeout: Int) {}

    /**
     * Registers one yj.j_2 entry, tied to the holder's queue and a task, in the holder's reference
     * list, then starts a thread named MlKitCleaner running wr.h_2 over that same queue and list.
     * As a daemon it does not keep the process alive, and each call starts a new thread.
     */
    override fun l(registrar: nj.r_2): Any {
        val holder = yj.a_2()
        val task = b6.n_2(8)
        val queue = holder.a
        val references = holder.b
        references.add(yj.j_2(holder, queue, references, task))
        val cleanup = wr.h_2(2, queue, references, false)
        val thread = Thread(cleanup, "MlKitCleaner")
        thread.isDaemon = true
        thread.start()
        return holder
    }

    override fun o(context: Context, moduleId: String, versions: ph.c_2): com.google.android.material.internal.m_2 {
        val selection = com.google.android.material.internal.m_2()
        // A nonzero value from b sets c to 1 and returns at once, leaving a unset; only when b
        // gives 0 is f asked, and a nonzero f sets c to -1. If both are 0, c keeps its default.
        selection.b = versions.b(context, moduleId, true)
        if (selection.b != 0) {
            selection.c = 1
            return selection
        }
        selection.a = versions.f(context, moduleId)
        if (selection.a != 0) {
            selection.c = -1
        }
        return selection
    }

    @Throws(IOException::class)
    override fun post(request: NetworkRequest): NetworkResponse {
        request.getUrl()
        LogUtil.trace()
        // The media type is always JSON in UTF-8; the body bytes are passed through as given.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), request.getBody())
        val builder = Request.Builder()
        builder.url(request.getUrl())
        builder.headers(request.getHeaders().toHeaders())
        builder.post(body)
        return execute(builder.build())
    }

    override fun q(bytes: ByteArray): String {
        // NO_WRAP keeps the output on one line with no inserted line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    override fun get(): Any {
        // Each call creates a new single-thread executor wrapped in j0.d_2.
        return j0.d_2(Executors.newSingleThreadExecutor())
    }

    companion object {
        @JvmField
        var primaryInstance: UcsSignHelper? = null

        @JvmField
        var secondaryInstance: UcsSignHelper? = null

        /**
         * Read by decrypt; it must be assigned before decrypt is first called.
         */
        @JvmField
        var keyStoreConfig: st.a_2? = null

        @JvmField
        val INSTANCE = UcsSignHelper()

        @JvmField
        val LOCK = Any()

        // Compares dotted versions part by part; missing or non-numeric parts count as 0
        @JvmStatic
        fun compareVersions(first: String, second: String): Int {
            val firstParts = first.split(".").map { it.toIntOrNull() ?: 0 }
            val secondParts = second.split(".").map { it.toIntOrNull() ?: 0 }
            val size = maxOf(firstParts.size, secondParts.size)
            // Example: 1.2 against 1.2.1 pads to [1,2,0] and [1,2,1], and the first difference at
            // the third part gives a negative result.
            val paddedFirst = firstParts + List(size - firstParts.size) { 0 }
            val paddedSecond = secondParts + List(size - secondParts.size) { 0 }
            for (index in 0 until size) {
                if (paddedFirst[index] != paddedSecond[index]) {
                    return paddedFirst[index].compareTo(paddedSecond[index])
                }
            }
            return 0
        }

        @JvmStatic
        @Throws(IOException::class)
        fun execute(request: Request): NetworkResponse {
            // A new client with 10-second connect and read timeouts and no retry on connection
            // failure is built for every request, so nothing is shared between calls.
            val client = OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .build()
            try {
                // Any status code, including error codes, becomes a NetworkResponse; only an
                // IOException is logged and rethrown.
                val response = client.newCall(request).execute()
                val networkResponse = NetworkResponse()
                networkResponse.setCode(response.code)
                networkResponse.setHeaders(response.headers.toMultimap())
                val body = response.body
                if (body != null) {
                    // bytes() reads the whole body into memory; without a body no body bytes are
                    // set on the result.
                    networkResponse.setBody(body.bytes())
                }
                return networkResponse
            } catch (e: IOException) {
                LogUtil.error("UCSSignHelper", "UCS http failed by exception")
                throw e
            }
        }

        @JvmStatic
        fun deleteSurroundingText(
            connection: d6.b_2,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Deletes around a collapsed cursor only when the range overlaps at least one b6.z_2
            // span, widening it to cover each such span whole. Returns false for a null editable,
            // negative lengths, a real selection, no cursor, a broken surrogate pair or no
            // matching span.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    if (inCodePoints) {
                        // Walk back over code points; -1 marks a broken surrogate pair
                        start = selectionStart
                        var remaining = maxOf(beforeLength, 0)
                        val textLength = editable.length
                        if (start >= 0 && textLength >= start && remaining >= 0) {
                            var waitingHighSurrogate = false
                            // Example: text a plus one surrogate pair, cursor 3, beforeLength 1:
                            // index 2 is a low surrogate so the loop waits; index 1 is high,
                            // remaining drops to 0 and start stays 1, removing the pair whole.
                            while (true) {
                                if (remaining == 0) {
                                    break
                                }
                                start--
                                if (start < 0) {
                                    // Running past the text start stops at 0 unless half a pair
                                    // was left open.
                                    start = if (waitingHighSurrogate) -1 else 0
                                    break
                                }
                                val ch = editable[start]
                                if (waitingHighSurrogate) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        start = -1
                                        break
                                    }
                                    remaining--
                                    waitingHighSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(ch)) {
                                    start = -1
                                    break
                                } else {
                                    waitingHighSurrogate = true
                                }
                            }
                        } else {
                            start = -1
                        }
                        // Walk forward over code points; -1 marks a broken surrogate pair
                        end = selectionEnd
                        var remainingAfter = maxOf(afterLength, 0)
                        val length = editable.length
                        if (end >= 0 && length >= end && remainingAfter >= 0) {
                            var waitingLowSurrogate = false
                            while (true) {
                                if (remainingAfter == 0) {
                                    break
                                }
                                if (end >= length) {
                                    end = if (waitingLowSurrogate) -1 else length
                                    break
                                }
                                val ch = editable[end]
                                if (waitingLowSurrogate) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        end = -1
                                        break
                                    }
                                    remainingAfter--
                                    end++
                                    waitingLowSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    end++
                                } else if (Character.isLowSurrogate(ch)) {
                                    end = -1
                                    break
                                } else {
                                    // A high surrogate is stepped over, and the next char must be
                                    // its low surrogate before it counts as one code point.
                                    end++
                                    waitingLowSurrogate = true
                                }
                            }
                        } else {
                            end = -1
                        }
                        if (start == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // In char mode the bounds are only clamped to the text, so a surrogate
                        // pair may be split.
                        start = maxOf(selectionStart - beforeLength, 0)
                        end = minOf(selectionEnd + afterLength, editable.length)
                    }
                    // Nothing is deleted unless at least one b6.z_2 span overlaps the computed
                    // range.
                    val spans = editable.getSpans(start, end, b6.z_2::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            start = minOf(spanStart, start)
                            end = maxOf(spanEnd, end)
                        }
                        val deleteStart = maxOf(start, 0)
                        val deleteEnd = minOf(end, editable.length)
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }
}
