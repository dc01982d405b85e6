/*
 * Field-less event; the shared INSTANCE compares by identity, as equals is not overridden.
 */
package app.events3;

public final class EmptyEventE implements RelativeQuadSegment {
    public static final EmptyEventE INSTANCE = new EmptyEventE();

}
