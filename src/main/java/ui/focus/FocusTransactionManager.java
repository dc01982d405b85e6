/*
 * Holds the owner, scope and layout node given to it, two pending collections for focus enters and
 * exits, and a hasPending flag. Both collections start empty and hasPending starts false. The
 * class has no methods, so all reads and updates of this state happen in other code.
 */
package ui.focus;

import app.dispatch4.ActionAdapter;
import app.offer2.ReferenceCallback;
import app.alrinex.RentPropertyReference;
import collection.BaseResult;
import collection.RideType;
import focus.FocusEventListener;
import platform.HostView;

import java.util.ArrayList;

public final class FocusTransactionManager {
    public final ActionAdapter owner;
    public final ReferenceCallback scope;
    public final HostView layoutNode;
    /**
     * Both pending fields are final, so users add and remove entries in place and cannot replace
     * the collections.
     */
    public final RideType<Object> pendingEnters;
    public final RideType<FocusEventListener> pendingExits;
    public boolean hasPending;

    public FocusTransactionManager(ActionAdapter owner, ReferenceCallback scope,
                                   RentPropertyReference reference, HostView layoutNode) {
        this.owner = owner;
        this.scope = scope;
        this.layoutNode = layoutNode;
        int capacity = BaseResult.defaultCapacity;
        pendingEnters = new RideType<>();
        pendingExits = new RideType<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }
}
