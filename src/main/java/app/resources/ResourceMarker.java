/*
 * An empty abstract type with no fields or methods.
 */
package app.resources;

public abstract class ResourceMarker {
}
