/*
 * ActionButton subtype that adds only an immutable count set at construction.
 */
package rn;

import app.ui5.ActionButton;

public final class SizedLayer extends ActionButton {
    public final int count;

    public SizedLayer(int count) {
        super();
        this.count = count;
    }
}
