/*
 * View model pairing a click action with its ScreenStateHolder owner; the constructor just stores
 * both, and nothing here calls them.
 */
package cancel.screen;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

public final class ClickableContainer extends ViewModelScope implements AddressStore {
    public final kotlin.jvm.functions.Function0 onClick;
    public final ScreenStateHolder owner;

    public ClickableContainer(kotlin.jvm.functions.Function0 onClick, ScreenStateHolder owner) {
        this.onClick = onClick;
        this.owner = owner;
    }
}
