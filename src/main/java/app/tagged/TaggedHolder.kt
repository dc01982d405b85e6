/*
 * Packs many unrelated roles into one class. The kind code picks a role, and primary and secondary
 * hold the objects that role works on, typed only as Any?. Each constructor sets kind and fills
 * the two slots. The methods for a role cast the slots back to the types that role's constructor
 * stored, so calling a method on a holder built for another role fails at the cast. Some methods
 * write back into a slot: applyCommands stores the new editor state and applySpan creates its span
 * builder on first use. The companion holds one reporter shared by all instances and two static
 * helpers.
 */
package app.tagged

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.util.Pair
import android.util.Range
import anim.AnimationSpecs
import anim.Converters
import anim.OffsetAnimator
import barcode.BoundingBox
import binding.ConfigPair
import binding.UseCaseConfigs
import bitmaps.BitmapSizes
import bytes.ByteChunk
import bytes.ByteQueue
import bytes.ChunkOptions
import camera.BoundUseCase
import camera.ObserverSwap
import camera.StateObserver
import camera2.CaptureHelper
import camera2.CombinationSource
import camera2.CombinationTable
import camera2.SizeHelper
import cameraimpl.AttachedSurface
import cameraimpl.CameraInfoSource
import cameraimpl.CameraSettings
import cameraimpl.ConfigValue
import cameraimpl.DefaultConfigValue
import cameraimpl.ObservableSource
import cameraimpl.ObserverEntry
import cameraimpl.OptionReader
import cameraimpl.PreviewSettings
import cameraimpl.StateListener
import cameraimpl.StreamSettings
import cameraimpl.SurfaceSpec
import capture.CaptureTypes
import checks.Require
import coil.memory.MemoryCache
import com.google.android.gms.location.LocationRequest
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import completion.TaskSource
import destinations.ResultDestination
import detailscreen.DetailScreenArgs
import drawing.RenderScope
import drawing.ScopedFunction
import editing.EditBuffer
import editing.EditOperation
import editing.EditorState
import editing.StabilizationModes
import emoji.GlyphInfo
import emoji.GlyphSpan
import emoji.SpanBuilder
import emoji.SpanInfoProvider
import emoji.SpanResult
import entryscreen.EntryScreenArgs
import futures.ResultCallback
import geometry.PackedOffset
import glyphs.GlyphProcessor
import imagecache.BitmapEntry
import imagecache.CachedValue
import imagecache.StrongBitmapLru
import imagecache.StrongCache
import imagecache.WeakBitmapCache
import items.DraggedItem
import java.io.IOException
import java.util.ArrayList
import java.util.Formatter
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import json.JsonEscapes
import kotlin.reflect.KClass
import kotlin.reflect.KType
import layout.DelegatingNode
import layout.NodeState
import layout.NodeTraversal
import layout.PositionAwareNode
import layout.UiNode
import lazylayout.ItemPolicy
import location.LocationClient
import location.RemoteCall
import location.UpdateListener
import lookup.NameLookup
import metadata.NameStrings
import metadata.QualifiedEntry
import metadata.QualifiedNames
import modifier.ChainNode
import naming.SimpleName
import navargs.ArgKey
import navigation.Destination
import navigation.Router
import nodes.SingleNodeHolder
import processing.DualOutputHandler
import processing.OutConfig
import processing.SingleOutputHandler
import processing.SurfaceOutputs
import reasons.RequestReason
import refs.DualNodeHolder
import refs.NameKey
import refs.ResolvedName
import reportcallbacks.ReporterCallback
import reporterrors.ReporterException
import reportevents.ReportEvent
import reporting.AnalyticsReporter
import reportpolicy.ReportPolicy
import requests.RequestArgs
import requests.RequestDestinations
import requestscreen.RequestScreenArgs
import results.ResultHandler
import resultscreen.ResultScreenArgs
import scatter.ElementSet
import scatter.KeyCountMap
import scatter.SizedLruCache
import serial.TypeSerializer
import serialcache.CacheEntry
import serialcache.ClassRefHolder
import serialcache.ClassRefs
import serialcache.ParametrizedCache
import serialcache.TypeKey
import settings.SettingsDestinations
import sizes.RectSizes
import support.SecureLog
import support.TargetNames
import tasks.CompletionListener
import text.PackedRange
import text.StyledText
import textbreak.BoundaryIterator
import util.CameraLog
import util.ExecutorProvider
import util.Ranges
import vectors.NodeVector
import androidx.compose.runtime.MutableState

// Holds two values whose meaning depends on [kind].
class TaggedHolder(val kind: Int, var primary: Any?, var secondary: Any?) :
    HACapability,
    CompletionListener,
    RemoteCall,
    GlyphProcessor,
    SpanInfoProvider,
    ResultCallback,
    NameLookup,
    ObservableSource,
    ParametrizedCache,
    ScopedFunction,
    ItemPolicy,
    StrongCache {

    /**
     * Leaves both slots null. They are vars, so the role that uses this kind has to fill them
     * before its methods run.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 7 keeps a 768-element short array in primary and the iterator in secondary, which is
     * where the four boundary search methods read it.
     */
    constructor(iterator: BoundaryIterator) : this(7, ShortArray(768), iterator)

    /**
     * The config goes to primary and the target to secondary, the reverse of the parameter order.
     * onFailure reads the OutConfig from primary and onSuccess reads the node holder from
     * secondary.
     */
    constructor(target: Any?, config: OutConfig, kind: Int) : this(kind, config, target)

    /**
     * The bundle must hold a Router under ArgKey.ROUTER. A missing entry or one of another type
     * throws IllegalArgumentException. The router stored in secondary is what submitRequest,
     * setEnabled and refreshConfigSuspend navigate with.
     */
    constructor(args: DetailScreenArgs) : this(22, args, null) {
        val router = args.bundle.values[ArgKey.ROUTER]
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        secondary = router
    }

    /**
     * Kind 10 keeps the string table in primary and the qualified-name entries that
     * splitNamesByKind walks in secondary.
     */
    constructor(strings: NameStrings, qualifiedNames: QualifiedNames) : this(10, strings, qualifiedNames)

    /**
     * Same router lookup and failure rule as the other screen-argument constructors, with kind 21.
     */
    constructor(args: ResultScreenArgs) : this(21, args, null) {
        val router = args.bundle.values[ArgKey.ROUTER]
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        secondary = router
    }

    /**
     * Kind 9 pairs the factory with an empty concurrent map that getOrCreateInstance fills with
     * one instance per class key.
     */
    constructor(factory: (Class<*>) -> Any) : this(9, factory, ConcurrentHashMap<Class<*>, Any>())

    /**
     * Same router lookup as above, with kind 18.
     */
    constructor(args: EntryScreenArgs) : this(18, args, null) {
        val router = args.bundle.values[ArgKey.ROUTER]
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        secondary = router
    }

    /**
     * Kind 6 allots one codeword slot per image row from minY to maxY inclusive, so a box with
     * minY 10 and maxY 19 gets 10 slots. All slots stay null until filled, and imageRowToIndex
     * maps a row to its slot.
     */
    constructor(box: BoundingBox) : this(6, BoundingBox(box), arrayOfNulls<androidx.recyclerview.widget.n2_2>(box.maxY - box.minY + 1))

    /**
     * Same router lookup as above, with kind 17. submitRequest later reads these arguments back
     * from primary.
     */
    constructor(args: RequestScreenArgs) : this(17, args, null) {
        val router = args.bundle.values[ArgKey.ROUTER]
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        secondary = router
    }

    /**
     * The strong LRU takes the holder itself, and `this` cannot be passed inside the delegating
     * call, so it is built in the body. primary keeps the weak cache that putCachedBitmap falls
     * back to.
     */
    constructor(maxSize: Int, weakCache: WeakBitmapCache) : this(28, weakCache, null) {
        secondary = StrongBitmapLru(maxSize, this)
    }

    /**
     * Kind 4 keeps the key source in primary and a reusable key-count map in secondary for
     * removeDuplicateKeys.
     */
    constructor(keyFactory: androidx.compose.foundation.lazy.layout.l0_2) : this(4, keyFactory, KeyCountMap())

    /**
     * Kind 1 keeps the helper in primary and, in secondary, the observer map that addListener and
     * removeListener lock on.
     */
    constructor(helper: CaptureHelper, observers: HashMap<*, *>, extra: HashMap<*, *>) : this(1, helper, observers)

    /**
     * Kind 19 keeps the factory that getOrInvokeCached calls on a cache miss in primary, and the
     * per-class cache holders in secondary.
     */
    constructor(serializerFactory: (KClass<Any>, List<KType>) -> Any?) : this(19, serializerFactory, ClassRefs())

    /**
     * Kind 20 leaves secondary null. resolveSurfaceSpecs passes secondary through checkNotNull as
     * a CombinationSource, so it must be assigned before that call.
     */
    constructor(sizeHelper: SizeHelper) : this(20, sizeHelper, null)

    /**
     * Kinds 14, 15, 26 and 29 get role-specific slot contents. Every other kind gets two empty
     * LinkedHashMaps.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            14 -> {
                primary = androidx.lifecycle.h0_2()
                secondary = HashMap<Any?, Any?>()
            }
            15 -> {
                // Kind 15 starts an animator at the zero offset. playBounce drives it together
                // with the state object in secondary.
                primary = OffsetAnimator(PackedOffset(0L), Converters.OFFSET, null, 12)
                secondary = androidx.compose.runtime.b_2.A(null)
            }
            // Starts with room for 16 nodes.
            26 -> primary = NodeVector(arrayOfNulls<UiNode>(16))
            29 -> {
                // Hex digit lookup table; upper-case letters map like lower-case ones.
                primary = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102)
                // Every entry starts at -1 to mark a non-digit character. decodeHexPrefix depends
                // on this, because a -1 makes its combined value negative.
                secondary = ByteArray(128)
                val table = secondary as ByteArray
                for (index in table.indices) {
                    table[index] = -1
                }
                // Each digit's character code maps to its position in primary, 0 through 15.
                val digits = primary as ByteArray
                for (index in digits.indices) {
                    table[digits[index].toInt()] = index.toByte()
                }
                table[65] = table[97]
                table[66] = table[98]
                table[67] = table[99]
                table[68] = table[100]
                table[69] = table[101]
                table[70] = table[102]
            }
            else -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 16 copies stops and fractions pairwise into parallel IntArray and FloatArray sized by
     * stops. Each element must be an Int or a Float. fractions needs at least as many entries as
     * stops, or the cast or index fails.
     */
    constructor(stops: ArrayList<*>, fractions: ArrayList<*>) : this(16, null, null) {
        val size = stops.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (index in 0 until size) {
            (primary as IntArray)[index] = stops[index] as Int
            (secondary as FloatArray)[index] = fractions[index] as Float
        }
    }

    /**
     * Two stops get fractions 0 and 1.
     */
    constructor(start: Int, end: Int) : this(16, intArrayOf(start, end), floatArrayOf(0.0f, 1.0f))

    /**
     * A third, center stop gets the midpoint fraction 0.5.
     */
    constructor(start: Int, center: Int, end: Int) : this(16, intArrayOf(start, center, end), floatArrayOf(0.0f, 0.5f, 1.0f))

    companion object {
        // One reporter serves every instance. onEvent creates it lazily and uses it only while
        // holding the class lock.
        @JvmField
        var reporter: AnalyticsReporter? = null

        // Builds a kind 24 holder from a copy of the names and one encoded chunk per name. Each
        // name becomes a JSON string body. Runs of plain characters are copied as UTF-8.
        // Characters below 0x80 that have an entry in REPLACEMENTS are swapped for that entry.
        // U+2028 and U+2029 become their backslash-u escapes.
        @JvmStatic
        fun forNames(vararg names: String): TaggedHolder {
            try {
                val encoded = arrayOfNulls<ByteChunk>(names.size)
                val buffer = ByteQueue()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonEscapes.REPLACEMENTS
                    // Byte 34 is the ASCII double quote. The opening quote is written here only so
                    // readByte can drop it below.
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = name[j]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the pending run of unchanged characters before the replacement
                        // is written. Copying then resumes just after the replaced character.
                        if (last < j) {
                            buffer.writeUtf8Range(last, j, name)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, name)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote, so the chunk for the name ab holds ab followed by
                    // the closing quote. Reading buffer.size bytes empties the buffer, so it can
                    // be reused for the next name.
                    buffer.readByte()
                    encoded[i] = buffer.readBytes(buffer.size)
                }
                return TaggedHolder(24, names.clone(), ChunkOptions.of(encoded))
            } catch (e: IOException) {
                // An IOException from the buffer is rethrown as an AssertionError, so callers see
                // no checked failure.
                throw AssertionError(e)
            }
        }

        // Walks the node tree and notifies position-aware modifier nodes of idle, attached nodes.
        @JvmStatic
        fun notifyPositionedNodes(node: UiNode) {
            // Only a node that is idle, has no pending measure or layout, is not deactivated and
            // is attached notifies its own chain. Any other node skips straight to clearing its
            // flag, but its children are still visited.
            if (node.layoutDelegate.state == NodeState.Idle && !node.isMeasurePending() && !node.isLayoutPending() &&
                !node.isDeactivated && node.isAttached()
            ) {
                val head = node.nodes.head as ChainNode
                // If the head's aggregate mask lacks bit 0x100, the whole chain is skipped without
                // visiting any node.
                if (head.aggregateKinds and 0x100 != 0) {
                    var current: ChainNode? = head
                    while (current != null) {
                        // Each chain node that carries the bit is searched depth-first together
                        // with its delegates.
                        if (current.kinds and 0x100 != 0) {
                            var candidate: ChainNode? = current
                            var stack: NodeVector<ChainNode>? = null
                            while (candidate != null) {
                                if (candidate is PositionAwareNode) {
                                    // The coordinator is requested for kind 256, the same bit as
                                    // 0x100.
                                    candidate.onPlaced(NodeTraversal.requireCoordinator(candidate, 256))
                                } else if (candidate.kinds and 0x100 != 0 && candidate is DelegatingNode) {
                                    // Collects the delegates that carry the bit. The first becomes
                                    // the next candidate. When a second appears, the first and
                                    // every later match are pushed onto a stack created on first
                                    // need. With three matching delegates, all three end up on the
                                    // stack.
                                    var delegate = candidate.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kinds and 0x100 != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, the loop restarts on it
                                    // without using the stack. Otherwise popOrNull supplies the
                                    // next candidate, and the inner loop ends when it yields null.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.popOrNull(stack)
                            }
                        }
                        // The walk along the chain stops at the first node whose aggregateKinds
                        // lacks the bit, so later nodes are not visited.
                        if (current.aggregateKinds and 0x100 == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // The flag is cleared for every node reached, whether or not it qualified. Then each
            // child is visited in vector order.
            node.needsOnPositionedDispatch = false
            val children = node.childrenVector()
            val content = children.content
            val size = children.size
            for (i in 0 until size) {
                notifyPositionedNodes(content[i] as UiNode)
            }
        }
    }

    /**
     * Kind 6 prints one line per row slot: the row number padded to three places, then either
     * blanks for an empty slot or two fields of the codeword. Every other kind falls back to the
     * default form. use closes the Formatter after its text is taken.
     */
    override fun toString(): String {
        when (kind) {
            6 -> {
                val formatter = Formatter()
                formatter.use {
                    val codewords = secondary as Array<androidx.recyclerview.widget.n2_2?>
                    var row = 0
                    for (codeword in codewords) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", row++)
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row++, codeword.f, codeword.e)
                        }
                    }
                    return formatter.toString()
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * Completes the TaskSource held in secondary with a null result.
     */
    override fun clearPending() {
        (secondary as TaskSource).trySetResult(null)
    }

    /**
     * Two items count as the same content when the key source's b call gives equal values for
     * both. The comparison uses ==, so two null keys also match.
     */
    override fun isSameContent(old: Any?, new: Any?): Boolean {
        val keyFactory = primary as androidx.compose.foundation.lazy.layout.l0_2
        return keyFactory.b(old) == keyFactory.b(new)
    }

    /**
     * Keeps at most seven elements per key. The first seven elements with a key raise its count
     * from 0 to 7. The eighth and any later element with that key see 7 and are removed.
     */
    override fun removeDuplicateKeys(set: ElementSet) {
        val seen = secondary as KeyCountMap
        // The count map is shared across calls, so it is cleared first to count only this set.
        seen.clear()
        for (element in set) {
            val key = (primary as androidx.compose.foundation.lazy.layout.l0_2).b(element)
            val index = seen.indexOf(key)
            var count = if (index >= 0) seen.counts[index] else 0
            if (count == 7) {
                set.remove(element)
                continue
            }
            count++
            seen.store(count, key)
        }
    }

    /**
     * Checks the row's own slot first, then alternates before and after at distances 1 to 4. For
     * slot 10 the order is 10, 9, 11, 8, 12, 7, 13, 6, 14. Neighbours outside the array are
     * skipped, and null means no codeword was found in that window.
     */
    fun findNearestNode(row: Int): androidx.recyclerview.widget.n2_2? {
        val codewords = secondary as Array<androidx.recyclerview.widget.n2_2?>
        val exact = codewords[imageRowToIndex(row)]
        if (exact != null) {
            return exact
        }
        for (distance in 1 until 5) {
            val before = imageRowToIndex(row) - distance
            if (before >= 0) {
                val codeword = codewords[before]
                if (codeword != null) {
                    return codeword
                }
            }
            val after = imageRowToIndex(row) + distance
            if (after < codewords.size) {
                val codeword = codewords[after]
                if (codeword != null) {
                    return codeword
                }
            }
        }
        return null
    }

    /**
     * The slot index is the row's offset from the box's top. With minY 10, row 13 maps to slot 3.
     */
    fun imageRowToIndex(row: Int): Int {
        return row - (primary as BoundingBox).minY
    }

    /**
     * Kind 25 hands the outputs to the single-output handler. Every other kind hands them to the
     * dual-output handler, both reached through the node holder in secondary.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            25 -> {
                val outputs = result as SurfaceOutputs
                ((secondary as SingleNodeHolder).node as SingleOutputHandler).accept(outputs)
            }
            else -> {
                val outputs = result as SurfaceOutputs
                ((secondary as DualNodeHolder).node as DualOutputHandler).accept(outputs)
            }
        }
    }

    /**
     * When targets equals 2 and the failure is a cancellation, only a debug line is logged. Any
     * other failure is logged as a warning with the target description and the throwable. The tag
     * depends on whether kind is 25.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            25 -> {
                val targets = (primary as OutConfig).targets
                if (targets == 2 && t is CancellationException) {
                    CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    CameraLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), t)
                }
            }
            else -> {
                val targets = (primary as OutConfig).targets
                if (targets == 2 && t is CancellationException) {
                    CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    CameraLog.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), t)
                }
            }
        }
    }

    /**
     * Runs under the map's lock. Registering a listener again deactivates its old entry and
     * replaces it. The swap from the previous entry, null for a new listener, to the new wrapper
     * is posted to the main executor.
     */
    override fun addListener(executor: Executor, listener: StateListener) {
        val observers = secondary as HashMap<StateListener, ObserverEntry>
        synchronized(observers) {
            val previous = observers[listener]
            if (previous != null) {
                previous.active.set(false)
            }
            val wrapper = ObserverEntry(executor, listener as StateObserver)
            observers[listener] = wrapper
            ExecutorProvider.mainExecutor().execute(ObserverSwap(this, previous, wrapper, 3))
        }
    }

    /**
     * Removing an unknown listener does nothing. A removed entry is deactivated before its cleanup
     * task is posted to the main executor.
     */
    override fun removeListener(listener: StateListener) {
        val observers = secondary as HashMap<StateListener, ObserverEntry>
        synchronized(observers) {
            val removed = observers.remove(listener)
            if (removed != null) {
                removed.active.set(false)
                ExecutorProvider.mainExecutor().execute(androidx.appcompat.app.s_2(22, this, removed))
            }
        }
    }

    /**
     * A bitmap whose allocation size fits within the strong cache's max size is stored there. A
     * larger one is first removed from the strong cache, so an older entry under the same key is
     * no longer returned by getCachedValue, and is then kept by the weak cache.
     */
    override fun putCachedBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val byteSize = BitmapSizes.allocationSize(bitmap)
        val cache: SizedLruCache = secondary as StrongBitmapLru
        // Reads the max size under the cache's own lock.
        val maxSize = synchronized(cache.lock) { cache.maxSize }
        if (byteSize <= maxSize) {
            (secondary as StrongBitmapLru).put(key, BitmapEntry(bitmap, extras, byteSize))
            return
        }
        (secondary as StrongBitmapLru).remove(key)
        (primary as WeakBitmapCache).put(key, bitmap, extras, byteSize)
    }

    /**
     * Consults only the strong cache. Entries that went to the weak cache are not returned here,
     * and a miss yields null.
     */
    override fun getCachedValue(key: MemoryCache.Key): CachedValue? {
        val entry = (secondary as StrongBitmapLru).get(key) as BitmapEntry?
        return if (entry != null) {
            CachedValue(entry.bitmap, entry.extras)
        } else {
            null
        }
    }

    /**
     * Like getCachedValue, this looks only at the strong cache.
     */
    override fun containsCachedKey(key: MemoryCache.Key): Boolean {
        return (secondary as StrongBitmapLru).get(key) != null
    }

    /**
     * Level 40 and above trims to size -1, below any reachable size. Levels 10 through 19 halve
     * the current size, so 800 becomes 400. Levels below 10 and from 20 to 39 change nothing.
     */
    override fun trimToLevel(level: Int) {
        if (level >= 40) {
            (secondary as StrongBitmapLru).trimToSize(-1)
            return
        }
        if (10 <= level && level < 20) {
            val cache: SizedLruCache = secondary as StrongBitmapLru
            val currentSize = synchronized(cache.lock) { cache.size }
            cache.trimToSize(currentSize / 2)
        }
    }

    /**
     * The reporter is created under the class lock on the first event. If creation throws
     * ReporterException, the error is logged and the reporter stays null, so the next event tries
     * again. secondary must hold the String passed to the reporter.
     */
    override fun onEvent(context: Context, eventId: String, event: ReportEvent) {
        synchronized(TaggedHolder::class.java) {
            if (reporter == null) {
                var created: AnalyticsReporter?
                try {
                    created = AnalyticsReporter(context, secondary as String, ReporterCallback(16))
                } catch (e: ReporterException) {
                    SecureLog.error("BaseReporter", "HaReporter instance exception: {0}", e.message)
                    created = null
                }
                reporter = created
            }
            val current = reporter
            if (current != null) {
                // The policy in primary may be null. Only REPORT_ALWAYS turns the OOBE check off,
                // and this happens before every report.
                if (ReportPolicy.REPORT_ALWAYS == primary as ReportPolicy?) {
                    SecureLog.info("BaseReporter", "set OobeCheckOff.")
                    current.settings.oobeCheckEnabled = false
                }
                reporter!!.report(context, event)
            }
        }
    }

    /**
     * Reads an entry of the string table in primary by index.
     */
    override fun getString(index: Int): String {
        return (primary as NameStrings).entries[index] as String
    }

    /**
     * Joins package parts with "/" and class parts with ".". Package parts a and b with class
     * parts C and D give a/b/C.D. With no package parts, only C.D is returned.
     */
    override fun buildPathString(index: Int): String {
        val parts = splitNamesByKind(index)
        val packageParts: List<String> = parts.first
        val className = parts.second.joinToString(".")
        if (packageParts.isEmpty()) {
            return className
        }
        return packageParts.joinToString("/") + "/" + className
    }

    /**
     * True when any entry along the parent chain has the third kind.
     */
    override fun isLocalName(index: Int): Boolean {
        return splitNamesByKind(index).third
    }

    /**
     * Follows parentIndex from the given entry until -1. Each short name is added at the front, so
     * the outermost name comes first. Ordinal 0 adds a class part, 1 adds a package part, and 2
     * adds a class part and marks the name local. Any other ordinal throws, and a null kind fails
     * at the !! operator.
     */
    fun splitNamesByKind(index: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        var current = index
        while (current != -1) {
            val entry = (secondary as QualifiedNames).entries[current] as QualifiedEntry
            val shortName = (primary as NameStrings).entries[entry.nameIndex] as String
            when (entry.kind!!.ordinal) {
                0 -> classParts.addFirst(shortName)
                1 -> packageParts.addFirst(shortName)
                2 -> {
                    classParts.addFirst(shortName)
                    local = true
                }
                else -> throw androidx.fragment.app.z_2()
            }
            current = entry.parentIndex
        }
        return Triple(packageParts, classParts, local)
    }

    /**
     * The suffix is appended with no separator, so the name Foo and the suffix Impl give FooImpl.
     */
    fun createQualifiedName(name: SimpleName, suffix: String): ResolvedName {
        val qualified = name.asString() + suffix
        return ResolvedName(this, NameKey(qualified))
    }

    /**
     * A glyph with flag bit 4 set gets no span, but the call still returns true. The builder is
     * created on the first span. A Spannable sequence is used as it is, and any other sequence is
     * wrapped in a SpannableString. Every call returns true.
     */
    override fun applySpan(sequence: CharSequence, start: Int, end: Int, glyph: GlyphInfo): Boolean {
        if (glyph.flags and 4 > 0) {
            return true
        }
        if (primary as SpanBuilder? == null) {
            primary = SpanBuilder(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = GlyphSpan(glyph)
        (primary as SpanBuilder).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Null until applySpan has added at least one span.
     */
    override fun getResult(): Any? {
        return primary as SpanBuilder?
    }

    /**
     * Always throws IllegalStateException.
     */
    override fun rejectSpanInfo(spanInfo: SpanResult) {
        throw IllegalStateException()
    }

    override fun getSpanInfo(): SpanResult? {
        return primary as SpanResult?
    }

    /**
     * Steps forward through boundaries until the character at a boundary is not whitespace.
     * Running out of boundaries, or reaching the end of the text, returns -1. primary must be the
     * CharSequence the iterator walks.
     */
    override fun findNextNonWhitespace(start: Int): Int {
        var index = start
        while (true) {
            index = (secondary as BoundaryIterator).following(index)
            if (index == -1) {
                return -1
            }
            val text = primary as CharSequence
            if (index == text.length) {
                break
            }
            if (!Character.isWhitespace(text[index])) {
                return index
            }
        }
        return -1
    }

    /**
     * Steps back until the character just before the boundary is not whitespace. Reaching boundary
     * 0 or running out of boundaries returns -1.
     */
    override fun findPreviousNonWhitespace(start: Int): Int {
        var index = start
        do {
            index = (secondary as BoundaryIterator).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Steps back until the character at the boundary itself is not whitespace. Unlike
     * findPreviousNonWhitespace, boundary 0 can be returned.
     */
    override fun findPreviousWordStart(start: Int): Int {
        var index = start
        do {
            index = (secondary as BoundaryIterator).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))
        return index
    }

    /**
     * Steps forward until the character just before the boundary is not whitespace, so the result
     * lies just past a non-space character.
     */
    override fun findNextWordEnd(start: Int): Int {
        var index = start
        do {
            index = (secondary as BoundaryIterator).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Two threads may both miss and both call the factory for the same key. putIfAbsent keeps the
     * first stored instance, and both callers receive it.
     */
    fun getOrCreateInstance(key: Class<*>): Any {
        val instances = secondary as ConcurrentHashMap<Class<*>, Any>
        val existing = instances[key]
        if (existing == null) {
            val created = (primary as (Class<*>) -> Any).invoke(key)
            val raced = instances.putIfAbsent(key, created)
            if (raced == null) {
                return created
            }
            return raced
        }
        return existing
    }

    /**
     * Finds the per-class holder, takes its cached entry or sets a new one, then looks up
     * serializers by the list of TypeKey-wrapped type arguments. On a miss the factory runs inside
     * runCatching.
     */
    override fun getOrInvokeCached(key: KClass<Any>, types: ArrayList<KType>): Result<TypeSerializer?> {
        val references = (secondary as ClassRefs).get(key.java) as ClassRefHolder
        val cached = references.reference.get()
        val entry = (if (cached == null) references.getOrSet(io.ktor.client.engine.cio.h_2(0)) else cached) as CacheEntry
        val wrappedTypes = types.map { TypeKey(it) }
        val serializers = entry.serializers as ConcurrentHashMap<List<TypeKey>, Result<TypeSerializer?>>
        var result = serializers[wrappedTypes]
        if (result == null) {
            val computed = runCatching {
                (primary as (KClass<Any>, List<KType>) -> Any?).invoke(key, types) as TypeSerializer?
            }
            // Failures are cached as well as successes, so a failing factory is not called again
            // for the same key. When another thread stored a result first, that result wins.
            result = serializers.putIfAbsent(wrappedTypes, computed) ?: computed
        }
        return result
    }

    /**
     * Waits for the result under the current destination's key, then clears the result stored
     * under that key.
     */
    suspend fun refreshConfigSuspend() {
        val resultKey = ResultDestination.current().resultKey
        (secondary as Router).awaitResult(resultKey, ResultHandler())
        (secondary as Router).clearResult(ResultDestination.current().resultKey)
    }

    /**
     * Navigates to a new request destination, carrying the reason and the bundle of the
     * RequestScreenArgs held in primary.
     */
    fun submitRequest(reason: String) {
        val destination: Destination = RequestDestinations.create()
        val newRequest = RequestArgs(RequestReason(reason), (primary as RequestScreenArgs).bundle)
        (secondary as Router).navigate(destination, newRequest)
    }

    /**
     * true shows the settings destination; false navigates back.
     */
    fun setEnabled(isEnabled: Boolean) {
        val router = secondary as Router
        if (isEnabled) {
            router.show(SettingsDestinations.create())
            return
        }
        router.back()
    }

    /**
     * Calls the function stored in primary with the receiver and the block.
     */
    override fun invokeWith(receiver: RenderScope, block: Any?): Any? {
        return (primary as (RenderScope, Any?) -> Any?).invoke(receiver, block)
    }

    /**
     * The listener and the location request come from this holder's slots. The client and task
     * source come from the caller.
     */
    override fun accept(client: Any?, source: Any?) {
        val locationClient = client as LocationClient
        val taskSource = source as TaskSource
        locationClient.requestUpdates(primary as UpdateListener, secondary as LocationRequest, taskSource)
    }

    /**
     * Applies the commands to the buffer in secondary in list order. If one throws, the commands
     * before it stay applied. The rethrown RuntimeException lists every command and marks the
     * failing one with " > ".
     */
    fun applyCommands(commands: List<EditOperation>): EditorState {
        var current: EditOperation? = null
        try {
            val size = commands.size
            var index = 0
            while (index < size) {
                current = commands[index]
                current.applyTo(secondary as EditBuffer)
                index++
            }
        } catch (e: Exception) {
            val failedCommand = current
            val builder = StringBuilder()
            val length = (secondary as EditBuffer).text.charCount()
            val composition = "${(secondary as EditBuffer).composition()}"
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + PackedRange.describe(Ranges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n") { command ->
                (if (command === failedCommand) " > " else "   ") + command
            }
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as EditBuffer
        val text = StyledText(buffer.text.toString())
        val current2 = secondary as EditBuffer
        val packed = Ranges.pack(current2.selectionStart, current2.selectionEnd)
        val newSelection = PackedRange(packed)
        // The new selection keeps the direction of the previous state's selection. A buffer
        // selection of 2 to 5, after a reversed selection, is stored as 5 to 2.
        val selection = if (!PackedRange.isReversed((primary as EditorState).selection)) {
            newSelection.packed
        } else {
            Ranges.pack(PackedRange.endOf(packed), PackedRange.startOf(packed))
        }
        val state = EditorState(text, selection, (secondary as EditBuffer).composition())
        // Stored in primary, so the next call takes its direction from this state.
        primary = state
        return state
    }

    /**
     * Returns the specs of the attached use cases, overlaid with specs resolved for the new use
     * cases and any updated specs for attached ones. The first loop turns each attached use case
     * into an AttachedSurface and records both the surface-to-use-case map and the existing spec.
     * An attached use case without a spec or resolution throws IllegalArgumentException.
     */
    fun resolveSurfaceSpecs(
        cameraMode: Int,
        cameraInfoInternal: CameraInfoSource,
        newUseCases: ArrayList<BoundUseCase>,
        attachedUseCases: List<BoundUseCase>,
        cameraConfig: CameraSettings,
        targetHighSpeedFrameRate: Range<*>,
    ): Map<Any?, Any?> {
        val attachedSurfaces = ArrayList<AttachedSurface>()
        val cameraId = cameraInfoInternal.getCameraId()
        val existingSpecs = LinkedHashMap<Any?, Any?>()
        val surfaceToUseCase = LinkedHashMap<Any?, Any?>()
        for (useCase in attachedUseCases) {
            val spec = useCase.attachedSpec
                ?: throw IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.")
            val combinations = checkNotNull(secondary as CombinationSource?)
            val format = useCase.currentConfig.inputFormat()
            val resolution = useCase.attachedSpec?.resolution
                ?: throw IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.")
            val table = combinations.byCameraId[cameraId] as CombinationTable?
            val surfaceSpec = table?.let { SurfaceSpec.of(cameraMode, format, resolution, it.sizeDefinitionFor(format)) }!!
            val attachedFormat = useCase.currentConfig.inputFormat()
            val attachedResolution = useCase.attachedSpec?.resolution!!
            val captureTypes = CaptureTypes.of(useCase)
            val frameRate = useCase.currentConfig.frameRateRange(null)
            val highSpeedRange = requireNotNull(useCase.currentConfig.highSpeedRange(StreamSettings.DEFAULT_FRAME_RATE))
            val surface = AttachedSurface(
                surfaceSpec, attachedFormat, attachedResolution, spec.range, captureTypes, spec.options, frameRate, highSpeedRange
            )
            attachedSurfaces.add(surface)
            surfaceToUseCase[surface] = useCase
            existingSpecs[useCase] = spec
        }
        val pair = Pair(existingSpecs, surfaceToUseCase)
        val existingSpecMap = pair.first as Map<Any?, Any?>
        val existingUseCaseMap = pair.second as Map<Any?, Any?>
        val configSource = cameraConfig as com.google.android.gms.common.g_2
        val defaultValue: DefaultConfigValue = ConfigValue.DEFAULT
        val configMap = UseCaseConfigs.buildConfigMap(
            newUseCases,
            (configSource.getConfig() as OptionReader).retrieveOption(CameraSettings.SESSION_TYPE_OPTION, defaultValue) as ConfigValue,
            primary as SizeHelper,
            targetHighSpeedFrameRate,
        ) as Map<Any?, Any?>
        val newCameraId = cameraInfoInternal.getCameraId()
        val suggested = LinkedHashMap<Any?, Any?>()
        // With no new use cases, only the existing specs are returned.
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<Any?, Any?>()
            val configToSizes = HashMap<Any?, Any?>()
            var sensorRect: Rect? = null
            try {
                // A NullPointerException while reading the sensor rect is swallowed, and the size
                // filter receives null.
                sensorRect = cameraInfoInternal.sensorRect()
            } catch (e: NullPointerException) {
            }
            val sizeFilter = androidx.compose.foundation.lazy.layout.s1_2(
                cameraInfoInternal,
                if (sensorRect != null) RectSizes.fromRect(sensorRect) else null
            )
            var previewStabilization = false
            for (useCase in newUseCases) {
                val configs = requireNotNull(configMap[useCase]) as ConfigPair
                val merged = useCase.mergeConfigs(cameraInfoInternal, configs.extended, configs.base)
                configToUseCase[merged] = useCase
                configToSizes[merged] = sizeFilter.c(merged)
                val config = useCase.currentConfig
                if (config is PreviewSettings) {
                    // The flag reflects the last use case whose config is PreviewSettings; mode 2
                    // sets it.
                    previewStabilization = StabilizationModes.stabilizationMode(config) == 2
                }
            }
            val combinations = checkNotNull(secondary as CombinationSource?)
            val existingSurfaces = ArrayList(existingUseCaseMap.keys)
            val hasVideo = newUseCases.any { UseCaseConfigs.isVideoUseCase(it) }
            Require.argument(!configToSizes.isEmpty(), "No new use cases to be bound.")
            val table = combinations.byCameraId[newCameraId] as CombinationTable?
                ?: throw IllegalArgumentException("No such camera id in supported combination list: " + newCameraId)
            // resolved.first maps each merged config to its spec. resolved.second maps attached
            // surfaces to updated specs, and only surfaces known from the first loop are used.
            val resolved = table.resolveSpecs(cameraMode, existingSurfaces, configToSizes, previewStabilization, hasVideo)
            for (entry in configToUseCase.entries) {
                val useCase = entry.value
                val spec = requireNotNull((resolved.first as Map<*, *>)[entry.key])
                suggested[useCase] = spec
            }
            val attachedSpecs = resolved.second!!
            for (entry in (attachedSpecs as Map<*, *>).entries) {
                if (existingUseCaseMap.containsKey(entry.key)) {
                    val useCase = requireNotNull(existingUseCaseMap[entry.key])
                    suggested[useCase] = entry.value
                }
            }
        }
        // On a repeated key, map plus keeps the right side, so a suggested spec replaces the
        // existing spec for the same use case.
        return existingSpecMap + suggested
    }

    // Decodes the first [length] hex digits of a fixed 00..1F sequence.
    fun decodeHexPrefix(length: Int): ByteArray {
        // length must be between 0 and 64, the length of the fixed string, and even. With length
        // 6, three bytes are built from the character pairs at 0 and 1, 2 and 3, and 4 and 5.
        if (length < 0 || 64 - length < 0) {
            throw IndexOutOfBoundsException("invalid offset and/or length specified")
        }
        if (length and 1 != 0) {
            throw IOException("a hexadecimal encoding must have an even number of characters")
        }
        val count = length ushr 1
        val bytes = ByteArray(count)
        var position = 0
        for (i in 0 until count) {
            val next = position + 1
            val highChar = "000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F"[position]
            val table = secondary as ByteArray
            val high = table[highChar.code]
            position += 2
            val value = table["000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F"[next].code].toInt() or
                (high.toInt() shl 4)
            // A -1 from the table in either character makes the value negative, which signals a
            // non-hex character. secondary must therefore be the kind 29 table.
            if (value < 0) {
                throw IOException("invalid characters encountered in Hex string")
            }
            bytes[i] = value.toByte()
        }
        return bytes
    }

    /**
     * Publishes the dragged item to the state in secondary and jumps the animator to the given
     * offset. It then springs back to zero and clears the state once the animation returns.
     */
    suspend fun playBounce(item: DraggedItem, offset: Long) {
        (secondary as MutableState).setValue(item)
        (primary as OffsetAnimator).snapTo(PackedOffset(offset))
        val animator = primary as OffsetAnimator
        val zero = PackedOffset(0L)
        val highBits = 0.5f.toRawBits().toLong()
        // Puts the raw bits of 0.5f in both 32-bit halves, so the packed offset holds 0.5 on each
        // axis.
        val threshold = (0.5f.toRawBits().toLong() and 0xffffffffL) or (highBits shl 32)
        val spec = AnimationSpecs.spring(1, PackedOffset(threshold))
        animator.animateTo(zero, spec)
        (secondary as MutableState).setValue(null)
    }
}
