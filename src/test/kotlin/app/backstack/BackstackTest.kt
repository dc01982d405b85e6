package app.backstack

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Moving between screens: every screen is a component pushed on the app's own router. */
class BackstackTest {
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
        val top = router.state.value.single()
        assertEquals("main", top.mainComponent!!.key)
        assertEquals(listOf("sheet"), top.childComponentsList.map { it.key })
        assertEquals("vm(sheet, 1)", top.childComponentsList.single().data!!.value)

        router.popTop()
        assertEquals(listOf<Any?>("vm(sheet, 1)"), disposed)
        assertTrue(router.state.value.single().childComponentsList.isEmpty())

        router.push(screen("hidden", active = false))
        assertEquals(listOf("main"), router.state.value.map { it.mainComponent!!.key })
        assertEquals("hidden", router.topKey)
        router.clearFrames()
        router.clearFrames()
        assertTrue(router.emptyState.value)
        assertEquals(listOf<Any?>("vm(sheet, 1)", "vm(hidden, null)", "vm(main, start)"), disposed)
        router.push(screen("main"))  // its key is free again
        assertEquals("main", router.topKey)
    }
}
