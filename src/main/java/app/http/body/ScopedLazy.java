package app.http.body;

import app.functions.ClickAction;
import app.http.MessageSource;
import app.lazy.LazyMode;
import app.lazy.ResultKt;

public abstract class ScopedLazy {
    public final MessageSource scope;

    public ScopedLazy(ClickAction block, MessageSource scope) {
        this.scope = scope;
        LazyMode mode = LazyMode.NONE;
        // Both HeaderLookup lazies use mode NONE, and the block argument is never stored.
        ResultKt.lazy(mode, new HeaderLookup(this, 0));
        ResultKt.lazy(mode, new HeaderLookup(this, 1));
    }
}
