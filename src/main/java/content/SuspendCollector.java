package content;

import app.ui.items2.SearchAction;

import app.coroutine2.d_2;

import kotlin.Unit;

import lf0.i;

import tf0.n_2;

import wi0.l1_2;

public final class SuspendCollector extends i implements n_2 {
    public Object value;
    public final l1_2 viewModel;

    public SuspendCollector(l1_2 viewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // A fresh instance per call keeps each action's value apart from other runs.
        SuspendCollector suspendCollector = new SuspendCollector(this.viewModel, continuation);
        suspendCollector.value = obj;
        return suspendCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendCollector) create((SearchAction) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        SearchAction searchAction = (SearchAction) this.value;
        // instanceof is false only for null, so every non-null action sets TRUE and a null one
        // does nothing.
        if (searchAction instanceof SearchAction) {
            this.viewModel.k(null, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
