/*
 * Empty abstract Action subtype; ContentIntentWrapper extends it.
 */
package app.allowance;

import base.Action;

public abstract class ContentIntent extends Action {
}
