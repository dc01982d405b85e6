package androidx.appcompat.widget

/**
 * R8 merged several of the app's small holder classes under this name: the settings and address
 * use cases (scope, action receiver and repositories, in the order they are built with), the
 * forecast session's callbacks and an image frame's metadata builder. Each user reads back the
 * lettered fields it filled, cast to what it stored there.
 */
class q3_2 @JvmOverloads constructor(
    @JvmField var a: Any? = null,
    @JvmField var b: Any? = null,
    @JvmField var c: Any? = null,
    @JvmField var d: Any? = null,
    @JvmField var e: Any? = null,
    @JvmField var f: Any? = null,
    @JvmField var g: Any? = null,
    @JvmField var h: Any? = null,
    @JvmField var i: Any? = null,
    @JvmField var j: Any? = null,
    @JvmField var k: Any? = null,
) {
    /**
     * The order screen's router, built from its arguments: [b] the arguments, [c] the app's router
     * (the back stack), [d] to [g] the dialog, sheet, screen and back results, [h] the screen's
     * refresh requests.
     */
    constructor(args: app.order8.NavigationArguments) : this(
        a = args,
        b = args,
        c = args.navigationDependencies.services[app.bottomsheet.ServiceType.ROUTER],
        d = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
        e = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
        f = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
        g = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
        h = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
    )

    /** The settings use case's saved language: its user repository (slot f) keeps it; null when none is saved. */
    fun m(): String? = (f as? app.user.SavedLanguageSource)?.savedLanguage()

    /** The settings use case's global settings, as its settings repository (slot c) holds them; throws while none are loaded. */
    fun getSettings(): app.model3.GlobalAppSettingsSharedModel =
        checkNotNull((c as app.user.GlobalSettingsSource).globalSettings()) { "No global settings loaded" }

    /**
     * The settings use case's local settings, read from its user repository (slot f), with the travel insurance's
     * links from the global settings once loaded (slot c); throws when no user is stored.
     */
    fun l(): LocalSettings = (c as? app.user.GlobalSettingsSource)?.globalSettings().let {
        LocalSettings((f as app.user.SavedLanguageSource).hasCachedUser(), it?.insuranceManualLink, it?.insuranceContractLink)
    }

    /**
     * [i]: a signed-in user's phone is saved on this device. [insuranceManualLink] and [insuranceContractLink]: the
     * travel insurance's manual and contract the server offers (null: not offered).
     */
    class LocalSettings(
        @JvmField val i: Boolean,
        @JvmField val insuranceManualLink: String? = null,
        @JvmField val insuranceContractLink: String? = null,
    )

    /**
     * The multi-address forecast session: [a] reads the driver's position, [b] the order's route
     * points, [c] ends the forecast, [d] delivers a frame (null: forecasting off). [e] keeps the
     * last delivered position, [f] its bearing.
     */
    constructor(
        driverPosition: () -> app.model3.PositionSharedModel?,
        routePoints: () -> List<*>?,
        stop: () -> Unit,
        deliver: suspend (app.model3.RouteForecastSharedModel?) -> Unit,
    ) : this(a = driverPosition, b = routePoints, c = stop, d = deliver, f = 0.0)

    /** Delivers [target] turned to [azimuth] through the session's deliverer [d]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun j(target: app.model3.RouteForecastSharedModel?, azimuth: Double): Any? {
        val frame = target?.copy(azimuth = azimuth)
        (d as suspend (app.model3.RouteForecastSharedModel?) -> Unit).invoke(frame)
        if (frame != null) { e = frame.position; f = azimuth }
        return Unit
    }

    /**
     * Moves the driver from [from] to [to] over one second, delivering a frame every 16 ms along
     * [route] (the route still ahead); the turn from [fromBearing] to [toBearing] takes 300 ms.
     */
    suspend fun k(
        from: app.model3.PositionSharedModel?,
        to: app.model3.PositionSharedModel?,
        fromBearing: Double,
        toBearing: Double,
        route: List<*>?,
    ): Any? {
        if (to == null) return Unit
        val points = route.orEmpty().filterNotNull()
        if (from == null || geo.distance(from.longitude, from.latitude, to.longitude, to.latitude) < 1.0) {
            j(app.model3.RouteForecastSharedModel(to, 0, toBearing, false, false, points), toBearing)
            return Unit
        }
        val startTime = System.currentTimeMillis()
        val duration = 1000.0
        while (true) {
            val elapsed = System.currentTimeMillis() - startTime
            val t = (elapsed / duration).coerceIn(0.0, 1.0)
            val point = app.model3.PositionSharedModel(
                from.latitude + (to.latitude - from.latitude) * t,
                from.longitude + (to.longitude - from.longitude) * t,
            )
            // Turn the shorter way round within 300 ms.
            var start = fromBearing
            if (start - toBearing > 180.0) start -= 360.0
            if (start - toBearing < -180.0) start += 360.0
            val turn = (elapsed / 300.0).coerceAtMost(1.0)
            val bearing = start + (toBearing - start) * turn
            j(app.model3.RouteForecastSharedModel(point, 0, bearing, false, false, points), bearing)
            if (t >= 1.0) return Unit
            kotlinx.coroutines.delay(16L)
        }
    }

    companion object {
        /**
         * The settings use case takes in the app settings [settings] (fetched, or handed over by a
         * result): its settings repository (slot c) publishes them on the app-settings flow the
         * screens read (slot h).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun a(deps: q3_2, settings: app.model3.AppSettingsSharedModel?): Any? {
            val flow = (deps.c as app.coroutine8.AppRepository).profileFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            flow.value = settings
            return Unit
        }

        /**
         * The settings use case saves the client settings [payload] carries (notification channels,
         * language, name) on the server through its settings repository's API client (slot c).
         */
        @JvmStatic
        suspend fun b(deps: q3_2, payload: app.order.intent.PolygonPayload?): Any? {
            val settings = payload?.polygon ?: return Unit
            val client = (deps.c as app.coroutine8.AppRepository).api.client
            val body = app.settings.map.SetClientSettingsNetworkModel(settings.useSms, settings.usePush, settings.useVoice, settings.lang, settings.name)
            client.execute { app.network.requests.clientSettingsRequest(client.httpClient(false), client, io.ktor.http.HttpMethod.Put, body) }
            return Unit
        }

        /** The settings use case loads the client settings again (and keeps the stored user's name in step). */
        @JvmStatic
        suspend fun e(deps: q3_2): Any? = app.settings2.PageRefresher(deps).refresh()

        /**
         * The route still ahead of the driver: [route] from the point nearest the driver's last
         * position on (the whole route while no position is known).
         */
        @JvmStatic
        suspend fun c(session: q3_2, route: List<*>?): Any? {
            kotlinx.coroutines.yield()
            val points = route.orEmpty()
            val at = session.e as? app.model3.PositionSharedModel ?: return points
            var nearest = 0
            var best = Double.MAX_VALUE
            points.forEachIndexed { i, p ->
                val q = p as? app.model3.PositionSharedModel ?: return@forEachIndexed
                val dist = geo.distance(at.longitude, at.latitude, q.longitude, q.latitude)
                if (dist < best) { best = dist; nearest = i }
            }
            return points.subList(nearest, points.size)
        }

        /**
         * One step of the session: reads the driver's position; none ends the forecast (false),
         * else the driver is moved there along the route ahead (true).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun d(session: q3_2): Any? {
            val position = (session.a as () -> app.model3.PositionSharedModel?).invoke()
            if (position == null) {
                (session.c as () -> Unit).invoke()
                return false
            }
            val from = session.e as? app.model3.PositionSharedModel
            val bearing = if (from == null) session.f as? Double ?: 0.0
                else geo.bearing(from.longitude, from.latitude, position.longitude, position.latitude)
            val ahead = c(session, (session.b as () -> List<*>?).invoke()) as List<*>
            session.k(from, position, session.f as? Double ?: 0.0, bearing, ahead)
            return true
        }
    }
}
