/*
 * Empty abstract Action subtype with no members of its own; EnabledFlagHolder extends it.
 */
package app.address5;

import app.action.Action;

public abstract class BaseFlagHolder extends Action {
}
