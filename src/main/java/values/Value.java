/*
 * Abstract base for the value types here, extending mvi.Action.
 */
package values;

import mvi.Action;

public abstract class Value extends Action {
}
