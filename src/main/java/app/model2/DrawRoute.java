/*
 * Immutable bundle of a car position, a PointsChange describing the route and the order addresses.
 * It implements CarHolder by returning the car. equals and hashCode use all three fields.
 */
package app.model2;

import java.util.List;

import support.Errors;

public final class DrawRoute
        implements CarHolder {
    public final CarUiModel car;
    public final PointsChange route;
    /**
     * Declared as Object even though the constructor accepts a List, so equality and hashing use
     * the list's own equals and hashCode.
     */
    public final Object orderAddresses;

    public DrawRoute(final CarUiModel car, final PointsChange route, final List orderAddresses) {
        this.car = car;
        this.route = route;
        this.orderAddresses = orderAddresses;
    }

    @Override
    public final CarUiModel getCar() {
        return car;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof DrawRoute)) {
                return false;
            }
            final DrawRoute drawRoute = (DrawRoute)o;
            // Calls equals on each field directly, so a DrawRoute built with a null field throws
            // NullPointerException here; the constructor does no null check.
            if (!this.car.equals(drawRoute.car) || !this.route.equals(drawRoute.route) || !this.orderAddresses.equals(drawRoute.orderAddresses)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as the other models, ((car*31)+route)*31+orderAddresses,
        // written with the last term first.
        return this.orderAddresses.hashCode() + (this.route.hashCode() + this.car.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("DrawRoute(car=").append(this.car).append(", route=").append(this.route).append(", orderAddresses=");
        return Errors.appendAndClose(append, this.orderAddresses, ")");
    }
}
