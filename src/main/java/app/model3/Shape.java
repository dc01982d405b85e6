/*
 * Marker interface with no methods, implemented by Replace.
 */
package app.model3;

public interface Shape {
}
