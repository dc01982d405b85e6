/*
 * StyleBase subtype with no data, used where no parameter applies.
 */
package map.state;

public final class EmptyStyle extends StyleBase {
}
