/*
 * A single class stands behind many small interfaces, and the integer kind given at construction
 * picks what provide and toString do. Most capture, cache and state members return fixed neutral
 * values or do nothing, while the four logging methods forward to android.util.Log. execute builds
 * and sends one binder call to the app set service, and select chooses between a local and a
 * remote module version. The companion object holds static helpers for TLS version lookup,
 * prefixed log output and a binary search over a newline-separated public suffix list.
 */
package app.platform

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CaptureResult
import android.os.Parcel
import android.util.Base64
import android.util.Log
import androidx.lifecycle.c1_2
import androidx.lifecycle.e1_2
import appset.AppSetCallback
import appset.AppSetClient
import appset.AppSetConfig
import appset.AppSetService
import capture.CaptureInfo
import capture.ControlState
import capture.MetadataBundle
import capture.ModeState
import capture.ResultState
import capture.SessionState
import coil.memory.MemoryCache.Key
import com.google.android.gms.appset.zza
import com.google.android.material.internal.m_2
import components.ComponentProvider
import components.Dependencies
import encoding.ByteEncoder
import format.Formatting
import frames.FrameImage
import helpers.CaptureHelpers
import imagecache.CachedImage
import imagecache.MemoryStore
import java.text.Normalizer
import kotlin.reflect.KClass
import logging.LogWriter
import metadata.MetadataWriter
import modules.ModulePolicy
import modules.ModuleSource
import records.LogRecord
import remote.RemoteTask
import services.ServiceRegistry
import services.ServiceSettings
import services.ServiceState
import sessions.SessionHandler
import shared.StateListener
import shared.Strings
import tasks.TaskCompletion
import net.ralmero.ProtocolVersion
import viewmodel.ModelExtras

open class PlatformServices(@JvmField val kind: Int) :
    e1_2, ComponentProvider, CaptureInfo, LogWriter, ModulePolicy, MemoryStore, ByteEncoder, StateListener, RemoteTask {
    /**
     * Building from an AppSetConfig ignores the config and fixes kind at 21.
     */
    constructor(config: AppSetConfig?) : this(21)

    override fun bundle() = MetadataBundle.EMPTY

    override fun version() = 1

    override fun isActive() = false

    override fun encode(bytes: ByteArray?): String = Base64.encodeToString(bytes, 10)

    override fun modeState() = ModeState.UNKNOWN

    override fun controlState() = ControlState.UNKNOWN

    override fun resultState() = ResultState.UNKNOWN

    override fun offerImage(image: FrameImage?) = false

    override fun updateState(state: SessionState?) {}

    override fun currentImage(): FrameImage? = null

    override fun getTimestamp() = -1L

    override fun onLevelChanged(level: Int) {}

    override fun reset() {}

    override fun populate(writer: MetadataWriter?) {
        CaptureHelpers.populate(this, writer)
    }

    override fun setEnabled(enabled: Boolean) {}

    override fun captureResult(): CaptureResult? = null

    override fun d(tag: String?, message: String?) {
        Log.d(tag, message)
    }

    override fun e(tag: String?, message: String?) {
        Log.e(tag, message)
    }

    override fun i(tag: String?, message: String?) {
        Log.i(tag, message)
    }

    override fun w(tag: String?, message: String?) {
        Log.w(tag, message)
    }

    /**
     * Only kind 7 builds a SessionHandler from the resolved ServiceSettings; every other kind
     * resolves ServiceRegistry and then returns a fresh ServiceState(0). Either cast throws
     * ClassCastException if resolve hands back another type.
     */
    override fun provide(dependencies: Dependencies): Any =
        when (kind) {
            7 -> {
                val settings = dependencies.resolve(ServiceSettings::class.java) as ServiceSettings
                SessionHandler(settings)
            }
            else -> {
                dependencies.resolve(ServiceRegistry::class.java) as ServiceRegistry
                ServiceState(0)
            }
        }

    /**
     * Kind 12 reports the fixed name REMOVE_FROZEN; every other kind falls back to the inherited
     * toString.
     */
    override fun toString(): String =
        when (kind) {
            12 -> "REMOVE_FROZEN"
            else -> super.toString()
        }

    /**
     * client must be an AppSetClient whose n() yields the AppSetService, and result must be a
     * TaskCompletion, or the casts throw. The method returns nothing, so any answer has to reach
     * the completion through the AppSetCallback stub written into the request.
     */
    override fun execute(client: Any?, result: Any?) {
        val completion = result as TaskCompletion
        val appSetClient = client as AppSetClient
        val thisAppInfo = zza(null, null)
        val service = appSetClient.n() as AppSetService
        val stub = AppSetCallback(completion)
        val parcel = Parcel.obtain()
        // The interface token has to match the descriptor the remote side enforces, or the service
        // rejects the transaction.
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // The 1 marks that a non-null parcelable follows, which is how AIDL-style readers decide
        // whether to unparcel the next object.
        parcel.writeInt(1)
        thisAppInfo.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(stub)
        val empty = Parcel.obtain()
        try {
            // Code 1 with flags 0 is a blocking call that waits for the reply parcel.
            service.remote.transact(1, parcel, empty, 0)
            // readException rethrows any exception the service wrote into the reply, so remote
            // failures surface here as local exceptions.
            empty.readException()
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            parcel.recycle()
            empty.recycle()
        }
    }

    /**
     * A null source throws at the !!. A nonzero local version sets c to -1 and no remote version
     * is asked for; only a local version of 0 leads to the remote query with true, and a nonzero
     * answer sets c to 1. When both are 0, c keeps its initial value. Example: local 0 and remote
     * 5 give a=0, b=5, c=1.
     */
    override fun select(context: Context?, name: String?, source: ModuleSource?): m_2 = m_2().apply {
        a = source!!.localVersion(context, name)
        if (a != 0) {
            c = -1
        } else {
            b = source.remoteVersion(context, name, true)
            if (b != 0) {
                c = 1
            }
        }
    }

    override fun store(key: Key?, bitmap: Bitmap?, extras: MutableMap<String, Any>?, size: Int) {}

    override fun evict(key: Key?) = false

    override fun lookup(key: Key?): CachedImage? = null

    override fun isEnabled() = false

    /**
     * Instantiates through the no-argument declared constructor; a missing constructor, an
     * abstract class or an inaccessible constructor is rethrown as a RuntimeException naming the
     * class, while exceptions thrown inside the constructor arrive as InvocationTargetException
     * and pass through unwrapped.
     */
    override fun <T : c1_2> create(modelClass: Class<T>): T =
        try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

    /**
     * The extras are ignored, so both extras overloads end in the reflective no-argument create.
     */
    override fun <T : c1_2> create(modelClass: Class<T>, extras: ModelExtras): T =
        this.create(modelClass)

    override fun <T : c1_2> create(c: KClass<T>, extras: ModelExtras): T =
        this.create(c.java, extras)

    override fun setActive(active: Boolean) {}

    companion object {
        @JvmField
        var INSTANCE: PlatformServices? = null

        @JvmStatic
        fun toTlsVersion(name: Int): ProtocolVersion? {
            require(768 <= name && name < 772)
            { Formatting.withNumber(name, "Invalid TLS version code ") }
            return ProtocolVersion.versions[name - 768]
        }

        @JvmStatic
        fun newLogEntry(priority: Int, tag: String?, message: String?, ex: RuntimeException?) =
            LogRecord(priority, Strings.concat("LITE_SDK-", tag)).apply {
                text.append(message).append('\n').append(Log.getStackTraceString(ex))
            }

        @JvmStatic
        fun logMessage(priority: Int, tag: String?, message: String?) {
            val log = newLogEntry(priority, tag, message, null)
            val sb = java.lang.StringBuilder()
            log.appendPrefix(sb)
            val content = sb.toString()
            val noFormatting = "$content ${log.text.toString()}"
            // NFKC-normalize, then drop literal "\n" and "\r" escape sequences
            val noBreaks =
                Normalizer.normalize(noFormatting, Normalizer.Form.NFKC)
                    .replace("\\n", "")
                    .replace("\\r", "")
            Log.println(priority, tag, noBreaks)
        }

        @JvmStatic
        fun searchSuffix(publicSuffixListBytes: ByteArray?, labels: Array<ByteArray?>?, labelIndex: Int): String? {
            var result: String? = null
            var high = publicSuffixListBytes!!.size
            var low = 0
            while (low < high) {
                // mid can land inside an entry, so it is walked back to the previous '\n', or to
                // -1 at the array start, and start is the entry's first byte.
                var mid = (low + high) / 2
                // Search for a '\n' that marks the start of a value. Don't go back past the start of the array.
                while (mid > -1 && publicSuffixListBytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1

                // Now look for an ending '\n'.
                var end = 1
                // end becomes the entry's length, and the scan stops only at a '\n', so the array
                // must end with one.
                while (publicSuffixListBytes[start + end] != '\n'.code.toByte()) {
                    end++
                }
                val publicSuffixLength = end

                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var publicSuffixByteIndex = 0
                var byteCmp = 0

                while (true) {
                    val labelByte: Int
                    // Once a label is used up, one '.' is compared before the next label so the
                    // labels line up with dotted entries.
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff makes the comparison unsigned, matching the list's
                        // byte order.
                        labelByte = labels!![currentLabel]!![labelByteIndex].toInt() and 0xff
                    }
                    byteCmp =
                        labelByte - (publicSuffixListBytes[start + publicSuffixByteIndex].toInt() and 0xff)
                    if (byteCmp != 0) {
                        break
                    }

                    publicSuffixByteIndex++
                    labelByteIndex++
                    if (publicSuffixByteIndex == publicSuffixLength) {
                        // The loop ends when the entry is exhausted or the last label is; byteCmp
                        // is then 0 and the remaining lengths decide.
                        break
                    }
                    if (labels!![currentLabel]!!.size != labelByteIndex) continue
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Set to -1 because the increment after the dot comparison brings it to 0 for
                    // the new label's first byte.
                    labelByteIndex = -1
                }

                // A smaller label byte means the target sorts before this entry, so high moves to
                // mid; a larger one moves low past this entry's closing '\n'.
                if (byteCmp < 0) {
                    high = mid
                } else if (byteCmp > 0) {
                    low = start + end + 1
                } else {
                    // We found a match, but are the lengths equal?
                    val publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex
                    // Bytes left are summed over the current label and all later ones. Matching
                    // entry "co" against "co.uk" leaves 0 entry bytes and 2 label bytes ("uk"), so
                    // low moves past "co".
                    var labelBytesLeft = labels!![currentLabel]!!.size - labelByteIndex
                    var i = currentLabel + 1
                    while (i < labels.size) {
                        labelBytesLeft += labels[i]!!.size
                        i++
                    }

                    // Fewer label bytes left means the target is a prefix of this entry and sorts
                    // before it; more means it sorts after, and equality is the match.
                    if (labelBytesLeft < publicSuffixBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > publicSuffixBytesLeft) {
                        low = start + end + 1
                    } else {
                        // Found a match.
                        result = String(publicSuffixListBytes, start, publicSuffixLength, Charsets.UTF_8)
                        break
                    }
                }
            }
            return result
        }
    }
}
