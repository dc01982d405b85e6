/*
 * Lets one class play many unrelated roles, chosen by the integer `kind` that each constructor
 * sets. The roles include annotation and metadata visitors, a class-data index, screen controllers
 * that pass event-hub actions to repositories, a notification builder, an emoji glyph index, an
 * action-mode adapter, a per-dimension animation spec, a phone formatter, a JWS parser and an
 * upload completion callback. Each constructor fills `first` to `fourth` with its role's state,
 * and methods cast those fields back to the types that role stored, so calling a method meant for
 * another kind throws ClassCastException. Kind 2 collectors create kind 1 children in visitArray,
 * and each child's visitEnd adds its result to the parent's list.
 */
package app.metadata

import actionmode.ModeBase
import actionmode.ModeWrapper
import app.scooter.events.ScooterEventHub as ActionReceiver
import config.region.Region
import agc.ServiceInstances
import agcimpl.ServiceHandle
import orders.OrderRepository as AllowanceRepository
import allowancemodel.AllowanceRequest
import allowancemodel.AllowanceUpdated
import allowancemodel.TipRequest
import android.app.Notification
import android.app.RemoteInput
import android.content.Context
import android.graphics.Typeface
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Range
import android.util.Size
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.appcompat.widget.q3_2
import androidx.appcompat.widget.visitAnnotation
import androidx.appcompat.widget.visitArray
import androidx.appcompat.widget.visitEnd
import androidx.appcompat.widget.visitNested
import androidx.appcompat.widget.visitProperty
import androidx.appcompat.widget.visitValue
import androidx.compose.foundation.lazy.layout.c_2
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.c
import androidx.core.graphics.drawable.d
import androidx.core.graphics.drawable.g
import animation.AnimationList
import animation.VectorizedSpec
import animation.durationOf
import animation.finalVelocityOf
import animation.get
import animation.newVector
import animation.set
import animation.size
import animation.valueAt
import animation.velocityAt
import appstate.AppStateListener
import auth.ClientToken
import autofill.AutofillHost
import backends.BackendLookup
import app.orders3.OrderCostRepository as BusinessAccountRepository
import camera.CameraInfo
import checks.Requirements
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2
import com.huawei.agconnect.common.api.Logger
import com.huawei.hmf.tasks.Task
import completion.CallbackExecutors
import completion.CompletionCallback
import completion.ResultSource
import components.ComponentPayload
import constants.AnnotationConstant
import constants.ClassLiteral
import constants.ClassLiteralConstant
import constants.EnumConstant
import constants.NormalClassLiteral
import constants.TypedArrayConstant
import containers.ArrayBackedMap
import containers.CompactArray
import containers.CompactList
import containers.HashedMap
import containers.HashedMaps
import crash.CollectorClient
import crash.UploadRequest
import declarations.ClassDecl
import declarations.ClassRequest
import declarations.ModuleDecl
import declarations.ModuleLookupFunction
import declarations.SourceMarkers
import descriptors.AnnotationData
import dispatch.AppDispatchers
import app.network.url.BaseUrlResolver as BecomeDriverRepository
import emoji.GlyphMetadata
import emoji.GlyphNode
import encoding.Base64Codec
import encoding.MessageText
import errorscreen.ErrorScreenArgs as ErrorParams
import errorscreen.ErrorScreen as ErrorRoute
import errorscreen.DefaultsLoader
import errorscreen.ErrorScreenArgs
import errordetails.StackTraceDetails as StackTraceError
import eventstore.EventPersistence
import failures.IterationFailures
import flatdata.MetadataTable
import helpers.AutofillIds
import helpers.ClassIds
import helpers.ParameterLookup
import inject.InstanceFactory
import io.ktor.websocket.MultiRoleHolder
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import lazyproviders.DeferredProvider
import listutils.ListCompaction
import loading.AnnotationLoader
import loading.LazyCameraValue
import logging.DebugLog
import lookup.ClassDataEntry
import lookup.ClassDataSource
import menu.MenuItemWrapper
import menu.MenuWrapper
import app.bottomsheet.ServiceType as ArgKey
import navigation.Router
import notify.ActionSpec
import notify.Api23Support
import notify.Api24Support
import notify.Api26Support
import notify.Api28Support
import notify.Api29Support
import notify.Api31Support
import notify.NotificationSpec
import notify.ReplyInputSpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ordermodel.Order
import ordermodel.OrdersSnapshot
import ordermodel.TipAmount
import ordermodel.ordersById
import ordermodel.pricing
import ordermodel.tip
import app.order2.OrderRepository
import parameters.ParameterDecl
import parameters.TypedDecl
import phone.FormattedPhone
import phone.PhoneRule
import phone.prefix
import phone.prefixPattern
import phone.region
import util.pool.ObjectPool
import protos.ClassProto
import protos.PackageProto
import providers.ValueProvider
import routing.RouteFlow
import profileflow.ProfileArgs as RoutingArgs
import scheduling.EventScheduler
import scheduling.JobPlanner
import screens.CrashScreenArgs
import screens.ScreenHandler
import sourcing.SourceRef
import specs.SpecAnimations
import stateviews.StateView
import storage.CacheStore
import storage.MemoizedLookup
import store.DataBundle
import symbols.ClassReference
import symbols.SymbolName
import threads.NamedThreadFactory
import transforms.FlowTransform
import types.TypeRef
import verification.ComponentException
import versions.VersionInfo
import viewsupport.ViewSupport
import wrap.Wrapper
import wrap.addListener
import androidx.collection.ArraySet
import androidx.core.internal.view.SupportMenuItem
import android.view.View
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.appcompat.view.ActionMode.Callback

/**
 * Holder that plays one of several roles; [kind] selects the role and
 * [first], [second], [third] and [fourth] hold the state of that role.
 */
class MultiTypeHolder : TypeVisitor, TypeCollector, InstanceFactory, VectorizedSpec, Callback, AutofillHost,
    ClassDataSource, CompletionCallback {
    /**
     * Stores the four values exactly as given, under any kind. toString's kind 10 branch expects
     * four arrays here, and onComplete expects an UploadRequest in first, a Context in second and
     * a ResultSource in fourth.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) {
        this.kind = kind
        first = a
        second = b
        third = c
        fourth = d
    }

    /**
     * Records only the kind, so first through fourth all stay null.
     */
    constructor(v: Int, pool: Boolean) {
        kind = v
    }

    /**
     * Gives kinds 7, 12, 24 and 28 fresh empty state. Every other value falls to the else branch,
     * which prepares the lazy-item cache that getLazyItem uses.
     */
    constructor(v: Int) {
        kind = v
        when (v) {
            7 -> {
                // topologicalVisit reads third as its adjacency map, so a holder built here starts
                // with no edges.
                first = ObjectPool(10)
                third = ArrayBackedMap(0)
                second = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }

            // getInstance builds this kind. addListener locks on the set in second, and the
            // executor runs on a single thread named by NamedThreadFactory.
            12 -> {
                second = HashSet<AppStateListener>()
                third = AtomicBoolean(false)
                fourth = AtomicLong(0L)
                first = Executors.newSingleThreadExecutor(NamedThreadFactory("AppStateMonitor"))
            }

            // Sets up the phone formatter. first is the validity flag that normalizePhone writes,
            // second loads the rule list on its first use, fourth exposes the flag as a StateView,
            // and third holds the current rule, which starts as null.
            24 -> {
                val valid = MutableStateFlow(false)
                first = valid
                second = lazy(DefaultsLoader(10))
                fourth = StateView(valid)
            }

            28 -> {
                first = CompactArray(0)
                second = SparseArray<Any?>()
                third = CompactList(null)
                fourth = CompactArray(0)
            }

            else -> {
                // getLazyItem copies fields a and b from this template in first into each new
                // entry, and caches entries in the map in second.
                first = c_2()
                val emptyGroup = HashedMaps.emptyGroup
                second = HashedMap()
            }
        }
    }

    /**
     * Parses a compact JWS made of three base64 parts joined by dots. first holds the header data:
     * the "alg" value and the first two "x5c" certificate strings. second holds the payload's
     * component and version, third holds the decoded third part, and fourth holds the text before
     * the last dot. Any parsing failure is rethrown as ComponentException with code 1012 and a
     * message naming the stage that failed.
     */
    @Throws(ComponentException::class)
    constructor(s: String) {
        kind = 21
        // Null or empty input is rejected before any splitting happens.
        if (TextUtils.isEmpty(s)) {
            throw ComponentException(1012L, "ComponentJws is empty.")
        }
        val certificates = arrayOfNulls<String>(2)
        // dropLastWhile removes trailing empty pieces, so "h.p." yields two parts. The later
        // parts[2] then throws IndexOutOfBoundsException, which the RuntimeException handler turns
        // into a ComponentException.
        val parts = s.split(".").dropLastWhile { it.isEmpty() }
        try {
            val bytes = Base64Codec.decode(8, parts[0])
            val header = JSONObject(String(bytes, StandardCharsets.UTF_8))
            val chain: JSONArray? = header.optJSONArray("x5c")
            // If "x5c" is missing, `chain!!` throws NullPointerException, and the RuntimeException
            // handler catches it. optString returns an empty string when the array has no such
            // index.
            certificates[0] = chain!!.optString(0)
            certificates[1] = chain.optString(1)
            val jwsHeader = MultiRoleHolder(23, null, null)
            first = jwsHeader
            jwsHeader.b = header.getString("alg")
            (first as MultiRoleHolder).c = certificates
        } catch (e: RuntimeException) {
            // The handler builds its message from the stage prefix together with the caught
            // exception.
            throw ComponentException(1012L, h1_2.o(e, MessageText.start("Fail to convert jws string to header, ")))
        } catch (e: JSONException) {
            throw ComponentException(1012L, h1_2.o(e, MessageText.start("Fail to convert jws string to header, ")))
        }
        try {
            val bytes = Base64Codec.decode(8, parts[1])
            val body = JSONObject(String(bytes, StandardCharsets.UTF_8))
            val payload = ComponentPayload()
            second = payload
            payload.component = body.getString("component")
            (second as ComponentPayload).version = body.getInt("version")
        } catch (e: RuntimeException) {
            throw ComponentException(1012L, h1_2.o(e, MessageText.start("Fail to convert jws string to payload, ")))
        } catch (e: JSONException) {
            throw ComponentException(1012L, h1_2.o(e, MessageText.start("Fail to convert jws string to payload, ")))
        }
        try {
            // For "h.p.s", third receives the decoded bytes of "s", and fourth becomes "h.p", the
            // header-and-payload text that a JWS signature is computed over.
            third = Base64Codec.decode(8, parts[2])
            fourth = s.substring(0, s.lastIndexOf("."))
        } catch (e: ComponentException) {
            throw ComponentException(
                1012L,
                MessageText.start("Fail to convert jws string to Content, ").append(e.message).toString()
            )
        } catch (e: RuntimeException) {
            throw ComponentException(1012L, h1_2.o(e, MessageText.start("Fail to convert jws string to Content, ")))
        }
    }

    /**
     * Sets up the become-driver controller. fourth wraps the repository state for driverState.
     * Each action from becomeDriverActions is passed to handle for as long as the scope is active.
     * The collector reads third at every emission, so replacing third would redirect later
     * actions.
     */
    constructor(scope: CoroutineScope, actionReceiver: ActionReceiver, becomeDriverRepository: BecomeDriverRepository) {
        kind = 8
        first = scope
        second = actionReceiver
        third = becomeDriverRepository
        fourth = StateView(becomeDriverRepository.state)
        actionReceiver.becomeDriverActions.onEach { action ->
            (third as BecomeDriverRepository).handle(action)
        }.launchIn(scope)
    }

    /**
     * Follows the same pattern as kind 8 for the business account. Actions go to the repository's
     * handle, and balanceState reads the StateView in fourth.
     */
    constructor(
        scope: CoroutineScope,
        actionReceiver: ActionReceiver,
        businessAccountRepository: BusinessAccountRepository
    ) {
        kind = 11
        first = scope
        second = actionReceiver
        third = businessAccountRepository
        fourth = StateView(businessAccountRepository.state)
        actionReceiver.businessAccountActions.onEach { action ->
            (third as BusinessAccountRepository).handle(action)
        }.launchIn(scope)
    }

    /**
     * Uses a different layout from kinds 8 and 11. first is the receiver, second the allowance
     * repository, third the order repository, and the scope is not stored. setAllowance and setTip
     * depend on this exact layout. Actions that are neither AllowanceRequest nor TipRequest are
     * ignored.
     */
    constructor(
        scope: CoroutineScope,
        actionReceiver: ActionReceiver,
        allowanceRepository: AllowanceRepository,
        orderRepository: OrderRepository
    ) {
        kind = 6
        first = actionReceiver
        second = allowanceRepository
        third = orderRepository
        fourth = StateView(allowanceRepository.orderState)
        actionReceiver.allowanceActions.onEach { action ->
            when (action) {
                is AllowanceRequest -> setAllowance(this, action)
                is TipRequest -> setTip(this, action)
            }
        }.launchIn(scope)
    }

    /**
     * Requires a Router under ArgKey.ROUTER in the navigation services. A missing entry, or an
     * entry of another type, throws IllegalArgumentException before fourth is set.
     * reportStackTrace later opens the error route through this router.
     */
    constructor(args: ErrorScreenArgs, firstHandler: ScreenHandler, secondHandler: ScreenHandler) {
        kind = 19
        first = args
        second = firstHandler
        third = secondHandler
        val key = ArgKey.ROUTER
        val orDefault = (args.navigationDependencies.services as Map<Any?, Any?>).getOrDefault(key, null)
        if (orDefault !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        fourth = orDefault
    }

    /**
     * Uses the same router lookup as kind 19, but reads it from the crash screen bundle.
     * reportStackTrace's kind 16 branch reads the bundle from first.
     */
    constructor(args: CrashScreenArgs, transform: FlowTransform, handler: ScreenHandler) {
        kind = 16
        first = args
        second = transform
        third = handler
        val key = ArgKey.ROUTER
        val orDefault = (args.bundle.services as Map<Any?, Any?>).getOrDefault(key, null)
        if (orDefault !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        fourth = orDefault
    }

    /**
     * third and fourth are memoized lookups built from the same store with selectors 0 and 1.
     * loadClass goes through fourth.
     */
    constructor(storage: CacheStore, module: ModuleDecl) {
        kind = 14
        first = storage
        second = module
        third = storage.memoize(ModuleLookupFunction(this, 0))
        fourth = storage.memoize(ModuleLookupFunction(this, 1))
    }

    /**
     * associateBy produces a LinkedHashMap, which findClassData casts fourth back to. If two
     * protos resolve to the same class reference, the later one replaces the earlier.
     */
    constructor(proto: PackageProto, nameResolver: DataBundle, metadataVersion: VersionInfo, onClassRead: ClassReadCallback) {
        kind = 26
        first = nameResolver
        second = metadataVersion
        third = onClassRead
        val classes = proto.classList as Iterable<ClassProto>
        // Index the package's classes by their resolved class reference.
        fourth = classes.associateBy { ClassIds.resolve(first as DataBundle, it.fqNameId) }
    }

    /**
     * Requires a router, like kinds 16 and 19. third and fourth are flows derived from the
     * router's routes through RouteFlow and chained FlowTransform stages. They are built here once
     * and not rebuilt.
     */
    constructor(args: RoutingArgs) {
        kind = 5
        first = args
        val key = ArgKey.ROUTER
        val orDefault = (args.dependencies.services as Map<Any?, Any?>).getOrDefault(key, null)
        if (orDefault !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        val router: Router = orDefault
        second = router
        val routes = router.routes
        val currentRoute = RouteFlow(routes, 0)
        val mapped = FlowTransform(currentRoute, 4)
        third = FlowTransform(mapped, 5)
        val routeChanges = RouteFlow(routes, 1)
        fourth = FlowTransform(routeChanges, 6)
    }

    /**
     * The three lazy values each compute once, on first access, from the characteristics in first.
     * getHighSpeedFpsRanges also reads first.
     */
    constructor(characteristics: CameraInfo) {
        kind = 25
        first = characteristics
        second = lazy(LazyCameraValue(this, 0))
        third = lazy(LazyCameraValue(this, 1))
        fourth = lazy(LazyCameraValue(this, 2))
    }

    /**
     * Throws IllegalStateException when the context has no AutofillManager. ViewSupport.prepare
     * runs before the view's autofill id is read. If no id is found, checkNotNull throws, so a
     * constructed holder always has a non-null id in fourth.
     */
    constructor(view: View, autofillTree: AutofillTree) {
        kind = 23
        first = view
        second = autofillTree
        val systemService = view.context.getSystemService(AutofillManager::class.java)
        if (systemService == null) {
            throw IllegalStateException("Autofill service could not be located.")
        }
        third = systemService
        ViewSupport.prepare(view)
        val idHolder = AutofillIds.of(view)
        val autofillId: AutofillId? = if (idHolder != null) {
            idHolder.value as AutofillId?
        } else {
            null
        }
        fourth = checkNotNull(autofillId)
    }

    /**
     * Builds a platform Notification.Builder in second from the spec in third, with the context in
     * first. fourth gathers extras separately from spec.extras. The API level decides which
     * builder, icon and action paths are used.
     */
    constructor(spec: NotificationSpec) {
        kind = 9
        ArrayList<Any?>()
        fourth = Bundle()
        third = spec
        val context = spec.context
        first = context
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26) {
            second = Api26Support.newBuilder(context, spec.channelId)
        } else {
            second = Notification.Builder(spec.context)
        }
        // The chain below copies the legacy notification's fields. Each flag bit is masked on its
        // own: flags 0x12 turn on ongoing (0x12 and 2 is 2) and auto-cancel (0x12 and 0x10 is
        // 0x10), but not only-alert-once (0x12 and 8 is 0).
        val n = spec.notification
        (second as Notification.Builder).setWhen(n.`when`).setSmallIcon(n.icon, n.iconLevel).setContent(n.contentView)
            .setTicker(n.tickerText, null).setVibrate(n.vibrate).setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
            .setOngoing((n.flags and 2) != 0).setOnlyAlertOnce((n.flags and 8) != 0)
            .setAutoCancel((n.flags and 0x10) != 0).setDefaults(n.defaults).setContentTitle(spec.title)
            .setContentText(spec.text).setContentInfo(spec.info).setContentIntent(spec.contentIntent)
            .setDeleteIntent(n.deleteIntent).setFullScreenIntent(null, (n.flags and 0x80) != 0)
            .setNumber(spec.number).setProgress(0, 0, false)
        // Below API 23 the large icon goes straight to setLargeIcon. From 23 on it goes through
        // Api23Support and uses the context. A null large icon passes null on both paths.
        if (sdk < 23) {
            val builder = second as Notification.Builder
            val largeIcon = spec.largeIcon
            builder.setLargeIcon(if (largeIcon == null) null else largeIcon.c())
        } else {
            val builder = second as Notification.Builder
            val largeIcon = spec.largeIcon
            Api23Support.setLargeIcon(builder, if (largeIcon == null) null else largeIcon.g(context))
        }
        (second as Notification.Builder).setSubText(spec.subText).setUsesChronometer(false).setPriority(spec.priority)
        // Each action gets its icon from iconRes only when it has no icon and iconRes is non-zero.
        // That created icon is stored back on the action and reused by any later conversion of the
        // same action.
        for (action in spec.actions as ArrayList<ActionSpec>) {
            val level = Build.VERSION.SDK_INT
            if (action.icon == null) {
                val iconRes = action.iconRes
                if (iconRes != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconRes)
                }
            }
            val icon = action.icon
            val intent = action.intent
            val title = action.title
            val actionBuilder: Notification.Action.Builder
            // From API 23 the action builder takes an icon object. Older levels take an integer
            // id, which is 0 when there is no icon.
            if (level >= 23) {
                actionBuilder = Api23Support.newActionBuilder(if (icon != null) icon.g(null) else null, title, intent)
            } else {
                val iconId = if (icon != null) icon.d() else 0
                actionBuilder = Notification.Action.Builder(iconId, title, intent)
            }
            // Every remote input uses the result key "key_text_reply", no choices, and free-form
            // input. All of them are built first and then added in their original order.
            val inputs: Array<ReplyInputSpec>? = action.remoteInputs
            if (inputs != null) {
                val count = inputs.size
                val platformInputs = arrayOfNulls<RemoteInput>(count)
                for (j in inputs.indices) {
                    val input = inputs[j]
                    val inputBuilder = RemoteInput.Builder("key_text_reply").setLabel(input.label)
                        .setChoices(null).setAllowFreeFormInput(true).addExtras(input.extras)
                    // Allowed data types are applied only from API 26, and edit choices only from
                    // API 29.
                    if (Build.VERSION.SDK_INT >= 26) {
                        for (type in input.allowedDataTypes as HashSet<String>) {
                            Api26Support.allowDataType(inputBuilder, type)
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        Api29Support.applyEditChoices(inputBuilder)
                    }
                    platformInputs[j] = inputBuilder.build()
                }
                for (j in 0 until count) {
                    actionBuilder.addRemoteInput(platformInputs[j])
                }
            }
            val actionExtras = action.extras
            // Copying the action's extras means the flags put below do not change the action's own
            // bundle.
            val bundle: Bundle = if (actionExtras != null) {
                Bundle(actionExtras)
            } else {
                Bundle()
            }
            val allowGenerated = action.allowGeneratedReplies
            // The generated-replies flag is always written into the extras. The builder call is
            // added only from API 24, and the semantic action is always recorded as 0.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGenerated)
            val api = Build.VERSION.SDK_INT
            if (api >= 24) {
                Api24Support.setGeneratedReplies(actionBuilder, allowGenerated)
            }
            bundle.putInt("android.support.action.semanticAction", 0)
            if (api >= 28) {
                Api28Support.applySemantic(actionBuilder)
            }
            if (api >= 29) {
                Api29Support.applyContextual(actionBuilder)
            }
            if (api >= 31) {
                Api31Support.applyAuthRequired(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            val platformAction = actionBuilder.build()
            (second as Notification.Builder).addAction(platformAction)
        }
        // The spec's extras are merged into fourth, not into the builder. From API 24 the builder
        // takes spec.extras instead.
        val specExtras = spec.extras
        if (specExtras != null) {
            (fourth as Bundle).putAll(specExtras)
        }
        val sdkAfterActions = Build.VERSION.SDK_INT
        (second as Notification.Builder).setShowWhen(spec.showWhen)
        (second as Notification.Builder).setLocalOnly(spec.localOnly)
        (second as Notification.Builder).setGroup(spec.group)
        (second as Notification.Builder).setSortKey(spec.sortKey)
        (second as Notification.Builder).setGroupSummary(spec.groupSummary)
        (second as Notification.Builder).setCategory(spec.category)
        (second as Notification.Builder).setColor(spec.color)
        (second as Notification.Builder).setVisibility(spec.visibility)
        (second as Notification.Builder).setPublicVersion(null)
        (second as Notification.Builder).setSound(n.sound, n.audioAttributes)
        // Below API 28, person URIs are merged into the people list through an ArraySet, which
        // drops duplicates. For example, people a, b plus URIs b give a and b once each.
        var people: ArrayList<String>? = spec.people
        val persons: ArrayList<*>? = spec.persons
        if (sdkAfterActions < 28) {
            val personUris: ArrayList<String>?
            if (persons == null) {
                personUris = null
            } else {
                val size = persons.size
                personUris = ArrayList(size)
                val iterator = persons.iterator()
                if (iterator.hasNext()) {
                    throw IterationFailures.unexpected(iterator)
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris
                } else {
                    val size = personUris.size
                    val total = people.size + size
                    val merged = ArraySet<String>(total)
                    merged.addAll(personUris)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        if (people != null && !people.isEmpty()) {
            for (person in people) {
                (second as Notification.Builder).addPerson(person)
            }
        }
        // Invisible actions are written into the "android.car.EXTENSIONS" bundle under
        // "invisible_actions". Each action is keyed by its index as a string: "0", "1" and so on.
        val invisibleActions = spec.invisibleActions
        if (invisibleActions.size > 0) {
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            var carExtensions = spec.extras!!.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy gives fourth its own outer car bundle. The same actionsBundle is still
            // placed in both that copy and the bundle inside spec.extras.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionsBundle = Bundle()
            for (j in 0 until invisibleActions.size) {
                val key = Integer.toString(j)
                val action = invisibleActions[j] as ActionSpec
                val actionBundle = Bundle()
                if (action.icon == null) {
                    val iconRes = action.iconRes
                    if (iconRes != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconRes)
                    }
                }
                val icon = action.icon
                // The icon id is stored as 0 when the action has no icon. The same iconRes
                // fallback as above applies first.
                actionBundle.putInt("icon", if (icon != null) icon.d() else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.intent)
                val actionExtras = action.extras
                val extrasCopy: Bundle = if (actionExtras != null) {
                    Bundle(actionExtras)
                } else {
                    Bundle()
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                val inputs: Array<ReplyInputSpec>? = action.remoteInputs
                val inputBundles: Array<Bundle?>?
                if (inputs == null) {
                    inputBundles = null
                } else {
                    inputBundles = arrayOfNulls(inputs.size)
                    for (k in inputs.indices) {
                        val input = inputs[k]
                        val inputBundle = Bundle()
                        inputBundle.putString("resultKey", "key_text_reply")
                        inputBundle.putCharSequence("label", input.label)
                        inputBundle.putCharSequenceArray("choices", null)
                        inputBundle.putBoolean("allowFreeFormInput", true)
                        inputBundle.putBundle("extras", input.extras)
                        val dataTypes = input.allowedDataTypes
                        // allowedDataTypes is added only when the set is non-empty, so readers of
                        // the bundle must treat a missing key as no restriction.
                        if (!dataTypes.isEmpty()) {
                            val size = dataTypes.size
                            val typeList = ArrayList<String>(size)
                            for (type in dataTypes as HashSet<String>) {
                                typeList.add(type)
                            }
                            inputBundle.putStringArrayList("allowedDataTypes", typeList)
                        }
                        inputBundles[k] = inputBundle
                    }
                }
                actionBundle.putParcelableArray("remoteInputs", inputBundles)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", actionsBundle)
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            spec.extras!!.putBundle("android.car.EXTENSIONS", carExtensions)
            (fourth as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        // From API 24 the builder takes spec.extras, which now include any car extensions added
        // above.
        val sdkAtEnd = Build.VERSION.SDK_INT
        if (sdkAtEnd >= 24) {
            (second as Notification.Builder).setExtras(spec.extras)
            Api24Support.applyRemoteViews(second as Notification.Builder)
        }
        if (sdkAtEnd >= 26) {
            Api26Support.applySettingsText(second as Notification.Builder)
            Api26Support.applyShortcut(second as Notification.Builder)
            Api26Support.applyTimeout(second as Notification.Builder)
            Api26Support.applyGroupAlert(second as Notification.Builder, spec.badgeIconType)
            Api26Support.applyBadge(second as Notification.Builder)
            // From API 26, when a channel id is set, the sound, defaults, lights and vibration set
            // earlier are cleared on the builder.
            if (!TextUtils.isEmpty(spec.channelId)) {
                (second as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
        }
        if (sdkAtEnd >= 28) {
            val iterator = persons!!.iterator()
            if (iterator.hasNext()) {
                throw IterationFailures.unexpected(iterator)
            }
        }
        // From API 29 the spec's allowSystemActions is applied, followed by the Api29Support
        // bubble step.
        if (sdkAtEnd >= 29) {
            Api29Support.setContextualActionsAllowed(second as Notification.Builder, spec.allowSystemActions)
            Api29Support.applyBubble(second as Notification.Builder)
        }
    }

    /**
     * Indexes the glyph metadata table. fourth is the typeface, first the table, and third a
     * GlyphNode tree with 1024 as its constructor argument. second holds two chars per entry, so
     * any code point fits, whether Character.toChars writes one char or two.
     */
    constructor(typeface: Typeface, metadataList: MetadataTable) {
        kind = 4
        fourth = typeface
        first = metadataList
        third = GlyphNode(1024)
        // A field offset of 0 means the field is absent, so the count becomes 0. Otherwise the
        // code adds the table position to the field offset, reads the int there as a relative jump
        // to the vector, and reads the vector's element count at that spot. For example, offset 8
        // and position 100 give 108; an int of 20 there gives 128; the count is the int at 128.
        val listOffset = metadataList.offsetOf(6)
        val charCount: Int
        if (listOffset != 0) {
            val vectorStart = listOffset + metadataList.position
            val vectorPos = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            charCount = (metadataList.buffer as ByteBuffer).getInt(vectorPos)
        } else {
            charCount = 0
        }
        second = CharArray(charCount * 2)
        val itemOffset = metadataList.offsetOf(6)
        val itemCount: Int
        if (itemOffset != 0) {
            val vectorStart = itemOffset + metadataList.position
            val vectorPos = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            itemCount = (metadataList.buffer as ByteBuffer).getInt(vectorPos)
        } else {
            itemCount = 0
        }
        for (index in 0 until itemCount) {
            val metadata = GlyphMetadata(this, index)
            val idEntry = metadata.entry()
            val idOffset = idEntry.offsetOf(4)
            // The code point is read from the entry's field at offset 4, and it is 0 when that
            // field is absent.
            val codepoint = if (idOffset != 0) (idEntry.buffer as ByteBuffer).getInt(idOffset + idEntry.position) else 0
            val charIndex = index * 2
            Character.toChars(codepoint, second as CharArray, charIndex)
            val lengthEntry = metadata.entry()
            val lengthOffset = lengthEntry.offsetOf(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val vectorStart = lengthOffset + lengthEntry.position
                val vectorPos = (lengthEntry.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                codepointsLength = (lengthEntry.buffer as ByteBuffer).getInt(vectorPos)
            } else {
                codepointsLength = 0
            }
            // Each entry must list at least one code point. If it lists none, Requirements.check
            // fails the construction.
            Requirements.check(codepointsLength > 0, "invalid metadata codepoint length")
            val endEntry = metadata.entry()
            val endOffset = endEntry.offsetOf(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorStart = endOffset + endEntry.position
                val vectorPos = (endEntry.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                endLength = (endEntry.buffer as ByteBuffer).getInt(vectorPos)
            } else {
                endLength = 0
            }
            // put receives 0 and length minus one for the entry's code-point vector. A length of 3
            // gives 0 and 2.
            val lastIndex = endLength - 1
            (third as GlyphNode).put(metadata, 0, lastIndex)
        }
    }

    /**
     * Collects custom attributes under one signature key. third and fourth are the same store, and
     * second collects the attributes. visitEnd writes the list into the store's mapping only when
     * the list is non-empty.
     */
    constructor(store: DataBundle, signature: SignatureKey) {
        kind = 0
        fourth = store
        kind = 0
        third = store
        first = signature
        second = ArrayList<Any?>()
    }

    /**
     * Adapts one ActionMode.Callback. second caches one wrapper per mode, and fourth caches one
     * menu wrapper per platform menu. Both wrappers are built with the context in third.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 17
        third = context
        first = callback
        second = ArrayList<ModeWrapper?>()
        fourth = ArrayBackedMap(0)
    }

    /**
     * Collects the elements of one annotation array argument into second. third is the argument's
     * name, which may be null, and fourth is the visitor that visitEnd hands the result to.
     */
    constructor(loader: AnnotationLoader, name: SymbolName?, visitor: q3_2) {
        kind = 2
        first = loader
        third = name
        fourth = visitor
        second = ArrayList<Any?>()
    }

    /**
     * first and third are both the child visitor. second is the one-element list that the loader
     * fills. fourth is the kind 2 parent that receives the result.
     */
    constructor(visitor: q3_2, parent: MultiTypeHolder, elements: ArrayList<Any?>) {
        kind = 1
        third = visitor
        fourth = parent
        second = elements
        first = visitor
    }

    /**
     * first holds one animation per vector dimension. second, third and fourth start as null and
     * become the reusable output vectors.
     */
    constructor(animations: AnimationList) {
        kind = 15
        first = animations
    }

    /**
     * Wraps a FloatAnimationSpec through SpecAnimations before using the kind 15 constructor.
     */
    constructor(spec: FloatAnimationSpec) : this(SpecAnimations(24, spec))

    /**
     * This method and the other visit methods that cast first to q3_2 only work on kind 1 holders,
     * where first is the child visitor.
     */
    override fun visitField(name: SymbolName?): TypeCollector? {
        return (first as q3_2).visitArray(name)
    }

    override fun visitValue(name: SymbolName?, value: Any?) {
        (first as q3_2).visitValue(name, value)
    }

    override fun visitAnnotation(name: SymbolName?, enumClassId: ClassReference, entryName: SymbolName) {
        (first as q3_2).visitAnnotation(name, enumClassId, entryName)
    }

    /**
     * Used by kind 2. Each constant is created through the loader with the array's argument name
     * and appended to the elements list in order.
     */
    override fun visitConstant(v: Any?) {
        val l = second as ArrayList<Any?>
        l.add(AnnotationLoader.createConstant(first as AnnotationLoader, third as SymbolName?, v))
    }

    override fun visitAnnotationField(enumClassId: ClassReference, entryName: SymbolName) {
        val l = second as ArrayList<Any?>
        l.add(EnumConstant(enumClassId, entryName))
    }

    /**
     * Wraps the class literal twice before adding it to the elements list, the same list the other
     * kind 2 visit methods append to.
     */
    override fun visitArrayElement(value: ClassLiteral) {
        val l = second as ArrayList<Any?>
        val w = NormalClassLiteral(value)
        l.add(ClassLiteralConstant(w))
    }

    /**
     * Returns null for classes not in this package's index. For a known class, the read callback
     * runs first, then an entry is built with no source marker.
     */
    override fun findClassData(classId: ClassReference): ClassDataEntry? {
        val proto = (fourth as LinkedHashMap<*, *>).get(classId) as ClassProto?
        if (proto == null) {
            return null
        }
        (third as ClassReadCallback).invoke(classId)
        val source = SourceMarkers.none
        val nameResolver = first as DataBundle
        val metadataVersion = second as VersionInfo
        return ClassDataEntry(nameResolver, proto, metadataVersion, source)
    }

    /**
     * Resolves all four providers on every call, so each call builds a new EventScheduler.
     */
    override fun get(): Any {
        return EventScheduler(
            (first as ValueProvider).get() as Executor,
            (second as ValueProvider).get() as BackendLookup,
            (third as DeferredProvider).get() as JobPlanner,
            (fourth as ValueProvider).get() as EventPersistence,
        )
    }

    /**
     * Synchronizing on the set itself means any other code that touches the set must lock the same
     * object.
     */
    fun addListener(listener: AppStateListener) {
        synchronized(second as HashSet<AppStateListener>) {
            (second as HashSet<AppStateListener>).add(listener)
        }
    }

    override fun visitProperty(name: SymbolName?, value: ClassLiteral) {
        (first as q3_2).visitProperty(name, value)
    }

    override fun visitNested(classId: ClassReference, name: SymbolName?): TypeVisitor? {
        return (first as q3_2).visitNested(classId, name)
    }

    /**
     * Kind 0 stores its attributes. Kind 1 forwards the end to the child visitor, then passes its
     * single element up; single() throws unless there is exactly one. Every other kind is treated
     * as an array collector. With a name that resolves to a parameter, it stores the compacted
     * elements as a typed array under that name. For a "value" argument of a container annotation,
     * it adds every nested annotation to the parent's values. Otherwise, including when the name
     * is null, the elements are dropped.
     */
    override fun visitEnd() {
        when (kind) {
            0 -> {
                val customAttrs: ArrayList<*> = second as ArrayList<*>
                if (!customAttrs.isEmpty()) {
                    val qvar: DataBundle = third as DataBundle
                    (qvar.mapping as HashMap<Any?, Any?>).put(first as SignatureKey, customAttrs)
                }
            }

            1 -> {
                (third as q3_2).visitEnd()
                val parent: MultiTypeHolder = fourth as MultiTypeHolder
                val elements: ArrayList<Any?> = second as ArrayList<Any?>
                (parent.second as ArrayList<Any?>).add(AnnotationConstant(elements.single() as AnnotationData))
            }

            else -> {
                val listOfElements: ArrayList<Any?> = second as ArrayList<Any?>
                val itthis: q3_2 = fourth as q3_2
                val it: SymbolName? = third as SymbolName?
                if (it != null) {
                    val resolved: ParameterDecl? = ParameterLookup.findParameter(it, itthis.e as ClassDecl)
                    if (resolved != null) {
                        val mapping = itthis.c as HashMap<Any?, Any?>
                        val customAttrs = ListCompaction.compact(listOfElements)
                        val type: TypeRef = (resolved as TypedDecl).type
                        mapping.put(it, TypedArrayConstant(customAttrs, type))
                    } else if ((itthis.d as AnnotationLoader).isContainerAnnotation(itthis.f as ClassReference) &&
                        it.asText() == "value"
                    ) {
                        val results: ArrayList<AnnotationConstant> = ArrayList<AnnotationConstant>()
                        for (element in listOfElements) {
                            if (element is AnnotationConstant) {
                                results.add(element)
                            }
                        }
                        val values: MutableCollection<Any?> = itthis.g as MutableCollection<Any?>
                        for (element in results) {
                            values.add(element.annotation as AnnotationData)
                        }
                    }
                }
            }
        }
    }

    /**
     * The loader fills `list`, and the kind 1 child built on it moves that result into this
     * holder's second when its visitEnd runs.
     */
    override fun visitArray(typeId: ClassReference): TypeVisitor? {
        val list = ArrayList<Any?>()
        val source = SourceMarkers.none
        val visitor: q3_2 = (first as AnnotationLoader).loadAnnotation(typeId, source, list)
        return MultiTypeHolder(visitor, this, list)
    }

    /**
     * The overall duration is the longest of the per-dimension durations. For dimensions taking
     * 300 and 500, the result is 500. A zero-size vector gives 0.
     */
    override fun computeDuration(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        var max: Long = 0
        var i = 0
        val count: Int = initialValue.size()
        while (i < count) {
            val animations = first as AnimationList
            max = Math.max(
                max,
                animations.get(i).durationOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
            i += 1
        }
        return max
    }

    /**
     * The result vector is created once from initialValue and overwritten on each call. Callers
     * receive the same object every time, so they must copy it before calling again.
     */
    override fun valueAtTime(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (second as AnimationVector? == null) {
            second = initialValue.newVector()
        }
        val values = second as AnimationVector
        val count = values.size()
        for (i in 0 until count) {
            (second as AnimationVector).set(
                (first as AnimationList).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return second as AnimationVector
    }

    /**
     * Uses the same reuse rule as valueAtTime, with its own vector in third, created from
     * initialVelocity.
     */
    override fun velocityAtTime(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (third as AnimationVector? == null) {
            third = initialVelocity.newVector()
        }
        val velocities = third as AnimationVector
        val count = velocities.size()
        for (i in 0 until count) {
            (third as AnimationVector).set(
                (first as AnimationList).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return third as AnimationVector
    }

    /**
     * Keeps its own reusable vector in fourth, so the vectors returned by the three methods never
     * overwrite each other.
     */
    override fun finalVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (fourth as AnimationVector? == null) {
            fourth = initialVelocity.newVector()
        }
        val endVelocities = fourth as AnimationVector
        val count = endVelocities.size()
        for (i in 0 until count) {
            (fourth as AnimationVector).set(
                (first as AnimationList).get(i)
                    .finalVelocityOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return fourth as AnimationVector
    }

    /**
     * Chosen once by the constructor, and it decides which casts of first to fourth are valid.
     */
    var kind: Int = 0
    @JvmField var first: Any? = null

    /** The become-driver controller's state (kind 8 keeps it in fourth), as the order screen reads it. */
    val driverState get() = app.flow.ScanDispatcher(fourth as kotlinx.coroutines.flow.StateFlow<*>)

    /** The business account controller's state (kind 11 keeps it in fourth), as the payment methods screen reads it. */
    val balanceState get() = app.flow.ScanDispatcher(fourth as kotlinx.coroutines.flow.StateFlow<*>)
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * For kind 10 with arrays of sizes 2, 3, 2 and 5, the result is "StreamMap with indices of 2
     * folders, offsets of 3 packed streams, first files of 2 folders and folder indices for 5
     * files".
     */
    override fun toString(): String {
        if (kind == 10) {
            val fileIndexToFolderIndexMap: IntArray = first as IntArray
            val packStreamStartPositions: LongArray = second as LongArray
            val folderStartFileIndex: IntArray = third as IntArray
            val fileIndexToStreamIndexMap: IntArray = fourth as IntArray
            val builder: StringBuilder = StringBuilder("StreamMap with indices of ")
            builder.append(fileIndexToFolderIndexMap.size).append(" folders, offsets of ")
            builder.append(packStreamStartPositions.size).append(" packed streams, first files of ")
            builder.append(folderStartFileIndex.size).append(" folders and folder indices for ")
            builder.append(fileIndexToStreamIndexMap.size).append(" files")
            return builder.toString()
        } else {
            return super.toString()
        }
    }

    /**
     * Menu wrappers are cached per platform menu, so repeated prepares reuse the wrapper made at
     * creation.
     */
    override fun onPrepareActionMode(mode: ModeBase, menu: Menu): Boolean {
        val wrapper: ModeWrapper = findOrCreateWrapper(mode)
        val menus = fourth as ArrayBackedMap
        var menuWrapper: Menu? = menus.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapper(third as Context, menu)
            menus.put(menu, menuWrapper)
        }
        return (first as ActionMode.Callback).onPrepareActionMode(wrapper, menuWrapper)
    }

    /**
     * Forwards the destroy to the callback. The mode's wrapper stays in the second list
     * afterwards.
     */
    override fun onDestroyActionMode(mode: ModeBase) {
        val wrapper: ModeWrapper = findOrCreateWrapper(mode)
        (first as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * On success, puts the token into the request in first. It then chooses the collector URL key
     * by region and falls back to the default key when the regional value is empty. The value is
     * split on commas: "a,b," gives ["a","b"]. An upload starts only with 1 to 10 URLs; otherwise
     * the returned task fails with IOException. A listener is attached to the task either way. If
     * the token task failed, its exception goes to the ResultSource in fourth.
     */
    override fun onComplete(task: Task<*>) {
        Logger.i("UploadFile", "getClientToken finished")
        if (task.isSuccessful()) {
            Logger.d("UploadFile", "getClientToken success")
            val tokenString = (task.getResult() as ClientToken).getTokenString()
            val request: UploadRequest = first as UploadRequest
            request.setToken(tokenString)
            val client: CollectorClient = CollectorClient.shared
            val options = (ServiceInstances.current() as ServiceHandle).options
            var url: String?
            if (options.region() == Region.CHINA) {
                url = options.getString("service/analytics/collector_url_cn")
            } else if (options.region() == Region.RUSSIA) {
                url = options.getString("service/analytics/collector_url_ru")
            } else if (options.region() == Region.GERMANY) {
                url = options.getString("service/analytics/collector_url_de")
            } else if (options.region() != Region.SINGAPORE) {
                url = options.getString("service/analytics/collector_url")
            } else {
                url = options.getString("service/analytics/collector_url_sg")
            }
            // Fall back to the default collector when the regional one is missing.
            if (TextUtils.isEmpty(url)) {
                url = options.getString("service/analytics/collector_url")
            }
            val urls: List<String> = if (TextUtils.isEmpty(url)) {
                emptyList()
            } else {
                url!!.split(",").dropLastWhile { it.isEmpty() }
            }
            client.collectorUrls = urls
            val resultSource = ResultSource()
            val pending = if (!client.collectorUrls.isEmpty() && client.collectorUrls.size <= 10) {
                client.upload(0, second as Context, request, resultSource)
            } else {
                Logger.e(
                    "CrashBackend",
                    "the collector_url is empty or large than 10, please check the json"
                )
                resultSource.setError(IOException("the collector_url is empty or large than 10, please check the json"))
                resultSource.task
            }
            pending.addListener(CallbackExecutors.shared.executor, Wrapper(14, this))
            return
        }
        (fourth as ResultSource).setError(task.getException())
    }

    /**
     * Unlike menus, each click wraps the menu item anew without caching.
     */
    override fun onActionItemClicked(mode: ModeBase, item: MenuItem): Boolean {
        val wrapper: ModeWrapper = findOrCreateWrapper(mode)
        val itemWrapper = MenuItemWrapper(third as Context, item as SupportMenuItem)
        return (first as ActionMode.Callback).onActionItemClicked(wrapper, itemWrapper)
    }

    /**
     * Uses the same mode and menu wrapper lookup as onPrepareActionMode, so wrappers created here
     * are the ones later prepares receive.
     */
    override fun onCreateActionMode(mode: ModeBase, menu: Menu): Boolean {
        val wrapper: ModeWrapper = findOrCreateWrapper(mode)
        val menus = fourth as ArrayBackedMap
        var menuWrapper: Menu? = menus.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapper(third as Context, menu)
            menus.put(menu, menuWrapper)
        }
        return (first as ActionMode.Callback).onCreateActionMode(wrapper, menuWrapper)
    }

    /**
     * Depth-first walk that appends each node after its dependencies. With edges A to B and B to
     * C, visiting A yields C, B, A. Nodes already in result are skipped. Meeting a node that is
     * still in visiting means a cycle, for example A to B to A, and throws RuntimeException.
     */
    fun topologicalVisit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val list: ArrayList<Any?>? = (third as ArrayBackedMap).get(node) as ArrayList<Any?>?
        if (list != null) {
            for (it in list) {
                topologicalVisit(it, result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    /**
     * Keeps only digits. Blank input returns an empty result and sets the flag to false.
     */
    fun normalizePhone(phone: String): FormattedPhone {
        val valid = first as MutableStateFlow<Boolean>
        if (phone.isBlank()) {
            valid.value = false
            return FormattedPhone("", null)
        }
        val stringBuilder: StringBuilder = StringBuilder()
        for (ch in phone) {
            if (Character.isDigit(ch)) stringBuilder.append(ch)
        }
        val withoutPlus: String = stringBuilder.toString()
        val formattedPrefix: String = formatPhone(third as PhoneRule?, withoutPlus)
        // The current rule in third is reused when the digits formatted through it equal its
        // prefix and are no longer than its prefix pattern. Otherwise every rule is tested, and
        // third becomes the first matching rule whose pattern is at least as long as the digits.
        // It becomes null when no matching rule is long enough.
        val closest = third as PhoneRule?
        var match: PhoneRule?
        // Keep the current rule while the digits still fit it, otherwise search all rules.
        if (formattedPrefix == closest?.prefix &&
            withoutPlus.length <= ((third as PhoneRule?)?.prefixPattern?.length ?: 0)
        ) {
            match = third as PhoneRule?
        } else if (!withoutPlus.isBlank()) {
            val digits = withoutPlus.removePrefix("+")
            val rules: List<PhoneRule> = (second as Lazy<List<PhoneRule>>).value
            val matches: MutableList<PhoneRule> = ArrayList<PhoneRule>()
            var iterator: Iterator<PhoneRule> = rules.iterator()
            while (iterator.hasNext()) {
                val rule: PhoneRule = iterator.next()
                val formattedForRule: String = formatPhone(rule, digits)
                if (rule.prefix == formattedForRule) {
                    matches.add(rule)
                }
            }
            if (!matches.isEmpty()) {
                var shortestMatchingRule: PhoneRule? = null
                iterator = matches.iterator()
                while (iterator.hasNext()) {
                    val n = iterator.next()
                    if (!(n.prefixPattern.length < digits.length)) {
                        shortestMatchingRule = n
                        break
                    }
                }
                match = shortestMatchingRule
                third = match
            } else {
                match = null
            }
        } else {
            match = null
        }
        if (match == null) {
            valid.value = false
            // Without a rule, the result is "+" followed by the digits, with no region, and the
            // flag is false.
            return FormattedPhone("+$withoutPlus", null)
        }
        // Digits in the mask are copied literally and use up one input digit, and each '#' takes
        // the next input digit. Other characters are kept only while digits remain. With mask "+7
        // (###)" and digits "7912", the result is "+7 (912". Its length of 7 falls short of 8, so
        // the flag becomes false.
        val digits_for_mask = withoutPlus
        val mask: String = match.mask
        val result2: StringBuilder = StringBuilder()
        var i_for_digits = 0
        var th_for_mask = 0
        while (th_for_mask < mask.length) {
            val mch = mask.get(th_for_mask)
            if (Character.isDigit(mch)) {
                i_for_digits += 1
                result2.append(mch)
            } else if (mch == '#') {
                val value: Any? = digits_for_mask.getOrNull(i_for_digits)
                result2.append(if (value == null) "" else value)
                i_for_digits += 1
            } else {
                if (i_for_digits >= digits_for_mask.length) {
                    th_for_mask += 1
                    continue
                }
                result2.append(mch)
            }
            th_for_mask += 1
        }
        val formatted = result2.toString()
        val isValid: Boolean = formatted.length == mask.length
        valid.value = isValid
        return FormattedPhone(formatted, match.region)
    }

    /**
     * Matches modes by identity in a linear scan. Each mode not seen before appends a new wrapper,
     * and wrappers are never removed.
     */
    fun findOrCreateWrapper(mode: ModeBase): ModeWrapper {
        val wrappers: ArrayList<ModeWrapper?> = second as ArrayList<ModeWrapper?>
        var i = 0
        val n: Int = wrappers.size
        while (i < n) {
            val wrapper: ModeWrapper? = wrappers.get(i)
            if (wrapper != null && wrapper.wrapped === mode) {
                return wrapper
            }
            i += 1
        }
        val wrapper2: ModeWrapper = ModeWrapper(third as Context, mode)
        wrappers.add(wrapper2)
        return wrapper2
    }

    /**
     * third and fourth cache the last key and its item, compared by identity. Asking again for
     * that same key skips the map. A miss creates an entry from the template, stores it in the map
     * and makes it the cached pair.
     */
    fun getLazyItem(key: Any?): c_2 {
        val cachedItem = fourth as c_2?
        if (third === key && cachedItem != null) {
            return cachedItem
        }
        val map = second as HashedMap
        var item: Any? = map.get(key)
        if (item == null) {
            val item2 = c_2()
            item = item2
            val template = first as c_2
            item2.a = template.a
            item2.b = template.b
            map.put(key, item)
        }
        val newItem = item as c_2
        third = key
        fourth = newItem
        return newItem
    }

    /**
     * runCatching turns any failure, such as an unsupported size or a failed cast, into an empty
     * list.
     */
    fun getHighSpeedFpsRanges(size: Size): List<Range<Int>> {
        val result = runCatching {
            (((first as CameraInfo).configuration().holder as Wrapper).value as StreamConfigurationMap)
                .getHighSpeedVideoFpsRangesFor(size)
        }
        val ranges: Array<Range<Int>>? = result.getOrNull()
        return if (ranges != null) ranges.asList().toList() else emptyList()
    }

    /**
     * The key appends "@" and the index to the signature text, so "m" with index 2 becomes "m@2".
     * Later calls with the same index reuse and extend that stored list.
     */
    fun getOrCreateList(index: Int, classId: ClassReference, source: SourceRef): q3_2 {
        val signature: SignatureKey = first as SignatureKey
        val key = SignatureKey("${signature.text}@$index")
        val builder: DataBundle = fourth as DataBundle
        var value2: MutableList<Any?>? = (builder.mapping as HashMap<Any?, Any?>).get(key) as MutableList<Any?>?
        if (value2 == null) {
            value2 = ArrayList<Any?>()
            (builder.mapping as HashMap<Any?, Any?>).put(key, value2)
        }
        return (builder.loader as AnnotationLoader).loadAnnotationFor(classId, source, value2)
    }

    /**
     * Kind 16 takes its navigation data from the crash screen args. Every other kind assumes the
     * ErrorScreenArgs of kind 19 in first.
     */
    fun reportStackTrace(msg: String) {
        if (kind == 16) {
            val path = ErrorRoute.key()
            val exception = ErrorParams(StackTraceError(msg), (first as CrashScreenArgs).bundle)
            (fourth as Router).open(path, exception)
        } else {
            val path = ErrorRoute.key()
            val exception = ErrorParams(StackTraceError(msg), (first as ErrorScreenArgs).navigationDependencies)
            (fourth as Router).open(path, exception)
        }
    }

    /**
     * Goes through the memoized function that the kind 14 constructor stored in fourth.
     */
    fun loadClass(classId: ClassReference, list: List<Any?>): ClassDecl {
        val params = ClassRequest(classId, list)
        return (fourth as MemoizedLookup).invoke(params) as ClassDecl
    }

    companion object {
        /**
         * getInstance sets this on its first call to a kind 12 holder. It can also be assigned
         * directly.
         */
        @JvmField var instance: MultiTypeHolder? = null

        /**
         * The allowance is submitted on the background dispatcher. AllowanceUpdated is posted only
         * after that succeeds. Any exception is logged and not rethrown, so the action collector
         * keeps running.
         */
        @JvmStatic
        suspend fun setAllowance(holder: MultiTypeHolder, request: AllowanceRequest) {
            try {
                withContext(AppDispatchers.background) {
                    (holder.second as AllowanceRepository).submitAllowance(request)
                }
                val receiver = holder.first as ActionReceiver
                val update = AllowanceUpdated(request.orderId)
                receiver.events.post(update)
            } catch (e: Exception) {
                DebugLog.log(2, "setAllowance failed " + e.message, "KMM_DEBUG_ALLOWANCE_USE_CASE")
            }
        }

        /**
         * Writes the new tip into the cost first, then submits it in the background. On failure
         * the cost is reset to the tip found in the order snapshot. That tip is null when the
         * order or its pricing is missing, and the error is logged rather than rethrown.
         */
        @JvmStatic
        suspend fun setTip(holder: MultiTypeHolder, request: TipRequest) {
            var previousTip: TipAmount? = null
            try {
                (holder.second as AllowanceRepository).putCost(request.orderId, request.tip)
                withContext(AppDispatchers.background) {
                    (holder.second as AllowanceRepository).submitTip(request)
                }
            } catch (e: Exception) {
                // Restore the tip the order had before the failed update.
                val snapshot = (holder.third as OrderRepository).store.value as OrdersSnapshot
                val order = snapshot.ordersById.get(request.orderId) as Order?
                if (order != null) {
                    val pricing = order.pricing
                    if (pricing != null) {
                        previousTip = pricing.tip
                    }
                }
                (holder.second as AllowanceRepository).putCost(request.orderId, previousTip)
                DebugLog.log(2, "setTip failed " + e.message, "KMM_DEBUG_ALLOWANCE_USE_CASE")
            }
        }

        /**
         * Keeps the order of the first list and any repeats in it. For [[1,2,2,3],[2,3]] the
         * result is [2,2,3]. No lists gives an empty list.
         */
        @JvmStatic
        fun intersectAll(list: List<List<Any?>>): List<Any?> {
            if (list.isEmpty()) {
                return emptyList()
            }
            val result = list.first().toMutableList()
            for (other in list.drop(1)) {
                result.retainAll(other)
            }
            return result
        }

        /**
         * Creates the kind 12 holder on first use and returns the same one afterwards.
         */
        @JvmStatic
        fun getInstance(): MultiTypeHolder {
            if (instance == null) {
                instance = MultiTypeHolder(12)
            }
            return instance!!
        }

        /**
         * A digit at index i of the prefix pattern takes the input digit at the same index i.
         * Non-digits in the pattern add nothing but still advance the index. With pattern "7 9"
         * and digits "7912", the result is "71". A null rule gives an empty string.
         */
        @JvmStatic
        fun formatPhone(rule: PhoneRule?, digits: String): String {
            val builder = StringBuilder()
            if (rule != null) {
                var index = 0
                var position = 0
                while (true) {
                    val pattern = rule.prefixPattern
                    if (index >= pattern.length) {
                        break
                    }
                    val ch = pattern[index]
                    val next = position + 1
                    if (Character.isDigit(ch)) {
                        val value: Any = digits.getOrNull(position) ?: ""
                        builder.append(value)
                    }
                    index++
                    position = next
                }
            }
            return builder.toString()
        }
    }
}
