/*
 * A coroutine body that tells the handler whether the support entry is visible. It uses the map
 * state's internet availability flag as the visibility value.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.hint.IsVisible;
import app.map.state.MapState;
import app.map.state.ShowSupportEvent;
import stdlib.ResultKt;

public final class DetailCollector extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public final MapState $viewModel;
    public final Function1 $block;

    public DetailCollector(Function1 intentHandler, MapState mapUiState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$block = intentHandler;
        this.$viewModel = mapUiState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each run gets a new instance carrying the same handler and map state. invoke creates
        // that instance and runs invokeSuspend with Unit.
        return new DetailCollector(this.$block, this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so no event is sent in that case.
        ResultKt.throwOnFailure(obj);
        // The flag is read from the map state when the body runs, not when the collector is built.
        this.$block.invoke(new ShowSupportEvent(new IsVisible(this.$viewModel.internetAvailable)));
        return Unit.INSTANCE;
    }
}
