/*
 * Two-argument function that returns a copy of an OrderInfoSharedModel whose options are set,
 * through OrderInfoCopies.withOptions, to the list captured at construction. create gives each
 * call its own instance with the order in value, and invokeSuspend builds the copy from that order
 * and the list.
 */
package app.order11;

import java.util.List;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;

public final class ReplaceItemsLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The same list reference is passed to every instance that create makes from this one.
     */
    public final List items;
    public Object value;

    public ReplaceItemsLambda(List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        ReplaceItemsLambda replaceItemsLambda = new ReplaceItemsLambda(this.items, continuation);
        replaceItemsLambda.value = input;
        return replaceItemsLambda;
    }

    @Override
    public final Object invoke(Object order, Object continuation) {
        return ((ReplaceItemsLambda) create((OrderInfoSharedModel) order, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        return OrderInfoCopies.withOptions((OrderInfoSharedModel) this.value, this.items);
    }
}
