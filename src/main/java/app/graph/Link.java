/*
 * Immutable singly linked node; a list grows by prepending a new Link that points at the old head.
 */
package app.graph;

import graphtypes.NodeValue;

public final class Link {
    public final Link next;
    public final NodeValue value;

    public Link(NodeValue value, Link next) {
        this.value = value;
        this.next = next;
    }
}
