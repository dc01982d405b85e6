/*
 * EventObject carrying the MultiTypeHolder whose active state NotifyTask changes.
 */
package events2;

import java.util.EventObject;

public final class ChangeEvent extends EventObject {
    public ChangeEvent(final Object source) {
        super(source);
    }
}
