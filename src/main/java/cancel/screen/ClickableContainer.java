package cancel.screen;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

/**
 * Holds the click callback and its owning ScreenStateHolder, both fixed at construction.
 */
public final class ClickableContainer extends ViewModelScope implements AddressStore {
    public final tf0.a_2 onClick;
    public final ScreenStateHolder owner;

    public ClickableContainer(tf0.a_2 onClick, ScreenStateHolder owner) {
        this.onClick = onClick;
        this.owner = owner;
    }
}
