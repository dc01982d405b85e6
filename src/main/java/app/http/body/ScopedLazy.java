/*
 * Keeps the given headers and sets up two lazy HeaderLookup values over this object, with variants
 * 0 and 1.
 */
package app.http.body;

import kotlin.jvm.functions.Function0;
import io.ktor.http.Headers;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public abstract class ScopedLazy {
    public final Headers headers;

    public ScopedLazy(Function0 block, Headers headers) {
        this.headers = headers;
        // NONE does no locking, so these values must be used from one thread only.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyKt.lazy(mode, new HeaderLookup(this, 0));
        LazyKt.lazy(mode, new HeaderLookup(this, 1));
    }
}
