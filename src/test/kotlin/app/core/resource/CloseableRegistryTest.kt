package app.core.resource

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Closing the registry closes what was registered, once, and what comes later at once. */
class CloseableRegistryTest {
    @Test
    fun closeClosesEachRegisteredCloseableOnce() {
        val log = mutableListOf<String>()
        val registry = CloseableRegistry()
        registry.register(AutoCloseable { log += "a" })
        registry.register(AutoCloseable { log += "b" })
        registry.close()
        registry.close()
        registry.register(AutoCloseable { log += "c" })
        assertTrue(registry.closed)
        assertEquals(listOf("a", "b", "c"), log)
    }
}
