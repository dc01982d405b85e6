/*
 * Registers this node with its requester while attached: added on attach, removed on detach. The
 * requester must be set before attaching.
 */
package ui.focus;

import modifier.ModifierNodeBase;

public final class FocusRequesterNode extends ModifierNodeBase implements RelativeArcSegment {
    public FocusRequester requester;

    @Override
    public final void onAttach() {
        this.requester.requesters.add(this);
    }

    @Override
    public final void onDetach() {
        this.requester.requesters.remove(this);
    }
}
