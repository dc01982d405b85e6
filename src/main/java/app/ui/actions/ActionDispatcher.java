/*
 * Binds an intent handler to one fixed intent, chosen by an index set at construction, so it can
 * serve as a no-argument callback. Each invoke passes exactly one intent to the handler and
 * returns Unit. Indices 0 to 28 each pick a specific intent. Any other index, negative or above
 * 28, sends AddressClearAction.
 */
package app.ui.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.address13.AddressClearAction;
import app.estimates.QuadSegment;
import app.history3.HistoryResetAction;
import app.history3.HistorySelectAction;
import app.rennero.InputField;
import app.payment.PaymentAction;
import app.selection.ResetAction;
import app.selection.SelectionAction;
import app.state4.StateResetAction;
import app.state4.StateSelectAction;
import app.tariffs.TariffAction;
import map.state.BooleanStyleAction;
import map.state.StyleResetAction;
import map.state.StyleSelectAction;
import map.state.StyleToggleAction;
import order.state.AddressType;
import order.state.OrderSubmitAction;
import order2.OrderClearAction;
import order2.OrderResetEvent;
import order2.SetTipsEvent;
import phone2.AddressComponentNetworkModelSerializer;
import phone2.PhoneSubmitAction;

public final class ActionDispatcher implements Function0
{
    /**
     * Receives the chosen intent; its return value is discarded.
     */
    public final Function1 callback;
    /**
     * Selects the intent and stays fixed for the dispatcher's lifetime. For example, index 9
     * always sends PaymentAction.
     */
    public final int index;
    public ActionDispatcher(int i, Function1 intentHandler) {
        index = i;
        this.callback = intentHandler;
    }

    @Override
    public final Object invoke() {
        switch (index)
        {
            // Cases 0 to 3 build a new InputAction on every call, naming the InputField involved:
            // PRICE_PER_SEAT, PRICE_PER_CABIN, CAR_BRAND and COMMENT in that order.
            case 0:
            {
                callback.invoke(new InputAction(InputField.PRICE_PER_SEAT));
                return Unit.INSTANCE;

            }
            case 1:
            {
                callback.invoke(new InputAction(InputField.PRICE_PER_CABIN));
                return Unit.INSTANCE;

            }
            case 2:
            {
                callback.invoke(new InputAction(InputField.CAR_BRAND));
                return Unit.INSTANCE;


            }
            case 3:
            {
                callback.invoke(new InputAction(InputField.COMMENT));
                return Unit.INSTANCE;

            }
            case 4:
            {
                // From here on, most cases pass a shared singleton, so repeated calls deliver the
                // very same object.
                callback.invoke(PhoneSubmitAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 5:
            {
                callback.invoke(SelectionAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 6:    {
                callback.invoke(ResetAction.INSTANCE);
                return Unit.INSTANCE;

            }
            // Same intent as case 5, so indices 5 and 7 both send SelectionAction.
            case 7:
            {
                callback.invoke(SelectionAction.INSTANCE);
                return Unit.INSTANCE;

            }
            // Cases 8, 9 and 10 all send PaymentAction.
            case 8:    {
                callback.invoke(PaymentAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 9:    {
                callback.invoke(PaymentAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 10:    {
                callback.invoke(PaymentAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11:
            {
                callback.invoke(StyleSelectAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 12:    {
                callback.invoke(StyleResetAction.INSTANCE);
                return Unit.INSTANCE;

            }
            // Repeats case 12, so indices 12 and 13 both send StyleResetAction.
            case 13:    {
                callback.invoke(StyleResetAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 14:    {
                callback.invoke(StyleToggleAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 15:    {
                // Sends a fresh BooleanStyleAction carrying true on each call.
                callback.invoke(new BooleanStyleAction(true));
                return Unit.INSTANCE;
            }
            case 16:    {
                // The AddressType singleton itself is sent as the intent.
                callback.invoke(AddressType.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17:
            {
                callback.invoke(OrderSubmitAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 18:    {
                callback.invoke(StateResetAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 19:    {
                callback.invoke(StateSelectAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 20:    {
                // The serializer's singleton object is passed as the intent.
                callback.invoke(AddressComponentNetworkModelSerializer.INSTANCE);
                return Unit.INSTANCE;

            }
            case 21:
            {
                callback.invoke(OrderClearAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 22:    {
                // Sends SetTipsEvent with a null value on each call.
                callback.invoke(new SetTipsEvent(null));
                return Unit.INSTANCE;

            }
            case 23:    {
                callback.invoke(OrderResetEvent.INSTANCE);
                return Unit.INSTANCE;

            }
            case 24:    {
                callback.invoke(TariffAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 25:    {
                callback.invoke(QuadSegment.INSTANCE);
                return Unit.INSTANCE;

            }
            case 26:    {
                callback.invoke(HistoryResetAction.INSTANCE);
                return Unit.INSTANCE;

            }
            case 27:    {
                callback.invoke(HistorySelectAction.INSTANCE);
                return Unit.INSTANCE;

            }
            // Repeats case 26, so indices 26 and 28 both send HistoryResetAction, with
            // HistorySelectAction at 27 between them.
            case 28:    {
                callback.invoke(HistoryResetAction.INSTANCE);
                return Unit.INSTANCE;

            }
            // Reached by every index outside 0 to 28. For example, 29 and -1 both send
            // AddressClearAction.
            default:
            {
                callback.invoke(AddressClearAction.INSTANCE);
                return Unit.INSTANCE;

            }

        }

    }
}
