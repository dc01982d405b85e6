/*
 * Bundles unrelated roles into one class: each constructor stores a role code in a and up to two
 * collaborators in b and c, and each method casts b and c to the types its own role needs. The
 * roles are: screen arguments paired with a Router, pager snapping, reading a page of SQLite
 * events with their metadata, forwarding barcode results, building a view-to-window matrix,
 * tracking nodes in two sets, caching serializers per class, building and checking image
 * memory-cache keys, decrypting string resources, removing a task listener, and dispatching an
 * outcome to an executor. A method only works on an instance built by the matching constructor; on
 * any other instance its casts fail. Only f and toString read a to choose a branch; the other
 * methods rely on the caller to use the right instance.
 */
package io.ktor.websocket

import actions.Action
import agc.Codec
import agc.KeyParams
import agc.ResourceDecoder
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.lazy.layout.p1_2
import cache.CachedValue
import cache.MemoryCaches
import callbacks.MultiCallback
import catalog.CatalogArgs
import choices.PrimaryChoice
import choices.SecondaryChoice
import coil.memory.MemoryCache
import com.google.android.gms.tasks.Task
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import common.Holder
import containers.Container
import core.DecodeUtils
import core.Dimension
import core.ExtensionType
import core.ExtensionValue
import core.LayoutChecks
import crypto.Decryptor
import destinations.Destination
import destinations.PrimaryDestination
import destinations.SecondaryDestination
import details.DetailsArgs
import dev.icerock.moko.resources.StringResource
import enums.EnumHelpers
import errors.Errors
import events.Channels
import events.OpenUrlEvent
import eventstore.EventStore
import eventstore.Metadata
import eventstore.PersistedEvent
import eventstore.StoreFunction
import functions.OffsetSelector
import geometry.ResultPoint
import graphics.MatrixConversions
import graphics.MatrixHelper
import helpers.AgcStrings
import helpers.FlingDirection
import helpers.Ranges
import history.HistoryArgs
import home.HomeArgs
import intercept.InterceptorChain
import jobs.CodeRunnable
import keying.Keyer
import layout.MatrixCalculator
import layout.MatrixOps
import links.LinksArgs
import loader.EventListener
import loader.ImageLoaderImpl
import model.Attributes
import navigation.Router
import nodes.Node
import nodes.NodeSet
import onboarding.OnboardingArgs
import org.json.JSONException
import org.json.JSONObject
import pager.MeasureResult
import pager.PageInfo
import pager.PagerState
import pager.SnapTarget
import profile.ProfileArgs
import progress.ProgressArgs
import reader.ResourceReader
import registry.ListenerRegistry
import request.ImageRequest
import request.Options
import request.ParameterEntry
import request.SuccessResult
import results.Outcome
import routing.Paywall
import runnables.MultiRunnable
import scanner.ScanCallback
import scanner.ScanResult
import serial.Serializer
import serialcache.CacheEntry
import serialcache.ClassValueCache
import serialcache.SoftRef
import settings.SettingsArgs
import shared.RequestService
import app.dimension.Pixels
import size.Size
import snapping.SnapProvider
import tasks.CompletionListener
import tasks.TaskExecutor
import tasks.TaskListener
import text.Strings
import transform.Transformation
import transport.TransportContext
import tree.PathEntry
import tree.Root
import utils.BitmapConfigs
import utils.Logger
import app.ui4.RequestUtils
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import androidx.compose.runtime.MutableState

class g0_2 : CompletionListener<Any?>, ScanCallback, StoreFunction<SQLiteDatabase, Any?>, ResourceReader,
    SnapProvider, MatrixCalculator {

    /**
     * Role code fixed by whichever constructor ran; f and toString switch on it.
     */
    @JvmField
    val a: Int

    /**
     * First collaborator. Its type depends on a, for example PagerState, EventStore,
     * ImageLoaderImpl, a name String or the per-key string cache.
     */
    @JvmField
    var b: Any? = null

    /**
     * Second collaborator, which may be null. Depending on a it is a Router, a logger, a Holder, a
     * scratch buffer or a lazily created map.
     */
    @JvmField
    var c: Any? = null

    /**
     * Stores kind as given with no check, so the caller must pass objects whose types match the
     * methods that will be called for that kind.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        a = kind
        b = first
        c = second
    }

    /**
     * Sets only the role code; b and c stay null, and p can later create the map in c.
     */
    constructor(kind: Int, flag: Boolean) {
        a = kind
    }

    /**
     * Role 13 is the string reader: b caches decrypted values by key for getString, and c wraps
     * the context and s for the decoder. toString returns fixed text for this role.
     */
    constructor(context: Context, s: String) {
        a = 13
        b = ConcurrentHashMap<String, String>()
        c = Holder(context, s)
    }

    /**
     * Role 2 keeps the screen arguments in b and the Router from their parameter map in c. The
     * constructors for roles 12, 16, 28, 29, 26, 1, 15 and 10 repeat this lookup for their own
     * argument types.
     */
    constructor(args: HomeArgs) {
        a = 2
        b = args
        val routerKey = Paywall.ROUTER
        // getOrDefault yields null for a missing key, and the !is Router test rejects both null
        // and a value of the wrong type. So an instance is never built without a Router in c.
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    constructor(args: ProfileArgs) {
        a = 12
        b = args
        val routerKey = Paywall.ROUTER
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    constructor(args: SettingsArgs) {
        a = 16
        b = args
        val routerKey = Paywall.ROUTER
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    /**
     * Role 28 is the instance j expects, since j reads b as LinksArgs and c as the Router.
     */
    constructor(args: LinksArgs) {
        a = 28
        b = args
        val routerKey = Paywall.ROUTER
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    constructor(args: OnboardingArgs) {
        a = 29
        b = args
        val routerKey = Paywall.ROUTER
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    /**
     * Role 0 pairs a name with a list; toString formats these two fields.
     */
    constructor(name: String, items: ArrayList<*>) {
        a = 0
        b = name
        this.c = items
    }

    constructor(args: CatalogArgs) {
        a = 26
        b = args
        val routerKey = Paywall.ROUTER
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    constructor(args: ProgressArgs) {
        a = 1
        b = args
        val routerKey = Paywall.ROUTER
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    constructor(args: DetailsArgs) {
        a = 15
        b = args
        val routerKey = Paywall.ROUTER
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    constructor(args: HistoryArgs) {
        a = 10
        b = args
        val routerKey = Paywall.ROUTER
        val router = (args.params.values as Map<Any?, Any?>).getOrDefault(routerKey, null)
        if (router !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        c = router
    }

    /**
     * Role 25 serves the image methods g and k. A null logger makes g skip its diagnostic
     * messages.
     */
    constructor(imageLoader: ImageLoaderImpl, requestService: RequestService, logger: Logger?) {
        a = 25
        b = imageLoader
        this.c = logger
    }

    /**
     * Role 22 seeds c with one PathEntry for root with index array {1}, so the list starts
     * non-empty.
     */
    constructor(root: Root) {
        a = 22
        b = root
        val list = ArrayList<Any>()
        c = list
        list.add(PathEntry(root, intArrayOf(1)))
    }

    /**
     * Role 14 serves the snapping methods a and i; c holds the selector that i calls to choose the
     * final offset.
     */
    constructor(state: PagerState, selector: OffsetSelector, snapTarget: SnapTarget) {
        a = 14
        b = state
        this.c = selector
    }

    /**
     * Role 4 wraps a downstream callback in b; b() and x() forward to it after updating the view
     * in c.
     */
    constructor(barcodeView: DecoratedBarcodeView, callback: ScanCallback) {
        a = 4
        this.c = barcodeView
        b = callback
    }

    /**
     * Kind 7 builds a ConcurrentHashMap, which f reads in its non-6 branch. Any other kind builds
     * a ClassValueCache, which f reads only when a is 6. In both cases the factory in b creates
     * serializers on a cache miss.
     */
    constructor(kind: Int, factory: (KClass<*>) -> Any?) {
        a = kind
        when (kind) {
            7 -> {
                b = factory
                c = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                b = factory
                c = ClassValueCache()
            }
        }
    }

    /**
     * Role 18 holds the name that e turns into Attributes; c stays null until p adds the first
     * extension.
     */
    constructor(name: String) {
        a = 18
        c = null
        b = name
    }

    /**
     * Kind 19 puts a Holder in both fields, which d and h need; any other kind puts a Container in
     * both.
     */
    constructor(kind: Int) {
        a = kind
        when (kind) {
            19 -> {
                b = Holder(4)
                c = Holder(4)
            }
            else -> {
                b = Container(0)
                c = Container(0)
            }
        }
    }

    /**
     * Role 24 keeps matrix in b as o's scratch matrix and a two-int buffer in c for
     * getLocationInWindow. Both are reused on every call rather than allocated.
     */
    constructor(matrix: FloatArray) {
        a = 24
        b = matrix
        c = IntArray(2)
    }

    /**
     * Computes a signed snap distance from the page step (page size plus spacing). The target page
     * is otherY divided by the step plus a start page, bounded to one page either side of the
     * start page and to 0..pageCount. Example: step 100, currentPage 3, otherX positive and otherY
     * 250 give target 5, which is bounded to 4, so the distance is |4−3|·100−100 = 0.
     */
    override fun a(otherX: Float, otherY: Float): Float {
        val layoutInfo = b as PagerState
        val pageSize = layoutInfo.pageSize()
        val pageStep = ((layoutInfo.measureState as MutableState<*>).value as MeasureResult).pageSpacing + pageSize
        // A zero step would make the division below meaningless, so this returns no movement
        // instead.
        if (pageStep == 0) {
            return 0.0f
        }
        val startPage: Int
        // A negative otherX counts from the page after the current one.
        if (otherX < 0.0f) {
            startPage = layoutInfo.currentPage + 1
        } else {
            startPage = layoutInfo.currentPage
        }
        val targetPage = (otherY / pageStep).toInt() + startPage
        val pageCount = layoutInfo.pageCount()
        var distance = 0
        val clampedTarget = Ranges.clamp(targetPage, 0, pageCount)
        layoutInfo.pageSize()
        val spacing = ((layoutInfo.measureState as MutableState<*>).value as MeasureResult).pageSpacing
        // The bounds are computed as Long so that startPage±1 cannot overflow, then saturated to 0
        // and Int.MAX_VALUE before being narrowed back to Int.
        val start = startPage.toLong()
        val step = 1L
        val lower = start - step
        val upper = start + step
        val rawDistance = Math.abs(
            (Ranges.clamp(
                Ranges.clamp(
                    clampedTarget,
                    (if (lower < 0L) 0L else lower).toInt(),
                    (if (upper > 2147483647L) 2147483647L else upper).toInt()
                ),
                0,
                layoutInfo.pageCount()
            ) - startPage) * pageStep
        ) - pageStep
        // A negative result is left as 0, so the magnitude never goes below zero.
        if (rawDistance >= 0) {
            distance = rawDistance
        }
        if (distance == 0) {
            return distance.toFloat()
        }
        // The sign of otherX sets the direction; the magnitude comes only from distance.
        return Math.signum(otherX) * distance
    }

    /**
     * Loads one page of persisted events for the transport in c and attaches their metadata. The
     * first query fills jobs through the cursor callback. The ids in jobs then build a second
     * query whose rows fill jobAttributeMap, keyed by event id. Each event that has metadata is
     * rebuilt with it and put back in the same list position, which keeps the list order.
     */
    override fun apply(event: SQLiteDatabase): Any? {
        val database = event
        val encoding = EventStore.DEFAULT_ENCODING
        val store = b as EventStore
        val jobs = ArrayList<PersistedEvent>()
        val transport = this.c as TransportContext
        val contextId = EventStore.getContextId(database, transport)
        // If the transport has no context id, no events are read, jobs stays empty and the
        // metadata query gets an empty id list.
        if (contextId != null) {
            EventStore.tryWithCursor(
                database.query(
                    "events",
                    arrayOf(
                        "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                        "code", "inline"
                    ),
                    "context_id = ?",
                    arrayOf(contextId.toString()),
                    null,
                    null,
                    null,
                    store.config.pageSize.toString()
                ),
                MultiCallback(store, jobs, transport, 5)
            )
        }
        val jobAttributeMap = HashMap<Long, Set<Metadata>>()
        val queryBuilder = StringBuilder("event_id IN (")
        // Puts commas only between ids, so ids 4, 7 and 9 give "event_id IN (4,7,9)". The ids are
        // appended as numbers, with no quoting.
        for (i in 0 until jobs.size) {
            queryBuilder.append(jobs[i].id)
            if (i < jobs.size - 1) {
                queryBuilder.append(',')
            }
        }
        val selection = queryBuilder.append(')')
        EventStore.tryWithCursor(
            database.query(
                "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null,
                null, null, null
            ),
            com.huawei.location.lite.common.chain.a_2(jobAttributeMap)
        )
        // ListIterator.set replaces elements in place during iteration, so the loop needs no
        // second list.
        val listIterator = jobs.listIterator()
        while (listIterator.hasNext()) {
            val job = listIterator.next()
            if (!jobAttributeMap.containsKey(job.id)) {
                continue
            }
            val attributesBuilder = job.event.toBuilder()
            val jobId = job.id
            // The !! cannot fail, because containsKey was checked just above for the same id.
            for (attribute in jobAttributeMap[jobId]!!) {
                attributesBuilder.addMetadata(attribute.key, attribute.value)
            }
            val record = attributesBuilder.build()
            listIterator.set(PersistedEvent(jobId, job.transportContext, record))
        }
        return jobs
    }

    /**
     * Adds each incoming point to the viewfinder's possibleResultPoints while that list holds
     * fewer than 20, then passes the whole batch on. For example, 18 stored points and 5 new ones
     * add only 2, but all 5 are forwarded.
     */
    override fun b(filters: List<Any?>) {
        for (point in filters as List<ResultPoint>) {
            val viewFinder = (c as DecoratedBarcodeView).viewFinder
            if (viewFinder.possibleResultPoints.size < 20) {
                viewFinder.possibleResultPoints.add(point)
            }
        }
        (b as ScanCallback).b(filters)
    }

    /**
     * Resets the caller's matrix first, so the result depends only on the view hierarchy and not
     * on what matrix held before.
     */
    override fun c(child: View, matrix: FloatArray) {
        MatrixHelper.reset(matrix)
        o(child, matrix)
    }

    /**
     * When added is true the node goes into both holders. Otherwise the node is recorded only in
     * the second holder, and only if the first holder's NodeSet does not contain it.
     */
    fun d(node: Node, added: Boolean) {
        val second = this.c as Holder
        val first = b as Holder
        if (added) {
            first.add(node)
            second.add(node)
            return
        }
        if (!(first.content as NodeSet).contains(node)) {
            second.add(node)
        }
    }

    /**
     * Builds Attributes from the name in b and the map in c. The map is copied and then wrapped as
     * unmodifiable, so later p calls do not change attributes already returned; a null map gives
     * an empty one.
     */
    fun e(): Attributes {
        val map: Map<*, *>
        if ((this.c as HashMap<*, *>?) == null) {
            map = Collections.EMPTY_MAP
        } else {
            val properties = this.c as HashMap<*, *>
            map = Collections.unmodifiableMap(HashMap(properties))
        }
        val name = b as String
        return Attributes(name, map)
    }

    /**
     * Returns the serializer cached for the class's Java type and creates it on first use. With a
     * equal to 6, a soft reference is looked up and refilled through getOrSet when its referent is
     * null. Otherwise a concurrent map is used, as described below.
     */
    fun f(context: KClass<*>): Serializer {
        when (a) {
            6 -> {
                val cached = (this.c as ClassValueCache).get(context.java)
                val reference = cached as SoftRef
                val current = reference.reference.get()
                return ((current ?: reference.getOrSet(p1_2(12, this, context))) as CacheEntry).serializer
            }
            else -> {
                val cache = this.c as ConcurrentHashMap<Any, Any>
                val type = context.java
                var entry = cache[type]
                // On a miss the factory in b runs, and putIfAbsent keeps whichever entry was
                // stored first. Concurrent callers therefore share one serializer, although the
                // factory may run more than once.
                if (entry == null) {
                    entry = CacheEntry((b as (KClass<*>) -> Any?).invoke(context) as Serializer)
                    val previous = cache.putIfAbsent(type, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                return (entry as CacheEntry).serializer
            }
        }
    }

    /** Returns the memory-cached value for [key] if it can serve [request] at [size], else null. */
    fun g(request: ImageRequest, key: MemoryCache.Key, size: Size, scale: Int): CachedValue? {
        // When reads from the memory cache are disabled, this returns null without touching either
        // cache.
        if (EnumHelpers.isReadEnabled(request.memoryCachePolicy)) {
            val memoryCache = (b as ImageLoaderImpl).memoryCacheLazy.value as MemoryCaches?
            val cacheValue: CachedValue?
            if (memoryCache != null) {
                // The strong cache is checked first, and the weak cache only when the strong one
                // misses.
                cacheValue = memoryCache.strongCache.get(key) ?: memoryCache.weakCache.get(key)
            } else {
                cacheValue = null
            }
            if (cacheValue != null) {
                val bitmap = cacheValue.bitmap
                // A bitmap without a config counts as ARGB_8888, which is never rejected as
                // hardware-backed.
                val bitmapConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
                val configAllowed =
                    !(Build.VERSION.SDK_INT >= 26 && bitmapConfig == Bitmap.Config.HARDWARE && !request.allowHardware)
                val data = request.data
                val logger = this.c as Logger?
                val valid = run check@{
                    if (!configAllowed) {
                        if (logger != null) {
                            Logger.log(
                                3, "MemoryCacheService",
                                "$data: Cached bitmap is hardware-backed, which is incompatible with the request.",
                                null
                            )
                        }
                        return@check false
                    }
                    val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
                    // A request for the original size accepts only a cached image that was not
                    // sampled down.
                    if (size == Size.ORIGINAL) {
                        if (isSampled) {
                            if (logger != null) {
                                Logger.log(
                                    3, "MemoryCacheService",
                                    "$data: Requested original size, but cached image is sampled.", null
                                )
                            }
                            return@check false
                        }
                        return@check true
                    }
                    // k writes this entry when transformations are present. Those images are then
                    // reused only for exactly the same size string, because the transformations
                    // were applied at that size.
                    val cacheKeyDimension = key.extras["coil#transformation_size"] as String?
                    if (cacheKeyDimension != null) {
                        return@check cacheKeyDimension == size.toString()
                    }
                    val targetWidth = bitmap.width
                    val targetHeight = bitmap.height
                    val widthDimension: Dimension = size.width
                    // A dimension that is not in pixels becomes Int.MAX_VALUE, which the exact
                    // comparison below treats as unconstrained.
                    val destWidth = if (widthDimension is Pixels) widthDimension.px else Int.MAX_VALUE
                    val heightDimension: Dimension = size.height
                    val destHeight = if (heightDimension is Pixels) heightDimension.px else Int.MAX_VALUE
                    val multiplier =
                        DecodeUtils.computeSizeMultiplier(targetWidth, targetHeight, destWidth, destHeight, scale)
                    val allowInexactSize = RequestUtils.allowInexactSize(request)
                    // With inexact sizes the multiplier is capped at 1, and the image matches if
                    // either scaled side is within 1 px of its target. For example, a 200×100
                    // bitmap with multiplier 0.5 and a 100 px target width matches. Exact mode
                    // needs each side to be unconstrained or within 1 px.
                    val matchesRequestedSize = if (allowInexactSize) {
                        val safeMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                        Math.abs(destWidth - targetWidth * safeMultiplier) <= 1.0 ||
                                Math.abs(destHeight - safeMultiplier * targetHeight) <= 1.0
                    } else {
                        (destWidth == Int.MIN_VALUE || destWidth == Int.MAX_VALUE ||
                                Math.abs(destWidth - targetWidth) <= 1) &&
                                (destHeight == Int.MIN_VALUE || destHeight == Int.MAX_VALUE ||
                                        Math.abs(destHeight - targetHeight) <= 1)
                    }
                    if (matchesRequestedSize) {
                        return@check true
                    }
                    val requestedWidth = size.width
                    // After a size mismatch, the image is still accepted when the multiplier is
                    // exactly 1 or inexact sizes are allowed. It is rejected when the image would
                    // need enlarging (multiplier above 1) and it was sampled.
                    if (multiplier == 1.0 || allowInexactSize) {
                        if (multiplier > 1.0 && isSampled) {
                            if (logger != null) {
                                Logger.log(
                                    3, "MemoryCacheService",
                                    data.toString() + ": Cached image's request size (" + targetWidth + ", " +
                                            targetHeight + ") is smaller than the requested size (" +
                                            requestedWidth + ", " + heightDimension + ", " +
                                            EnumHelpers.scaleName(scale) + ").",
                                    null
                                )
                            }
                            return@check false
                        }
                        true
                    } else {
                        if (logger != null) {
                            Logger.log(
                                3, "MemoryCacheService",
                                data.toString() + ": Cached image's request size (" + targetWidth + ", " +
                                        targetHeight + ") does not exactly match the requested size (" +
                                        requestedWidth + ", " + heightDimension + ", " +
                                        EnumHelpers.scaleName(scale) + ").",
                                null
                            )
                        }
                        false
                    }
                }
                if (valid) {
                    return cacheValue
                }
            }
        }
        return null
    }

    /**
     * Returns a decrypted resource string, using the per-key cache in b first. On a miss the
     * decoder from the Holder decrypts the value read for key, creating its decryptor on first use
     * and keeping it in the decoder for later calls. A null result returns defaultValue without
     * caching, so a later call for that key reads and decrypts it again.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        val cache = b as ConcurrentHashMap<String, String>
        val cached = cache[key]
        if (cached != null) {
            return cached
        }
        val decoder = (this.c as Holder).content as ResourceDecoder
        val value: String?
        when (decoder.kind) {
            0 -> {
                val decryptor = decoder.decryptor
                val path = decoder.path
                val context = decoder.context
                // Kind 0 always builds fixed parameters from four named resources, using 5000
                // iterations and PBKDF2WithHmacSHA1.
                if (decryptor == null) {
                    val rx = AgcStrings.read(
                        context, path, "agc_",
                        "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"
                    )
                    val ry = AgcStrings.read(
                        context, path, "agc_",
                        "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"
                    )
                    val rz = AgcStrings.read(
                        context, path, "agc_",
                        "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"
                    )
                    val salt = AgcStrings.read(
                        context, path, "agc_",
                        "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"
                    )
                    val params = KeyParams(5000, rx, ry, rz, salt, "PBKDF2WithHmacSHA1")
                    decoder.decryptor = Decryptor(params)
                }
                value = decoder.decryptor.decrypt(AgcStrings.read(context, path, "agc_", key), defaultValue)
            }
            else -> {
                val decryptor = decoder.decryptor
                val path = decoder.path
                val context = decoder.context
                // Other kinds first try parameters taken from the crypto_component resource, which
                // is decoded with Codec and parsed as UTF-8 JSON.
                if (decryptor == null) {
                    val component = AgcStrings.read(context, path, "agc_plugin_", "crypto_component")
                    var flexible: Decryptor?
                    if (component != null) {
                        try {
                            val json = String(Codec.decode(component), charset("utf-8"))
                            val jsonObject = JSONObject(json)
                            val rx = jsonObject.getString("rx")
                            val ry = jsonObject.getString("ry")
                            val rz = jsonObject.getString("rz")
                            val salt = jsonObject.getString("salt")
                            val iterationCount = jsonObject.getInt("iterationCount")
                            val algorithm = jsonObject.getString("algorithm")
                            val params = KeyParams(iterationCount, rx, ry, rz, salt, algorithm)
                            flexible = Decryptor(params)
                        } catch (e: UnsupportedEncodingException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                            flexible = null
                        } catch (e: JSONException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                            flexible = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                            flexible = null
                        }
                    } else {
                        flexible = null
                    }
                    decoder.decryptor = flexible
                }
                // Runs when there was no component resource or it could not be parsed. The same
                // fixed parameters as kind 0 are then used, but values are read with the
                // "agc_plugin_" prefix.
                if (decoder.decryptor == null) {
                    Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead")
                    Log.d("AGC_FixedDecrypt", "init")
                    val rx = AgcStrings.read(
                        context, path, "agc_",
                        "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"
                    )
                    val ry = AgcStrings.read(
                        context, path, "agc_",
                        "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"
                    )
                    val rz = AgcStrings.read(
                        context, path, "agc_",
                        "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"
                    )
                    val salt = AgcStrings.read(
                        context, path, "agc_",
                        "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"
                    )
                    val params = KeyParams(5000, rx, ry, rz, salt, "PBKDF2WithHmacSHA1")
                    decoder.decryptor = Decryptor(params)
                }
                value = decoder.decryptor.decrypt(AgcStrings.read(context, path, "agc_plugin_", key), defaultValue)
            }
        }
        if (value == null) {
            return defaultValue
        }
        cache.put(key, value)
        return value
    }

    /**
     * False only when both holders' NodeSets are empty; if either has a node, the result is true.
     */
    fun h(): Boolean =
        !(((this.c as Holder).content as NodeSet).isEmpty() && ((b as Holder).content as NodeSet).isEmpty())

    /**
     * Picks the snap offset for a fling. Among the visible pages, the forward bound is the largest
     * offset at or below 0 and the backward bound is the smallest offset at or above 0. Example:
     * offsets −120, 30 and 180 give −120 and 30, and the selector in c then chooses the final
     * offset.
     */
    override fun i(initialVelocity: Float): Float {
        val layoutInfo = b as PagerState
        val snapPosition = layoutInfo.layoutInfo().snapPosition
        val visibleItemsInfo = layoutInfo.layoutInfo().visiblePages
        val totalSize = (visibleItemsInfo as Collection<*>).size
        var forwardFlingTarget = Float.NEGATIVE_INFINITY
        var backwardFlingTarget = Float.POSITIVE_INFINITY
        for (index in 0 until totalSize) {
            val item = (visibleItemsInfo as List<*>)[index] as PageInfo
            LayoutChecks.validate(layoutInfo.layoutInfo())
            val afterPadding = layoutInfo.layoutInfo().afterContentPadding
            val beforePadding = layoutInfo.layoutInfo().beforeContentPadding
            val viewportSize = layoutInfo.layoutInfo().viewportSize
            val offset = item.offset
            layoutInfo.pageCount()
            val itemOffset = offset.toFloat() - 0
            if (itemOffset <= 0.0f && itemOffset > forwardFlingTarget) {
                forwardFlingTarget = itemOffset
            }
            if (itemOffset >= 0.0f && itemOffset < backwardFlingTarget) {
                backwardFlingTarget = itemOffset
            }
        }
        if (forwardFlingTarget == Float.NEGATIVE_INFINITY) {
            forwardFlingTarget = backwardFlingTarget
        }
        if (backwardFlingTarget == Float.POSITIVE_INFINITY) {
            backwardFlingTarget = forwardFlingTarget
        }
        // At the start of the list the backward bound becomes 0, and a forward fling also gets 0.
        // At the end the forward bound becomes 0, and the backward bound becomes 0 unless the
        // fling is forward.
        if (!layoutInfo.canScrollBackward()) {
            if (FlingDirection.isForward(layoutInfo, initialVelocity)) {
                forwardFlingTarget = 0.0f
            }
            backwardFlingTarget = 0.0f
        }
        if (!layoutInfo.canScrollForward()) {
            val forward = FlingDirection.isForward(layoutInfo, initialVelocity)
            forwardFlingTarget = 0.0f
            if (!forward) {
                backwardFlingTarget = 0.0f
            }
        }
        val lowerBound = forwardFlingTarget
        val upperBound = backwardFlingTarget
        val finalOffset =
            ((this.c as OffsetSelector).invoke(initialVelocity, lowerBound, upperBound) as Number).toFloat()
        // A result other than the two bounds or 0 is reported through Errors.report but still
        // used.
        if (finalOffset != lowerBound && finalOffset != upperBound && finalOffset != 0.0f) {
            Errors.report("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }
        if (finalOffset == Float.POSITIVE_INFINITY || finalOffset == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return finalOffset
    }

    /**
     * Sends an OpenUrlEvent, built from the links arguments, the url and the resource, to the
     * broadcast channel through the Router in c.
     */
    fun j(resource: StringResource, url: String) {
        val broadcastEvent = Channels.broadcast()
        val openUrlEvent = OpenUrlEvent((b as LinksArgs).params, url, resource)
        (this.c as Router).send(broadcastEvent, openUrlEvent)
    }

    /**
     * Builds the memory-cache key for a request, or returns null when no keyer yields a string, in
     * which case there is nothing to cache under. A key preset on the request wins without any
     * checks. Otherwise keyers are tried in list order, and the first one whose registered class
     * accepts the data's runtime class and returns non-null supplies the base string.
     */
    fun k(request: ImageRequest, data: Any, options: Options, listener: EventListener): MemoryCache.Key? {
        val presetKey = request.memoryCacheKey
        if (presetKey != null) {
            return presetKey
        }
        val keyers = (b as ImageLoaderImpl).components.keyers
        val size = keyers.size
        var index = 0
        var keyerIndex = 0
        var s: String?
        while (true) {
            if (keyerIndex >= size) {
                s = null
                break
            }
            val pair = keyers[keyerIndex] as Pair<*, *>
            val keyer = pair.first as Keyer<Any>
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                s = keyer.key(data, options)
                if (s != null) {
                    break
                }
            }
            keyerIndex++
        }
        if (s == null) {
            return null
        }
        val entries = request.parameters.entryMap
        val extras: Map<String, String>
        if (entries.isEmpty()) {
            extras = emptyMap()
        } else {
            val parameterKeys = LinkedHashMap<String, String>()
            // Only entries that carry their own memory-cache key are copied into the key.
            for (entry in entries.entries) {
                val parameterCacheKey = (entry.value as ParameterEntry).memoryCacheKey
                if (parameterCacheKey != null) {
                    parameterKeys.put(entry.key as String, parameterCacheKey)
                }
            }
            extras = parameterKeys
        }
        val transformations = request.transformations
        // Without transformations or parameter keys, the key is just the base string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(s)
        }
        val map = extras.toMutableMap()
        if (!transformations.isEmpty()) {
            val transformationCount = transformations.size
            // Each transformation's cache key is stored under an index-based name, so two
            // transformations add entries for indexes 0 and 1. The size entry written after them
            // is the one g compares.
            while (index < transformationCount) {
                val transformation = transformations[index] as Transformation
                map.put(Strings.indexed(index, "coil#transformation_"), transformation.cacheKey)
                index++
            }
            map.put("coil#transformation_size", options.size.toString())
        }
        return MemoryCache.Key(s, map)
    }

    /**
     * A code of 0 queues a runnable carrying the payload; any other code queues a runnable
     * carrying the code. In both cases the object in b is passed along and the executor in c runs
     * it.
     */
    fun m(result: Outcome) {
        val code = result.code
        val executor = this.c as TaskExecutor
        val client = b as com.huawei.agconnect.common.network.d_2
        if (code == 0) {
            executor.execute(MultiRunnable(23, client, result.payload))
            return
        }
        executor.execute(CodeRunnable(client, code, 1))
    }

    /**
     * Maps the primary choice to the primary destination and the secondary choice to the secondary
     * one, and throws for any other action. Navigation then goes through the Router in c.
     */
    suspend fun n(action: Action) {
        val destination: Destination
        if (action == PrimaryChoice.INSTANCE) {
            destination = PrimaryDestination.INSTANCE
        } else {
            if (action != SecondaryChoice.INSTANCE) {
                throw androidx.fragment.app.z_2()
            }
            destination = SecondaryDestination.INSTANCE
        }
        (this.c as Router).navigate(destination)
    }

    /**
     * Builds the view-to-window transform by recursing up to the top view and then multiplying
     * each level's terms on the way back down. Each level contributes its negated scroll offset,
     * then its position in the parent, then its own matrix if that is not the identity. The top
     * view uses its window location instead of left and top. Parents are applied before children,
     * so each child's terms act in its own local space.
     */
    fun o(child: View, matrix: FloatArray) {
        val parent = child.parent
        val hasViewParent = parent is View
        val temp = b as FloatArray
        if (hasViewParent) {
            o(parent as View, matrix)
            val scrollX = -child.scrollX.toFloat()
            val scrollY = -child.scrollY.toFloat()
            // The shared scratch matrix is reset before each use, so reusing it at every recursion
            // level does not leak values between levels.
            MatrixHelper.reset(temp)
            MatrixHelper.translate(temp, scrollX, scrollY)
            MatrixOps.multiply(matrix, temp)
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            MatrixHelper.reset(temp)
            MatrixHelper.translate(temp, left, top)
            MatrixOps.multiply(matrix, temp)
        } else {
            val location = this.c as IntArray
            child.getLocationInWindow(location)
            val scrollX = -child.scrollX.toFloat()
            val scrollY = -child.scrollY.toFloat()
            MatrixHelper.reset(temp)
            MatrixHelper.translate(temp, scrollX, scrollY)
            MatrixOps.multiply(matrix, temp)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixHelper.reset(temp)
            MatrixHelper.translate(temp, left, top)
            MatrixOps.multiply(matrix, temp)
        }
        val childMatrix = child.matrix
        if (!childMatrix.isIdentity) {
            MatrixConversions.copyFrom(childMatrix, temp)
            MatrixOps.multiply(matrix, temp)
        }
    }

    /**
     * Removes this listener from the registry once the task completes, whatever the outcome. The
     * removal holds the registry's lock so it does not race with other code that locks the same
     * object.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = b as ListenerRegistry
        val listener = this.c as TaskListener
        synchronized(registry.lock) {
            registry.listeners.remove(listener)
        }
    }

    /**
     * Creates the map on first use. The value is keyed by ExtensionType's class, so a later call
     * replaces the previous value.
     */
    fun p(value: ExtensionValue) {
        if ((c as HashMap<*, *>?) == null) {
            c = HashMap<Any, Any>()
        }
        (c as HashMap<Any, Any>).put(ExtensionType::class.java, value)
    }

    override fun toString(): String {
        when (a) {
            0 -> {
                // For role 0, name "x" with items [a, b] gives "x , a,b", and an empty list gives
                // "x ".
                val builder = StringBuilder().append(b as String).append(' ')
                val items = this.c as ArrayList<*>
                return builder.append(if (items.isEmpty()) "" else ", " + items.joinToString(",")).toString()
            }
            13 -> return "SecurityResourcesReader{mKey=, encrypt=true}"
            else -> return super.toString()
        }
    }

    /**
     * Forwards the scan result unchanged to the callback in b.
     */
    override fun x(result: ScanResult) {
        (b as ScanCallback).x(result)
    }

    companion object {
        @JvmStatic
        fun l(chain: InterceptorChain, request: ImageRequest, key: MemoryCache.Key, value: CachedValue): SuccessResult {
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.extras
            val diskCacheKeyValue = extras["coil#disk_cache_key"]
            val diskCacheKey = if (diskCacheKeyValue is String) diskCacheKeyValue else null
            val sampledValue = extras["coil#is_sampled"]
            var sampled: Boolean? = null
            if (sampledValue is Boolean) {
                sampled = sampledValue
            }
            val isSampled = sampled ?: false
            val validConfigs = BitmapConfigs.VALID_CONFIGS
            val isPlaceholderCached = chain is InterceptorChain && chain.isPlaceholderCached
            return SuccessResult(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
