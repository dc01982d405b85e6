/*
 * Abstract, state-free base type that implements RelativeQuadSegment.
 */
package app.events3;

public abstract class BaseEventA implements RelativeQuadSegment {
}
