/*
 * A SmoothQuadSegment subclass with no fields, so it carries no data.
 */
package app.estimates;

public final class EmptyValue extends SmoothQuadSegment {
}
