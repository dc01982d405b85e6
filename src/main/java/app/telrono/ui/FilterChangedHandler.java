/*
 * Three-argument callback that takes a flag and two PlaceUiModel values and returns Unit without
 * changing anything.
 */
package app.telrono.ui;

import app.ticket.PlaceUiModel;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class FilterChangedHandler implements Function3 {
    @Override
    public final Object invoke(Object bool, Object from, Object to) {
        // Change is ignored; arguments are only type-checked
        ((Boolean) bool).booleanValue();
        // Wrong argument types throw ClassCastException, and a null flag throws
        // NullPointerException on unboxing just above.
        PlaceUiModel placeUiModel = (PlaceUiModel) from;
        PlaceUiModel placeUiModel2 = (PlaceUiModel) to;
        return Unit.INSTANCE;
    }
}
