/*
 * Empty marker interface, implemented here by FullOrderRoute.
 */
package app.model3;

public interface RouteModel {
}
