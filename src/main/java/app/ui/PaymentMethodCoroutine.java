/*
 * Suspending block that writes three Compose state holders from a PaymentMethod: a localized title
 * built with the Context, a drawable id for the icon, and an amount value. The coroutine machinery
 * drives it through create, which copies every captured field into a fresh instance bound to the
 * given continuation. Invoke builds that instance and runs invokeSuspend at once with Unit.
 * invokeSuspend has no suspension point and returns Unit after the writes, or throws.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.NoWhenBranchMatchedException;

import kz.taksiregion.client.R;
import app.ui3.AppTheme;
import app.ui4.PaymentMethod;

import kotlin.Unit;

import app.history.CardPayment;
import app.history.CashPayment;
import order.Contractor;
import app.history.FamilyPayment;

import app.contracts.CardType;
import app.contracts.MaestroBrand;
import app.contracts.MastercardBrand;
import app.contracts.MirBrand;
import app.contracts.UnknownCardBrand;
import app.contracts.VisaBrand;

/**
 * Coroutine body that sets title, icon and amount state for the payment kind: cash, card,
 * contractor or family. Any other PaymentMethod subtype throws.
 */
public final class PaymentMethodCoroutine extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethod payment;
    public final Context context;
    public final MutableState titleState;
    public final MutableIntState iconState;
    public final MutableState amountState;

    public PaymentMethodCoroutine(PaymentMethod payment, Context context, MutableState titleState, MutableIntState iconState, MutableState amountState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.payment = payment;
        this.context = context;
        this.titleState = titleState;
        this.iconState = iconState;
        this.amountState = amountState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        MutableIntState iconState = this.iconState;
        MutableState amountState = this.amountState;
        return new PaymentMethodCoroutine(payment, context, titleState, iconState, amountState, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // Value is cast to CoroutineScope and obj to Continuation, so callers must pass those
        // types. The result is whatever invokeSuspend returns, which is Unit on success.
        return ((PaymentMethodCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ff0.a_2.f($result);
        PaymentMethod payment = this.payment;
        // The branches test CashPayment, CardPayment, Contractor and FamilyPayment in that order,
        // so an object matching more than one of these types takes the first matching branch.
        boolean isCash = payment instanceof CashPayment;
        MutableState amountState = this.amountState;
        MutableIntState iconState = this.iconState;
        Context context = this.context;
        MutableState titleState = this.titleState;
        if (isCash) {
            titleState.setValue(context.getString(R.string.payment_in_order_with_cash));
            iconState.setIntValue(R.drawable.ic_cash);
            long styleTitle = AppTheme.getStyleTitle();
            // The cash, contractor and family branches all set the amount from
            // AppTheme.getStyleTitle() through y2.Y2.q_2; only the card branch clears it.
            amountState.setValue(y2.Y2.q_2(styleTitle));
        } else if (payment instanceof CardPayment) {
            titleState.setValue(context.getString(R.string.payment_in_order_with_card));
            CardType cardType = ((CardPayment) payment).getCardType();
            // Default icon for a null card type or for UnknownCardBrand. A recognised brand
            // replaces it, and any other CardType value throws NoWhenBranchMatchedException.
            int resourceIndicator = R.drawable.ic_card_nums;
            if (cardType != null) {
                if (cardType.equals(MaestroBrand.INSTANCE)) {
                    resourceIndicator = R.drawable.ic_maestro;
                } else if (cardType.equals(MastercardBrand.INSTANCE)) {
                    resourceIndicator = R.drawable.ic_mastercard;
                } else if (cardType.equals(MirBrand.INSTANCE)) {
                    resourceIndicator = R.drawable.ic_mir;
                } else if (cardType.equals(VisaBrand.INSTANCE)) {
                    resourceIndicator = R.drawable.ic_visa;
                } else if (!cardType.equals(UnknownCardBrand.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            iconState.setIntValue(resourceIndicator);
            // Readers of amountState see null for card payments.
            amountState.setValue(null);
        } else if (payment instanceof Contractor) {
            String str = ((Contractor) payment).getName();
            // The contractor name fills the format argument of payment_in_order_with_contractor; a
            // null name is passed to getString as is.
            titleState.setValue(context.getString(R.string.payment_in_order_with_contractor, str));
            iconState.setIntValue(R.drawable.ic_suitcase);
            long styleTitle = AppTheme.getStyleTitle();
            amountState.setValue(y2.Y2.q_2(styleTitle));
        } else if (payment instanceof FamilyPayment) {
            titleState.setValue(context.getString(R.string.payment_in_order_with_family));
            iconState.setIntValue(R.drawable.ic_family);
            long styleTitle = AppTheme.getStyleTitle();
            amountState.setValue(y2.Y2.q_2(styleTitle));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
