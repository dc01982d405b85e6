/*
 * Runs one of two address actions for the order of an OrderScreenViewModel, chosen by index. Both
 * paths look up the order through the view model's OrderUseCase by its orderId. Both then hand the
 * work to the view model's OrderNavigator, with an AddressCallback bound to the same view model. A
 * non-zero index always opens the dialog. Index 0 opens the dialog only for a one-address order
 * and otherwise routes to the stops flow.
 */
package app.dispatch5;

import java.util.List;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.order11.OrderUseCase;
import app.orderroute.OrderNavigationArgs;
import app.backstack.KeepAliveComponent;
import app.orderroute.StopsFlowHolder;

public final class CallbackAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final OrderScreenViewModel viewModel;

    public CallbackAction(OrderScreenViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Any non-zero index takes this branch. The boolean given to openDialog is true only when
        // the order is found and has two or more addresses: three stops give true, while one stop
        // or a missing order gives false.
        if (this.index != 0) {
            OrderScreenViewModel owner = this.viewModel;
            OrderNavigator orderNavigator = owner.navigator;
            OrderUseCase orderUseCase = owner.orderUseCase;
            String orderId = owner.orderId;
            OrderInfoSharedModel it = orderUseCase.getOrderInfo(orderId);
            boolean z = false;
            if (it != null) {
                List stops = it.getAddresses();
                if (stops != null && stops.size() > 1) {
                    z = true;
                }
            }
            orderNavigator.openDialog(orderId, z, new AddressCallback(owner, 0), null);
            return Unit.INSTANCE;
        } else {
            OrderScreenViewModel owner = this.viewModel;
            OrderUseCase orderUseCase2 = owner.orderUseCase;
            String orderId2 = owner.orderId;
            OrderInfoSharedModel it2 = orderUseCase2.getOrderInfo(orderId2);
            // When no order info is found, nothing is opened and Unit is returned.
            if (it2 == null) {
                unit = Unit.INSTANCE;
            } else {
                int size = it2.getAddresses().size();
                OrderNavigator navigator = owner.navigator;
                // Exactly one address opens the dialog with callback variant 1 and last argument
                // 1. Zero or several addresses, such as four stops, navigate to the stops
                // component instead.
                if (size == 1) {
                    OrderInfoSharedModel it4 = owner.orderUseCase.getOrderInfo(orderId2);
                    boolean z = false;
                    if (it4 != null) {
                        List field = it4.getAddresses();
                        if (field != null && field.size() > 1) {
                            z = true;
                        }
                    }
                    navigator.openDialog(orderId2, z, new AddressCallback(owner, 1), 1);
                } else {
                    AddressCallback addressCallback2 = new AddressCallback(owner, 2);
                    // The args reuse the navigator's navigation dependencies and carry callback
                    // variant 2, so the stops flow reports back to the same view model.
                    OrderNavigationArgs navigationArgs = new OrderNavigationArgs(navigator.args.getNavigationDependencies(), orderId2, addressCallback2);
                    KeepAliveComponent value = (KeepAliveComponent) StopsFlowHolder.lazyValue.getValue();
                    navigator.router.navigate(value, navigationArgs);
                }
                unit = Unit.INSTANCE;
            }
            return unit;
        }
    }
}
