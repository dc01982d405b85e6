/*
 * Abstract, state-free RelativeQuadSegment base with a public no-argument constructor.
 */
package app.events3;

public abstract class AppEvent implements RelativeQuadSegment {

    public AppEvent() {}
}
