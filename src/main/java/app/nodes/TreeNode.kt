package app.nodes

import androidx.compose.runtime.State
import kotlinx.coroutines.Job

/** A node of a weighted tree: its place among its siblings, its weight, and the job that keeps it active. */
open class TreeNode(val index: Int, @JvmField val weight: State<*>, @JvmField val status: Job)

/** A node below another one. */
class ChildNode(index: Int, weight: State<*>, status: Job) : TreeNode(index, weight, status)
