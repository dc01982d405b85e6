/*
 * Field-less event; the shared INSTANCE compares by identity, as equals is not overridden.
 */
package app.events3;

public final class ZeroEvent implements RelativeQuadSegment {
    public static final ZeroEvent INSTANCE = new ZeroEvent();

}
