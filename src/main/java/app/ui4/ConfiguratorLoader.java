/*
 * Holds three groups of static helpers that share no state. loadConfigurator creates a
 * configurator by reflection from a class name and hands it the URL. Each reflective failure goes
 * to reportLoadFailure, which records a status entry only when the context has a status manager.
 * The pack methods put a unit type in the upper 32 bits of a long and a float's raw bits in the
 * lower 32. collectSemanticsNodes walks a semantics tree and passes each node with non-empty
 * bounds, a click action and a positive scroll range to a callback, with its rounded bounds and
 * nesting depth.
 */
package app.ui4;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import coords.CoordinateUtils;
import failures.StringFormat;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import layout.LayoutCoordinator;
import logging.LogContext;
import nodes.NodeChecks;
import scroll.NodeCallback;
import scroll.ScrollableNodeInfo;
import androidx.compose.ui.semantics.ScrollAxisRange;
import semantics.SemanticActions;
import semantics.SemanticConfig;
import semantics.SemanticNode;
import semantics.SemanticProperties;
import status.StatusEntry;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import units.UnitKind;
import units.UnitKinds;
import vectors.GrowableArray;

public abstract class ConfiguratorLoader
{
    /**
     * With no status manager the failure is dropped without a trace. Otherwise the entry is built
     * from the code 2, a fixed message, the given object and the exception.
     */
    public static void reportLoadFailure(LogContext loggerContext, Object object, ReflectiveOperationException ex)
    {
        LogContext.StatusSink statusManager = loggerContext.statusManager;
        if (statusManager == null) return;
        statusManager.a(new StatusEntry(2, "Failed to instantiate ch.qos.logback.classic.gaffer.GafferConfigurator", object, ex));
    }

    /**
     * The double is narrowed to float first, so digits beyond float precision are lost before
     * packing.
     */
    public static final long packDouble(double value) {
        return packLongFloat(4294967296L, (float) value);
    }

    public static final long packInt(int value) {
        return packLongFloat(4294967296L, (float) value);
    }

    // Callers reach the same Int.sp under these names.
    public static final long sp(int value) { return packInt(value); }
    public static final long spValue(int value) { return packInt(value); }
    public static final long fontSize(int value) { return packInt(value); }
    public static final long textSize(int value) { return packInt(value); }
    public static final long packFloat(int value) { return packInt(value); }
    public static final long packUnit(long type, float value) { return packLongFloat(type, value); }

    /**
     * type must leave the lower 32 bits clear, and the mask stops a negative float bit pattern
     * from sign-extending over it. Example: packInt(16) gives 4294967296L | 0x41800000 =
     * 0x0000000141800000.
     */
    public static final long packLongFloat(long type, float value) {
        long packed = type | ((long)Float.floatToRawIntBits(value) & 0xffffffffL);
        // Loads the unit kinds; the value is not used.
        UnitKind[] kinds = UnitKinds.VALUES;
        return packed;
    }

    /**
     * The class must have a public constructor that takes a LogContext. Any reflective failure is
     * reported with ex as the object argument and leaves configurator null, so configure runs only
     * after construction succeeds. A failed cast is not caught here.
     */
    public static void loadConfigurator(LogContext context, Object ex, URL object) {
        d7.a_2 configurator = null;

        try {
            // Instantiate gaffer configurator by class name
            String className = "d7.a";
            Class<?> clazz = Class.forName(className);
            Constructor<?> ctor = clazz.getConstructor(LogContext.class);
            configurator = (d7.a_2) ctor.newInstance(context);
        } catch (ClassNotFoundException cnfe) {
            reportLoadFailure(context, ex, cnfe);
        } catch (NoSuchMethodException nsme) {
            reportLoadFailure(context, ex, nsme);
        } catch (InvocationTargetException ite) {
            reportLoadFailure(context, ex, ite);
        } catch (InstantiationException ie) {
            reportLoadFailure(context, ex, ie);
        } catch (IllegalAccessException iae) {
            reportLoadFailure(context, ex, iae);
        }

        if (configurator != null) {
            configurator.configure(object);
        }
    }

    /**
     * depth counts reported scrollable ancestors, not tree levels. A node that is skipped,
     * excluded or has empty bounds cuts off its whole subtree, because its children are never
     * pushed.
     */
    public static final void collectSemanticsNodes(SemanticNode node, int depth, NodeCallback names)
    {
        // Walks the tree with an explicit stack of nodes still to visit; scrollable
        // nodes are reported and searched recursively one level deeper.
        GrowableArray pendingChildren = new GrowableArray(new SemanticNode[16]);
        pendingChildren.addAll(pendingChildren.size, node.children(false, false));

        while (pendingChildren.size != 0) {

            // Popping from the end makes the walk last-in first-out, so the last child pushed is
            // examined first.
            SemanticNode currentNode = (SemanticNode) pendingChildren.removeAt(pendingChildren.size - 1);

            if (NodeChecks.shouldSkip(currentNode)) {
                continue;
            }
            if (currentNode.config.values.contains(SemanticProperties.EXCLUDED)) {
                continue;
            }

            LayoutCoordinator coordinator = currentNode.coordinator();

            if (coordinator == null) {
                // Every node that passes the two filters must have a coordinator, or the whole
                // walk stops with the error built here.
                throw StringFormat.illegalState("Expected semantics node to have a coordinator.");
            }

            // Bounds are rounded before the empty check, so a very thin node can round to an empty
            // rectangle and be dropped with its subtree.
            IntRect focusedNodeRect = IntRectKt.roundToIntRect(CoordinateUtils.boundsOf(coordinator));

            if (focusedNodeRect.isEmpty()) {
                // Empty bounds.
                continue;
            }

            SemanticConfig properties = currentNode.config;

            Object onClick = properties.values.get(SemanticActions.ACTION);
            ScrollAxisRange scrollAction = (ScrollAxisRange) properties.values.get(SemanticProperties.RANGE);


            // All three conditions are needed: the click action, the scroll range, and a maximum
            // above zero read by invoking the range's lambda. A range with maximum 0 falls through
            // to the plain child push.
            if (onClick != null && scrollAction != null && ((Number) ((Function0) scrollAction.getMaxValue()).invoke()).floatValue() > 0f) {
                names.invoke(new ScrollableNodeInfo(currentNode, depth + 1, focusedNodeRect,  coordinator));
                // The recursive call pushes this node's children itself; pushing them here as well
                // would report the nodes beneath twice.
                collectSemanticsNodes(currentNode, depth + 1, names);
            } else
                pendingChildren.addAll(pendingChildren.size, currentNode.children(false, false));
        }
    }

}
