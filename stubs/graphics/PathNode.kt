// Stands in for AndroidX's path-data node (one SVG path command and its numbers); the Path is
// built by handing the commands on to Compose's PathParser.
package graphics

import android.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.vector.PathParser

class PathNode(val type: Char, val points: FloatArray) {

    constructor(node: PathNode) : this(node.type, node.points.copyOf())

    companion object {
        /** Appends the commands of [nodes], in order, to [path]. */
        @JvmStatic
        fun toPath(nodes: Array<PathNode>, path: Path) {
            val data = nodes.joinToString(" ") { node -> node.type + node.points.joinToString(",") }
            path.addPath(PathParser().parsePathString(data).toPath().asAndroidPath())
        }
    }
}
