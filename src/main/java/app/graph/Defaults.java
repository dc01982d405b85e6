/*
 * Holds the singleton Defaults object and one shared DefaultState instance.
 */
package app.graph;

public final class Defaults {
    public static final Defaults SELF = new Defaults();
    public static final DefaultState STATE = new DefaultState();
}
