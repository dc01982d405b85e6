/*
 * Undoes the x86 CALL/JMP filter: each E8 or E9 whose 32-bit operand has top byte 0x00 or 0xFF
 * gets its stored absolute target turned back into a relative one. streamPos tracks the stream
 * address of start across calls. prevMask carries which of the last three bytes held E8/E9 opcodes
 * that were not converted, so one instance must see blocks in stream order.
 */
package app.codec3;

/** x86 filter for E8/E9 (CALL/JMP) instructions. */
public final class X86BranchFilter implements BranchFilter {

    public int streamPos;
    public int prevMask;
    /**
     * Indexed by prevMask; false marks patterns of recent E8/E9 bytes where conversion is refused.
     */
    public static final boolean[] maskAllowed = {
        true, true, true, false, true, false, false, false
    };
    /**
     * For each prevMask, which operand byte, counted back from the top, is tested for 0x00/0xFF.
     */
    public static final int[] bitNumbers = {
        0, 1, 2, 2, 3, 3, 3, 3
    };

    @Override
    public final int filter(int start, int length, byte[] data) {
        // Last position where an opcode plus its 4-byte operand still fits.
        int end = start + length - 5;
        int pos = start;
        int prevPos = pos - 1;

        while (pos <= end) {
            if ((data[pos] & 0xFE) == 0xE8) {
                // Distance to the previous E8/E9 or, at the first byte, to start-1; beyond 3 the
                // history is cleared.
                int offset = pos - prevPos;
                if ((offset & ~3) != 0) {
                    this.prevMask = 0;
                } else {
                    this.prevMask = (this.prevMask << (offset - 1)) & 7;
                    if (this.prevMask != 0
                            && (!maskAllowed[this.prevMask]
                            || (data[pos + 4 - bitNumbers[this.prevMask]] & 0xFF) == 0
                            || (data[pos + 4 - bitNumbers[this.prevMask]] & 0xFF) == 0xFF)) {
                        this.prevMask = this.prevMask << 1 | 1;
                        prevPos = pos;
                        ++pos;
                        continue;
                    }
                }

                if ((data[pos + 4] & 0xFF) == 0
                        || (data[pos + 4] & 0xFF) == 0xFF) {
                    // Example: E8 at stream address 0x100 with operand 50 01 00 00 gives 0x150 -
                    // 0x105 = 0x4B, written 4B 00 00 00.
                    int value = data[pos + 1] & 0xFF;
                    value |= (data[pos + 2] & 0xFF) << 8;
                    value |= (data[pos + 3] & 0xFF) << 16;
                    value |= (data[pos + 4] & 0xFF) << 24;

                    while (true) {
                        // The operand is relative to the next instruction, 5 bytes on.
                        value -= this.streamPos + pos - start + 5;
                        if (this.prevMask == 0) {
                            break;
                        }

                        // While the tested byte of the result is still 0x00 or 0xFF, the low bits
                        // are flipped and the address subtracted again.
                        int shift = 24 - bitNumbers[this.prevMask] * 8;
                        int topByte = ((byte) (value >>> shift) & 0xFF);
                        if (topByte != 0 && topByte != 0xFF) {
                            break;
                        }

                        value ^= (1 << (32 - bitNumbers[this.prevMask] * 8)) - 1;
                    }

                    data[pos + 1] = (byte) value;
                    data[pos + 2] = (byte) (value >>> 8);
                    data[pos + 3] = (byte) (value >>> 16);
                    // Top byte becomes 0x00 or 0xFF from bit 24, giving a sign-extended 25-bit
                    // offset.
                    data[pos + 4] = (byte) (~(((value >>> 24) & 1) - 1));
                    prevPos = pos;
                    pos += 4;
                } else {
                    this.prevMask = this.prevMask << 1 | 1;
                    prevPos = pos;
                }
            }

            ++pos;
        }

        // Saves the history as seen from the byte before the next start, so the next call's first
        // distance continues it; up to 4 trailing bytes are left unconsumed.
        int remaining = pos - prevPos;
        this.prevMask = (remaining & ~3) != 0 ? 0 : this.prevMask << (remaining - 1);
        length = pos - start;
        this.streamPos += length;
        return length;
    }
}
