/*
 * Empty abstract Action subtype that groups rating dialog events under one type.
 */
package app.bonus.dialog;

import mvi.Action;

public abstract class RatingEvent extends Action {
}
