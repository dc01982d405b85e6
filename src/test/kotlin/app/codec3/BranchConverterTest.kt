package app.codec3

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The branch filters: ARM BL targets, stored absolute, come back relative to the PC (the instruction's address plus 8),
 * x86 CALL targets relative to the next instruction.
 */
class BranchConverterTest {
    @Test
    fun armCallTargetsComeBackRelativeToThePc() {
        // BL +0 at 0 and BL +0x10 words at 4, stored with their absolute targets 8 and 0x4C, in words
        val block = byteArrayOf(0x02, 0, 0, 0xEB.toByte(), 0x13, 0, 0, 0xEB.toByte())
        assertEquals(8, BranchConverter(1).filter(0, block.size, block))
        assertArrayEquals(byteArrayOf(0, 0, 0, 0xEB.toByte(), 0x10, 0, 0, 0xEB.toByte()), block)
    }

    @Test
    fun x86CallTargetsComeBackRelativeToTheNextInstruction() {
        // CALL at 0 stored with its absolute target 0x0A, which is 5 past the call's end
        val block = byteArrayOf(0xE8.toByte(), 0x0A, 0, 0, 0, 0, 0, 0, 0, 0)
        X86BranchFilter().filter(0, block.size, block)
        assertArrayEquals(byteArrayOf(0xE8.toByte(), 0x05, 0, 0, 0, 0, 0, 0, 0, 0), block)
    }
}
