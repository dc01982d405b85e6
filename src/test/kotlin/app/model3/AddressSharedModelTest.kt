package app.model3

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An address found by search is remembered for its type only when its highest component level is 4 or 6. */
class AddressSharedModelTest {
    @Test
    fun addressWithoutComponentsHasNoMaxDistanceType() {
        assertFalse(AddressSharedModel(id = "1", position = null).hasMaxDistanceType())
        assertTrue(AddressSharedModel(id = "2", position = null, components = listOf(Component("Almaty", 4))).hasMaxDistanceType())
    }
}
