/*
 * Steps to the neighbouring haggle variant in a list and reports it. Kind 0 looks at index minus
 * one and any other kind at index plus one; a HaggleVariant that is found is sent to onSelect
 * wrapped in OnHagglePriceChangedEvent.
 */
package app.ui;

import java.util.List;

import haggle.HaggleVariant;
import order2.OnHagglePriceChangedEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemAction implements Function0 {
    public final int kind;
    public final List items;
    public final int index;
    public final Function1 onSelect;

    public ListItemAction(List items, int index, Function1 onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HaggleVariant variant = (HaggleVariant) gf0.q_2.L(index - 1, items);
                // A null lookup result skips the callback. For example, index 0 with kind 0 asks
                // gf0.q_2.L for position -1, and index 4 with kind 1 asks for position 5.
                if (variant != null) {
                    Object intent = new OnHagglePriceChangedEvent(variant);
                    onSelect.invoke(intent);
                }
                return Unit.INSTANCE;
            }
            default: {
                HaggleVariant variant = (HaggleVariant) gf0.q_2.L(index + 1, items);
                if (variant != null) {
                    Object intent = new OnHagglePriceChangedEvent(variant);
                    onSelect.invoke(intent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
