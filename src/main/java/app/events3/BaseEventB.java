/*
 * Abstract RelativeQuadSegment base with no members; BooleanEventC extends it.
 */
package app.events3;

public abstract class BaseEventB implements RelativeQuadSegment {
}
