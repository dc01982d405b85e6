/*
 * A suspend lambda that turns an InviteInfo's welcome bonus into display text held in
 * MutableStates. It fills in the orders-count, own-bonus and friend-bonus states first, then
 * composes the result message from them. Without a welcome bonus it sets only the QR-code message.
 */
package app.share;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kz.taksiregion.client.R;

import referral.InviteInfo;
import referral.WelcomeBonus;
import referral.WelcomeBonusAmount;

public final class OrdersCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState bonusState;
    public final MutableState friendBonusState;
    public final MutableState ordersCountState;
    public final Resources resources;
    public final MutableState resultState;
    public final InviteInfo summary;

    /**
     * Parameter order is ordersCount, bonus, friendBonus, result, and create repeats it, so
     * swapping two MutableState arguments would write text into the wrong state without any error.
     */
    public OrdersCountUpdater(InviteInfo inviteInfo, MutableState ordersCount, MutableState bonusState, MutableState friendBonusState, MutableState result, Resources resources, Continuation continuation) {
        super(2, continuation);
        this.summary = inviteInfo;
        this.resultState = result;
        this.ordersCountState = ordersCount;
        this.bonusState = bonusState;
        this.friendBonusState = friendBonusState;
        this.resources = resources;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new OrdersCountUpdater(summary, ordersCountState, bonusState, friendBonusState, resultState, resources, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((OrdersCountUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WelcomeBonus welcomeBonus = summary.welcomeBonus;
        if (welcomeBonus != null) {
            int ordersAmount = welcomeBonus.ordersAmount;
            // With one order the plural text stands alone; otherwise the count is prefixed. For
            // example, ordersAmount 3 gives "3 " followed by the plural form chosen for 3.
            String text = ordersAmount == 1 ? this.resources.getQuantityString(R.plurals.orders_count, ordersAmount) : ordersAmount + " " + this.resources.getQuantityString(R.plurals.orders_count, ordersAmount);
            this.ordersCountState.setValue(text);
            WelcomeBonusAmount amount = welcomeBonus.amount;
            // amount.amount selects the plural form and formattedAmount fills its placeholder; a
            // null amount makes this line throw NullPointerException.
            String bonus = this.resources.getQuantityString(R.plurals.bonus_count, amount.amount, amount.formattedAmount);
            this.bonusState.setValue(bonus);
            WelcomeBonusAmount balance = welcomeBonus.friendAmount;
            String friendBonus = this.resources.getQuantityString(R.plurals.bonus_count, balance.amount, balance.formattedAmount);
            this.friendBonusState.setValue(friendBonus);
            // The three states are read back here, so their setValue calls must run first. The
            // friend bonus, orders count and own bonus are passed in that order to fill the format
            // string.
            resultState.setValue(resources.getString(R.string.bonuses_invite_friend_your_welcome_bonus, friendBonusState.getValue(), ordersCountState.getValue(), bonusState.getValue()));
        } else {
            // Without a welcome bonus, only resultState changes; the other three states keep
            // whatever they held before.
            resultState.setValue(resources.getString(R.string.bonuses_invite_friend_your_qr_code));
        }
        return Unit.INSTANCE;
    }
}
