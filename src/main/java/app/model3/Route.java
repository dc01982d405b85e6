/*
 * Marker interface with no methods; DrawRouteItem holds a value of this type.
 */
package app.model3;

public interface Route {
}
