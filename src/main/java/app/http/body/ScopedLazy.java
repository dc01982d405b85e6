package app.http.body;

import kotlin.jvm.functions.Function0;
import app.http.MessageSource;
import app.lazy.LazyMode;
import kotlin.LazyKt;

public abstract class ScopedLazy {
    public final MessageSource scope;

    public ScopedLazy(Function0 block, MessageSource scope) {
        this.scope = scope;
        LazyMode mode = LazyMode.NONE;
        // Both HeaderLookup lazies use mode NONE, and the block argument is never stored.
        LazyKt.lazy(mode, new HeaderLookup(this, 0));
        LazyKt.lazy(mode, new HeaderLookup(this, 1));
    }
}
