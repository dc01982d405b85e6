/*
 * Suspend block that turns a BonusesHistorySharedModel into a list of BonusTransaction values.
 * invoke uses create to build a fresh copy that reuses the same model and view model, then runs
 * invokeSuspend. That method maps each entry in getData to one transaction in source order. Each
 * transaction holds the entry's title, its dt formatted with the view model's dateTimerParser, a
 * Price built from its PriceWithCurrency, and its accrual flag.
 */
package app.history.ui;

import app.bonus2.BonusTransaction;
import app.bonus2.Price;
import app.model3.BonusHistorySharedModel;
import app.model3.BonusesHistorySharedModel;
import app.model3.PriceWithCurrency;
import app.ui4.ProcessingCostPicker;

import app.collections.s_2;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class HistoryMapper extends lf0.i implements Function2<Object, Object, Object>
{
    public final BonusesHistorySharedModel this_data;
    public final BonusesViewModel this$0;

    public HistoryMapper(BonusesHistorySharedModel bonusesHistorySharedModel, BonusesViewModel viewModel, kotlin.coroutines.Continuation continuation)
    {
        super(2, continuation);
        this.this_data = bonusesHistorySharedModel;
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation)
    {
        // The scope argument is not kept; only the continuation differs between copies.
        return new HistoryMapper(this.this_data, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation)
    {
        return ((HistoryMapper)create(coroutinescope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        ff0.a_2.f(obj);
        // Cast to Iterable, so a getData result of any other type throws ClassCastException here.
        Iterable items = (Iterable)this.this_data.getData();
        ArrayList transactions = new ArrayList<>(s_2.m(items, 10));
        for (BonusHistorySharedModel item : (Iterable<BonusHistorySharedModel>) items)
        {
            PriceWithCurrency price = item.getPriceSharedModel();
            BonusesViewModel this$0 = this.this$0;
            // getAmount fills both of the first two Price arguments, so they always hold the same
            // value.
            Price amount = new Price(price.getAmount(), price.getAmount(), price.getCurrencySymbol(), price.getCurrencyCode(), price.getDigitsFraction());
            // The pattern gives a two-digit day, month and year, then 24-hour hours and minutes.
            String time = ProcessingCostPicker.formatTime(this$0.dateTimerParser, item.getDt(), "dd.MM.yy, HH:mm");
            transactions.add(new BonusTransaction(item.getTitle(), time, amount, item.isAccrual()));
        }
        // An empty data list yields an empty ArrayList.
        return transactions;
    }
}
