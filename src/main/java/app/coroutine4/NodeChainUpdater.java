/*
 * Tracks node buffers for one surface owner and queues an update task on the owner's pendingTasks
 * at most once while scheduled is set. The static collectListeners walks a modifier node tree
 * depth first with an explicit stack. It gathers ApiCallTracingBlock nodes whose listener is a
 * NodeChangeListener and whose readKeys contain a given key. A node whose policy contains that key
 * ends the walk of its own chain and of everything below it, so an inner provider shadows the key.
 */
package app.coroutine4;

import app.collection.TaskQueue;
import app.compose.render.TaskDispatchLambda;
import app.errors.AddressComponentNetworkModelSerializer;
import app.modifier.ModifierNodeBase;
import app.nodes.ApiCallTracingBlock;
import app.nodes.DriverIconNetworkModelCompanion;
import app.nodes.QuadSegment;
import app.nodes.TraversalUtils;
import app.platform.RelativeQuadSegment;

import java.util.HashSet;

import listiter.DefaultFallbackHandler;

public final class NodeChainUpdater {
    public final DefaultFallbackHandler callbackNodes;
    public final DefaultFallbackHandler layoutNodes;
    public final DefaultFallbackHandler measuredNodes;
    public final DefaultFallbackHandler removedNodes;
    public boolean scheduled;
    /**
     * Surface whose pendingTasks queue receives the update task from scheduleUpdate.
     */
    public final RelativeQuadSegment owner;

    public NodeChainUpdater(RelativeQuadSegment surfaceImpl) {
        this.owner = surfaceImpl;
        // Each buffer starts with a 16-slot backing array typed for the kind of node it will hold.
        this.callbackNodes = new DefaultFallbackHandler(new ApiCallTracingBlock[16]);
        this.layoutNodes = new DefaultFallbackHandler(new ScopeHolder[16]);
        this.measuredNodes = new DefaultFallbackHandler(new DriverIconNetworkModelCompanion[16]);
        this.removedNodes = new DefaultFallbackHandler(new ScopeHolder[16]);
    }

    // Walks the subtree below root and collects the listener nodes that read key;
    // a branch is not descended further once a node there provides key itself.
    public static void collectListeners(ModifierNodeBase root, ScopeHolder key, HashSet set) {
        // Precondition: root must be attached; otherwise fail is called with the traversal
        // message.
        if (!root.node.attached) {
            AddressComponentNetworkModelSerializer.fail("visitSubtreeIf called on an unattached node");
        }
        DefaultFallbackHandler stack = new DefaultFallbackHandler(new ModifierNodeBase[16]);
        ModifierNodeBase rootNode = root.node;
        ModifierNodeBase firstChild = rootNode.child;
        // A root with no chained child has its children pushed instead, so the walk still starts
        // below root.
        if (firstChild == null) {
            TraversalUtils.addChildren(stack, rootNode);
        } else {
            stack.add(firstChild);
        }
        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            // Popping from the top makes the walk depth first, with the most recently pushed child
            // visited next.
            ModifierNodeBase current = (ModifierNodeBase) stack.removeAt(size);
            // aggregateMask bit 32 shows whether any node in this chain carries kind bit 32; for
            // example, a mask of 0x10 skips the chain scan and only pushes children.
            if ((current.aggregateMask & 32) != 0) {
                for (ModifierNodeBase entry = current; entry != null; entry = entry.child) {
                    if ((entry.kindMask & 32) != 0) {
                        ModifierNodeBase globalHandle = entry;
                        // Lazily created stack of pending delegate nodes, used only when a
                        // QuadSegment has two or more delegates with bit 32.
                        DefaultFallbackHandler observerHandle = null;
                        while (globalHandle != null) {
                            if (globalHandle instanceof PolicyHolder) {
                                PolicyHolder value = (PolicyHolder) globalHandle;
                                if (value instanceof ApiCallTracingBlock) {
                                    ApiCallTracingBlock block = (ApiCallTracingBlock) value;
                                    if (block.listener instanceof NodeChangeListener && block.readKeys.contains(key)) {
                                        // A node is added before its own policy is checked, so a
                                        // node that both reads and provides the key is still
                                        // collected.
                                        set.add(value);
                                    }
                                }
                                if (value.getPolicy().contains(key)) {
                                    // Jumping to outer drops the rest of this chain and skips
                                    // pushing current's children, so nothing below the provider is
                                    // visited.
                                    continue outer;
                                }
                            } else if ((globalHandle.kindMask & 32) != 0 && globalHandle instanceof QuadSegment) {
                                // A bit-32 QuadSegment is unwrapped by scanning its delegate chain
                                // for nodes with kind bit 32.
                                ModifierNodeBase modifierHandle = ((QuadSegment) globalHandle).delegate;
                                int modifierNode = 0;
                                for (; modifierHandle != null; modifierHandle = modifierHandle.child) {
                                    if ((modifierHandle.kindMask & 32) != 0) {
                                        // The first match is held directly, and a second match
                                        // moves both to the stack; with delegates A(32), B(0),
                                        // C(32), A and C are pushed, globalHandle becomes null,
                                        // and the count ends at 2.
                                        if (++modifierNode == 1) {
                                            globalHandle = modifierHandle;
                                        } else {
                                            if (observerHandle == null) {
                                                observerHandle = new DefaultFallbackHandler(new ModifierNodeBase[16]);
                                            }
                                            if (globalHandle != null) {
                                                observerHandle.add(globalHandle);
                                                globalHandle = null;
                                            }
                                            observerHandle.add(modifierHandle);
                                        }
                                    }
                                }
                                // With exactly one match, the loop goes on with that delegate
                                // without touching the stack.
                                if (modifierNode == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next pending delegate comes from observerHandle, which
                            // visits C before A in the example, and the loop ends once
                            // TraversalUtils.pop yields null.
                            globalHandle = TraversalUtils.pop(observerHandle);
                        }
                    }
                }
            }
            // Children are pushed only after the chain has been scanned without finding a
            // provider.
            TraversalUtils.addChildren(stack, current);
        }
    }

    public final void scheduleUpdate() {
        // scheduled stays true after the first call, so later calls queue nothing until it is
        // cleared.
        if (!this.scheduled) {
            this.scheduled = true;
            TaskDispatchLambda runtimeTask = new TaskDispatchLambda(8, this);
            TaskQueue targetInfo = this.owner.pendingTasks;
            // The task is added only when pendingTasks holds no match for it by indexOf, so the
            // queue does not get duplicates.
            if (targetInfo.indexOf(runtimeTask) < 0) {
                targetInfo.add(runtimeTask);
            }
        }
    }
}
