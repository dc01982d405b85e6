/*
 * Abstract Action subtype with no members of its own.
 */
package app.ui.state2;

import app.mvi.Action;

public abstract class BaseScreenState extends Action {
}
