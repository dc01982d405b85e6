/*
 * Keeps two untyped slots, primary and secondary, whose meaning depends on the integer kind fixed
 * by the constructor that built the holder. Each method casts the slots to the types its kind
 * expects, so calling it on a holder of another kind fails at the cast. The kinds include a
 * polynomial over a ModularField with coefficients stored highest degree first, a BitGrid scanner,
 * a camera use-case attachment table, variable substitution backed by the companion parser,
 * extension-field writing, cell-info lookup, action-mode and insets callbacks, location-service
 * requests and router navigation. Polynomial operations return new kind-12 holders and never write
 * to an operand's array. The extension writer advances its slots as it runs, so its calls must
 * follow the order of the data.
 */
package app.dispatch

import actionmode.ActionModeHandle
import address.AddressPoint
import address.AddressQuery
import app.address3.AddressType
import addressflow.AddressArgs
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.RemoteException
import android.os.WorkSource
import android.telephony.TelephonyManager
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.t0_2
import androidx.compose.runtime.z0_2
import androidx.recyclerview.widget.n2_2
import androidx.recyclerview.widget.o2_2
import api.ApiSettings
import app.imaging.ImagingHelper
import bridge.ClassResolver
import bundles.CaptureBundle
import camera.CaptureSetup
import camera.SessionSetup
import camera.SessionSetupBuilder
import camera.StreamSetup
import camera.UseCaseAttachment
import camera.UseCaseSetup
import capture.CaptureException
import cellscan.CellInfoUpdateCallback
import cellscan.CellScanCallback
import classids.ClassIds
import collection.GrowableList
import collection.HashTable
import collection.ValueList
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.internal.location.zzdb
import com.google.android.gms.internal.location.zzdd
import com.google.android.gms.internal.location.zzdf
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.SleepSegmentRequest
import com.google.android.gms.location.zzb
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.MathUtil
import common.RuntimeChecks
import common.TokenLists
import config.PropertySource
import connect.ConnectClient
import connect.ConnectConfig
import delay.DelayProvider
import deps.DependencyKey
import details.DetailsArgs
import detector.PatternFinder
import detector.PatternMatch
import detector.Point2D
import draw.DrawAdapter
import draw.DrawTarget
import editing.EditWatcher
import editing.WatcherEditableFactory
import features.LocationFeatures
import futures.ResultCallback
import gmscommon.LoggingOptions
import gmscommon.Require
import imagecapture.CaptureController
import imagecapture.CaptureFailure
import imagecapture.CaptureJob
import imagecapture.CaptureOperation
import imagecapture.RequestState
import intents.IntentHandler
import kotlinclass.KotlinClassLookup
import kotlinclass.LookupResult
import lazyinit.InitMode
import lazyinit.LazyFactory
import lazyinit.LazyValue
import loader.ClassLoaderSource
import locationservice.IntentResultCallback
import locationservice.LocationClient
import locationservice.LocationService
import locationservice.ParcelWriter
import locationservice.RecognitionClient
import locationservice.ServiceProxy
import locationservice.StatusCallback
import locationservice.UpdateResultCallback
import logs.AppLog
import matrix.BitGrid
import metadata.VersionInfo
import modular.ModularField
import names.ClassIdentifier
import navigation.Router
import navigation.Screen
import app.offline.OfflineState
import output.CodedWriter
import platform.Permissions
import platform.WorkerPools
import props.PropertyContainer
import provider.InstanceProvider
import provider.ValueProvider
import remote.ListenerKey
import remote.RemoteOperation
import routeflow.RouteArgs
import routes.AddressRoute
import routes.AddressRoutes
import scanning.PatternNotFoundException
import scanning.PointCallback
import status.StatusArgs
import statusroutes.StatusScreenParams
import statusroutes.StatusScreens
import strings.Concat
import substitution.Node
import substitution.Parser
import substitution.Token
import support.CameraLogger
import support.ClassLocator
import support.ContextProvider
import support.PendingStore
import tasks.CancelListener
import tasks.TaskSource
import telemetry.TelemetryClient
import threads.Threads
import tracking.ProgressTracker
import util.Builder
import util.EnumOrdinals
import viewutil.InsetsListener
import viewutil.ViewAnimations
import viewutil.ViewInsets
import viewutil.WindowInsetsWrapper
import wire.ExtendableMessage
import wire.ExtensionDescriptor
import wire.ExtensionFields
import wire.FieldKind
import wire.WireMessage
import java.util.Collections
import java.util.Stack
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicLong
import android.view.Menu
import androidx.appcompat.view.ActionMode.Callback

/**
 * Multi-purpose holder. Its behaviour depends on [kind].
 */
class DispatchHolder(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
) : KotlinClassLookup, RemoteOperation, CancelListener, Callback, InsetsListener, ValueProvider, ResultCallback {

    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) : this(kind, primary, secondary)
    constructor(ignored: Any?, primary: Any?, secondary: Any?, kind: Int) : this(kind, primary, secondary)
    /**
     * Kind 18: primary becomes a TelemetryClient built from the context with logging options
     * labelled "mlkit:vision" and default API settings, and secondary is an AtomicLong that starts
     * at -1.
     */
    constructor(context: Context) : this(18, null, AtomicLong(-1L)) {
        val defaultOptions = LoggingOptions.DEFAULT
        val options = LoggingOptions("mlkit:vision")
        val api = TelemetryClient.API
        val settings = ApiSettings.DEFAULT
        primary = TelemetryClient(context, null, TelemetryClient.API, options, settings)
    }
    /**
     * Kind 19: primary keeps the DelayProvider and secondary starts as a new PendingStore;
     * RuntimeChecks.check() runs after both slots are set.
     */
    constructor(delayProvider: DelayProvider) : this(19, delayProvider, PendingStore()) {
        RuntimeChecks.check()
    }
    /**
     * Kind 10: primary is an empty SparseIntArray and secondary is the availability object.
     * Require.nonNull only runs after the delegated constructor has already stored it.
     */
    constructor(availability: GoogleApiAvailability) : this(10, SparseIntArray(), availability) {
        Require.nonNull(availability)
    }
    /**
     * Kinds 28, 15, 16 and 20 share one pattern. Primary keeps the args, and the Router is looked
     * up in the scope's dependencies under DependencyKey.ROUTER. A missing entry, or an entry of
     * another type, throws IllegalArgumentException, so a holder of these kinds always ends up
     * with a Router in secondary.
     */
    constructor(args: RouteArgs) : this(28, args, null) {
        val router = args.scope.dependencies.getOrDefault(DependencyKey.ROUTER, null)
        if (router !is Router) throw IllegalArgumentException("Argument not found")
        secondary = router
    }
    constructor(args: StatusArgs) : this(15, args, null) {
        val router = args.scope.dependencies.getOrDefault(DependencyKey.ROUTER, null)
        if (router !is Router) throw IllegalArgumentException("Argument not found")
        secondary = router
    }
    constructor(args: DetailsArgs) : this(16, args, null) {
        val router = args.scope.dependencies.getOrDefault(DependencyKey.ROUTER, null)
        if (router !is Router) throw IllegalArgumentException("Argument not found")
        secondary = router
    }
    constructor(args: AddressArgs) : this(20, args, null) {
        val router = args.scope.dependencies.getOrDefault(DependencyKey.ROUTER, null)
        if (router !is Router) throw IllegalArgumentException("Argument not found")
        secondary = router
    }
    /**
     * Kind 12, a polynomial. Coefficients run from highest degree to lowest, so once leading zeros
     * are stripped, index 0 holds the leading coefficient. An empty array throws
     * IllegalArgumentException.
     */
    constructor(field: ModularField, coefficients: IntArray) : this(12, field, coefficients) {
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        // Scanning starts at index 1 because this branch already knows index 0 is zero. Example:
        // [0, 0, 5, 3] stops at firstNonZero 2 and keeps [5, 3], while [0, 0, 0] becomes the
        // single-element zero polynomial [0].
        var firstNonZero = 1
        val length = coefficients.size
        // Leading zero coefficients are stripped
        if ((length > 1) && (coefficients[0] == 0)) {
            while (firstNonZero < length) {
                if (coefficients[firstNonZero] != 0) {
                    break
                }
                ++firstNonZero
            }
            if (firstNonZero == length) {
                secondary = intArrayOf(0)
                return
            }
            val trimmedLength = length - firstNonZero
            val trimmed = IntArray(trimmedLength)
            secondary = trimmed
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength)
            return
        }
        // An array that starts with a non-zero value, or has one element, is stored by reference
        // without a copy, so later writes by the caller to that array show through in this
        // polynomial.
        secondary = coefficients
    }
    /**
     * Kind 26 holds the BitGrid read by measureSegment, measureDimension and detectCode. Secondary
     * stays null, and detectCode passes it on as a null PointCallback.
     */
    constructor(grid: BitGrid) : this(26, grid, null)
    /**
     * Kind 27: primary is the camera id, used only in log messages. Secondary is an
     * insertion-ordered map from use-case id to UseCaseAttachment, so the attach-state getters
     * report entries in the order they were first added.
     */
    constructor(cameraId: String) : this(27, cameraId, LinkedHashMap<String, UseCaseAttachment>())
    /**
     * Kind 0: secondary is a LazyValue created with InitMode.NONE around a RelativeQuadSegment
     * that receives this holder; getInputMethodManager reads it.
     */
    constructor(view: View) : this(0, view, null) {
        secondary = LazyFactory.create(InitMode.NONE, RelativeQuadSegment(0, this))
    }
    /**
     * Kind 9: secondary is one n2_2 instance with b reset to 0. findViewInRange and
     * isViewFullyVisible overwrite its fields before every test, so it carries no state from one
     * check to the next.
     */
    constructor(callback: o2_2) : this(9, callback, null) {
        val flags = n2_2()
        flags.b = 0
        secondary = flags
    }
    /**
     * Kind 1: adds an EditWatcher to the text field and installs one process-wide
     * WatcherEditableFactory. The factory is created at most once, using a double-checked test of
     * instance around a lock on WatcherEditableFactory.LOCK.
     */
    constructor(editText: EditText) : this(1, editText, null) {
        val watcher = EditWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // The class is loaded with initialize set to false, through the factory
                        // class's own loader. The factory is still published afterwards when
                        // loading throws.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                        // The watcher class stays unset when it cannot be loaded
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every kind-1 holder gives its EditText the same shared factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }
    /**
     * Kind 14: primary wraps the target in a DrawAdapter, while secondary keeps the target itself.
     */
    constructor(target: DrawTarget) : this(14, DrawAdapter(target), target)
    /**
     * Kind 29: primary is an iterator over the message's extension entries and secondary is the
     * current entry, which is null when there are none. writeEntries consumes both slots.
     */
    constructor(message: ExtendableMessage) : this(29, message.extensions.fields.entries.iterator(), null) {
        val iterator = primary as Iterator<*>
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }
    /**
     * Kind 11 stores the application context and keeps the "phone" system service only when it is
     * a TelephonyManager; otherwise secondary stays null and fetchCellInfo retries the lookup.
     * Kind 21 holds ImagingHelper(11) and GrowableList(16). Every other kind passed here gets two
     * new HashTables.
     */
    constructor(kind: Int) : this(kind, null, null) {
        if (kind != 11) {
            if (kind == 21) {
                primary = ImagingHelper(11)
                secondary = GrowableList(16)
            } else {
                primary = HashTable()
                secondary = HashTable()
            }
            return
        }
        val context = ContextProvider.get()
        primary = context
        val systemService = context.getSystemService("phone")
        if (systemService is TelephonyManager) {
            secondary = systemService
        }
    }

    /**
     * Measures from the start point toward (toX, toY), then measures the mirrored segment pointing
     * the opposite way, and returns the sum of the two minus 1.0. A NaN from either measurement
     * makes the result NaN. When the mirrored end leaves the grid, it is clamped to the edge and
     * the other axis is scaled by the same ratio, so the direction is kept. Example: fromX 10 and
     * toX 30 give a mirrored x of -10, so scaleX = 10 / 20 = 0.5 and the mirrored x becomes 0.
     */
    fun measureDimension(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val result = measureSegment(fromX, fromY, toX, toY)
        // Mirror the segment on the other side of the start point, clipped to the grid
        var otherX = fromX - (toX - fromX)
        val grid = primary as BitGrid
        var otherY = 0
        val scaleX: Float
        if (otherX < 0) {
            scaleX = fromX.toFloat() / (fromX - otherX)
            otherX = 0
        } else {
            val width = grid.width
            if (otherX >= width) {
                scaleX = (width - 1 - fromX).toFloat() / (otherX - fromX)
                otherX = width - 1
            } else {
                scaleX = 1.0f
            }
        }
        val fromYFloat = fromY.toFloat()
        // The y mirror first applies the x clipping ratio, and its own clipping ratio then scales
        // the x offset back. Example: fromY 20, toY 50 and scaleX 0.5 give projectedY = 20 - 30 *
        // 0.5 = 5, which is inside the grid, so scaleY stays 1.
        val projectedY = (fromYFloat - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
        if (projectedY < 0) {
            scaleY = fromYFloat / (fromY - projectedY)
        } else {
            val height = grid.height
            if (projectedY >= height) {
                scaleY = (height - 1 - fromY).toFloat() / (projectedY - fromY)
                otherY = height - 1
            } else {
                otherY = projectedY
                scaleY = 1.0f
            }
        }
        return measureSegment(fromX, fromY, ((otherX - fromX) * scaleY + fromX).toInt(), otherY) + result - 1.0f
    }

    /**
     * Returns this minus other by adding the coefficient-wise negation of other. Fields that do
     * not match throw IllegalArgumentException, and subtracting a zero polynomial returns this
     * same holder.
     */
    fun subtract(other: DispatchHolder): DispatchHolder {
        val otherField = other.primary as ModularField
        if ((primary as ModularField) != otherField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.isZero()) {
            return this
        }
        val coefficients = other.secondary as IntArray
        val length = coefficients.size
        // Example: coefficient 5 becomes 924. Zero stays 0 because (929 - 0) % 929 is 0.
        val negated = IntArray(length)
        var index = 0
        while (index < length) {
            // Additive inverse modulo 929
            negated[index] = (929 - coefficients[index]) % 929
            ++index
        }
        return add(DispatchHolder(other.primary as ModularField, negated))
    }

    /**
     * Replaces the attachment of a known use case with one built from the new setups. Its attached
     * and active flags are copied over, so an update never changes either state. An unknown id is
     * ignored, so this method never adds an entry.
     */
    fun updateUseCase(
        useCaseId: String,
        sessionSetup: SessionSetup,
        useCaseSetup: UseCaseSetup,
        streamSetup: StreamSetup?,
        captureTypes: List<*>,
    ) {
        val attachments = secondary as LinkedHashMap<String, UseCaseAttachment>
        if (!attachments.containsKey(useCaseId)) {
            return
        }

        val updated = UseCaseAttachment(sessionSetup, useCaseSetup, streamSetup, captureTypes)
        val previous = attachments[useCaseId]!!
        updated.attached = previous.attached
        updated.active = previous.active
        attachments[useCaseId] = updated
    }

    /**
     * Returns normally when the key is absent from the HashTable in secondary, or when its
     * ValueList is empty. A value that is not a ValueList throws ClassCastException. A non-empty
     * list whose first element is null throws NullPointerException, and any other non-empty list
     * throws ClassCastException.
     */
    fun validateEntry(key: z0_2) {
        val value = (secondary as HashTable).findValue(key)
        if (value != null) {
            if (value !is ValueList) {
                throw ClassCastException()
            }
            val content = value.content
            if (value.size > 0) {
                content[0]
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap",
                    )
                throw ClassCastException()
            }
        }
    }

    /**
     * Writes every extension entry whose number is below limit, starting from the current entry in
     * secondary and advancing the iterator in primary. Entries at or above the limit stay current
     * for the next call. Example: with entries 1, 5 and 9, writeEntries(6) writes 1 and 5, and a
     * later writeEntries(10) writes 9. Once the iterator is exhausted, secondary becomes null and
     * every later call returns at once.
     */
    fun writeEntries(limit: Int, writer: CodedWriter) {
        while (true) {
            val current = secondary as Map.Entry<*, *>?
            if (current == null || (current.key as ExtensionDescriptor).number >= limit) {
                return
            }

            val descriptor = (secondary as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            val emptyFields = ExtensionFields.EMPTY
            val fieldKind = descriptor.kind
            val repeated = descriptor.repeated
            val number = descriptor.number
            // A repeated field writes a tag before each element, so an empty list writes nothing.
            // A group is framed by a start tag with wire type 3 and an end tag with wire type 4
            // around the nested message. Every other kind writes one tag using its own wire type.
            if (repeated) {
                for (element in value as List<*>) {
                    if (fieldKind == FieldKind.GROUP) {
                        val message = element as WireMessage
                        writer.writeTag(number, 3)
                        message.writeTo(writer)
                        writer.writeTag(number, 4)
                        continue
                    }
                    writer.writeTag(number, fieldKind.wireType)
                    ExtensionFields.writeElement(writer, fieldKind, element)
                }
            } else if (fieldKind == FieldKind.GROUP) {
                val message = value as WireMessage
                writer.writeTag(number, 3)
                message.writeTo(writer)
                writer.writeTag(number, 4)
            } else {
                writer.writeTag(number, fieldKind.wireType)
                ExtensionFields.writeElement(writer, fieldKind, value)
            }

            val iterator = primary as Iterator<*>
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * Delivers cell info through the callback. When the TelephonyManager is missing, the lookup is
     * retried, and if it is still unavailable the method logs and returns without calling back. On
     * API level 29 and above, it needs ACCESS_FINE_LOCATION and otherwise logs and returns
     * silently. Below 29, it passes the cached allCellInfo directly.
     */
    fun fetchCellInfo(callback: CellScanCallback) {
        val manager = secondary as TelephonyManager?
        val context = primary as Context
        if (manager == null) {
            val systemService = context.getSystemService("phone")
            if (systemService !is TelephonyManager) {
                AppLog.write("CellScanManager", "telephonyManager is null")
                return
            }
            secondary = systemService
        }

        if (Build.VERSION.SDK_INT >= 29) {
            if (!Permissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")) {
                AppLog.write("CellScanManager", "do not ACCESS_FINE_LOCATION")
                return
            }
            // The executor cast also sits inside the try, so a ClassCastException is caught as
            // well. Any exception falls back to passing the cached allCellInfo to the callback
            // synchronously.
            try {
                (secondary as TelephonyManager).requestCellInfoUpdate(
                    WorkerPools.DEFAULT.executor as ThreadPoolExecutor,
                    CellInfoUpdateCallback(callback),
                )
                return
            } catch (e: Exception) {
                AppLog.write("CellScanManager", "requestCellInfoUpdate exception")
                callback.onCellInfo((secondary as TelephonyManager).allCellInfo)
                return
            }
        }

        callback.onCellInfo((secondary as TelephonyManager).allCellInfo)
    }

    /**
     * Searches for classId through the ClassLoaderSource in primary and returns null when nothing
     * is found. Otherwise the resolver in secondary turns the found class into the LookupResult.
     */
    override fun findKotlinClass(classId: ClassIdentifier): LookupResult? {
        val resolver = secondary as ClassResolver
        val settings = resolver.components().settings
        val version = VersionInfo.DEFAULT
        val found = ClassLocator.find(primary as ClassLoaderSource, classId, version)
        if (found == null) {
            return null
        }

        ClassIds.of(found.type) == classId
        return resolver.resolve(found)
    }

    /**
     * Adds the two polynomials term by term in the field. Because coefficients are stored highest
     * degree first, the arrays are aligned at their low-degree end. Example: [3, 1, 2] plus [4, 5]
     * copies the leading 3 and gives [3, field.add(4, 1), field.add(5, 2)]. If one operand is
     * zero, the other operand itself is returned. The result goes through the kind-12 constructor,
     * so a leading coefficient that cancels to zero is stripped.
     */
    fun add(other: DispatchHolder): DispatchHolder {
        val otherField = other.primary as ModularField
        val field = primary as ModularField
        if (field != otherField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var larger = secondary as IntArray
        var smaller = other.secondary as IntArray
        // With equal lengths the arrays are swapped too, which is harmless because lengthDiff is
        // then 0.
        if (larger.size <= smaller.size) {
            val swap = larger
            larger = smaller
            smaller = swap
        }

        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        var index = lengthDiff
        while (index < larger.size) {
            sum[index] = field.add(smaller[index - lengthDiff], larger[index])
            ++index
        }

        return DispatchHolder(field, sum)
    }

    /**
     * Passes the delegate's A field to ViewInsets.requestApplyInsets before forwarding the call to
     * the callback wrapped in primary.
     */
    override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        val group = (secondary as androidx.appcompat.app.l0_2).A
        val viewTags = ViewAnimations.tags
        ViewInsets.requestApplyInsets(group)
        return (primary as Callback).onPrepareActionMode(mode, menu)
    }

    /**
     * Forwards to the wrapped callback first and then acts on the delegate in secondary. When w is
     * set, the x callback is removed from the decor view. When v is set, any running y animation
     * is cancelled and a new fade of v to alpha 0 is stored in y, so a later call can cancel it.
     * Finally, u is reported to n, u is cleared, insets are requested for A, and K runs.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle) {
        (primary as Callback).onDestroyActionMode(mode)
        val delegate = secondary as androidx.appcompat.app.l0_2
        if (delegate.w != null) {
            delegate.l.decorView.removeCallbacks(delegate.x)
        }

        if (delegate.v != null) {
            val running = delegate.y
            if (running != null) {
                running.cancel()
            }

            val animator = ViewAnimations.animate(delegate.v)
            animator.alpha(0.0f)
            delegate.y = animator
            animator.setListener(androidx.appcompat.app.x_2(2, this))
        }

        (delegate.n as androidx.appcompat.app.o_2).onSupportActionModeFinished(delegate.u)
        delegate.u = null
        val group = delegate.A
        val viewTags = ViewAnimations.tags
        ViewInsets.requestApplyInsets(group)
        delegate.K()
    }

    /**
     * Creating the mode and clicking an item go straight to the wrapped callback. Only prepare and
     * destroy also act on the delegate.
     */
    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        return (primary as Callback).onActionItemClicked(mode, item)
    }

    /**
     * Removes the listener stored under the ListenerKey in secondary from the LocationClient in
     * primary, passing true. The TaskSource is created here and never kept, so the outcome of the
     * removal is not observed.
     */
    override fun sendCallback() {
        val client = primary as LocationClient
        val key = secondary as ListenerKey
        try {
            client.removeListener(key, true, TaskSource())
        } catch (e: RemoteException) {
            // A failed removal is ignored
        }
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        return (primary as Callback).onCreateActionMode(mode, menu)
    }

    /**
     * Measures along the line between the two points once from each end. If one side is NaN, the
     * other is divided by 7. Otherwise the mean of both is divided by 7, written as the sum over
     * 14. Example: forward 21 and backward 35 give 56 / 14 = 4. If both sides are NaN, the result
     * is NaN.
     */
    fun averageModuleSize(from: Point2D, to: Point2D): Float {
        val fromX = from.x.toInt()
        val fromY = from.y.toInt()
        val toX = to.x.toInt()
        val toY = to.y.toInt()
        val forward = measureDimension(fromX, fromY, toX, toY)
        val backward = measureDimension(to.x.toInt(), toY, from.x.toInt(), fromY)
        if (java.lang.Float.isNaN(forward)) {
            return backward / 7.0f
        }
        if (java.lang.Float.isNaN(backward)) {
            return forward / 7.0f
        }
        return (forward + backward) / 14.0f
    }

    /**
     * Creates a new ConnectClient on every call. It is built from the Context held by the
     * InstanceProvider in primary and the value returned by get() on secondary.
     */
    override fun get(): Any {
        val context = (primary as InstanceProvider).value as Context
        val config = (secondary as com.huawei.agconnect.common.network.d_2).get()
        return ConnectClient(context, config as ConnectConfig)
    }

    /**
     * Walks a linked list of parsed nodes. Literal nodes append their text directly, and variable
     * nodes are replaced by their value. The variable's name can itself contain variables, so the
     * name is resolved recursively first. The stack holds the chain of references currently open.
     * A node whose type, payload and default value match an entry already on the stack throws
     * IllegalArgumentException, and the message lists the chain, such as a --> b --> a.
     */
    fun resolveVariables(start: Node?, output: StringBuilder, stack: Stack<Node>) {
        var node = start
        while (node != null) {
            val type = node.type
            val ordinal = EnumOrdinals.ordinal(type)
            val payload = node.payload
            if (ordinal == 0) {
                output.append(payload as String)
            } else if (ordinal == 1) {
                for (seen in stack) {
                    if (type != 0 && !EnumOrdinals.same(type, seen.type) || payload != null && payload != seen.payload) {
                        continue
                    }

                    val fallback = node.defaultValue
                    if (fallback != null && fallback != seen.defaultValue) {
                        continue
                    }

                    stack.push(node)
                    val message = StringBuilder("Circular variable reference detected while parsing input [")
                    for (entry in stack) {
                        message.append("\${")
                        message.append((entry.payload as Node).payload as String)
                        message.append("}")
                        if (stack.lastElement() !== entry) {
                            message.append(" --> ")
                        }
                    }
                    throw IllegalArgumentException(message.append("]").toString())
                }

                stack.push(node)
                val nameBuilder = StringBuilder()
                resolveVariables(payload as Node?, nameBuilder, stack)
                val name = nameBuilder.toString()
                // Lookup order is the PropertySource, then the optional PropertyContainer, then
                // JVM system properties, then environment variables. A SecurityException from
                // either of the last two counts as not found.
                var value: String? = (primary as PropertySource).getProperty(name)
                if (value == null) {
                    val container = secondary as PropertyContainer?
                    if (container != null) {
                        value = container.getProperty(name)
                    }

                    if (value == null) {
                        var property: String? = null
                        try {
                            property = System.getProperty(name, null)
                        } catch (e: SecurityException) {
                        }

                        if (property == null) {
                            try {
                                property = System.getenv(name)
                            } catch (e: SecurityException) {
                            }

                            if (property != null) {
                                value = property
                            }
                        } else {
                            value = property
                        }
                    }
                }

                // A found value is parsed again and resolved, so one value can refer to other
                // variables. The variable stays on the stack while its value or default is
                // resolved, so a default that refers back to it is also caught. An undefined name
                // with no default writes, for example, HOME_IS_UNDEFINED.
                if (value != null) {
                    resolveVariables(parseExpression(value), output, stack)
                    stack.pop()
                } else {
                    val fallback = node.defaultValue
                    if (fallback == null) {
                        output.append(name + "_IS_UNDEFINED")
                        stack.pop()
                    } else {
                        val fallbackBuilder = StringBuilder()
                        resolveVariables(fallback, fallbackBuilder, stack)
                        stack.pop()
                        output.append(fallbackBuilder.toString())
                    }
                }
            }

            node = node.next
        }
    }

    /**
     * Evaluates the polynomial with the field's arithmetic. Point 0 returns the constant term, and
     * point 1 sums all the coefficients. Any other point uses Horner's rule over the highest-first
     * array. Example: [2, 3, 4] at 5 gives ((2 * 5) + 3) * 5 + 4 = 69, with each step done by
     * field.multiply and field.add.
     */
    fun evaluate(point: Int): Int {
        if (point == 0) {
            return getCoefficient(0)
        }
        val field = primary as ModularField
        val coefficients = secondary as IntArray
        if (point == 1) {
            var result = 0
            var index = 0
            while (index < coefficients.size) {
                result = field.add(result, coefficients[index])
                ++index
            }

            return result
        }
        var result = coefficients[0]
        var index = 1
        while (index < coefficients.size) {
            result = field.add(field.multiply(point, result), coefficients[index])
            ++index
        }

        return result
    }

    /**
     * Searches a window that reaches range times moduleSize from the centre in each direction,
     * clipped to the grid. A window narrower or shorter than three modules throws
     * PatternNotFoundException. Each row is scanned for three runs that PatternFinder.matchesRatio
     * accepts, and the first match checkCandidate confirms is returned. If no row yields one, the
     * first entry in finder.candidates is returned, and an empty list throws
     * PatternNotFoundException.
     */
    @Throws(PatternNotFoundException::class)
    fun detectCode(centerX: Int, centerY: Int, moduleSize: Float, range: Float): PatternMatch {
        val allowance = (range * moduleSize).toInt()
        val left = Math.max(0, centerX - allowance)
        val grid = primary as BitGrid
        val width = Math.min(grid.width - 1, centerX + allowance) - left
        val minimumSize = 3.0f * moduleSize
        if (width < minimumSize) {
            throw PatternNotFoundException.INSTANCE
        }
        val top = Math.max(0, centerY - allowance)
        val height = Math.min(grid.height - 1, centerY + allowance) - top
        if (height < minimumSize) {
            throw PatternNotFoundException.INSTANCE
        }

        val finder = PatternFinder(primary as BitGrid, left, top, width, height, moduleSize, secondary as PointCallback?)
        val startX = finder.startX
        val maxX = finder.width + startX
        val finderHeight = finder.height
        val middleY = finderHeight / 2 + finder.startY
        val stateCount = IntArray(3)
        var rowIndex = 0
        while (rowIndex < finderHeight) {
            // Search rows outward from the middle
            val y = (if ((rowIndex and 1) == 0) (rowIndex + 1) / 2 else -((rowIndex + 1) / 2)) + middleY
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var x = startX
            val matrix = finder.matrix
            while (x < maxX && !matrix.isSet(x, y)) {
                ++x
            }

            // stateCount[1] counts the current run of set pixels and stateCount[2] the unset run
            // after it. stateCount[0] holds the unset run before them; it starts at 0 in each row
            // because leading unset pixels were skipped. When a set pixel ends the third run, the
            // counts are tested and then shifted left, so the trailing unset run becomes the
            // leading one.
            var currentState = 0
            while (x < maxX) {
                if (matrix.isSet(x, y)) {
                    if (currentState == 1) {
                        ++stateCount[1]
                    } else if (currentState == 2) {
                        if (finder.matchesRatio(stateCount)) {
                            val match = finder.checkCandidate(y, x, stateCount)
                            if (match != null) {
                                return match
                            }
                        }

                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        ++currentState
                        ++stateCount[currentState]
                    }
                } else {
                    if (currentState == 1) {
                        ++currentState
                    }

                    ++stateCount[currentState]
                }

                ++x
            }

            // A run still open at the end of the row is tested with maxX as its end column.
            if (finder.matchesRatio(stateCount)) {
                val match = finder.checkCandidate(y, maxX, stateCount)
                if (match != null) {
                    return match
                }
            }

            ++rowIndex
        }

        val candidates = finder.candidates
        if (candidates.isEmpty()) {
            throw PatternNotFoundException.INSTANCE
        }
        return candidates[0] as PatternMatch
    }

    /**
     * Walks child indexes from fromIndex toward toIndex, excluding toIndex, in whichever direction
     * the two imply. Example: 0 to 3 checks 0, 1 and 2, and equal indexes check nothing and return
     * null. For each child, the shared n2_2 gets callback.b(), callback.c() and the child's a()
     * and e() values. A child that passes preferredFlags is returned at once. Otherwise the last
     * child that passed acceptableFlags is returned, or null. A flag value of 0 skips its test.
     */
    fun findViewInRange(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = primary as o2_2
        val parentStart = callback.b()
        val parentEnd = callback.c()
        val step = if (toIndex > fromIndex) 1 else -1

        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.d(index)
            val childStart = callback.a(child)
            val childEnd = callback.e(child)
            val flags = secondary as n2_2
            flags.c = parentStart
            flags.d = parentEnd
            flags.e = childStart
            flags.f = childEnd
            if (preferredFlags != 0) {
                flags.b = preferredFlags
                if (flags.a()) {
                    return child
                }
            }

            if (acceptableFlags != 0) {
                flags.b = acceptableFlags
                if (flags.a()) {
                    acceptable = child
                }
            }

            index += step
        }

        return acceptable
    }

    /**
     * Adds the session setup of each use case that is both attached and active to a new builder,
     * in insertion order. The matching ids are logged with the camera id from primary.
     */
    fun getActiveAttachState(): SessionSetupBuilder {
        val builder = SessionSetupBuilder()
        val names = ArrayList<String>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachment>).entries) {
            val value = entry.value
            if (value.active && value.attached) {
                val key = entry.key
                builder.add(value.sessionSetup)
                names.add(key)
            }
        }

        CameraLogger.debug(
            "UseCaseAttachState",
            "Active and attached use case: ${names} for camera: ${primary as String}",
        )
        return builder
    }

    /**
     * Same as getActiveAttachState, but it includes every attached use case whether it is active
     * or not.
     */
    fun getAllAttachState(): SessionSetupBuilder {
        val builder = SessionSetupBuilder()
        val names = ArrayList<String>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachment>).entries) {
            val value = entry.value
            if (value.attached) {
                builder.add(value.sessionSetup)
                names.add(entry.key)
            }
        }

        CameraLogger.debug(
            "UseCaseAttachState",
            "All use case: ${names} for camera: ${primary as String}",
        )
        return builder
    }

    /**
     * Returns a read-only snapshot in a new list, so later changes to the map do not affect it.
     */
    fun getAttachedUseCases(): Collection<SessionSetup> {
        val result = ArrayList<SessionSetup>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachment>).entries) {
            if (entry.value.attached) {
                result.add(entry.value.sessionSetup)
            }
        }

        return Collections.unmodifiableCollection(result)
    }

    /**
     * Same snapshot rule as getAttachedUseCases, but it collects each attached use case's
     * UseCaseSetup.
     */
    fun getAttachedConfigs(): Collection<UseCaseSetup> {
        val result = ArrayList<UseCaseSetup>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachment>).entries) {
            if (entry.value.attached) {
                result.add(entry.value.useCaseSetup)
            }
        }

        return Collections.unmodifiableCollection(result)
    }

    /**
     * Stores the top system-bar inset in behavior.w. When behavior.o is set, the bottom padding
     * becomes the bottom system inset plus padding.c, and that inset is kept in behavior.v. When p
     * or q is set, the left or right padding becomes the matching inset plus padding.a or
     * padding.b, and the two swap when rtl is true. Example: with rtl true and p set, left padding
     * = padding.b + systemBars.left. Margins follow s, t and u, and the layout params are
     * reassigned only when a margin changed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val padding = secondary as com.google.android.material.internal.m_2
        val start = padding.a
        val state = primary as t0_2
        val impl = insets.impl
        val systemBars = impl.getInsets(519)
        val gestures = impl.getInsets(32)
        val top = systemBars.top
        val behavior = state.b as BottomSheetBehavior<*>
        behavior.w = top
        val rtl = com.google.android.material.internal.k_2.f(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val fitBottom = behavior.o
        if (fitBottom) {
            val insetBottom = insets.systemBottom()
            behavior.v = insetBottom
            paddingBottom = insetBottom + padding.c
        }

        val end = padding.b
        val fitLeft = behavior.p
        val left = systemBars.left
        if (fitLeft) {
            paddingLeft = (if (rtl) end else start) + left
        }

        val fitRight = behavior.q
        val right = systemBars.right
        if (fitRight) {
            paddingRight = (if (!rtl) end else start) + right
        }

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            changed = true
        }

        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            changed = true
        }

        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            changed = true
        }

        if (changed) {
            view.layoutParams = layoutParams
        }

        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val fitGestures = state.a
        if (fitGestures) {
            behavior.m = gestures.bottom
        }

        // behavior.I() runs only when o or state.a is set. In every case the same insets object is
        // returned.
        if (!fitBottom && !fitGestures) {
            return insets
        }
        behavior.I()
        return insets
    }

    /**
     * Kind 23 handles an abort on the main thread. Only when the job in primary is the same object
     * as the pending request in the Builder does it log, detach the tracker's listener and clear
     * the request, so a newer request is left alone. Other kinds do nothing if the bundle's
     * request state is already completed. Otherwise they send a CaptureFailure for the first
     * config's template to the controller's error sink and then complete the pipeline.
     */
    override fun onFailure(throwable: Throwable) {
        if (kind == 23) {
            Threads.checkMainThread()
            val pending = secondary as Builder
            val request = pending.request as CaptureJob?
            if ((primary as CaptureJob?) === request) {
                CameraLogger.warn("CaptureNode", "request aborted, id=${(pending.request as CaptureJob).id}")
                val tracker = pending.tracker as ProgressTracker?
                if (tracker != null) {
                    tracker.listener = null
                }

                pending.request = null
            }

            return
        }

        val bundle = primary as CaptureBundle
        if ((bundle.state as RequestState).completed) {
            return
        }

        val template = ((bundle.configs as ArrayList<*>)[0] as CaptureSetup).getTemplate()
        val operation = secondary as CaptureOperation
        // A CaptureException is reported as it is, and any other throwable is wrapped with the
        // message "Failed to submit capture request".
        if (throwable is CaptureException) {
            val callback = operation.callback
            val failure = CaptureFailure(template, throwable)
            Threads.checkMainThread()
            (callback.target as CaptureController).errorSink.accept(failure)
        } else {
            val callback = operation.callback
            val error = CaptureException("Failed to submit capture request", throwable)
            val failure = CaptureFailure(template, error)
            Threads.checkMainThread()
            (callback.target as CaptureController).errorSink.accept(failure)
        }

        operation.pipeline.complete()
    }

    /**
     * Kind 23 ignores success. Other kinds only complete the pipeline, as the failure path does,
     * without reporting an error.
     */
    override fun onSuccess(result: Any?) {
        if (kind == 23) {
            return
        }

        (secondary as CaptureOperation).pipeline.complete()
    }

    /**
     * Degree counts from the end of the highest-first array. With [5, 3], degree 0 gives 3 and
     * degree 1 gives 5. A degree above getDegree() gives a negative index and throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getCoefficient(degree: Int): Int {
        val coefficients = secondary as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    /**
     * The zero polynomial [0] has degree 0.
     */
    fun getDegree(): Int {
        return (secondary as IntArray).size - 1
    }

    /**
     * Reads the LazyValue set up by the kind-0 constructor and casts its value to
     * InputMethodManager.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (secondary as LazyValue).value as InputMethodManager
    }

    /**
     * Returns the entry's attached flag, and false for an unknown id. The active flag is not read.
     */
    fun isUseCaseActive(useCaseId: String): Boolean {
        val attachments = secondary as LinkedHashMap<String, UseCaseAttachment>
        if (!attachments.containsKey(useCaseId)) {
            return false
        }

        return attachments[useCaseId]!!.attached
    }

    /**
     * Runs the same n2_2 test as findViewInRange for a single view, using the fixed flag value
     * 24579.
     */
    fun isViewFullyVisible(view: View): Boolean {
        val callback = primary as o2_2
        val parentStart = callback.b()
        val parentEnd = callback.c()
        val childStart = callback.a(view)
        val childEnd = callback.e(view)
        val flags = secondary as n2_2
        flags.c = parentStart
        flags.d = parentEnd
        flags.e = childStart
        flags.f = childEnd
        flags.b = 24579
        return flags.a()
    }

    /**
     * Kind 3 and the default branch write two parcelables and then a StatusCallback binder into a
     * parcel, and send it with transact using codes 79 and 70. The writes must stay in this order
     * because a parcel is read back sequentially. Kind 4 registers location updates for a
     * PendingIntent.
     */
    override fun accept(client: Any?, source: Any?) {
        when (kind) {
            3 -> {
                val gmsClient: com.google.android.gms.common.internal.a_2 = client as RecognitionClient
                val taskSource = source as TaskSource
                val callback = StatusCallback(taskSource)
                val service: ServiceProxy = gmsClient.n() as LocationService
                val parcel = service.obtainParcel()
                ParcelWriter.writeParcelable(parcel, primary as PendingIntent?)
                ParcelWriter.writeParcelable(parcel, secondary as SleepSegmentRequest?)
                ParcelWriter.writeBinder(parcel, callback)
                service.transact(parcel, 79)
            }
            4 -> {
                val locationClient = client as LocationClient
                val taskSource = source as TaskSource
                // When the client supports REQUEST_BY_INTENT, the request goes through
                // requestUpdatesWithIntent unchanged. Otherwise, a normalised copy is registered
                // through registerUpdates, tagged with "PendingIntent@" and the intent's hash
                // code.
                val supported = locationClient.supportsFeature(LocationFeatures.REQUEST_BY_INTENT)
                val pendingIntent = primary as PendingIntent
                val request = secondary as LocationRequest
                if (supported) {
                    (locationClient.n() as LocationService).requestUpdatesWithIntent(
                        zzdb(3, null, null, pendingIntent, null, null),
                        request,
                        IntentResultCallback(null, taskSource),
                    )
                } else {
                    val service = locationClient.n() as LocationService
                    val priority = request.a
                    val interval = request.b
                    var fastestInterval = request.c
                    val maxWait = request.d
                    val minDistance = request.g
                    val maxAge = request.i
                    val moduleId = if (Build.VERSION.SDK_INT < 30) null else request.l
                    // A fastest interval of -1 falls back to the interval. Otherwise it is capped
                    // at the interval unless the priority is 105. Example: interval 10000 with
                    // fastest 20000 gives fastest 10000. The max wait is raised to at least the
                    // interval, a max age of -1 becomes the interval, and the module id is dropped
                    // below API level 30.
                    if (fastestInterval == -1L) {
                        fastestInterval = interval
                    } else if (priority != 105) {
                        fastestInterval = Math.min(fastestInterval, interval)
                    }
                    val waitLimit = Math.max(maxWait, interval)
                    val ageLimit = if (maxAge == -1L) interval else maxAge
                    val workSource = WorkSource(request.n)
                    val duration = request.e
                    val maxUpdates = request.f
                    val waitForAccuracy = request.h
                    val granularity = request.j
                    val throttling = request.k
                    val bypass = request.m
                    val impersonation = request.o
                    val copy = LocationRequest(
                        priority, interval, fastestInterval, waitLimit, Long.MAX_VALUE, duration, maxUpdates,
                        minDistance, waitForAccuracy, ageLimit, granularity, throttling, moduleId, bypass, workSource,
                        impersonation,
                    )
                    val registration = zzdd(copy, null, false, false, null, false, false, null, Long.MAX_VALUE)
                    val callback = UpdateResultCallback(null, taskSource)
                    val tag = Concat.withPrefix(pendingIntent.hashCode(), "PendingIntent@")
                    service.registerUpdates(zzdf(1, registration, null, null, pendingIntent, callback, tag))
                }
            }
            else -> {
                // Default kind: the PendingIntent in secondary must be non-null, which
                // Require.nonNullWithMessage checks before the parcel is built. The task source is
                // wrapped in a g_2 before it reaches the StatusCallback.
                val gmsClient: com.google.android.gms.common.internal.a_2 = client as RecognitionClient
                val taskSource = source as TaskSource
                val listener = com.huawei.agconnect.crash.internal.g_2(2, taskSource)
                val transitionRequest = primary as zzb?
                val pendingIntent = secondary as PendingIntent?
                Require.nonNullWithMessage(pendingIntent, "PendingIntent must be specified.")
                val callback = StatusCallback(listener)
                val service: ServiceProxy = gmsClient.n() as LocationService
                val parcel = service.obtainParcel()
                ParcelWriter.writeParcelable(parcel, transitionRequest)
                ParcelWriter.writeParcelable(parcel, pendingIntent)
                ParcelWriter.writeBinder(parcel, callback)
                service.transact(parcel, 70)
            }
        }
    }

    /**
     * Multiplies every coefficient by scalar in the field. Example: [2, 3] scaled by 4 gives
     * [field.multiply(2, 4), field.multiply(3, 4)]. A scalar of 0 returns the field's zero
     * polynomial, and 1 returns this same holder rather than a copy.
     */
    fun scale(scalar: Int): DispatchHolder {
        val field = primary as ModularField
        if (scalar == 0) {
            return field.zero
        }
        if (scalar == 1) {
            return this
        }
        val coefficients = secondary as IntArray
        val length = coefficients.size
        val product = IntArray(length)
        var index = 0
        while (index < length) {
            product[index] = field.multiply(coefficients[index], scalar)
            ++index
        }
        return DispatchHolder(field, product)
    }

    /**
     * Multiplies term by term: the coefficients at i and j add into index i + j, so operands of
     * lengths m and n give m + n - 1 coefficients. Example: [1, 2] times [1, 3] gives [1, 5, 6].
     * If either operand is zero, the field's zero polynomial is returned. Fields that do not match
     * throw IllegalArgumentException.
     */
    fun multiply(other: DispatchHolder): DispatchHolder {
        val otherField = other.primary as ModularField
        val field = primary as ModularField
        if (field != otherField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (!isZero() && !other.isZero()) {
            val coefficients = secondary as IntArray
            val length = coefficients.size
            val otherCoefficients = other.secondary as IntArray
            val otherLength = otherCoefficients.size
            val product = IntArray(length + otherLength - 1)
            var i = 0
            while (i < length) {
                val coefficient = coefficients[i]
                var j = 0
                while (j < otherLength) {
                    val target = i + j
                    product[target] = field.add(product[target], field.multiply(coefficient, otherCoefficients[j]))
                    ++j
                }
                ++i
            }
            return DispatchHolder(field, product)
        }
        return field.zero
    }

    /**
     * Only for kind 20. Builds an AddressRoute from the args' scope, an AddressQuery of the query
     * text and point, the destination, the handler and the type. It then sends the router to the
     * screen held lazily in AddressRoutes.screen.
     */
    fun openAddress(
        query: String?,
        point: AddressPoint?,
        destination: AddressPoint?,
        addressType: AddressType,
        handler: IntentHandler?,
    ) {
        val route = AddressRoute((primary as AddressArgs).scope, AddressQuery(query, point), destination, handler, addressType)
        val screen = AddressRoutes.screen.value as Screen
        (secondary as Router).navigate(screen, route)
    }

    /**
     * Only for kind 15. Navigates to a new status screen whose params carry an OfflineState built
     * from message, along with the args' scope.
     */
    fun openStatus(message: String?) {
        val screen = StatusScreens.create()
        val params = StatusScreenParams(OfflineState(message), (primary as StatusArgs).scope)
        (secondary as Router).navigate(screen, params)
    }

    /**
     * Kind 12 prints the terms from the highest degree down and skips zero coefficients. A
     * coefficient of 1 is left out except on the constant term, and powers are written as x or
     * x^n. Example: [1, 0, 3] prints "x^2 + 3". Other kinds use the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> {
                val builder = StringBuilder(getDegree() * 8)
                var degree = getDegree()
                while (degree >= 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(degree)
                            }
                        }
                    }
                    degree--
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Relies on the stripping done by the ModularField constructor: for holders built there, only
     * the zero polynomial [0] has 0 at index 0.
     */
    fun isZero(): Boolean {
        return (secondary as IntArray)[0] == 0
    }

    /**
     * Steps along the line, waiting in turn for an unset pixel, then a set pixel, then an unset
     * pixel again. When the third change is reached, it returns the distance from the start. If
     * the walk ends while waiting for the third change, it returns the distance to one step past
     * the end. If the walk ends at any earlier stage, it returns NaN. When the line is steep, the
     * axes are swapped, which leaves the distances unchanged.
     */
    fun measureSegment(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // Walk the line with Bresenham's algorithm, swapping axes when it is steep
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        val startX: Int
        val startY: Int
        val endX: Int
        val endY: Int
        if (steep) {
            startX = fromY
            startY = fromX
            endX = toY
            endY = toX
        } else {
            startX = fromX
            startY = fromY
            endX = toX
            endY = toY
        }
        val dx = Math.abs(endX - startX)
        val dy = Math.abs(endY - startY)
        // Starting error at -dx/2 moves y near the middle of each step. Example: from (0,0) to
        // (4,2) the walk visits (0,0), (1,0), (2,1), (3,1) and (4,2).
        var error = -dx / 2
        var ystep = -1
        val xstep = if (startX < endX) 1 else -1
        if (startY < endY) {
            ystep = 1
        }
        val xLimit = endX + xstep
        var y = startY
        var state = 0
        var x = startX
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            if ((state == 1) == (primary as BitGrid).isSet(realX, realY)) {
                if (state == 2) {
                    return MathUtil.distance(x, y, startX, startY)
                }
                state++
            }
            error += dy
            if (error > 0) {
                // The walk stops early once y already equals endY and would step past it.
                if (y == endY) {
                    break
                }
                y += ystep
                error -= dx
            }
            x += xstep
        }
        if (state == 2) {
            return MathUtil.distance(xLimit, endY, startX, startY)
        }
        return Float.NaN
    }

    companion object {
        @JvmStatic
        fun parseExpression(expression: String): Node? {
            val length = expression.length
            val tokens = ArrayList<Token>()
            val buffer = StringBuilder()
            var index = 0
            // 1: literal text, 2: after '$', 3: after ':'
            var state = 1
            while (index < length) {
                val ch = expression[index]
                index++
                val ordinal = EnumOrdinals.ordinal(state)
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (ch == '{') {
                            tokens.add(Token.START)
                        } else {
                            buffer.append('$')
                            buffer.append(ch)
                        }
                        state = 1
                        continue
                    }
                    if (ordinal != 2) {
                        continue
                    }
                    if (ch != '$') {
                        if (ch != '-') {
                            buffer.append(':')
                            buffer.append(ch)
                        } else {
                            tokens.add(Token.DEFAULT)
                        }
                        state = 1
                        continue
                    }
                    buffer.append(':')
                    TokenLists.addIfNotEmpty(tokens, buffer)
                    buffer.setLength(0)
                } else {
                    if (ch != '$') {
                        if (ch == ':') {
                            TokenLists.addIfNotEmpty(tokens, buffer)
                            buffer.setLength(0)
                            state = 3
                        } else if (ch == '{') {
                            TokenLists.addIfNotEmpty(tokens, buffer)
                            tokens.add(Token.LEFT_BRACE)
                            buffer.setLength(0)
                        } else if (ch == '}') {
                            TokenLists.addIfNotEmpty(tokens, buffer)
                            tokens.add(Token.RIGHT_BRACE)
                            buffer.setLength(0)
                        } else {
                            buffer.append(ch)
                        }
                        continue
                    }
                    TokenLists.addIfNotEmpty(tokens, buffer)
                    buffer.setLength(0)
                }
                state = 2
            }

            // A '$' or ':' left pending at the end is added back as text. Example: "cost$" yields
            // the tokens "cost" and "$".
            val ordinal = EnumOrdinals.ordinal(state)
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        TokenLists.addIfNotEmpty(tokens, buffer.append(':'))
                    }
                } else {
                    TokenLists.addIfNotEmpty(tokens, buffer.append('$'))
                }
            } else {
                TokenLists.addIfNotEmpty(tokens, buffer)
            }

            // Input that yields no tokens, including an empty string, returns null. Otherwise the
            // Parser builds the node list that resolveVariables walks.
            val parser = Parser(tokens, 0)
            if (tokens.isEmpty()) {
                return null
            }
            return parser.parse()
        }
    }
}
