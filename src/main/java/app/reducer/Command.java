/*
 * Abstract base for reducer commands, extending mvi.Action.
 */
package app.reducer;

import mvi.Action;

public abstract class Command extends Action {
}
