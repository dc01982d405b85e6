/*
 * Coroutine body that asks the request object to select the my-tickets tab in the store view
 * model's second container. The coroutine machinery calls invoke, which clones the lambda through
 * create so each run gets its own continuation, then runs invokeSuspend. That body contains no
 * suspension point and finishes in one step.
 */
package app.sync;

import app.base.SetSelectedTab;

import kotlin.coroutines.Continuation;

import app.navigation.StoreViewModel;

import app.ticket.TicketScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import menu.TicketType;

import kotlin.ResultKt;

public final class MyTicketsLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyTicketsRequest request;
    public final StoreViewModel viewModel;

    public MyTicketsLoadLambda(MyTicketsRequest request, StoreViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyTicketsLoadLambda(this.request, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The receiver must be a TicketScope, or the cast throws ClassCastException; its value is
        // then not used.
        return ((MyTicketsLoadLambda) create((TicketScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any dispatch happens.
        ResultKt.throwOnFailure(obj);
        // Switch to the "my tickets" tab
        TicketType ticketType = TicketType.MY_TICKETS;
        StoreViewModel storeViewModel = this.viewModel;
        SetSelectedTab setSelectedTab = new SetSelectedTab(storeViewModel.secondContainer, ticketType);
        this.request.dispatch(setSelectedTab);
        return Unit.INSTANCE;
    }
}
