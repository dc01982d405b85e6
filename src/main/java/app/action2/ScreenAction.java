package app.action2;

import app.action.Action;

/** Base class of the actions of a screen. */
public abstract class ScreenAction extends Action {
}
