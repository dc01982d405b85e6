/*
 * Abstract base for the actions in this package, extending mvi.Action.
 */
package actions;

public abstract class Action extends mvi.Action {
}
