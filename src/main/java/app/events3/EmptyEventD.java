/*
 * Field-less event; the shared INSTANCE compares by identity, as equals is not overridden.
 */
package app.events3;

public final class EmptyEventD implements RelativeQuadSegment {
    public static final EmptyEventD INSTANCE = new EmptyEventD();

}
