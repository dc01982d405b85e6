/*
 * Which end of a route a point is: departure or destination.
 */
package app.ticket;

public enum RoutePoint {
    DEPARTURE,
    DESTINATION
}
