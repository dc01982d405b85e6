/*
 * Two-argument function that takes an OrderInfoSharedModel and returns a copy whose first address
 * entry reflects the AddressSelection captured at construction. invoke builds a fresh instance
 * through create, which stores the order in value, and then runs invokeSuspend on that instance.
 * When the address obtained from the list is null, a new entry is appended; otherwise index 0 is
 * replaced and the rest of the list is left as it was.
 */
package app.order11;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

import app.model3.AddressSharedModel;
import app.model3.OrderAddressSharedModel;
import app.model3.OrderInfoSharedModel;
import app.order.intent.AddressSelection;

public final class AppendItemLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddressSelection request;
    /**
     * Order handed to create; invokeSuspend reads it as an OrderInfoSharedModel.
     */
    public Object value;

    public AppendItemLambda(AddressSelection addressSelection, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.request = addressSelection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        AppendItemLambda appendItemLambda = new AppendItemLambda(this.request, continuation);
        appendItemLambda.value = input;
        return appendItemLambda;
    }

    @Override
    public final Object invoke(Object orderInfo, Object continuation) {
        return ((AppendItemLambda) create((OrderInfoSharedModel) orderInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        OrderInfoSharedModel orderInfoSharedModel = (OrderInfoSharedModel) this.value;
        // Edits go to the ArrayList returned by j0, and that list is what withAddresses puts into
        // the returned order.
        ArrayList addresses = gf0.q_2.j0((Collection) orderInfoSharedModel.getAddresses());
        OrderAddressSharedModel firstAddress = (OrderAddressSharedModel) gf0.q_2.K(addresses);
        AddressSelection addressSelection = this.request;
        if (firstAddress == null) {
            // Only the selected address is set and the other eight fields are null, so the new
            // entry starts with no comment.
            addresses.add(new OrderAddressSharedModel(addressSelection.getAddress(), null, null, null, null, null, null, null, null));
        } else {
            AddressSharedModel addressSharedModel = addressSelection.getAddress();
            // The comment is kept only when the first address stays at the same location.
            if (firstAddress.getAddress().isSameLocation(addressSharedModel)) {
                // The entry still takes the new address object even when the location matches;
                // only the comment is carried over.
                addresses.set(0, OrderInfoCopies.withSelectedAddress(firstAddress, addressSelection.getAddress(), firstAddress.getComment()));
            } else {
                addresses.set(0, OrderInfoCopies.withSelectedAddress(firstAddress, addressSelection.getAddress(), null));
            }
        }
        return OrderInfoCopies.withAddresses(orderInfoSharedModel, addresses);
    }
}
