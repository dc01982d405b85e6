/*
 * Builds the drawing models for a car moving along a forecast route, from an immutable snapshot: a
 * queue of known draws split into front and back lists, the last moving point and prediction, a
 * poll duration and a starting bearing. advance pops the queued draws one at a time, and
 * generateSteps turns a list of moving points into a first draw followed by interpolated car
 * positions passed to a caller-supplied step function. drawFront, drawSegments and drawBack each
 * run densify and then findIntersectionIndex to cut a route where the car has moved to, and return
 * a drawing paired with an update. Each instance also holds two mutable atomic cells, the
 * prediction state and the bearing cache, which copy does not carry over and equals and hashCode
 * ignore.
 */
package app.forecast

import app.model3.AddressPoint
import app.model3.AssignedPrediction
import app.model3.Car
import app.model3.DrawPreviousSharedModel
import app.model3.DrawRoute
import app.model3.DrawRouteItem
import app.model3.DrawStyle
import app.model3.DrawSubmission
import app.model3.EmptySegments
import app.model3.ExecutingPrediction
import app.model3.KnownDraw
import app.model3.MovingPoint
import app.model3.PointSharedModel
import app.model3.PredictionModel
import app.model3.Remain
import app.model3.Replace
import app.model3.RouteItem
import app.ui5.DistanceUtils
import app.updates.FullUpdate
import app.updates.PartialUpdate
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class PersistentListDrawer(val last: MovingPoint?, val front: PersistentList<KnownDraw>, val back: PersistentList<KnownDraw>, val lastPrediction: PredictionModel?, val lastKnownDraw: KnownDraw?, val pollDuration: Long, val lastBearing: Double?) {
    /**
     * Starts empty for every instance. The draw methods replace it only when it already holds the
     * matching prediction type: AssignedPrediction for drawFront and drawBack, ExecutingPrediction
     * for drawSegments.
     */
    private val state = AtomicReference<PredictionModel?>(null)
    /**
     * Seeded from lastBearing and overwritten by every bearing call between distinct points. Later
     * calls between identical points read it, so the order of bearing calls across densify,
     * findIntersectionIndex and generateSteps decides what those calls return.
     */
    private val bearingCache = AtomicReference(lastBearing)

    /**
     * pollDuration cannot be changed here. The new instance gets a fresh null state and a bearing
     * cache seeded from lastBearing, not from this instance's cache.
     */
    fun copy(last: MovingPoint? = this.last, front: PersistentList<KnownDraw> = this.front, back: PersistentList<KnownDraw> = this.back, lastPrediction: PredictionModel? = this.lastPrediction, lastKnownDraw: KnownDraw? = this.lastKnownDraw, lastBearing: Double? = this.lastBearing): PersistentListDrawer {
        return PersistentListDrawer(last, front, back, lastPrediction, lastKnownDraw, pollDuration, lastBearing)
    }

    // Inserts intermediate points so that consecutive points are at most 20 m apart.
    private fun densify(points: List<PointSharedModel>): List<PointSharedModel> {
        // Lists with fewer than two points are returned as the same instance.
        if (points.size < 2) return points
        val densePoints = mutableListOf<PointSharedModel>()
        densePoints.add(points[0])
        val step = 20.0
        for (i in 0 until points.lastIndex) {
            val start = points[i]
            val end = points[i + 1]
            // Segments of exactly 20 or less get no extra points. Every input point is kept, in
            // its original order.
            val dist = DistanceUtils.distance(start.lon, start.lat, end.lon, end.lat)
            if (dist <= step) {
                densePoints.add(end)
                continue
            }
            // This call also updates the shared bearing cache.
            val bearing = bearing(start.lat, start.lon, end.lat, end.lon)
            // For 50 apart, count is 2 and segmentLen 25: the point at 25 along the bearing
            // is added, then end itself.
            val count = (dist / step).toInt()
            val segmentLen = dist / count
            for (j in 1 until count) {
                densePoints.add(destinationPoint(start.lat, start.lon, segmentLen * j, bearing))
            }
            densePoints.add(end)
        }
        return densePoints
    }

    // Initial bearing in degrees; identical points reuse the last computed bearing.
    private fun bearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val cache = bearingCache
        // Coincident points have no defined direction, so the last bearing is kept; with no
        // bearing ever computed and lastBearing null, the result is 0.
        if (lat1 == lat2 && lon1 == lon2) return cache.get() ?: 0.0
        val lat1Rad = lat1 * (PI / 180.0)
        val lat2Rad = lat2 * (PI / 180.0)
        val dLon = lon2 * (PI / 180.0) - lon1 * (PI / 180.0)
        // Computes the standard initial great-circle bearing. For example, two points on the
        // equator with the second further east give x = sin(dLon) and y = 0, so atan2 returns 90
        // degrees, which is due east.
        val x = sin(dLon) * cos(lat2Rad)
        val y = cos(lat1Rad) * sin(lat2Rad) - sin(lat1Rad) * cos(lat2Rad) * cos(dLon)
        val br = atan2(x, y)
        // Adding 360 and taking the remainder maps atan2's range of -180 to 180 onto 0 up to 360.
        cache.set((br * (180.0 / PI) + 360.0) % 360.0)
        return cache.get() ?: 0.0
    }

    /**
     * Compares the constructor values only; the state and bearing cache take no part.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PersistentListDrawer -> false
        last != other.last -> false
        front != other.front -> false
        back != other.back -> false
        lastPrediction != other.lastPrediction -> false
        lastKnownDraw != other.lastKnownDraw -> false
        pollDuration != other.pollDuration -> false
        (lastBearing as Any?) != other.lastBearing -> false
        else -> true
    }

    // Builds a quadrilateral around the move from last to accuracy and finds where the route
    // leaves it; without any contained point, the first route segment crossing it is used.
    private fun findIntersectionIndex(
        front: List<PointSharedModel>,
        last: MovingPoint,
        accuracy: MovingPoint,
    ): Int {
        // When last and accuracy coincide, the distance is 0 and every corner below collapses onto
        // that single point.
        val actual = DistanceUtils.distance(last.lon, last.lat, accuracy.lon, accuracy.lat)
        val bearing = bearing(last.lat, last.lon, accuracy.lat, accuracy.lon)
        val range = 90.0
        // The side bearings are perpendicular to the direction of the move. The left side is
        // offset by half the distance and the right by the full distance, so the box is not
        // centred on the move.
        val rightBearing = (bearing + range) % 360.0
        val leftBearing = (bearing - range + 360.0) % 360.0
        val half = actual / 2
        val point1 = destinationPoint(last.lat, last.lon, half, leftBearing)
        val point2 = destinationPoint(last.lat, last.lon, actual, rightBearing)
        val point3 = destinationPoint(accuracy.lat, accuracy.lon, half, leftBearing)
        val point4 = destinationPoint(accuracy.lat, accuracy.lon, actual, rightBearing)
        // Corners are listed in perimeter order (left and right of last, then right and left of
        // accuracy), so consecutive pairs form the box's four edges.
        val polygon = listOf(point1, point2, point4, point3)
        var startIndex = -1
        for (i in front.indices) {
            val point = front[i]
            // Even-odd ray test: the flag flips for each box edge crossed by a ray running toward
            // higher longitude from the point.
            var contains = false
            for (j in polygon.indices) {
                val pi = polygon[j]
                val pj = polygon[(j + 1) % polygon.size]
                if (pi.lat > point.lat != pj.lat > point.lat) {
                    val intersectLon = (pj.lon - pi.lon) * (point.lat - pi.lat) / (pj.lat - pi.lat) + pi.lon
                    if (point.lon < intersectLon) contains = !contains
                }
            }
            if (contains) {
                // By this point startIndex is either -1 or lastIndex - 1, because any run of
                // contained points that is followed by an outside point has already returned. A
                // contained final point therefore counts only when it continues a run; the
                // function then returns lastIndex, which callers treat as the whole route having
                // been passed.
                if (i == front.lastIndex && front.lastIndex - startIndex != 1) continue
                startIndex = i
                continue
            }
            // Returns the index just after the last contained point of the first run. For example,
            // if points 2 and 3 are inside and point 4 is outside, the result is 4.
            if (startIndex >= 0) return startIndex + 1
        }
        // Fallback when no point lies inside the box: the first route segment that properly
        // crosses a box edge, or touches one collinearly, gives the index of its end point. -1
        // means no contact at all.
        if (startIndex == -1 && front.size >= 2) {
            for (i in 0 until front.lastIndex) {
                val p1 = front[i]
                val p2 = front[i + 1]
                for (j in polygon.indices) {
                    val q1 = polygon[j]
                    val q2 = polygon[(j + 1) % polygon.size]
                    val o1 = orientation(p1, p2, q1)
                    val o2 = orientation(p1, p2, q2)
                    val o3 = orientation(q1, q2, p1)
                    val o4 = orientation(q1, q2, p2)
                    if (o1 != o2 && o3 != o4 || o1 == 0 && isOnSegment(
                            p1,
                            q1,
                            p2
                        ) || o2 == 0 && isOnSegment(p1, q2, p2) || o3 == 0 && isOnSegment(
                            q1,
                            p1,
                            q2
                        ) || o4 == 0 && isOnSegment(q1, p2, q2)
                    ) return i + 1
                }
            }
        }
        return startIndex
    }

    internal fun generateSteps(
        front: List<MovingPoint>,
        fn: (Car, MovingPoint, MovingPoint) -> Pair<KnownDraw, (Car, Replace, List<PointSharedModel>) -> Any?>,
    ): ArrayList<Any?> {
        val steps: ArrayList<Any?> = ArrayList()
        // front must not be empty, since first() throws. The initial heading points from the first
        // point toward the second; with a single point it comes from the bearing cache.
        val first: Car = Car(
            front.first()
                .lat, front.first()
                .lon, bearing(
                front.first()
                    .lat, front.first()
                    .lon, (if (front.isNotEmpty() && front.size >= 2) front[1] else null)?.lat
                ?: front.first()
                    .lat, (if (front.isNotEmpty() && front.size >= 2) front[1] else null)?.lon
                ?: front.first()
                    .lon
            )
        )
        // fn gets the starting car and both end points. It returns the first step together with
        // the function that builds every later step.
        val route3 = fn(
            first,
            front.first(),
            front.last()
        )
        steps.add(
            route3.first
        )
        val fn2: (Car, Replace, List<PointSharedModel>) -> Any? = route3.second
        // A share of the poll duration is spread evenly over the segments between the points.
        val totalMillis = pollDuration / 32
        val segments = (front.lastIndex
            .takeIf { number -> number >= 1 } ?: 1).toLong()
        val segmentDuration: Long = totalMillis / segments
        // For example, pollDuration 3200 gives totalMillis 100. Four points give three segments of
        // 33 each, so duration is 99.
        val duration: Long = front.lastIndex *
                segmentDuration
        for (seg in 1 until front.size) {
            val from: MovingPoint = front[seg]
            // The car moves from front[seg - 1] toward front[seg], and its heading is that
            // segment's bearing.
            val to: MovingPoint = front[seg - 1]
            val chunk: MutableList<Any?> = ArrayList()
            // The last segment also takes what the integer division left over.
            val chuckCount: Long = if (seg == front.lastIndex && duration < totalMillis) {
                // Continuing the example, the last segment gets 100 - 99 + 33 = 34. With a single
                // point the loop never runs, and steps holds only the first draw.
                totalMillis - duration + segmentDuration
            } else {
                segmentDuration
            }
            val direction: Double = bearing(to.lat, to.lon, from.lat, from.lon)
            // The range is inclusive, so a segment with count n yields n + 1 positions. Both ends
            // are included, so each inner point appears twice: once at the end of one segment and
            // again at the start of the next.
            for (step in 0L..chuckCount) {
                // A zero count still produces one step, placed at the segment's end point.
                val pct: Double = if (chuckCount == 0L) 1.0 else (step.toFloat() / chuckCount).toDouble()
                val lat: Double = (from.lat - to.lat) * pct + to.lat
                val lon: Double = (from.lon - to.lon) * pct + to.lon
                val current: Car = Car(lat, lon, direction)
                // The current position comes first, followed by front[seg] to the end. At pct 1
                // the position equals front[seg], so that point appears twice in a row.
                val remaining: List<PointSharedModel> = listOf(
                    PointSharedModel(lat, lon)
                ).plus(
                    front.subList(
                        seg,
                        front.size
                    )
                        .map(
                            transform = { point: MovingPoint ->
                                PointSharedModel(point.lat, point.lon)
                            }
                        )
                )
                // The Replace and the route list are built from the same points, but as separate
                // lists.
                val front1: Replace = Replace(ArrayList(remaining))
                val route4: List<PointSharedModel> =
                    remaining.map(transform = { point: PointSharedModel ->
                        PointSharedModel(point.lat, point.lon)
                    })
                chunk.add(
                    fn2(
                        current,
                        front1,
                        route4
                    )
                )
            }
            steps.addAll(
                chunk
            )
        }
        return steps
    }

    override fun hashCode(): Int {
        var result = last?.hashCode() ?: 0
        result = 31 * result + front.hashCode()
        result = 31 * result + back.hashCode()
        result = 31 * result + (lastPrediction?.hashCode() ?: 0)
        result = 31 * result + (lastKnownDraw?.hashCode() ?: 0)
        result = 31 * result + pollDuration.hashCode()
        result = 31 * result + (lastBearing?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PersistentListDrawer(last=" + last + ", front=" + front + ", back=" + back + ", lastPrediction=" + lastPrediction +
                ", lastKnownDraw=" + lastKnownDraw + ", pollDuration=" + pollDuration + ", lastBearing=" + lastBearing + ")"
    }

    // Takes the next draw from the end of front; when front is empty it is refilled from back in reverse order.
    fun advance(): Pair<KnownDraw?, PersistentListDrawer> {
        return when {
            // The draw popped from the end becomes lastKnownDraw of the returned drawer, while
            // this instance stays unchanged.
            !front.isEmpty() -> Pair(
                front.last(),
                copy(
                    front = front.removeAt(
                        front.lastIndex
                    ),
                    lastKnownDraw = front.last()
                )
            )

            !back.isEmpty() -> {
                // Reversing the list makes popping from the end consume back in its original
                // order. For example, back [a, b, c] becomes front [c, b, a], which yields a, then
                // b, then c.
                val route1: PersistentList<KnownDraw> = back.reversed()
                    .toPersistentList()
                val route2 = copy(front = route1, back = persistentListOf(), lastKnownDraw = lastKnownDraw)
                // Recurses at most once, because front is not empty after the refill.
                route2.advance()
            }

            else -> Pair(
                lastKnownDraw,
                this
            )
        }
    }

    internal fun drawFront(
        route1: Car,
        head: PointSharedModel,
        last: MovingPoint,
        accuracy: MovingPoint,
        curr: List<PointSharedModel>,
        route3: List<PointSharedModel>,
    ): Pair<Any, Any> {
        val route2 = this
        var list1 = this.densify(curr)
        val frontIndex: Int = route2.findIntersectionIndex(list1, last, accuracy)
        if (frontIndex != -1) {
            // An index at the last point empties the route. A -1 keeps the whole densified route,
            // and any other index drops the points before it.
            list1 = if (frontIndex == list1.lastIndex) emptyList() else list1.subList(frontIndex, list1.size)
        }

        when (val route4: PredictionModel? = route2.state.get()) {
            is AssignedPrediction -> {
                val updated: AssignedPrediction = route4.copy(
                    previous = list1
                )
                route2.state.set(updated)
            }

            else -> {}
        }
        // The trimmed points are used both as the drawing's passed part and as the update's
        // segment, while route3 is passed through unchanged as the submission.
        return Pair(
            DrawPreviousSharedModel(
                car = route1,
                track = DrawStyle,
                previous = Remain(points = list1),
                flag = head,
                submission = Remain(route3)
            ),
            PartialUpdate(
                direction = 2,
                segment = list1,
                next = head
            )
        )
    }

    internal fun drawSegments(
        route1: Car,
        last: MovingPoint,
        accuracy: MovingPoint,
        route3: ArrayList<RouteItem>,
    ): Pair<Any, Any> {
        val route2 = this
        // With no segments, only the car is drawn: empty segments, no addresses, and a full update
        // that carries the car.
        if (route3.isEmpty()) {
            val list2: List<AddressPoint> =
                emptyList()
            return Pair(
                DrawRoute(
                    car = route1,
                    track = DrawStyle,
                    drawRouteItem = DrawRouteItem(
                        EmptySegments,
                        list2
                    )
                ),
                FullUpdate(
                    direction = 2,
                    segment = route1
                )
            )
        }
        val list1: MutableList<RouteItem> = ArrayList()
        val iterator: Iterator<RouteItem> =
            route3.iterator()
        // Trims segments until the first one that still has points left; the rest stay as they are.
        while (iterator.hasNext()) {
            val seg: RouteItem = iterator.next()
            // This cast assumes each RouteItem's points are PointSharedModel values.
            var list: List<PointSharedModel> = route2.densify(seg.points as List<PointSharedModel>)
            val frontIndex = list.lastIndex
            val intersectionIndex: Int = route2.findIntersectionIndex(list, last, accuracy)
            if (intersectionIndex != -1) {
                list = if (intersectionIndex == frontIndex) emptyList() else list.subList(intersectionIndex, list.size)
            }
            // A trimmed segment is kept even when it is empty, so fully passed segments stay in
            // the list. Trimming stops at the first segment that keeps any points.
            list1.add(seg.withPoints(points = list))
            if (list.isNotEmpty()) {
                break
            }
        }
        while (iterator.hasNext()) {
            val seg: RouteItem = iterator.next()
            // The remaining segments are copied through withPoints without being densified.
            list1.add(seg.withPoints(seg.points))
        }
        val list2: MutableList<PointSharedModel> = ArrayList()
        for (seg in list1) {
            list2.addAll(seg.points as List<PointSharedModel>)
        }
        val list3: Remain = Remain(points = list2)
        // Addresses come from every original segment, including those already passed, paired with
        // each item's number.
        val list4: List<AddressPoint> =
            route3.map(transform = { item: RouteItem ->
                val ap: PointSharedModel = item.address
                AddressPoint(ap.lat, ap.lon, item.number)
            })
        when (route2.state.get()) {
            is ExecutingPrediction -> {
                // The stored prediction is replaced by one holding the trimmed segments, copied
                // into a new list.
                route2.state.set(ExecutingPrediction(ArrayList(list1)))
            }

            else -> {}
        }
        return Pair(
            DrawRoute(
                car = route1,
                track = DrawStyle,
                drawRouteItem = DrawRouteItem(list3, list4)
            ),
            PartialUpdate(
                direction = 1,
                segment = list2,
                next = route3
            )
        )
    }

    internal fun drawBack(
        route1: Car,
        direction: MovingPoint,
        route2: MovingPoint,
        last: List<PointSharedModel>,
    ): Pair<Any, Any> {
        var list1 = this.densify(last)
        val frontIndex: Int = this.findIntersectionIndex(list1, direction, route2)
        if (frontIndex != -1) {
            // Unlike drawFront, an index at the last point keeps that one point instead of
            // emptying the route.
            list1 = list1.subList(frontIndex, list1.size)
        }
        when (val route4: PredictionModel? = this.state.get()) {

            is AssignedPrediction -> {
                // Only the submission part of an assigned prediction is replaced; the passed
                // points stay as they were.
                val sharedModel: AssignedPrediction = route4.copy(
                    submission = list1,
                )
                this.state.set(sharedModel)
            }

            else -> {}
        }
        return Pair(
            DrawSubmission(
                car = route1,
                track = DrawStyle,
                submission = Remain(points = list1)
            ),
            FullUpdate(
                direction = 3,
                segment = list1
            )
        )
    }

    companion object {
        // Point reached from (lat, lon) after distance metres on the given bearing in degrees.
        private fun destinationPoint(
            lat: Double,
            lon: Double,
            distance: Double,
            bearing: Double,
        ): PointSharedModel {
            // Treats the earth as a sphere with a radius of 6,371,000 metres, so ang is the
            // angular distance in radians.
            val ang = distance / 6.371E6
            val track = bearing * (Math.PI / 180)
            val lat1 = lat * (Math.PI / 180)
            val lon1 = lon * (Math.PI / 180)
            val lat2 = asin(
                sin(lat1) * cos(ang) +
                        cos(lat1) * sin(ang) * cos(track)
            )
            // The computed longitude is not wrapped, so a result past 180 degrees is returned as
            // it is.
            val lon2 = lon1 + atan2(
                sin(track) * sin(ang) * cos(lat1),
                cos(ang) - sin(lat1) * sin(lat2)
            )
            return PointSharedModel(
                lat2 * (180 / Math.PI),
                lon2 * (180 / Math.PI)
            )
        }

        /**
         * Only a bounding-box check of q against p and r. It means "on the segment" only because
         * callers use it after orientation has reported the three points as collinear.
         */
        internal fun isOnSegment(p: PointSharedModel, q: PointSharedModel, r: PointSharedModel) =
            q.lat <= max(p.lat, r.lat) && q.lat >= min(p.lat, r.lat) && q.lon <= max(
                p.lon,
                r.lon
            ) && q.lon >= min(p.lon, r.lon)

        // 0 when collinear, otherwise 1 or 2 depending on the turn direction.
        internal fun orientation(p: PointSharedModel, q: PointSharedModel, r: PointSharedModel): Int {
            // The sign of this cross product gives the turn direction, with longitude on one axis
            // and latitude on the other. Exact comparison with 0.0 means only exactly collinear
            // points yield 0.
            val matrix =
                (r.lon - q.lon) * (q.lat - p.lat) - (r.lat - q.lat) * (q.lon - p.lon)
            return when {
                matrix == 0.0 -> 0
                matrix > 0.0 -> 1
                else -> 2
            }
        }
    }

    /**
     * The forecast steps' call forms: the prediction's flag ([markerId]), the points already
     * passed ([previous]) and the points ahead ([cog]) may be missing; a missing flag draws no
     * front (the last known draw stays).
     */
    @JvmName("drawFrontForecast")
    internal fun drawFront(
        car: Car,
        markerId: PointSharedModel?,
        point1: MovingPoint,
        point2: MovingPoint,
        previous: List<PointSharedModel>?,
        cog: List<PointSharedModel?>,
    ): Any? = if (markerId == null) Pair(lastKnownDraw, this)
        else drawFront(car, markerId, point1, point2, previous.orEmpty(), cog.filterNotNull())

    /** The forecast steps' call form of [drawBack]: missing points ahead are left out. */
    @JvmName("drawBackForecast")
    internal fun drawBack(car: Car, point1: MovingPoint, point2: MovingPoint, cog: List<PointSharedModel?>): Any? =
        drawBack(car, point1, point2, cog.filterNotNull() as List<PointSharedModel>)

    /** The forecast steps' call form of [drawSegments]: the executing prediction's route as Java holds it. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("drawSegmentsForecast")
    internal fun drawSegments(car: Car, point1: MovingPoint, point2: MovingPoint, route: java.util.ArrayList<*>?): Any? =
        drawSegments(car, point1, point2, (route ?: java.util.ArrayList<RouteItem>()) as java.util.ArrayList<RouteItem>)
}
