/*
 * Empty abstract Action subtype that the boolean, float and hint value classes extend.
 */
package app.estimates;

import app.action.Action;

public abstract class ValueBase extends Action {
}
