/*
 * Carries no data, so a handler can only tell it apart by its type.
 */
package app.map.state;

public final class ClearRideEvent extends StateAction {
}
