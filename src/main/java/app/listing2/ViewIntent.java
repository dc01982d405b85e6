/*
 * Empty base for view intents, extending actions.Action instead of app.state.Action.
 */
package app.listing2;

import actions.Action;

public abstract class ViewIntent extends Action {
}
