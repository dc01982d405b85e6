/*
 * Declares an empty abstract Action subclass that FlagHolder and ValueHolder both extend.
 */
package app.bonuses;

import app.actions.Action;

public abstract class BaseHolder extends Action {
}
