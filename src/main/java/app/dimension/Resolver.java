/*
 * Suspending source of a Size2, delivered through the given continuation.
 */
package app.dimension;

import kotlin.coroutines.Continuation;

public interface Resolver {
   Object resolve(Continuation<? super Size2> continuation);
}
