/*
 * Circular byte buffer that copies earlier bytes forward inside itself. New bytes go in at tail
 * and stop at limit. The filled field records how much history is valid, and copyFromHistory
 * rejects any distance that reaches past it. When limit cuts a copy short, the leftover length is
 * kept in pending and the distance in lastDistance.
 */
package compression;

import errors.ApiCallTracingBlock;

public final class SlidingWindow {

    public final byte[] buffer;
    public final int windowSize;
    public int head = 0;
    public int tail = 0;
    public int filled = 0;
    public int limit = 0;

    public int pending = 0;
    public int lastDistance = 0;

    public SlidingWindow(int windowSize) {
        this.windowSize = windowSize;
        this.buffer = new byte[windowSize];
    }

    // Repeats bytes found distance + 1 positions back; the part that does not fit before limit stays pending.
    public final void copyFromHistory(int distance, int length) throws ApiCallTracingBlock {
        // The distance is zero-based, so 0 repeats the previous byte, and it must stay below
        // filled.
        if (distance < 0 || distance >= filled) {
            throw new ApiCallTracingBlock();
        }

        int available = limit - tail;
        int copyLen = Math.min(available, length);
        this.pending = length - copyLen;
        this.lastDistance = distance;

        int src = tail - distance - 1;
        byte[] buf = this.buffer;

        if (src < 0) {
            // A negative source wraps to the end of the buffer. For example, with window 8, tail 2
            // and distance 3, src is -2 and reading starts at 6.
            int wrapSrc = src + windowSize;
            int chunk = Math.min(windowSize - wrapSrc, copyLen);
            System.arraycopy(buf, wrapSrc, buf, tail, chunk);
            int newTail = tail + chunk;
            tail = newTail;
            copyLen -= chunk;
            if (copyLen == 0) {
                return;
            }
            src = 0;
        }

        int chunk;
        do {
            // The source src stays fixed while tail moves on, so each chunk can be longer than the
            // last. For example, with distance 1, copying AB yields AB, then ABAB, and so on.
            chunk = Math.min(copyLen, tail - src);
            System.arraycopy(buf, src, buf, tail, chunk);
            int newTail = tail + chunk;
            tail = newTail;
            copyLen -= chunk;
        } while (copyLen > 0);

        // The filled count only ever grows.
        if (filled < tail) {
            filled = tail;
        }
    }
}
