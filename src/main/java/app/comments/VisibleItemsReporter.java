/*
 * Coroutine body that collects, once per run, the ids of the tariffs from the lazy list's first
 * visible index up to an end index. It sends them to onResult as a SetScooterListEvent. Nothing is
 * sent while the list scrolls, when items is empty, or when the lifecycle event is not ON_RESUME.
 */
package app.comments;

import androidx.lifecycle.Lifecycle;

import app.map.state.SetScooterListEvent;

import app.model2.Tariff;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class VisibleItemsReporter extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final kotlinx.collections.immutable.ImmutableList items;
    /**
     * Only ON_RESUME lets a report through.
     */
    public final Lifecycle.Event event;
    public final kotlin.jvm.functions.Function1 onResult;

    public VisibleItemsReporter(androidx.compose.foundation.lazy.LazyListState listState, kotlinx.collections.immutable.ImmutableList items, Lifecycle.Event event, kotlin.jvm.functions.Function1 onResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = listState;
        this.items = items;
        this.event = event;
        this.onResult = onResult;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VisibleItemsReporter(this.state, this.items, this.event, this.onResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibleItemsReporter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        androidx.compose.foundation.lazy.LazyListState listState = this.state;
        List itemList = this.items;
        if (listState.isScrollInProgress() || itemList.isEmpty()) {
            return Unit.INSTANCE;
        }
        if (this.event != Lifecycle.Event.ON_RESUME) {
            return Unit.INSTANCE;
        }
        int currentIndex = listState.getFirstVisibleItemIndex();
        androidx.compose.foundation.lazy.LazyListItemInfo firstOrNull = (androidx.compose.foundation.lazy.LazyListItemInfo) gf0.q_2.R((List) listState.getLayoutInfo().getVisibleItemsInfo());
        // The end index comes from the item info that gf0.q_2.R picks from the visible items; when
        // that is null, it falls back to gf0.r_2.f(itemList).
        int lastIndex = firstOrNull != null ? firstOrNull.getIndex() : gf0.r_2.f(itemList);
        // Clamp the end of the range to the last item of the list
        Integer boundedIndex = Integer.valueOf(lastIndex);
        // Worked case: if gf0.r_2.f gives 4 and the visible end is 7, the range stops at 4, while
        // an end of 3 is kept.
        if (boundedIndex.intValue() > gf0.r_2.f(itemList)) {
            boundedIndex = null;
        }
        int endIndex = boundedIndex != null ? boundedIndex.intValue() : gf0.r_2.f(itemList);
        // IntRange includes both ends, so 2..4 spans three positions; the range is empty when
        // currentIndex is greater than endIndex.
        Iterable list = (Iterable) gf0.q_2.c0(itemList, new kotlin.ranges.IntRange(currentIndex, endIndex));
        ArrayList arrayList = new ArrayList(gf0.s_2.m(list, 10));
        // Each element is cast to Tariff, so items must hold only Tariff values; ids are added in
        // list order, and a null id is added as it is.
        for (Tariff tariff : (Iterable<Tariff>) list) {
            arrayList.add(tariff.id);
        }
        onResult.invoke(new SetScooterListEvent(arrayList));
        return Unit.INSTANCE;
    }
}
