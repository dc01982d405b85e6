/*
 * Empty base that makes the UI events in this package app.state.Action subtypes.
 */
package app.listing2;


public abstract class UiEvent extends app.state.Action {
}
