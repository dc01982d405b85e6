/*
 * Data-free state action, recognized solely by its type, with no fields.
 */
package app.map.state;

public final class ClearSelectionEvent extends StateAction {
}
