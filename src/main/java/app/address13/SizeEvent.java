/*
 * Abstract base with no members for size events, extending app.state.Action.
 */
package app.address13;


public abstract class SizeEvent extends app.state.Action {
}
