/*
 * Marker state type that extends BaseState and adds nothing of its own.
 */
package app.history.empty;

import app.base.BaseState;

public final class EmptyHistoryScreen extends BaseState {
}
