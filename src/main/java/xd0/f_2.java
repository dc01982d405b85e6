/*
 * Holds an h0_2 built with 0, a mutable long starting at -1, and a constant equal to
 * Integer.MAX_VALUE.
 */
package xd0;

import io.ktor.websocket.h0_2;

public final class f_2 {
    public final h0_2 a = new h0_2(0);
    public long b = -1L;
    public final long c = 2147483647L;
}
