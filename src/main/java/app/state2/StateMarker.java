/*
 * Empty abstract base that extends no other class; SizeState extends it.
 */
package app.state2;

public abstract class StateMarker {
}
