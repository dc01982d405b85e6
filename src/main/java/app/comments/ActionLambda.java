/*
 * Defers a tariff intent until run: when invoked with no arguments, it wraps one field of the
 * captured tariff in an intent object and passes it to the captured handler. The selector chosen
 * at construction decides which intent is sent. Both constructors set the same three fields; they
 * only take their parameters in a different order.
 */
package app.comments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.map.state.SelectTariff;
import app.map.state.SetSheetHeightEvent;
import app.map.state.ShowTariffDescription;
import app.model2.Tariff;

public final class ActionLambda implements Function0 {
    public final int $r8$classId;
    public final Tariff $item;
    public final Function1 $block;

    public ActionLambda(Tariff tariff, Function1 intentHandler, int i) {
        this.$r8$classId = i;
        this.$item = tariff;
        this.$block = intentHandler;
    }

    @Override
    public final Object invoke() {
        // Selector 0 sends the tariff's minimum preorder time and 1 sends its long description.
        // Selector 2 and every other value select the tariff by id. Cases 0 and 1 dereference the
        // tariff directly, so they need a non-null tariff.
        switch (this.$r8$classId) {
            case 0:
                this.$block.invoke(new SetSheetHeightEvent(this.$item.minPreorderTime));
                return Unit.INSTANCE;
            case 1:
                this.$block.invoke(new ShowTariffDescription(this.$item.longDescription));
                return Unit.INSTANCE;
            case 2:
                Tariff tariff2 = this.$item;
                // A null tariff sends nothing here, but the call still returns Unit.
                if (tariff2 != null) {
                    this.$block.invoke(new SelectTariff(tariff2.id));
                }
                return Unit.INSTANCE;
            default:
                Tariff tariff3 = this.$item;
                if (tariff3 != null) {
                    this.$block.invoke(new SelectTariff(tariff3.id));
                }
                return Unit.INSTANCE;
        }
    }

    public ActionLambda(Function1 intentHandler, Tariff tariff, int i) {
        this.$r8$classId = i;
        this.$block = intentHandler;
        this.$item = tariff;
    }
}
