package app.ui.scooter;

import navigation.Navigator;
import app.bonus3.BonusPhoneHandler;
import app.events3.BaseViewModel;
import app.state.BaseState;
import app.ui5.AddressListView;
import app.bonus3.BonusRouter;
import app.routes.PrimaryRoute;
import app.routes.fallback.FallbackRoute;
import kotlin.text.StringsKt;
import app.events3.AddressStore;

import bonus.AmountChanged;
import bonus.ValidityChanged;
import bonus.BonusAmountInput;
import bonus.BonusState;
import bonus.BonusesIntent;
import bonus.PhoneInput;
import app.bonus.SetPhoneValid;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScooterAmountPresenter extends BaseViewModel {
    /**
     * Dispatches the raw amount first, then validity. An amount that cannot be parsed, with a
     * comma read as decimal separator, counts as invalid. The amount is valid only when nonzero and
     * within the bonus limit.
     */
    public final void onAmountChanged(String amount) {
        dispatch(new AmountChanged(amount));
        BonusPhoneHandler bonusPhoneHandler = (BonusPhoneHandler) this.interactor;
        Double parsedAmount = StringsKt.toDoubleOrNull(StringsKt.replace(amount, ",", ".", false));
        if (!amount.equals("0") && amount.length() != 0 && parsedAmount != null && parsedAmount.doubleValue() != 0.0) {
            // The limit may use a comma as decimal separator; an unparsable limit counts as zero.
            Double limit = StringsKt.toDoubleOrNull(StringsKt.replace(bonusPhoneHandler.getAccountId(), ",", ".", false));
            double maxAmount = limit != null ? limit.doubleValue() : 0.0;
            // The limit itself counts as valid. For example, a limit of "1,5" becomes 1.5, so
            // "1.5" passes and "1.6" fails.
            if (parsedAmount.doubleValue() <= maxAmount) {
                dispatch(new ValidityChanged(true));
                return;
            }
        }
        dispatch(new ValidityChanged(false));
    }

    /**
     * The share screen's intents: the typed sum, the phone its field hands on (DispatchFunction 26,
     * "+" and the digits), and Share, which sends the sum to that phone; the transfer's outcome
     * goes to DispatchingLambda 16.
     */
    @Override
    public final void handleIntent(Object intent) {
        BonusState state = (BonusState) this.state.getValue();
        if (intent instanceof BonusAmountInput) {
            onAmountChanged(((BonusAmountInput) intent).getBonusAmount());
        } else if (intent instanceof String) {
            String phone = (String) intent;
            dispatch(new PhoneInput(phone));
            dispatch(new SetPhoneValid(phone.length() > 1));
            // The sum is checked again, so the share button follows the phone too.
            onAmountChanged(state.getBonusAmount());
        } else if (intent == BonusesIntent.Share.INSTANCE) {
            ScooterSearchCoroutine submit = new ScooterSearchCoroutine(this, state.getPhone(), state.getBonusAmount());
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> submit.run((Continuation) continuation));
        }
    }

    public ScooterAmountPresenter(BaseState baseState, AddressListView addressStore, AddressStore incomingPublicEvent) {
        super(baseState, addressStore, incomingPublicEvent);
    }

    /**
     * After the base cancellation, this navigates away: to the primary route when the handler is
     * enabled, otherwise to the fallback route.
     */
    @Override
    public final void cancelAll() {
        super.cancelAll();
        BonusPhoneHandler bonusPhoneHandler = (BonusPhoneHandler) this.interactor;
        boolean isEnabled = bonusPhoneHandler.isEnabled();
        BonusRouter scopeHolder = bonusPhoneHandler.getRouter();
        if (isEnabled) {
            String route = PrimaryRoute.get().route;
            ((Navigator) scopeHolder.navigator).navigate(route);
            return;
        }
        String route = FallbackRoute.get().route;
        ((Navigator) scopeHolder.navigator).navigate(route);
    }
}
