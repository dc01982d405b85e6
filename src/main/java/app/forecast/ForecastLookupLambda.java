/*
 * Zero-argument lookup bound to one DriverForecastUseCase and one order key. Each call reads the
 * current orders map from the use case's order repository state and returns either that order's
 * route points or a copied driver position. The kind fixed at construction picks which of these it
 * returns. No branch changes any state, so the lambda can be invoked repeatedly to get a fresh
 * value each time. A missing order, route or position falls back to an empty list or to null.
 */
package app.forecast;

import app.di.LogHelper;
import app.model3.DriverInfoSharedModel;
import app.model3.OrderInfoSharedModel;
import app.model3.OrdersInfoMapSharedModel;
import app.model3.PositionSharedModel;
import app.model3.RouteSharedModel;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ForecastLookupLambda implements Function0 {
    public final int kind;
    public final DriverForecastUseCase holder;
    public final String routeKey;

    /**
     * The constructor renames its parameters: index becomes kind and orderKey becomes routeKey.
     */
    public ForecastLookupLambda(DriverForecastUseCase service, String orderKey, int index) {
        this.kind = index;
        this.holder = service;
        this.routeKey = orderKey;
    }

    // kind 0: route points, kind 1: logged driver position, otherwise: driver position
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The state's value is read at invoke time, not at construction, so each call sees
                // the latest orders.
                OrdersInfoMapSharedModel orders = (OrdersInfoMapSharedModel) this.holder.orderRepository.ordersState.getValue();
                OrderInfoSharedModel it = (OrderInfoSharedModel) orders.getMap().get(this.routeKey);
                RouteSharedModel route;
                List points;
                // route is assigned inside the condition. A missing order and a null route both
                // lead to the empty list, so this branch never returns null.
                if (it != null && (route = it.getRoute()) != null) {
                    points = (List) route.points;
                } else {
                    points = EmptyList.INSTANCE;
                }
                // Logs the point count under the forecasting debug tag; the count is 0 when the
                // fallback list was used.
                LogHelper.logVerbose(2, "MultiAddressForecasting route length " + points.size(), "KMM_DEBUG_FORECASTING_USE_CASE");
                return points;
            }
            case 1: {
                OrdersInfoMapSharedModel orders2 = (OrdersInfoMapSharedModel) this.holder.orderRepository.ordersState.getValue();
                OrderInfoSharedModel it2 = (OrderInfoSharedModel) orders2.getMap().get(this.routeKey);
                DriverInfoSharedModel driverInfo;
                PositionSharedModel position;
                PositionSharedModel copied;
                // Walks order, then driver info, then position, and stops at the first null. Any
                // missing link yields null, not an exception.
                if (it2 != null && (driverInfo = it2.getDriverInfo()) != null && (position = driverInfo.getPosition()) != null) {
                    copied = PositionSharedModel.copy(position);
                } else {
                    copied = null;
                }
                // The log is written before returning, including for a null position.
                LogHelper.logVerbose(2, "MultiAddressForecasting driver position " + copied, "KMM_DEBUG_FORECASTING_USE_CASE");
                return copied;
            }
            default: {
                // Follows the same path and returns the same value as kind 1, but writes no log
                // line.
                OrdersInfoMapSharedModel orders3 = (OrdersInfoMapSharedModel) this.holder.orderRepository.ordersState.getValue();
                OrderInfoSharedModel it3 = (OrderInfoSharedModel) orders3.getMap().get(this.routeKey);
                if (it3 != null) {
                    DriverInfoSharedModel driverInfo2 = it3.getDriverInfo();
                    if (driverInfo2 != null) {
                        PositionSharedModel position2 = driverInfo2.getPosition();
                        if (position2 != null) {
                            return PositionSharedModel.copy(position2);
                        }
                    }
                }
                return null;
            }
        }
    }
}
