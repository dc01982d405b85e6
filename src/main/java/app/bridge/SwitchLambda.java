package app.bridge;

import androidx.compose.runtime.DisposableEffectScope;

import imagefit.SurfaceAcquirer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A caseIndex of 0 returns the dispose callback for the scope, and any other value sets the
 * argument's surface provider to a collecting coroutine and returns Unit.
 */
public final class SwitchLambda implements Function1 {
    public final int caseIndex;
    public final RequestScope requestState;

    public SwitchLambda(RequestScope requestScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.requestState = requestScope;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.caseIndex;
        RequestScope requestScope = this.requestState;
        switch (i) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                return new DisposeCallback(0, requestScope);
            default:
                ((SurfaceAcquirer) argument).setSurfaceProvider((scope, continuation) -> new SurfaceCollectCoroutine(requestScope).collect(scope, continuation));
                return Unit.INSTANCE;
        }
    }
}
