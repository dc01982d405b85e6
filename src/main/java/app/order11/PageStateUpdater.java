/*
 * Suspend step that copies an order-info model with the tariff options for one tariff. It uses the
 * name and entry list captured at construction, plus the tariff's id and category read from the
 * TariffSharedModel. create moves those captured values into a fresh instance holding the incoming
 * model, and invoke runs it at once.
 */
package app.order11;

import java.util.ArrayList;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.model3.TariffSharedModel;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import results.ResultKt;

public final class PageStateUpdater extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final TariffSharedModel s;
    public final String name;
    public final ArrayList entries;

    public PageStateUpdater(TariffSharedModel tariffSharedModel, String str, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.s = tariffSharedModel;
        this.name = str;
        this.entries = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance gets the same entries list object, not a copy of it.
        PageStateUpdater pageStateUpdater = new PageStateUpdater(s, name, entries, continuation);
        pageStateUpdater.value = obj;
        return pageStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageStateUpdater) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The id and category are read when the step runs, not when it was built.
        return OrderInfoCopies.withTariffOptions((OrderInfoSharedModel) value, name, s.getId(), s.getTariffCategorySharedModel(), entries);
    }
}
