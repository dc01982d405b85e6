/*
 * Marker interface with no methods; RemainChange and ReplaceChange implement it, and
 * DrawRoute.route holds one of them.
 */
package app.model2;

public interface PointsChange {

}
