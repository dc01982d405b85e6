package app.backstack

import kotlin.jvm.internal.d0_2
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import navigation.Navigator
import ni0.b_2
import kotlin.coroutines.Continuation

class Backstack(
    private val parent: Backstack? = null,
    config: RouterConfig
) : Navigator {
    private val keys = d0_2().apply { a = ArrayList() }

    private val _snapshots = MutableStateFlow<PersistentList<KeepAliveNode>>(persistentListOf())
    val state: StateFlow<PersistentList<KeepAliveNode>> = _snapshots

    /** The stack of screens, as the screens that follow the router read it. */
    val routes: StateFlow<PersistentList<KeepAliveNode>> get() = _snapshots

    private val _childMaps = MutableStateFlow<PersistentMap<String, KeepAliveComponent>>(persistentMapOf())
    private val _rootComponent = MutableStateFlow<KeepAliveComponent?>(null)
    private val _topComponent = MutableStateFlow<KeepAliveComponent?>(null)
    private val _keyList = MutableStateFlow<PersistentList<KeepAliveComponent>>(persistentListOf())
    private val _emptyFlag = MutableStateFlow(true)
    private val _outputFlow = MutableSharedFlow<Any>(replay = config.replay, extraBufferCapacity = 10)

    val childMapsState: StateFlow<PersistentMap<String, KeepAliveComponent>> = _childMaps
    val rootComponentState: StateFlow<KeepAliveComponent?> = _rootComponent
    val topComponentState: StateFlow<KeepAliveComponent?> = _topComponent
    val keyListState: StateFlow<PersistentList<KeepAliveComponent>> = _keyList
    val emptyState: StateFlow<Boolean> = _emptyFlag
    val outputFlowState: SharedFlow<Any> = _outputFlow

    private val children = b_2<List<Pair<String, Backstack>>>().apply { a = emptyList() }
    private val frames = b_2<List<ComponentNode>>().apply { a = emptyList() }

    val topKey get() = topComponentState.value?.key
    val topFrame get() = frames.a.lastOrNull()

    fun pushToTop(component: KeepAliveComponent, data: Any? = null) {
        // Without a frame there is nothing to add to, so the call is a no-op.
        val top = topFrame ?: return
        val key = component.key
        // When keys.b returns false, nothing changes and the data is not applied.
        if (!keys.b(key)) return
        component.updateData(data)
        top.childComponentsHolder.value = top.childComponentsHolder.value.toMutableList().apply { add(component) }.toPersistentList()
        updateState()
    }

    // One push at a time: a screen that the new screen's view model opens from its own thread while this frame is being
    // built goes on top of it, not under it (a payment screen opened by the order screen that a push brings back).
    @Synchronized
    fun push(component: KeepAliveComponent, data: Any? = null) {
        val key = component.key
        if (!keys.b(key)) return
        component.updateData(data)
        // The new frame records the current top as its parent, and collectFrames follows that
        // chain downward.
        val newNode = ComponentNode(component, topFrame)
        frames.a = frames.a.toMutableList().apply { add(newNode) }
        updateState()
    }

    fun putToTop(component: KeepAliveComponent, data: Any? = null) {
        val key = component.key
        if (!keys.b(key)) return
        // The key check runs before the frame check, unlike pushToTop.
        val top = topFrame ?: return
        component.updateData(data)
        top.compositionsHolder.value = top.compositionsHolder.value.toMutableMap().apply { put(key, component) }.toPersistentMap()
        updateState()
    }

    fun popTop() {
        val top = topFrame ?: return
        val last = top.childComponentsList.lastOrNull() ?: return
        // The list is non-empty here because last was found above.
        top.childComponentsHolder.value = top.childComponentsHolder.value.toMutableList().apply { removeLast() }.toPersistentList()
        keys.d(last.key)
        removeChild(last.key)
        last.dispose()
        updateState()
    }

    /** Leaves the screen shown: the screens' routers name dropping the top frame finish. */
    fun finish() = clearFrames()

    fun clearFrames() {
        val all = frames.a
        // Only the top frame is dropped, after its children, compositions and root have been
        // disposed.
        val top = all.lastOrNull() ?: return
        disposeChildren(top)

        removeChild(top.rootComponent.key)
        top.rootComponent.dispose()
        keys.d(top.rootComponent.key)
        // A new list is assigned rather than mutating the old one.
        frames.a = all.dropLast(1)
        updateState()
    }

    fun removeByKey(key: String) {
        val toDropList = collectFrames(topFrame, key)
        toDropList.forEach { toDrop ->
            disposeChildren(toDrop)
            toDrop.rootComponent.let {
                removeChild(it.key)
                it.dispose()
                keys.d(it.key)
            }
        }
        updateState()
    }

    suspend fun emitValue(data: Any?) {
        if (data != null) _outputFlow.emit(data)
    }

    /** [emitTo] under the name the scooter screens call it by. */
    suspend fun emit(key: String, data: Any?) = emitTo(key, data)

    /** [emitTo] under the name the tickets sync calls it by. */
    suspend fun sendResult(key: String, data: Any?) = emitTo(key, data)

    suspend fun emitTo(key: String, data: Any?) {
        dispatch(this, key, data)
        root._results.emit(key to data)
    }

    // Answers sent with emitTo, for the screens waiting on one in awaitResult.
    private val _results = MutableSharedFlow<Pair<String, Any?>>(extraBufferCapacity = 10)

    fun createChild(containerComponentKey: String): Backstack {
        // Child stacks get a fixed config, whatever this stack was given.
        val childStack = Backstack(this, RouterConfig(1))
        // The child stack is filed under its container key, so removing a component with that key
        // also drops the child stack.
        children.a = children.a.toMutableList().apply { add(Pair(containerComponentKey, childStack)) }
        return childStack
    }

    fun clearAll() {
        val all = frames.a
        all.forEach { toDrop ->
            disposeChildren(toDrop)
            toDrop.rootComponent.let {
                removeChild(it.key)
                it.dispose()
                keys.d(it.key)
            }
        }
        frames.a = emptyList()
        clearRoot()
        updateState()
    }

    // Disposes a frame's child components and compositions and releases their keys; the frame's
    // root is left to the caller.
    private fun disposeChildren(frame: ComponentNode) {
        frame.childComponentsList.forEach { component ->
            removeChild(component.key)
            component.dispose()
            keys.d(component.key)
        }
        frame.compositions.forEach { (compositionKey, composition) ->
            removeChild(compositionKey)
            composition.dispose()
            keys.d(compositionKey)
        }
    }

    private fun removeChild(key: String) {
        children.a = children.a.toMutableList().apply {
            removeAll { it.first == key }
        }
    }

    internal fun removeFromMap(key: String) {
        val top = topFrame ?: return
        keys.d(key)
        // The key is released even when no composition with it exists.
        val composition = top.compositions[key]
        if (composition != null) {
            composition.dispose()
            top.compositionsHolder.value = top.compositionsHolder.value.toMutableMap().apply { remove(key) }.toPersistentMap()
            updateState()
        }
    }

    private fun updateState() {
        // These states describe the top frame only, and are emptied when no frame is left.
        _emptyFlag.value = topFrame == null
        _topComponent.value = topFrame?.rootComponent
        _keyList.value = topFrame?.childComponentsList ?: persistentListOf()
        _childMaps.value = topFrame?.compositions ?: persistentMapOf()
        // Frames whose root is inactive are left out of snapshots but stay in frames, so they
        // still count for topFrame and emptyState.
        _snapshots.value = frames.a
            .filter { it.rootComponent.isActive }
            .map { node -> KeepAliveNode(node.rootComponent, node.childComponentsList, node.compositions) }
            .toPersistentList()
    }

    // Pops frames off the top until reaching the frame whose root has the given key; returns the popped frames.
    private fun collectFrames(component: ComponentNode?, key: String): MutableList<ComponentNode> {
        val list = mutableListOf<ComponentNode>()
        if (component != null) {
            if (component.rootComponent.key != key) {
                list.add(component)
                // Each frame that does not match is also removed from frames here, so the stack
                // shrinks during the walk. The matching frame stays and is not returned. If no
                // frame on the parent chain matches, every frame on that chain is popped.
                frames.a = frames.a.toMutableList().apply { removeLast() }
                list.addAll(collectFrames(component.parent, key))
            }
        }
        return list
    }

    suspend fun emitMatch(key: String, data: Any?): Boolean {
        // The stack-level root component is tried before any frame.
        val root = _rootComponent.value
        if (root != null && root.key == key) {
            root.channel.emit(ValueHolder(data))
            return true
        }
        val all = frames.a
        // Frames are scanned from bottom to top. Within a frame, children come first, then
        // compositions, then the frame root. The first match receives the value and ends the
        // search.
        all.forEach { toDrop ->
            toDrop.childComponentsList.forEach { component ->
                if (component.key == key) {
                    component.channel.emit(ValueHolder(data))
                    return true
                }
            }
            toDrop.compositions.forEach { (ckey, composition) ->
                if (ckey == key) {
                    composition.channel.emit(ValueHolder(data))
                    return true
                }
            }
            if (toDrop.rootComponent.key == key) {
                toDrop.rootComponent.channel.emit(ValueHolder(data))
                return true
            }
        }
        return false
    }

    fun popByKey(key: String) {
        val top = topFrame ?: return
        // Only the first child with this key is removed.
        val component =  top.childComponentsList.firstOrNull { it.key == key } ?: return
        top.childComponentsHolder.value = top.childComponentsHolder.value.toMutableList().apply { remove(component) }.toPersistentList()
        keys.d(component.key)
        removeChild(component.key)
        component.dispose()
        updateState()
    }

    /**
     * Takes the screen under [key] off the top frame, so what is pushed next shows in its place;
     * with [options] inclusive the screens shown above it go too.
     */
    fun hideFragment(key: String, options: core.PopOptions) {
        val top = topFrame ?: return
        val index = top.childComponentsList.indexOfFirst { it.key == key }
        if (index < 0) return
        if (options.inclusive) top.childComponentsList.drop(index + 1).reversed().forEach { popByKey(it.key) }
        popByKey(key)
    }

    fun replaceAll(component: KeepAliveComponent, data: Any? = null) {
        // All frames are cleared, and the root component too when this is the outermost stack,
        // before a single new frame is pushed.
        clearAll()
        push(component, data)
    }

    val root: Backstack
        get() = parent?.root ?: this

    // Tries this stack, then its child stacks, then walks up to the parent unless the search came from there.
    suspend fun dispatch(origin: Backstack, key: String, data: Any?): Boolean {
        if (emitMatch(key, data)) return true
        for (child in children.a) {
            if (child.second.dispatch(this, key, data)) return true
        }

        val p = parent
        // Passing this as origin keeps a child from climbing back into the parent that called it,
        // so the search ends instead of bouncing between the two.
        if (p != origin && p != null) {
            return p.dispatch(this, key, data)
        }
        return false
    }

    fun clearRoot() {
        // Only the outermost stack holds a root component; on child stacks this does nothing.
        if (root == this) {
            _rootComponent.value?.let {
                keys.d(it.key)
                it.dispose()
                _rootComponent.value = null
            }
        }
    }

    fun replaceTop(component: KeepAliveComponent, data: Any? = null) {
        val top = topFrame ?: return
        // With no child to replace, nothing changes.
        if (top.childComponentsList.isEmpty()) return
        val topKey = top.childComponentsList.last().key
        keys.d(topKey)
        if (!keys.b(component.key)) {
            keys.b(topKey)
            return
        }
        val last = top.childComponentsList[top.childComponentsList.size - 1]
        removeChild(last.key)
        last.dispose()
        component.updateData(data)
        val newList = top.childComponentsHolder.value.toMutableList()
        newList[newList.size - 1] = component
        top.childComponentsHolder.value = newList.toPersistentList()
        updateState()
    }

    fun replaceFrame(component: KeepAliveComponent, data: Any? = null) {
        val top = topFrame
        if (top != null) {
            val topKey = top.rootComponent.key
            keys.d(topKey)
            if (!keys.b(component.key)) {
                keys.b(topKey)
                return
            }
        }
        topFrame?.let { disposeChildren(it) }
        topFrame?.rootComponent?.let {
            removeChild(it.key)
            it.dispose()
        }
        component.updateData(data)
        val newFrames = frames.a.toMutableList()
        if (newFrames.isNotEmpty()) {
            // The replacement keeps the old top's parent, so the parent chain skips it as before.
            // On an empty stack no frame is created; only the data is applied and state refreshed.
            newFrames[newFrames.lastIndex] = ComponentNode(component, newFrames.last().parent)
        }
        frames.a = newFrames
        updateState()
    }

    fun setRoot(component: KeepAliveComponent) {
        // As with clearRoot, the call does nothing on a child stack.
        if (root == this) {
            val key = component.key
            if (!keys.b(key)) return
            component.updateData(null)
            _rootComponent.value = component
        }
    }

    // The screens reach the router as a Navigator: a destination is the screen's component or a
    // lazy/provider holding it.
    private fun componentOf(destination: Any?): KeepAliveComponent = when (destination) {
        is KeepAliveComponent -> destination
        is Lazy<*> -> componentOf(destination.value)
        is Function0<*> -> componentOf(destination.invoke())
        else -> throw IllegalArgumentException("Not a screen: $destination")
    }

    override fun navigate(destination: Any?, args: Any?) = push(componentOf(destination), args)

    /**
     * Back to the screen under [key], handing it [args]: the frames above it and the screens opened over it close (the
     * offer price screen returns to the order screen with the order it placed).
     */
    suspend fun navigate(key: String, args: Any?) {
        emitTo(key, args)
        navigateTo(key)
        topFrame?.takeIf { it.rootComponent.key == key }?.childComponentsList?.reversed()?.forEach { popByKey(it.key) }
    }

    /** Opens the screen under [key] with [args]. */
    fun show(key: Any?, args: Any?) = navigate(key, args)

    /** Opens [destination] (a screen's component, or the lazy holding it) with [args]. */
    fun navigateTo(destination: Any?, args: Any?) = navigate(destination, args)

    /** Goes back to the screen under [key]: the frames above it are dropped; nothing happens when it is not on the stack. */
    fun navigateTo(key: String) {
        if (frames.a.none { it.rootComponent.key == key }) return
        while (frames.a.last().rootComponent.key != key) clearFrames()
    }

    override fun navigate(event: Any?) {
        if (event != null) _outputFlow.tryEmit(event)
    }

    override fun navigate(route: String) = navigateTo(route)

    override fun push(destination: Any?, args: Any?) = push(componentOf(destination), args)

    override fun open(destination: Any?, args: Any?) = push(componentOf(destination), args)

    override fun present(destination: Any?, args: Any?) = pushToTop(componentOf(destination), args)

    override fun openSheet(key: Any?, params: Any?) = pushToTop(componentOf(key), params)

    // The first frame (the main screen) is not replaced: a screen opened in its place goes over it, so back returns to it.
    override fun replace(destination: Any?, args: Any?) =
        if (topFrame?.parent == null) push(componentOf(destination), args) else replaceFrame(componentOf(destination), args)

    override fun replaceAll(destination: Any?, args: Any?) = replaceAll(componentOf(destination), args)

    // Back closes the top sheet of the top screen first, then the screen itself; the last screen
    // is left to the parent stack.
    override fun back() {
        val top = topFrame
        when {
            top != null && top.childComponentsList.isNotEmpty() -> popTop()
            frames.a.size > 1 -> clearFrames()
            else -> parent?.back()
        }
    }

    override fun exit() {
        if (frames.a.size > 1 || parent == null) clearFrames() else parent.back()
    }

    override fun popBackStack() = back()

    /** Closes the screens this stack shows, as exit does. */
    fun close() = exit()

    override fun popBackTo(key: Any?) = removeByKey(key.toString())

    override fun removeScreen(key: Any?) {
        val k = key.toString()
        if (topFrame?.childComponentsList?.any { it.key == k } == true) popByKey(k) else removeFromMap(k)
    }

    override fun sendMessage(message: Any?) = navigate(message)

    override fun currentRoute(): Any? = topFrame?.childComponentsList?.lastOrNull()?.key ?: topKey

    @Suppress("UNCHECKED_CAST")
    override fun awaitResult(key: Any?, continuation: Continuation<Any?>): Any? {
        val k = key.toString()
        val wait: suspend () -> Any? = { root._results.filter { it.first == k }.first().second }
        return (wait as (Continuation<Any?>) -> Any?).invoke(continuation)
    }
}

/** The router under the name some screens use. */
typealias Router = Backstack
