/*
 * Abstract base for the search events here, extending mvi.Action.
 */
package app.address.search2;

import mvi.Action;

public abstract class Event extends Action {
}
