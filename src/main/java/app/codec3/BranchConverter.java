/*
 * Undoes branch-conversion filtering in executable code. In data[startPos, startPos+length) it
 * finds call or branch instructions of the set chosen by type, and it rewrites each stored
 * absolute target as a target relative to that instruction. position holds the stream address of
 * startPos and grows by each call's return value, so one instance must see the blocks of a stream
 * in order. Only whole instructions are handled; trailing bytes that don't fill one are left for
 * the caller to pass again.
 */
package app.codec3;

/**
 * Branch-call filters for several instruction sets: each converts the absolute
 * branch targets in a block back into relative ones.
 */
public final class BranchConverter implements BranchFilter {

    /**
     * Instruction set: 0 IA-64, 1 ARM, 2 ARM Thumb, 3 PowerPC; any other value takes the SPARC
     * path.
     */
    public final int type;
    /**
     * Stream address of data[startPos] for the next call; starts at zero and grows by each
     * returned length.
     */
    public int position;
    /**
     * Indexed by the 5-bit IA-64 bundle template; bit n set means slot n is examined. Templates
     * 16-17, 24-25 and 28-29 flag slot 2 only, 18-19 slots 1 and 2, 22-23 all three; every other
     * template is 0 and skipped.
     */
    public static final int[] opcodeMasks = {
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0,
        4, 4, 6, 6, 0, 0, 7, 7,
        4, 4, 0, 0, 4, 4, 0, 0
    };

    public BranchConverter(int type) {
        this.type = type;
    }

    @Override
    public final int filter(int startPos, int length, byte[] data) {
        int end;
        int offset;

        switch (this.type) {
            case 1: {
                // ARM: BL instructions
                end = startPos + length;

                // Only offsets 4-aligned from startPos are checked, and the bound keeps the 4-byte
                // read inside the block. Example: length 10 scans offsets 0 and 4 and returns 8.
                for (offset = startPos; offset <= end - 4; offset += 4) {
                    // Top byte 0xEB in little-endian order marks the instruction; its low three
                    // bytes hold the target.
                    if ((data[offset + 3] & 0xFF) == 0xEB) {
                        int value = (data[offset + 2] & 0xFF) << 16;
                        value |= (data[offset + 1] & 0xFF) << 8;
                        value |= data[offset + 0] & 0xFF;
                        // Turns the 24-bit word offset into a byte offset. Example: 0x10 becomes
                        // 0x40; at stream address 0x20 it becomes 0x18 and is stored as 0x06.
                        value <<= 2;
                        // Stream address of this instruction plus 8, as the ARM PC reads two
                        // instructions ahead; subtracting it turns the absolute target into a
                        // relative one.
                        value -= this.position + offset - startPos + 8;
                        // Only the 24-bit field is written back; the 0xEB byte is untouched.
                        data[offset + 2] = (byte) (value >>> 18);
                        data[offset + 1] = (byte) (value >>> 10);
                        data[offset + 0] = (byte) (value >>> 2);
                    }
                }

                length = offset - startPos;
                this.position += length;
                return length;
            }
            case 2: {
                // ARM Thumb: two-halfword BL instructions
                end = startPos + length;

                // Steps by halfwords; a candidate spans two halfwords, hence the end-4 bound.
                for (offset = startPos; offset <= end - 4; offset += 2) {
                    // First halfword with top bits 11110 followed by one with top bits 11111: the
                    // two halves of a Thumb BL.
                    if ((data[offset + 1] & 0xF8) == 0xF0
                            && (data[offset + 3] & 0xF8) == 0xF8) {
                        int value = (data[offset + 1] & 0x7) << 19;
                        value |= (data[offset + 0] & 0xFF) << 11;
                        value |= (data[offset + 3] & 0x7) << 8;
                        value |= data[offset + 2] & 0xFF;
                        value <<= 1;
                        // The Thumb PC is the instruction address plus 4. Example: stored 0x100 is
                        // 0x200 bytes, and at stream address 0x50 it gives 0x200 - 0x54 = 0x1AC.
                        value -= this.position + offset - startPos + 4;
                        // Splits the 22-bit halfword offset back into two 11-bit fields and
                        // restores each halfword's prefix bits.
                        data[offset + 1] = (byte) (0xF0 | ((value >>> 20) & 0x7));
                        data[offset + 0] = (byte) (value >>> 12);
                        data[offset + 3] = (byte) (0xF8 | ((value >>> 9) & 0x7));
                        data[offset + 2] = (byte) (value >>> 1);
                        // skip the second halfword of the converted instruction
                        offset += 2;
                    }
                }

                length = offset - startPos;
                this.position += length;
                return length;
            }
            case 3: {
                // PowerPC: branch-and-link instructions
                end = startPos + length;

                for (offset = startPos; offset <= end - 4; offset += 4) {
                    // First byte with top six bits 010010 and last byte with low bits 01: an
                    // I-form branch with AA clear and LK set.
                    if ((data[offset + 0] & 0xFC) == 0x48
                            && (data[offset + 3] & 0x3) == 0x1) {
                        // Builds the 26-bit byte offset; masking byte 3 with 0xFC leaves out the
                        // AA and LK bits, which sit in the offset's low two bits.
                        int value = (data[offset + 0] & 0x3) << 24;
                        value |= (data[offset + 1] & 0xFF) << 16;
                        value |= (data[offset + 2] & 0xFF) << 8;
                        value |= data[offset + 3] & 0xFC;
                        // PowerPC targets are relative to the instruction itself, so no extra bias
                        // is added.
                        value -= this.position + offset - startPos;
                        data[offset + 0] = (byte) (0x48 | ((value >>> 24) & 0x3));
                        data[offset + 1] = (byte) (value >>> 16);
                        data[offset + 2] = (byte) (value >>> 8);
                        data[offset + 3] = (byte) (value | (data[offset + 3] & 0x3));
                    }
                }

                length = offset - startPos;
                this.position += length;
                return length;
            }
            default: {
                // SPARC: call instructions
                end = startPos + length;

                for (offset = startPos; offset <= end - 4; offset += 4) {
                    // Takes a call (opcode bits 01) only when displacement bits 22-29 are all 0
                    // (0x40, then 00) or all 1 (0x7F, then 11), so those bits are pure sign
                    // extension.
                    if ((data[offset] == 0x40
                            && (data[offset + 1] & 0xC0) == 0x0)
                            || (data[offset] == 0x7F
                            && (data[offset + 1] & 0xC0) == 0xC0)) {
                        int value = (data[offset + 0] & 0xFF) << 24;
                        value |= (data[offset + 1] & 0xFF) << 16;
                        value |= (data[offset + 2] & 0xFF) << 8;
                        value |= data[offset + 3] & 0xFF;
                        // Shifting left by 2 drops the 01 opcode bits and turns the word
                        // displacement into bytes.
                        value <<= 2;
                        value -= this.position + offset - startPos;
                        // Rebuilds opcode 01, the low 22 bits of the word displacement, and bit 24
                        // of the byte value copied into bits 22-29. Example: 0x40000010 at stream
                        // address 0x100 gives 0x40 - 0x100 = -0xC0, stored as 0x7FFFFFD0.
                        value = 0x40000000 | ((value >>> 2) & 0x3FFFFF)
                                | ((0 - ((value >>> 24) & 0x1)) << 22) & 0x3FFFFFFF;
                        data[offset + 0] = (byte) (value >>> 24);
                        data[offset + 1] = (byte) (value >>> 16);
                        data[offset + 2] = (byte) (value >>> 8);
                        data[offset + 3] = (byte) value;
                    }
                }

                length = offset - startPos;
                this.position += length;
                return length;
            }
            case 0: {
                // IA-64: 16-byte bundles with up to three 41-bit slots
                end = startPos + length;

                // Whole 16-byte bundles only; a partial bundle at the end is not consumed.
                for (offset = startPos; offset <= end - 16; offset += 16) {
                    int opcode = data[offset] & 0x1F;
                    int mask = opcodeMasks[opcode];
                    // Slots follow the 5 template bits and are 41 bits each, so they start at bits
                    // 5, 46 and 87: bytes 0, 5 and 10 with shifts 5, 6 and 7.
                    int bitOffset = 5;

                    for (int offsetLocal = 0; offsetLocal < 3; bitOffset += 41) {
                        if (((mask >>> offsetLocal) & 1) != 0) {
                            int byteOffset = bitOffset >>> 3;
                            int shift = bitOffset & 7;
                            long bits = 0L;

                            // Six bytes little-endian cover a 41-bit slot even at shift 7; slot 2
                            // ends exactly at the bundle's last byte.
                            for (int i = 0; i < 6; ++i) {
                                bits |= ((long) data[offset + byteOffset + i] & 255L) << (i * 8);
                            }

                            long instr = bits >>> shift;
                            if ((instr >>> 37 & 15L) == 5L && (instr >>> 9 & 7L) == 0L) {
                                // Gathers the 21-bit immediate, counted in 16-byte bundles: the
                                // sign at bit 36 above the 20 bits at 13-32.
                                int srcVal = (int) (instr >>> 36) & 1;
                                srcVal = srcVal << 20 | (int) (instr >>> 13 & 1048575L);
                                // Bundles to bytes, subtract the bundle's stream address, then
                                // back. Example: 0x10 is 0x100 bytes; at address 0x40 it becomes
                                // 0xC0 and is stored as 0xC.
                                srcVal <<= 4;
                                srcVal -= this.position + offset - startPos;
                                srcVal >>>= 4;
                                // Clears bits 13-32 and 36 of the slot and inserts the new
                                // immediate, with its bit 20 going to bit 36.
                                long newBits = instr & ~0x11FFFFE000L | ((long) srcVal & 1048575L) << 13 | ((long) srcVal & 1048576L) << 16;
                                newBits <<= shift;
                                // Puts back the bits below the slot, which belong to the template
                                // or the previous slot.
                                newBits |= bits & (1 << shift) - 1;

                                for (int i = 0; i < 6; ++i) {
                                    data[offset + byteOffset + i] = (byte) (int) (newBits >>> (i * 8));
                                }
                            }
                        }

                        ++offsetLocal;
                    }
                }

                length = offset - startPos;
                this.position += length;
                return length;
            }
        }
    }
}
