/*
 * Reads bit fields from a byte array, advancing a byte index and an in-byte bit offset together;
 * readBits never reads past bitsRemaining.
 */
package zenvarix;

public final class BitReader {
    public final byte[] data;
    public int bitOffset;
    public int bytePosition;

    /**
     * maxBytes must be 1 to 256 and becomes the start index in a fresh zero-filled 256-byte
     * buffer; 200 leaves 448 bits.
     */
    public BitReader(int maxBytes) {
        byte[] buffer = new byte[256];
        this.data = buffer;
        this.bitOffset = 0;
        if (maxBytes < 1 || maxBytes > buffer.length) {
            throw new IllegalArgumentException();
        }
        this.bytePosition = maxBytes;
    }

    public final int bitsRemaining() {
        // With 4 bytes, position 1 and offset 3, this gives 24 - 3 = 21 bits.
        return ((this.data.length - this.bytePosition) * 8) - this.bitOffset;
    }

    // Reads up to 32 bits, most significant bit first.
    public final int readBits(int n) {
        if (n <= 0 || n > 32 || n > bitsRemaining()) {
            throw new IllegalArgumentException(String.valueOf(n));
        }
        int result = 0;
        // First finishes a partly read byte: offset 3 and n 10 take that byte's low 5 bits with
        // mask 31, then move to the next byte.
        if (this.bitOffset > 0) {
            int bitsInFirstByte = 8 - this.bitOffset;
            int bitsToRead = Math.min(n, bitsInFirstByte);
            int shiftRight = bitsInFirstByte - bitsToRead;
            int maskLeft = 255 >> (8 - bitsToRead) << shiftRight;
            result = (this.data[this.bytePosition] & maskLeft) >> shiftRight;
            n -= bitsToRead;
            int newOffset = this.bitOffset + bitsToRead;
            this.bitOffset = newOffset;
            if (newOffset == 8) {
                this.bitOffset = 0;
                this.bytePosition++;
            }
        }
        if (n > 0) {
            while (n >= 8) {
                result = (result << 8) | (this.data[this.bytePosition] & 255);
                this.bytePosition++;
                n -= 8;
            }
            // A tail under 8 bits comes from the top of the next byte: 5 bits use mask 248 and
            // shift 3, leaving bitOffset at 5.
            if (n > 0) {
                int shift = 8 - n;
                int maskLeft2 = (255 >> shift) << shift;
                result = ((this.data[this.bytePosition] & maskLeft2) >> shift) | (result << n);
                this.bitOffset += n;
            }
        }
        return result;
    }

    public BitReader(byte[] data, int bytePosition, int bitOffset) {
        this.data = data;
        this.bytePosition = bytePosition;
        this.bitOffset = bitOffset;
    }

    public BitReader(byte[] data) {
        this.data = data;
    }
}
