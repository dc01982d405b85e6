/*
 * Marker interface with no members of its own, extending ClassType.
 */
package app.contracts;

public interface ViewState extends ClassType {
}
