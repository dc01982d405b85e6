/*
 * Field-less event; the shared INSTANCE compares by identity, as equals is not overridden.
 */
package app.events3;

public final class EmptyEventC implements RelativeQuadSegment {
    public static final EmptyEventC INSTANCE = new EmptyEventC();

}
