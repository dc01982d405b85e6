/*
 * Abstract Action subtype with no members, serving as the base for ItemsState.
 */
package app.ui.items2;

import app.mvi.Action;

public abstract class BaseItemsState extends Action {
}
