/*
 * Abstract base with no members for UI events, extending app.base.Action.
 */
package app.address13;

import app.base.Action;

public abstract class UiEvent extends Action {
}
