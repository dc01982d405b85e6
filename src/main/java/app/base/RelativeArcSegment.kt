package app.base

import app.nodes.TreeNode

/** The inactive node of a pair placed relative to the active one: at its [index] with its [weight]. */
class RelativeArcSegment(@JvmField val node: TreeNode, @JvmField val index: Int, @JvmField val weight: Any?)
