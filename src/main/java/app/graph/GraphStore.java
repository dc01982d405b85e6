/*
 * Declares, with no implementation, what a graph backend offers: tree navigation and size queries
 * on Node, status tests and changes on Item, state flags looked up by Key, and conversions between
 * segment, sequence, handle and model types. Callers depend only on these signatures. Every
 * behaviour therefore comes from the implementing class, including what happens on null arguments
 * or out-of-range indexes.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Collection;

import graphentries.Entry;

import graphmodel.Edge;
import graphmodel.EdgeSource;
import graphmodel.Handle;
import graphmodel.Item;
import graphmodel.Key;
import graphmodel.Node;
import graphmodel.RowSet;

import graphsource.Source;

import graphtypes.CurveSegment;
import graphtypes.DriverTicketCostNetworkModel;
import graphtypes.Meta;
import graphtypes.Pair;
import graphtypes.Sequence;
import graphtypes.SmoothQuadSegment;
import graphtypes.VerticalSegment;

public interface GraphStore {
    Sequence matchesPair(Item item, Item other);

    VerticalSegment toSequence(Node node);

    EdgeSource getEdgeSource(Edge edge);

    boolean isEdgeEmpty(Edge edge);

    boolean hasChildren(Node node);

    AddressComponentNetworkModelSerializer getSubset(Item item);

    /**
     * Returns a raw Collection, so element types are unchecked and callers must cast what they
     * read; getItems works the same way.
     */
    Collection getValues(Item item);

    boolean containsPair(Entry entry, Key key);

    /**
     * One of only four void methods here, along with clearItem, detach and collapse; every other
     * method returns a result or a flag.
     */
    void insertItem(Item item, Key key);

    boolean isBlank(Item item);

    /**
     * Several converters (toCollection, toFlow, toStream, toSequence) all produce a
     * VerticalSegment, each from a different input type.
     */
    VerticalSegment toCollection(SmoothQuadSegment segment);

    DriverTicketCostNetworkModel convertResult(Source source);

    Node getParent(Node node);

    void clearItem(Item item);

    void detach(Node node);

    /**
     * Both wrapHandle and wrapResult yield a Handle, from a model or from an Entry; unwrapHandle
     * returns a Sequence, not a model.
     */
    Handle wrapHandle(DriverTicketCostNetworkModel model);

    /**
     * Index-based lookups (this one, getPoint, findLayer and getNode) take a plain int, and the
     * contract states no valid range for it.
     */
    DriverTicketCostNetworkModel getChildAt(Node node, int index);

    Sequence fromList(ArrayList list);

    VerticalSegment getFirstChild(Node node);

    DriverTicketCostNetworkModel getPoint(RowSet rows, int index);

    boolean sameKey(Key key, Key other);

    boolean isRoot(Node node);

    boolean areEqual(Item item, Item other);

    boolean isValid(Item item);

    boolean isLeaf(Node node);

    Edge getSource(Item item);

    boolean isHidden(Edge edge);

    boolean isEmpty(Item item);

    boolean isReady(Item item);

    StateProviderPlaceholder getDescriptor(Edge edge);

    Item resolveItem(Item item);

    Meta getMeta(Node node);

    VerticalSegment toFlow(CurveSegment segment);

    boolean isEnabled(Key key);

    Entry findLayer(Key key, int index);

    Pair getRef(Item item);

    DriverTicketCostNetworkModel getNode(Item item, int index);

    Sequence unwrapHandle(DriverTicketCostNetworkModel model);

    VerticalSegment getTarget(Item item);

    boolean isEmptyNode(DriverTicketCostNetworkModel model);

    Collection getItems(Key key);

    Pair getType(Node node);

    boolean hasItem(Key key);

    boolean hasFlag(Key key);

    int countRows(RowSet rows);

    Sequence getNamedValue(Edge edge);

    boolean isClosed(Key key);

    boolean hasKey(Item item);

    CurveSegment getBinding(Item item);

    VerticalSegment toStream(SmoothQuadSegment segment);

    VerticalSegment withFlag(Item item, boolean flag);

    boolean matches(Sequence sequence);

    RowSet getKind(Item item);

    Handle wrapResult(Entry entry);

    int getSize(Node node);

    int getCount(Key key);

    boolean isRemoved(Key key);

    VerticalSegment getHolder(Node node);

    boolean isPending(Key key);

    SmoothQuadSegment getSnapshot(Node node);

    Sequence getCollection(Node node);

    boolean isActive(Key key);

    boolean isExpanded(Item item);

    void collapse(Item item);
}
