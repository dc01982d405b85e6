/*
 * Turns a fixed integer kind into one intent and hands it to a Function1 intent handler each time
 * it is invoked. Kinds 0 to 19 wrap an InputField constant in a new InputFieldClicked. Kinds 20 to
 * 28 pass singleton intents for the main, orders and address screens. Any other value, negative
 * ones included, sends SupportScreenIntent.INSTANCE. The handler's return value is dropped and
 * Unit is returned, so callers can see the effect only through the handler itself.
 */
package ticket.ui;

import app.address5.AddFavouriteAddressIntent;
import app.address5.AddressClearIntent;
import app.address5.AddressDismissIntent;
import app.address5.AddressEditIntent;
import app.address5.AddressSaveIntent;
import app.address5.AddressSelectIntent;

import app.prinono.screen.InputFieldClicked;

import app.rennero.InputField;

import app.main.MainScreenIntent;

import app.orders.OrdersScreenIntent;

import app.support.SupportScreenIntent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnumActionDispatcher
implements Function0 {

    public final int kind;
    public final Function1 intentHandler;

    /**
     * The argument order is kind first, then handler. A null handler is not rejected here and
     * throws NullPointerException on the first invoke.
     */
    public EnumActionDispatcher(int kind, Function1 intentHandler) {
        this.kind = kind;
        this.intentHandler = intentHandler;
    }

    // Sends the intent selected by kind.
    @Override
    public final Object invoke() {
        // Several kinds map to the same field. COMMENT is sent for kinds 0, 3, 6, 9, 14 and 19.
        // CAR_BRAND is sent for 2, 5, 8, 13 and 18, and PRICE_PER_SEAT for 4, 7, 11 and 16. SEATS
        // is sent for 10 and 15, PRICE_PER_CABIN for 12 and 17, and PRICE only for 1.
        switch (this.kind) {
            case 0: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.COMMENT);
                // Each call builds a new InputFieldClicked, so two invocations of the same kind
                // deliver two distinct objects built from the same field.
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is the only kind that sends InputField.PRICE. The later price kinds send
                // PRICE_PER_SEAT or PRICE_PER_CABIN instead.
                InputFieldClicked clicked = new InputFieldClicked(InputField.PRICE);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 2: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.CAR_BRAND);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 3: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.COMMENT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 4: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.PRICE_PER_SEAT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 5: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.CAR_BRAND);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 6: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.COMMENT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 7: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.PRICE_PER_SEAT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 8: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.CAR_BRAND);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 9: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.COMMENT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 10: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.SEATS);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 11: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.PRICE_PER_SEAT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 12: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.PRICE_PER_CABIN);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 13: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.CAR_BRAND);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 14: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.COMMENT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 15: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.SEATS);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 16: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.PRICE_PER_SEAT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 17: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.PRICE_PER_CABIN);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 18: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.CAR_BRAND);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 19: {
                InputFieldClicked clicked = new InputFieldClicked(InputField.COMMENT);
                this.intentHandler.invoke((Object)clicked);
                return Unit.INSTANCE;
            }
            case 20: {
                // From kind 20 on, nothing is allocated. The same INSTANCE object is passed on
                // every call, so a handler comparing by identity sees one object each time.
                MainScreenIntent mainScreenIntent = MainScreenIntent.INSTANCE;
                this.intentHandler.invoke((Object)mainScreenIntent);
                return Unit.INSTANCE;
            }
            case 21: {
                OrdersScreenIntent ordersScreenIntent = OrdersScreenIntent.INSTANCE;
                this.intentHandler.invoke((Object)ordersScreenIntent);
                return Unit.INSTANCE;
            }
            case 22: {
                // Kinds 22 and 24 both send AddressDismissIntent.INSTANCE, so the handler cannot
                // tell them apart.
                AddressDismissIntent addressDismissIntent = AddressDismissIntent.INSTANCE;
                this.intentHandler.invoke((Object)addressDismissIntent);
                return Unit.INSTANCE;
            }
            case 23: {
                AddFavouriteAddressIntent addFavouriteAddressIntent = AddFavouriteAddressIntent.INSTANCE;
                this.intentHandler.invoke((Object)addFavouriteAddressIntent);
                return Unit.INSTANCE;
            }
            case 24: {
                AddressDismissIntent addressDismissIntent = AddressDismissIntent.INSTANCE;
                this.intentHandler.invoke((Object)addressDismissIntent);
                return Unit.INSTANCE;
            }
            case 25: {
                // Kinds 25 to 28 each send a distinct address intent: edit, save, clear and
                // select, in that order.
                AddressEditIntent addressEditIntent = AddressEditIntent.INSTANCE;
                this.intentHandler.invoke((Object)addressEditIntent);
                return Unit.INSTANCE;
            }
            case 26: {
                AddressSaveIntent addressSaveIntent = AddressSaveIntent.INSTANCE;
                this.intentHandler.invoke((Object)addressSaveIntent);
                return Unit.INSTANCE;
            }
            case 27: {
                AddressClearIntent addressClearIntent = AddressClearIntent.INSTANCE;
                this.intentHandler.invoke((Object)addressClearIntent);
                return Unit.INSTANCE;
            }
            case 28: {
                AddressSelectIntent addressSelectIntent = AddressSelectIntent.INSTANCE;
                this.intentHandler.invoke((Object)addressSelectIntent);
                return Unit.INSTANCE;
            }
            default: {
                // This branch catches every kind above 28 and every negative kind, so an
                // out-of-range kind sends SupportScreenIntent instead of failing. A new kind needs
                // its own case above this branch, or it sends this intent.
                SupportScreenIntent supportScreenIntent = SupportScreenIntent.INSTANCE;
                this.intentHandler.invoke((Object)supportScreenIntent);
                return Unit.INSTANCE;
            }
        }
    }
}
