/*
 * Exposes a loaded composition as Compose State: getValue returns the current content of result,
 * cast to LottieComposition. failWith stores a throwable in error and completes the deferred
 * exceptionally, but does nothing while isDisposed reads true.
 */
package animation.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import coroutines.ChannelFactory;
import kotlinx.coroutines.CompletableDeferred;

public final class CompositionResultState implements State {
    public final CompletableDeferred scope = ChannelFactory.create();
    public final MutableState result = androidx.compose.runtime.b_2.A(null);
    public final MutableState error = androidx.compose.runtime.b_2.A(null);
    public final State isDisposed;
    public final State hasResult;

    /**
     * Synchronized, so the isDisposed check and the two writes are not interleaved with another
     * failWith call.
     */
    public final synchronized void failWith(Throwable throwable) {
        if (((Boolean) this.isDisposed.getValue()).booleanValue()) {
            return;
        }
        ((MutableState) this.error).setValue(throwable);
        this.scope.completeExceptionally(throwable);
    }

    @Override // androidx.compose.runtime.b3_2
    public final Object getValue() {
        return (com.airbnb.lottie.LottieComposition) ((MutableState) this.result).getValue();
    }

    public CompositionResultState() {
        // Only the lambdas for cases 0 and 3 are kept, as isDisposed and hasResult; the results
        // for cases 2 and 1 are dropped.
        androidx.compose.runtime.b_2.s(new ResultStateLambda(this, 2));
        this.isDisposed = androidx.compose.runtime.b_2.s(new ResultStateLambda(this, 0));
        androidx.compose.runtime.b_2.s(new ResultStateLambda(this, 1));
        this.hasResult = androidx.compose.runtime.b_2.s(new ResultStateLambda(this, 3));
    }
}
