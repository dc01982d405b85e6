/*
 * Exposes the shared Defaults singleton as a constant to every implementer.
 */
package app.graph;

public interface Constants extends StateProvider {
    public static final Defaults DEFAULTS = Defaults.SELF;
}
