/*
 * Abstract base that ties every result type here to Action.
 */
package app.model.state;

import app.mvi.Action;

public abstract class UiResult extends Action {}
