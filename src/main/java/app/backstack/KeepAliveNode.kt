/*
 * Bundles an optional main component, its ordered child components and a key-to-component map as
 * persistent collections.
 */
package app.backstack

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap

data class KeepAliveNode(val mainComponent: KeepAliveComponent?, val childComponentsList: PersistentList<KeepAliveComponent>, val compositions: PersistentMap<String, KeepAliveComponent>)
