/*
 * Turns each emitted ScooterPaymentStateSharedModel into a rent-end outcome for a RentPresenter:
 * an ok effect, a receipt screen, or an offline error screen. It is a Kotlin suspend lambda.
 * invoke builds a fresh copy through create, which stores the emitted model in state, and then
 * runs invokeSuspend. Each call therefore works on its own copy, while presenter and rentContext
 * are shared. Navigation goes through the RentOrderHandler held by the RentEndViewModel.
 */
package app.items;

import app.backstack.KeepAliveComponent;
import app.mvi.ContainerProvider;
import kotlin.coroutines.Continuation;
import app.destinations.OfflineState;
import app.model5.PaymentState;
import app.model5.ScooterPaymentStateSharedModel;
import app.mvi.NavigationRequest;
import app.rentactions.RentOkAction;
import app.rentactions.RentStatusAction;
import app.alrinex.RentArgs;
import app.alrinex.RentEndViewModel;
import app.alrinex.RentOrderHandler;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import rent.receipt.ReceiptHolder;
import rent.receipt.RentReceiptArgs;

public final class EndRentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object state;
        public final RentEndViewModel rentContext;
        public final RentPresenter presenter;

        public EndRentCoroutine(RentPresenter rentPresenter, RentEndViewModel rentEndViewModel, Continuation continuation) {
            super(2, continuation);
            this.presenter = rentPresenter;
            this.rentContext = rentEndViewModel;
        }

        @Override
        public final Continuation create(final Object value, final Continuation continuation) {
            EndRentCoroutine endRentCoroutine = new EndRentCoroutine(this.presenter, this.rentContext, continuation);
            endRentCoroutine.state = value;
            return endRentCoroutine;
        }

        @Override
        public final Object invoke(final Object paymentState, final Object continuation) {
            return ((EndRentCoroutine) this.create((ScooterPaymentStateSharedModel) paymentState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            // Rethrows if the resumed result is a failure; invoke always passes Unit, so on that
            // path this returns normally.
            ResultKt.throwOnFailure(result);
            final ScooterPaymentStateSharedModel paymentState = (ScooterPaymentStateSharedModel) this.state;
            PaymentState state;
            int i;
            // A null model and a model whose state is null both end up as i = -1.
            if (paymentState != null) {
                state = paymentState.state;
            }
            else {
                state = null;
            }
            // 1: rent ended, 2: show the receipt, 3: report the failure
            if (state != null) {
                // Only ordinals 4, 5 and 6 choose an outcome, and any other ordinal gives i = 0;
                // for example, ordinal 6 gives i = 2, the receipt path.
                switch (state.ordinal()) {
                    default: {
                        i = 0;
                        break;
                    }
                    case 6: {
                        i = 2;
                        break;
                    }
                    case 5: {
                        i = 1;
                        break;
                    }
                    case 4: {
                        i = 3;
                        break;
                    }
                }
            }
            else {
                i = -1;
            }
            final RentPresenter presenter = this.presenter;
            // i values 0 and -1 also enter this branch but match neither inner test, so they emit
            // nothing and navigate nowhere; only the two locals are read.
            if (i != 1) {
                final RentStatusAction value = RentStatusAction.INSTANCE;
                final RentOrderHandler rentOrderHandler = this.rentContext.handler;
                if (i != 2) {
                    if (i == 3) {
                        final KeepAliveComponent container = ContainerProvider.getContainer();
                        // The failure path navigates to an OfflineState screen with the args'
                        // dependencies before it emits RentStatusAction, which is the reverse of
                        // the receipt path's order.
                        final NavigationRequest request = new NavigationRequest(new OfflineState("Failed to end rent scooter"), rentOrderHandler.args.dependencies);
                        rentOrderHandler.router.navigate(container, request);
                        presenter.emitEffect(value);
                    }
                }
                else {
                    presenter.emitEffect(value);
                    // The receipt screen gets the same dependencies plus rentId, and navigation
                    // targets the container taken from ReceiptHolder.container.
                    final KeepAliveComponent container = (KeepAliveComponent) ReceiptHolder.container.getValue();
                    final RentArgs rentArgs = rentOrderHandler.args;
                    final RentReceiptArgs rentReceiptArgs = new RentReceiptArgs(rentArgs.dependencies, rentArgs.rentId);
                    rentOrderHandler.router.navigate(container, rentReceiptArgs);
                }
            }
            else {
                presenter.emitEffect(RentOkAction.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    }
