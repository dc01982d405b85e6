/*
 * Gathers many unrelated callback roles into one class: each constructor records a numeric kind
 * and a delegate object, and every overridden method casts the delegate to the one type its role
 * works with. The kind is read by the constructors and by u0, which picks between a location
 * request and a telemetry upload. Delegates range from an HTTP client and a spring animation spec
 * to a Wi-Fi scanner, a coordinator layout, a menu view and a future. A holder is usable only
 * through the methods that match the delegate it was built with; any other method's cast fails at
 * run time.
 */
package app.scan

import app.dispatch.w_2

import app.metadata.o_2
import app.metadata.p_2

import ai.g0_2

import android.app.PendingIntent
import android.os.Parcel
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.u0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.i3_2
import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.cargo.create.t0_2

import bh.r_2

import com.google.android.gms.common.g_2
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.location.zzdb
import com.google.android.gms.internal.location.zzdf
import com.google.android.gms.location.LocationResult
import com.huawei.agconnect.common.network.d_2

import app.ui4.cf_2
import app.ui4.fa_2

import app.collections.j0_2
import app.collections.q_2

import h0.c0_2

import ha.h_2

import hh0.f_2

import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import jg0.n_2
import jg0.s_2
import jg0.t_2
import jg0.x_2

import k1.s1_2
import k1.t1_2

import kotlin.jvm.internal.l_2

import la.e_2

import support.j_2

import oj0.d0_2
import oj0.e0_2

import okhttp3.OkHttpClient

import viewutil.r0_2
import viewutil.u_2
import viewutil.x1_2

import ti0.n1_2

import yh0.v_2

import yi0.i

import zg.k_2
import zg.m_2

import mi.*
import app.ui4.g_2
import oj0.g
import oj0.h
/**
 * Shared callback holder; [kind] selects the behaviour where several callbacks share one method.
 */
class ServiceTaskHolder(@JvmField var kind: Int, @JvmField var delegate: Any?) :
    m_2, k_2, s_2, i3_2, j_2, cs.a_2, k0.c_2, o_2, u_2, jx.a_2, s4.j_2, s1_2, gg.b_2, e_2 {

    /**
     * Kind 13 starts with a null delegate, which setUpHttpClient then replaces with the configured
     * client.
     */
    constructor(config: ir.b_2) : this(13, null) {
        setUpHttpClient(config)
    }

    /**
     * Every entry is written under the same class key, so after the loop the map holds only the
     * last entry's value; an empty set leaves the map empty.
     */
    constructor(entries: Set<b_2>) : this(0, HashMap<Any?, Any?>()) {
        for (entry in entries) {
            @Suppress("UNCHECKED_CAST")
            val map = delegate as HashMap<Any?, Any?>
            map[a_2::class.java] = entry.a
        }
    }

    /**
     * The delegate is the source object itself, assigned only after r_2.h has been called with it.
     */
    constructor(source: oh.a_2) : this(23, null) {
        r_2.h(source)
        delegate = source
    }

    constructor(owner: ki0.g_2, map: LinkedHashMap<*, *>) : this(21, owner)

    constructor(cameraInfoInternal: c0_2) : this(18, cameraInfoInternal)

    /**
     * The EditText is wrapped in w_2, and the wrapper becomes the delegate.
     */
    constructor(editText: EditText) : this(14, w_2(editText))

    // Kinds 11, 13, 20 and 22 create their own delegate.
    constructor(kind: Int) : this(kind, null) {
        // Any kind other than these four leaves the delegate null.
        when (kind) {
            11 -> delegate = ue0.c_2()
            13 -> {
                // cf_2.c() runs before the client is built from a freshly created default config.
                cf_2.c()
                setUpHttpClient(ir.b_2())
            }
            20 -> delegate = HashSet<Any?>()
            22 -> delegate = AtomicReference<Any?>(null)
        }
    }

    /**
     * Kind 26 wraps a spring spec; C, H, e and i forward to it. A non-null threshold selects the
     * d_2 spec, otherwise the two-argument spec is used.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: k1.s_2?) : this(26, null) {
        t1_2.a
        val spec: k1.t_2 = if (threshold != null) {
            d_2(dampingRatio, stiffness, threshold)
        } else {
            com.huawei.agconnect.crash.internal.g_2(dampingRatio, stiffness)
        }
        delegate = ah0.c_2(spec)
    }

    private fun setUpHttpClient(config: ir.b_2) {
        val client = com.huawei.location.lite.common.http.a_2()
        @Suppress("UNCHECKED_CAST")
        client.a = config.d as ArrayList<Any?>?
        if (client.a == null) {
            client.a = ArrayList<Any?>(8)
        }
        delegate = client
        // Interceptors are added only when config.a is set, in a fixed order: kr.a_2(2), then the
        // network interceptor if config.c, then kr.a_2(0) if config.b.
        if (config.a) {
            @Suppress("UNCHECKED_CAST")
            val interceptors = client.a as ArrayList<Any?>
            interceptors.add(kr.a_2(2))
            if (config.c) {
                val networkInterceptor = kr.b_2()
                networkInterceptor.a = 0
                interceptors.add(networkInterceptor)
            }
            if (config.b) {
                interceptors.add(kr.a_2(0))
            }
        }
        or.b_2.a()
        val builder = d0_2()
        // The connection pool comes from a static field on the client class, so every client built
        // here shares it.
        val connectionPool = com.huawei.location.lite.common.http.a_2.d
        l_2.g(connectionPool, "connectionPool")
        builder.b = connectionPool
        builder.f = false
        // Protocols are given in preference order, HTTP/2 before HTTP/1.1.
        builder.b(
            Collections.unmodifiableList(
                Arrays.asList(
                    e0_2.HTTP_2, e0_2.HTTP_1_1
                )
            )
        )
        // The same 10000 ms (10 s) value is passed to three separate timeout setters on the
        // builder.
        val timeout = 10000L
        val timeUnit = TimeUnit.MILLISECONDS
        builder.c(timeout, timeUnit)
        builder.e(timeout, timeUnit)
        builder.a(timeout, timeUnit)
        client.c = OkHttpClient(builder)
    }

    /**
     * Like E, I, L, f, h, j, k, l, m, o, t, u, v, w and y, this returns the holder itself and
     * keeps no argument, so chained calls always end on the same object.
     */
    override fun A(): s_2 {
        return this
    }

    /**
     * "data" and "filePartClassNames" both map to visitor 0 and "strings" to visitor 1; any other
     * name yields null.
     */
    override fun B(name: f_2): p_2? =
        when (name.b()) {
            "data", "filePartClassNames" -> bh0.e_2(this, 0)
            "strings" -> bh0.e_2(this, 1)
            else -> null
        }

    override fun C(initialValue: k1.s_2, targetValue: k1.s_2, initialVelocity: k1.s_2): k1.s_2 {
        return (delegate as ah0.c_2).C(initialValue, targetValue, initialVelocity)
    }

    override fun C0(): ha.e_2 {
        @Suppress("UNCHECKED_CAST")
        val keyframes = delegate as ArrayList<ra.a_2>
        // Reads index 0, so an empty keyframe list throws here. When the first keyframe's c() is
        // true, h_2 is used, otherwise ha.k_2.
        if (keyframes[0].c()) {
            return h_2(1, keyframes)
        }
        return ha.k_2(keyframes)
    }

    override fun E(): s_2 {
        return this
    }

    override fun G(name: f_2, value: Any?) {
        val header = delegate as bh0.f_2
        when (name.b()) {
            "version" -> if (value is IntArray) {
                header.a = value
            }
            "multifileClassName" -> {
                header.b = if (value is String) value else null
            }
        }
    }

    override fun H(playTimeNanos: Long, initialValue: k1.s_2, targetValue: k1.s_2, initialVelocity: k1.s_2): k1.s_2 {
        return (delegate as ah0.c_2).H(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun I(type: v_2): s_2 {
        return this
    }

    override fun I0(): List<*> {
        return delegate as ArrayList<*>
    }

    override fun J(menu: n.l_2) {
        // Menu changes are forwarded to the ActionMenuView's callback only when one is set.
        val callback = (delegate as ActionMenuView).v
        callback?.J(menu)
    }

    override fun K(name: f_2, enumClassId: hh0.b_2, enumEntryName: f_2) {}

    override fun K0(): Boolean {
        val keyframes = delegate as ArrayList<*>
        // True only for a list of exactly one keyframe whose c() holds.
        return keyframes.size == 1 && (keyframes[0] as ra.a_2).c()
    }

    override fun L(): s_2 {
        return this
    }

    // Tries the candidate features in priority order, keeping a candidate only when the combination is supported.
    fun resolveFeaturesByPriority(
        useCases: Set<Any?>,
        baseFeatures: Set<Any?>,
        candidates: ArrayList<Any?>,
        index: Int,
        selected: List<Any?>
    ): f0.e_2 {
        // The base case combines the base features with the current selection, logs it and asks
        // the camera info whether the use cases support it. A supported set is wrapped in f0.a_2,
        // otherwise f0.b_2.a is returned.
        if (index >= candidates.size) {
            val features = j0_2.g(baseFeatures, selected)
            fa_2.b(
                "DefaultFeatureCombinationResolver",
                "getFeatureListResolvedByPriority: features = $features, useCases = $useCases"
            )
            if ((delegate as c0_2).d(useCases, features)) {
                return f0.a_2(`is`.c_2(8, useCases, features))
            }
            return f0.b_2.a
        }
        val next = index + 1
        // The branch that passes candidates[index] along with the selection is tried first, and
        // the branch without it runs only if that fails. With candidates A and B, the order is A
        // and B, then A, then B, then neither, so earlier candidates win. The search can take up
        // to 2^n checks.
        val result = resolveFeaturesByPriority(useCases, baseFeatures, candidates, next, q_2.W(selected, candidates[index]))
        if (result is f0.a_2) {
            return result
        }
        return resolveFeaturesByPriority(useCases, baseFeatures, candidates, next, selected)
    }

    fun newCall(request: lr.a_2): com.huawei.location.lite.common.http.c_2 {
        // Each call uses the kind-13 client held in the delegate.
        return com.huawei.location.lite.common.http.c_2(request, delegate as com.huawei.location.lite.common.http.a_2)
    }

    // Walks the node list from the definition's node until it comes back to it.
    fun traverseDefinitionNode(definition: wj.a_2) {
        // A null handle skips the walk. Otherwise the loop ends only once following g() reaches a
        // node equal to the handle.
        val handle = (delegate as ue0.c_2).a(definition) as n1_2?
        if (handle != null) {
            var node = i.a.get(handle) as i
            while (!node.equals(handle)) {
                node = node.g()
            }
        }
    }

    override fun a(): Boolean {
        // The cast throws if the delegate is not the spring wrapper; otherwise the result is
        // always false.
        delegate as ah0.c_2
        return false
    }

    override fun b(list: List<*>) {}

    override fun c(): t_2 {
        return delegate as ai0.c_2
    }

    override fun d(list: List<*>) {
        // An empty scan list is logged and nothing else happens.
        if (list.isEmpty()) {
            or.b_2.b("WifiAndCell", "wifi scan success, scanResultList is empty")
            return
        }
        or.b_2.e("WifiAndCell", "wifi scan success, scanResultList size is ${list.size}")
        val scanner = delegate as `as`.a_2
        // The filter returns a pair, with a Long timestamp first and the filtered list second.
        val filterResult = `as`.c_2.e(list)
        val filtered = filterResult.second as List<*>
        if (filtered.size < 1) {
            or.b_2.b("WifiAndCell", "handlerWifiScanResult, filterResult is empty")
        } else {
            // A result equal to the cached list leaves the cache untouched.
            if (`as`.c_2.j(
                    filtered, zr.a_2.c().d
                )
            ) {
                or.b_2.b("WifiAndCell", "The Wi-Fi scanning result is the same as that in the cache.")
            } else {
                val cache = zr.a_2.c()
                cache.e = filterResult.first as Long
                cache.d = filterResult.second as List<*>
                // After the cache update, the scanner is notified through d0() only while a -1
                // message is still pending. Removing that message and clearing h stops it from
                // firing later.
                if (scanner.d.hasMessages(-1)) {
                    scanner.d.removeMessages(-1)
                    scanner.h = false
                    scanner.a.d0()
                }
            }
        }
    }

    override fun e(initialValue: k1.s_2, targetValue: k1.s_2, initialVelocity: k1.s_2): Long {
        return (delegate as ah0.c_2).e(initialValue, targetValue, initialVelocity)
    }

    override fun f(list: List<*>): s_2 {
        return this
    }

    override fun g() {
        or.b_2.e("WifiAndCell", "wifi scan fail, code is 10000")
        val scanner = delegate as `as`.a_2
        // On failure, a pending -1 message is replaced by one sent at once; with none pending,
        // nothing is sent.
        if (scanner.d.hasMessages(-1)) {
            scanner.d.removeMessages(-1)
            scanner.d.sendEmptyMessage(-1)
        }
    }

    override fun get(): Any {
        val wallClock = zj.a_2(13)
        val monotonicClock = yj.b_2(13)
        val config = kg.a_2.f
        // Each call builds a new kg.g_2 from fresh clocks and the shared config. The schema
        // manager is fetched from the provider delegate every time.
        val schemaManager = (delegate as g_2).get()
        return kg.g_2(wallClock, monotonicClock, config, schemaManager as kg.j_2)
    }

    override fun h(kind: Int): s_2 {
        k3.b_2.B(kind, "kind")
        return this
    }

    override fun i(playTimeNanos: Long, initialValue: k1.s_2, targetValue: k1.s_2, initialVelocity: k1.s_2): k1.s_2 {
        return (delegate as ah0.c_2).i(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun j(additionalAnnotations: kg0.h_2): s_2 {
        return this
    }

    override fun k(name: f_2): s_2 {
        return this
    }

    override fun l(): s_2 {
        return this
    }

    override fun m(modality: x_2): s_2 {
        return this
    }

    override fun n(listener: Any?) {
        (listener as gi.b_2).onLocationResult(delegate as LocationResult)
    }

    override fun o(visibility: n_2): s_2 {
        return this
    }

    override fun onApplyWindowInsets(view: View, insets: x1_2): x1_2 {
        val layout = delegate as CoordinatorLayout
        var result = insets
        // Insets equal to the stored ones skip all work and are returned as given, with no
        // relayout.
        if (!Objects.equals(layout.m, insets)) {
            layout.m = insets
            val insetTop = insets.d()
            // For example, a top inset of 24 sets the flag and enables drawing. A top inset of 0
            // with no background turns drawing off.
            val flag = insetTop > 0
            layout.n = flag
            layout.setWillNotDraw(!flag && layout.background == null)
            val impl = insets.a
            // Children are visited only if the incoming insets are not already consumed, and only
            // those with fitsSystemWindows take part.
            if (!impl.o()) {
                val count = layout.childCount
                var num = 0
                while (num < count) {
                    val childAt = layout.getChildAt(num)
                    r0_2.a
                    if (childAt.fitsSystemWindows) {
                        val layoutParams = childAt.layoutParams as androidx.coordinatorlayout.widget.b_2
                        val behavior = layoutParams.a
                        // A child's behavior gets the insets first and stops the dispatch once it
                        // consumes them.
                        if (behavior != null) {
                            result = behavior.f(layout, childAt, result)
                            if (result.a.o()) {
                                break
                            }
                        }
                    }
                    num++
                }
            }
            layout.requestLayout()
        }
        return result
    }

    override fun onFailure(t: Throwable) {
        (delegate as t0_2).close()
    }

    override fun onSuccess(result: Any?) {
        result as Void?
    }

    override fun p() {}

    override fun q(classId: hh0.b_2, name: f_2): o_2? {
        return null
    }

    override fun r(name: f_2, value: mh0.f_2) {}

    override fun s(menu: n.l_2, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as d_2).b as Toolbar
            val menuItemSelected =
                if (toolbar.G.a(item)) {
                    true
                } else {
                    val callback = toolbar.I
                    if (callback != null) {
                        ((callback as ServiceTaskHolder).delegate as u0_2).b.a.onMenuItemSelected(0, item)
                    } else {
                        false
                    }
                }
            if (menuItemSelected) {
                return true
            }
        }
        return false
    }

    override fun t(): s_2 {
        return this
    }

    override fun u(): s_2 {
        return this
    }

    override fun u0(client: Any?, completion: Any?) {
        when (kind) {
            // Kind 2 uses the stored PendingIntent. If the client supports feature gi.e_2.f, a
            // zzdb request goes over transaction code 89; otherwise a zzdf request is passed to q.
            2 -> {
                val locationClient = client as ai.t_2
                val taskSource = completion as mi.j_2
                val supported = locationClient.x(gi.e_2.f)
                val pendingIntent = delegate as PendingIntent
                if (supported) {
                    val service: ai.a_2 = locationClient.n() as g0_2
                    val request = zzdb(3, null, null, pendingIntent, null, null)
                    val callback = ai.n_2(null, taskSource)
                    val parcel = service.m()
                    ai.k_2.c(parcel, request)
                    ai.k_2.d(parcel, callback)
                    service.o(parcel, 89)
                } else {
                    val service = locationClient.n() as g0_2
                    val callback = ai.p_2(null, taskSource)
                    service.q(zzdf(2, null, null, null, pendingIntent, callback, null))
                }
            }
            else -> {
                val telemetryClient: com.google.android.gms.common.internal.a_2 = client as dh.c_2
                val taskSource = completion as mi.j_2
                val service: ai.a_2 = telemetryClient.n() as dh.a_2
                // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) passes no reply parcel. The
                // finally block recycles the request parcel even if transact throws, and the task
                // is completed with null only when no exception was thrown.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.g)
                xh.a_2.c(parcel, delegate as TelemetryData)
                try {
                    service.b.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                taskSource.b(null)
            }
        }
    }

    override fun v(owner: jg0.e_2): s_2 {
        return this
    }

    override fun w(): s_2 {
        return this
    }

    override fun x(listener: jx.b_2) {
        (delegate as jx.h_2).b.a.c()
        val lock = (delegate as jx.h_2).i
        synchronized(lock) {
            if (lock.a) {
                lock.k()
            }
        }
        (delegate as jx.h_2).j.post(androidx.appcompat.app.s_2(29, this, listener))
    }

    override fun y(descriptor: mg0.v_2): s_2 {
        return this
    }

    override fun z(completer: s4.i<Any?>): Any {
        val future = delegate as k0.o_2
        // A completer can be attached only once; a second call fails this check before f is
        // overwritten. The returned label embeds this holder's toString.
        ju.i.f("The result can only set once!", future.f == null)
        future.f = completer
        return "ListFuture[$this]"
    }
}
