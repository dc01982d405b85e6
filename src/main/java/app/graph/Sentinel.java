/*
 * Holds one shared Sentinel; having no fields, instances differ only by identity.
 */
package app.graph;

public final class Sentinel {
    public static final Sentinel EMPTY = new Sentinel();
}
