/*
 * Coroutine block that sets a boolean state flow to true whenever it receives a SearchAction.
 */
package content;

import app.address.intent.SearchAction;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendCollector extends i implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableStateFlow viewModel;

    public SuspendCollector(MutableStateFlow viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance that shares the same flow and holds the incoming
        // value.
        SuspendCollector suspendCollector = new SuspendCollector(this.viewModel, continuation);
        suspendCollector.value = obj;
        return suspendCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to SearchAction, so any other non-null type fails with ClassCastException
        // before the block runs.
        return ((SuspendCollector) create((SearchAction) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        SearchAction searchAction = (SearchAction) this.value;
        // A null value fails the instanceof test, which leaves the flow unchanged; any
        // SearchAction sets it to Boolean.TRUE.
        if (searchAction instanceof SearchAction) {
            this.viewModel.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
