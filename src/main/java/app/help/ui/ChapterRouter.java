package app.help.ui;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.tagged.TaggedHolder;

/**
 * Keeps the given TaggedHolder as its only own state.
 */
public final class ChapterRouter extends ViewModelScope implements AddressStore {
    public final TaggedHolder source;

    public ChapterRouter(TaggedHolder source) {
        this.source = source;
    }
}
