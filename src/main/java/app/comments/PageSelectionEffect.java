/*
 * Coroutine body, restarted through create, that turns a settled pager position into two events
 * sent to onEvent. Each run compares the captured index with the pager's current page once and
 * acts only on the state at that moment.
 */
package app.comments;

import app.map.state.SetScooterListEvent;
import app.map.state.SetSpeedEvent;

import app.model2.Tariff;

import app.ui5.Helpers;

import kotlin.Unit;

/**
 * Reports the pager's current page as the new selection. It does this only when that page differs
 * from index, the effect is enabled and the pager is not scrolling.
 */
public final class PageSelectionEffect extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
     /**
      * The page last known as selected; a run sends nothing while the pager's current page equals
      * it.
      */
     public final int index;
     public final androidx.compose.foundation.pager.PagerState pager;
     /**
      * When false, no event is sent, whatever the pager shows.
      */
     public final boolean isEnabled;
     public final kotlinx.collections.immutable.ImmutableList items;
     public final kotlin.jvm.functions.Function1 onEvent;

     public PageSelectionEffect(int index,
                         androidx.compose.foundation.pager.PagerState pagerState,
                         boolean isEnabled,
                         kotlinx.collections.immutable.ImmutableList items,
                         kotlin.jvm.functions.Function1 onEvent,
                         kotlin.coroutines.Continuation continuation) {
         super(2, continuation);
         this.index = index;
         this.pager = pagerState;
         this.isEnabled = isEnabled;
         this.items = items;
         this.onEvent = onEvent;
     }

     @Override
     public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
         // A fresh copy carrying the same captured values is made for each start and bound to the
         // given continuation.
         return new PageSelectionEffect(this.index, this.pager, this.isEnabled, this.items, this.onEvent, continuation);
     }

     @Override
     public final Object invoke(Object obj, Object obj2) {
         return ((PageSelectionEffect) this.create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
     }

     @Override
     public final Object invokeSuspend(Object obj) {
         ff0.a_2.f(obj);
         androidx.compose.foundation.pager.PagerState pagerState = this.pager;
         if (this.index != pagerState.getCurrentPage() && this.isEnabled && !pagerState.isScrollInProgress()) {
             Tariff service = (Tariff) gf0.q_2.L(pagerState.getCurrentPage(), items);
             // A missing item or a null id ends the run before anything is sent, so the two events
             // go out together or not at all.
             if (service == null) {
                 return Unit.INSTANCE;
             }
             String id = service.id;
             if (id == null) {
                 return Unit.INSTANCE;
             }
             // The speed event goes first, then the list event built from the id by
             // Helpers.singletonList2; e.g. with the pager on page 3, SetSpeedEvent(3, false) is
             // sent before the list holding that page's id.
             this.onEvent.invoke(new SetSpeedEvent(pagerState.getCurrentPage(), false));
             this.onEvent.invoke(new SetScooterListEvent(Helpers.singletonList2(id)));
         }
         return Unit.INSTANCE;
     }
 }
