/*
 * Links a root component to its parent node and keeps its keyed compositions and ordered child
 * components, each inside a ValueRef. The two getters read the holder's current value on every
 * access. Data-class equality and copy cover only rootComponent and parent, not the holders.
 */
package app.backstack

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import ref.ValueRef

/**
 * parent is null for the top node of the chain.
 */
data class ComponentNode(val rootComponent: KeepAliveComponent, val parent: ComponentNode?) {

    val compositionsHolder = ValueRef<PersistentMap<String, KeepAliveComponent>>(persistentMapOf())
    val compositions: PersistentMap<String, KeepAliveComponent>
        get() = compositionsHolder.value
    val childComponentsHolder = ValueRef<PersistentList<KeepAliveComponent>>(persistentListOf())
    val childComponentsList: PersistentList<KeepAliveComponent>
        get() = childComponentsHolder.value
}
