/*
 * Checks how Backstack pushes, shows, pops, clears, goes back and replaces screens, and how emitTo
 * routes a value by key across parent and child stacks. screen() builds each component. Its view
 * model factory turns the key and argument into text, and its disposer records that text in
 * disposed. The tests can then check both what the stack shows and the order in which screens are
 * torn down.
 */
package app.backstack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Moving between screens: every screen is a component pushed on the app's own router. */
class BackstackTest {
    /**
     * JUnit makes a new instance for each test, so the list starts empty each time and fills in
     * disposal order.
     */
    private val disposed = mutableListOf<Any?>()

    private fun screen(key: String, active: Boolean = true) = KeepAliveComponent(
        key,
        { _, args -> "vm($key, ${args.value})" },
        { holder -> disposed += holder.value },
        active,
        { _, _, _, _ -> Unit },
    )

    @Test
    fun screensArePushedShownAndDisposedInOrder() {
        val router = Backstack(null, RouterConfig(0))
        router.push(screen("main"), "start")
        router.pushToTop(screen("sheet"), 1)
        router.pushToTop(screen("sheet"), 2) // a key in use is refused
        // There is one frame: main as its main component and the first sheet as its only child.
        val top = router.state.value.single()
        assertEquals("main", top.mainComponent!!.key)
        assertEquals(listOf("sheet"), top.childComponentsList.map { it.key })
        assertEquals("vm(sheet, 1)", top.childComponentsList.single().data!!.value)

        // Popping the top sheet disposes it, so its text is the first one recorded.
        router.popTop()
        assertEquals(listOf<Any?>("vm(sheet, 1)"), disposed)
        assertTrue(router.state.value.single().childComponentsList.isEmpty())

        // A screen pushed with active false adds no frame, yet it becomes topKey.
        router.push(screen("hidden", active = false))
        assertEquals(listOf("main"), router.state.value.map { it.mainComponent!!.key })
        assertEquals("hidden", router.topKey)
        router.clearFrames()
        router.clearFrames()
        // After both clears the stack is empty; hidden was disposed before main.
        assertTrue(router.emptyState.value)
        assertEquals(listOf<Any?>("vm(sheet, 1)", "vm(hidden, null)", "vm(main, start)"), disposed)
        router.push(screen("main"))  // its key is free again
        assertEquals("main", router.topKey)
    }

    @Test
    fun resultReachesTheScreenUnderItsKeyInAnyStack() {
        val router = Backstack(null, RouterConfig(0))
        val main = screen("main"); val sheet = screen("x"); val inner = screen("inner"); val innerX = screen("x")
        router.push(main); router.pushToTop(sheet)
        val child = router.createChild("main")
        child.push(inner); child.pushToTop(innerX)
        val got = mutableListOf<String>()
        // the screens listen as their view models do; nothing cancels them (outside Robolectric a cancelled
        // coroutine's stack recovery would load android.os.Build for good)
        val screens = CoroutineScope(Dispatchers.Unconfined)
        listOf(main, sheet, inner, innerX).forEach { c ->
            screens.launch(start = CoroutineStart.UNDISPATCHED) {
                c.channel.collect { got += "${c.key}${if (c === innerX) "'" else ""}=${(it as ValueHolder<*>).value}" }
            }
        }
        runBlocking {
            router.emitTo("x", 1)       // its own stack's screen first
            router.emitTo("inner", 2)   // then its child stacks
            child.emitTo("main", 3)     // then up to the parent
            // No screen holds the key "nobody", so dispatch returns false.
            assertFalse(child.dispatch(child, "nobody", 4))
        }
        // Only the outer x got 1, and innerX, marked with a prime, got nothing: the router's own
        // stack was searched first.
        assertEquals(listOf("x=1", "inner=2", "main=3"), got)
    }

    @Test
    fun backToAScreenDropsTheScreensAboveAndReplacingSwapsTheTopSheet() {
        val router = Backstack(null, RouterConfig(0))
        router.push(screen("a")); router.push(screen("b")); router.push(screen("c"))
        router.pushToTop(screen("s"), 1)
        // Going back to a drops everything above it, disposing the sheet s first, then c, then b.
        router.removeByKey("a")
        assertEquals("a", router.topKey)
        assertEquals(listOf<Any?>("vm(s, 1)", "vm(c, null)", "vm(b, null)"), disposed)
        router.push(screen("b"))   // a dropped screen's key is free again
        assertEquals("b", router.topKey)

        router.replaceTop(screen("t"), 2)  // no sheet to replace: nothing changes
        assertTrue(router.state.value.last().childComponentsList.isEmpty())
        router.pushToTop(screen("s1"), 3)
        // replaceTop disposes the sheet it replaces, s1, and puts s2 in its place with argument 4.
        router.replaceTop(screen("s2"), 4)
        assertEquals(listOf("s2"), router.state.value.last().childComponentsList.map { it.key })
        assertEquals("vm(s2, 4)", router.state.value.last().childComponentsList.single().data!!.value)
        assertEquals("vm(s1, 3)", disposed.last())
    }
}
