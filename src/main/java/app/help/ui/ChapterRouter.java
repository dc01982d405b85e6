package app.help.ui;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import io.ktor.websocket.MultiRoleHolder;

/**
 * Keeps the given MultiRoleHolder as its only own state.
 */
public final class ChapterRouter extends ViewModelScope implements AddressStore {
    public final MultiRoleHolder source;

    public ChapterRouter(MultiRoleHolder source) {
        this.source = source;
    }
}
