/*
 * Abstract MapAction subtype with no members, parent of value-carrying styles.
 */
package map.state;

public abstract class StyleValue extends app.map.state.MapAction {
}
