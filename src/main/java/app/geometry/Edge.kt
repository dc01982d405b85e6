/*
 * A line segment between two points, used by a ray-casting point-in-polygon test that counts how
 * many edges a rightward ray from a point crosses.
 */
package app.geometry

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class Edge(val start: Point, val end: Point) {

    override fun toString(): String {
        return "Edge(s=$start, e=$end)"
    }

    /**
     * Whether a ray cast from [e] towards positive x crosses this edge.
     */
    fun crosses(e: Point): Boolean {
        // Swapping the ends keeps start the lower point, so every later check can assume start.y
        // <= end.y.
        if (start.y > end.y) {
            return Edge(end, start).crosses(e)
        }

        val x = e.x
        val y = e.y

        // 1. Точка ниже, выше или далеко справа от отрезка
        if (y == start.y || y == end.y) {
            // A point level with a vertex is nudged up slightly, so the ray is not counted at that
            // exact vertex height.
            return crosses(Point(x, y + 0.00001))
        }
        if (y > end.y || y < start.y) {
            return false
        }

        if (x > max(start.x, end.x)) {
            return false
        }

        if (x < min(start.x, end.x)) {
            return true
        }

        // Red is the slope from start to the point, and blue is the edge's slope; a zero
        // x-difference becomes Double.MAX_VALUE.
        val absx = abs(start.x - x)
        val red =
            if (absx > Double.MIN_VALUE) {
                (y - start.y) / (x - start.x)
            } else {
                Double.MAX_VALUE
            }
        val blue =
            if (abs(start.x - end.x) > Double.MIN_VALUE) {
                (end.y - start.y) / (end.x - start.x)
            } else {
                Double.MAX_VALUE
            }

        // Example: edge (0,0)-(2,2) and point (0.5,1) give red 2 >= blue 1, so it crosses; point
        // (1,0.5) gives red 0.5 < 1, so it does not.
        return red >= blue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Edge) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }
}
