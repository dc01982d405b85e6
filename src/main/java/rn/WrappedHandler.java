/*
 * Concrete BaseLayer that holds one PrinonoScreenState, stored as given at construction.
 */
package rn;

import app.rennero.PrinonoScreenState;

public final class WrappedHandler extends BaseLayer {
    public final PrinonoScreenState delegate;

    public WrappedHandler(PrinonoScreenState prinonoScreenState) {
        super();
        this.delegate = prinonoScreenState;
    }
}
