/*
 * Tracks the requester nodes currently attached to one focus requester and searches the modifier
 * node trees below them for focus targets. FocusRequesterNode adds itself to the requesters list
 * on attach and removes itself on detach, so the list holds the live registrations. Both searches
 * are depth first. They use explicit stacks instead of recursion, skip branches whose aggregate
 * kind set lacks the focus-target bit, and expand delegating nodes into their matching delegates.
 * findFocusTarget passes each target to a callback. tryRequestFocus asks each target for focus
 * directly and returns on the first success. Both throw if no requester node is attached.
 */
package ui.focus;

import checks.StateChecks;
import kotlin.jvm.functions.Function1;
import listiter.DefaultFallbackHandler;
import modifier.ModifierNodeBase;
import node.DelegatingNode;
import node.TraversalUtils;

public final class FocusRequester {
    /**
     * These three shared instances are sentinels compared by identity. findFocusTarget rejects
     * CancelRequester and DefaultRequester, but neither method here rejects Unspecified.
     */
    public static final FocusRequester CancelRequester = new FocusRequester();
    public static final FocusRequester DefaultRequester = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();

    /**
     * Holds the attached FocusRequesterNode instances, starting with capacity 16. Only onAttach
     * and onDetach of those nodes change it.
     */
    public final DefaultFallbackHandler requesters = new DefaultFallbackHandler(new RelativeArcSegment[16]);

    public static void requestFocus(FocusRequester requester) {
        // Goes through findFocusTarget with a FocusAction(1, 3) callback and discards the boolean
        // result. Its sentinel and empty-list exceptions reach the caller.
        requester.findFocusTarget(new FocusAction(1, 3));
    }

    // Visits the focus targets below every attached requester node; 0x400 is the focus target node kind.
    public final boolean findFocusTarget(Function1 onFound) {
        // Identity checks, so a newly constructed requester is never mistaken for a sentinel.
        if (this == CancelRequester) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == DefaultRequester) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        DefaultFallbackHandler requesters = this.requesters;
        int size = requesters.size;
        // An empty list means no requester node is attached right now, so the method throws before
        // doing any traversal.
        if (size == 0) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        Object[] content = requesters.content;
        // A success sets found and leaves only the search under the current requester node. The
        // outer loop then goes on to the next requester node, so onFound can run again there.
        boolean found = false;
        for (int i = 0; i < size; i++) {
            ModifierNodeBase requesterNode = (ModifierNodeBase) content[i];
            // Each listed node is expected to be attached. A detached one is reported through
            // StateChecks.fail before its subtree is read.
            if (!requesterNode.node.isAttached) {
                StateChecks.fail("visitChildren called on an unattached node");
            }
            // This is a LIFO work stack of pending branches. It is seeded with the requester
            // node's direct child if one exists, otherwise with whatever
            // TraversalUtils.addChildren supplies for the root.
            DefaultFallbackHandler branches = new DefaultFallbackHandler(new ModifierNodeBase[16]);
            ModifierNodeBase root = requesterNode.node;
            ModifierNodeBase child = root.child;
            if (child == null) {
                TraversalUtils.addChildren(branches, root);
            } else {
                branches.add(child);
            }
            search: while (true) {
                int count = branches.size;
                if (count == 0) {
                    break;
                }
                count--;
                // Taking from the end makes the walk depth first: the branch added last is
                // examined first.
                ModifierNodeBase branch = (ModifierNodeBase) branches.removeAt(count);
                // If the branch's aggregate kind set lacks the bit, the branch is not examined;
                // its children are pushed and the walk moves on.
                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                    TraversalUtils.addChildren(branches, branch);
                    continue;
                }
                // Walks down the child chain to the first node whose own kind set has the bit. The
                // break after the inner loop means at most one node per chain is expanded.
                for (; branch != null; branch = branch.child) {
                    if ((branch.kindSet & 0x400) != 0) {
                        // Allocated only when a delegating node has two or more matching
                        // delegates, so a single-delegate chain needs no stack.
                        DefaultFallbackHandler stack = null;
                        while (branch != null) {
                            if (branch instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) branch;
                                // A target that can take focus is judged by the callback. One that
                                // cannot is searched through FocusTransactions.performSearch with
                                // 7 and the same callback.
                                if (target.focusProperties().canFocus
                                        ? ((Boolean) onFound.invoke(target)).booleanValue()
                                        : FocusTransactions.performSearch(target, 7, onFound)) {
                                    found = true;
                                    break search;
                                }
                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                ModifierNodeBase delegate = ((DelegatingNode) branch).delegate;
                                // Example: delegates A (bit set), B (bit clear), C (bit set). A
                                // gives matches 1 and becomes branch. C gives matches 2, so A is
                                // pushed, branch is cleared, and C is pushed. With matches at 2
                                // the code falls through to pop, which yields C first and A after
                                // it.
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            branch = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new DefaultFallbackHandler(new ModifierNodeBase[16]);
                                            }
                                            if (branch != null) {
                                                stack.add(branch);
                                                branch = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    // With exactly one match, branch already points at that
                                    // delegate, so it is re-examined directly without using the
                                    // stack.
                                    continue;
                                }
                            }
                            // Resumes with the next pending delegate. When the stack yields
                            // nothing, branch becomes null and the inner while ends.
                            branch = TraversalUtils.pop(stack);
                        }
                        // Ends the child-chain walk after the first matching node, so the next
                        // branch comes from the work stack.
                        break;
                    }
                }
            }
        }
        // True when at least one callback or performSearch call reported success under any
        // requester node.
        return found;
    }

    // Tries the requester nodes' own focus targets first, then the ones below them, until one takes focus.
    public final void tryRequestFocus() {
        DefaultFallbackHandler requesters = this.requesters;
        // There is no sentinel check here, only the empty-list check shared with findFocusTarget.
        int size = requesters.size;
        if (size == 0) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        Object[] content = requesters.content;
        // Each requester node gets two phases. First its own node and that node's delegates are
        // tried, then the subtree below it. The first target that accepts focus ends the whole
        // method.
        for (int i = 0; i < size; i++) {
            ModifierNodeBase requesterNode = (ModifierNodeBase) content[i];
            ModifierNodeBase current = requesterNode.node;
            DefaultFallbackHandler stack = null;
            // Phase one uses the same delegate expansion as the subtree search: one matching
            // delegate continues in place, and several are pushed and popped.
            while (current != null) {
                if (current instanceof FocusTargetNode) {
                    // A target that refuses focus does not stop the search. Control falls through
                    // to pop the next pending node.
                    if (FocusTransactions.requestFocus((FocusTargetNode) current)) {
                        return;
                    }
                } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                    ModifierNodeBase delegate = ((DelegatingNode) current).delegate;
                    int matches = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                            if (++matches == 1) {
                                current = delegate;
                            } else {
                                if (stack == null) {
                                    stack = new DefaultFallbackHandler(new ModifierNodeBase[16]);
                                }
                                if (current != null) {
                                    stack.add(current);
                                    current = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    if (matches == 1) {
                        continue;
                    }
                }
                current = TraversalUtils.pop(stack);
            }
            // The attachment check only runs before phase two, so phase one runs even on a
            // detached requester node.
            if (!requesterNode.node.isAttached) {
                StateChecks.fail("visitChildren called on an unattached node");
            }
            // Phase two repeats findFocusTarget's traversal but calls requestFocus on each target
            // directly, with no canFocus check and no performSearch fallback.
            DefaultFallbackHandler branches = new DefaultFallbackHandler(new ModifierNodeBase[16]);
            ModifierNodeBase root = requesterNode.node;
            ModifierNodeBase child = root.child;
            if (child == null) {
                TraversalUtils.addChildren(branches, root);
            } else {
                branches.add(child);
            }
            while (true) {
                int count = branches.size;
                if (count == 0) {
                    break;
                }
                count--;
                ModifierNodeBase branch = (ModifierNodeBase) branches.removeAt(count);
                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                    TraversalUtils.addChildren(branches, branch);
                    continue;
                }
                for (; branch != null; branch = branch.child) {
                    if ((branch.kindSet & 0x400) != 0) {
                        DefaultFallbackHandler branchStack = null;
                        while (branch != null) {
                            if (branch instanceof FocusTargetNode) {
                                if (FocusTransactions.requestFocus((FocusTargetNode) branch)) {
                                    // Returning here skips every remaining branch and requester
                                    // node. If no target ever accepts, the method ends without any
                                    // signal.
                                    return;
                                }
                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                ModifierNodeBase delegate = ((DelegatingNode) branch).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            branch = delegate;
                                        } else {
                                            if (branchStack == null) {
                                                branchStack = new DefaultFallbackHandler(new ModifierNodeBase[16]);
                                            }
                                            if (branch != null) {
                                                branchStack.add(branch);
                                                branch = null;
                                            }
                                            branchStack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            branch = TraversalUtils.pop(branchStack);
                        }
                        break;
                    }
                }
            }
        }
    }
}
