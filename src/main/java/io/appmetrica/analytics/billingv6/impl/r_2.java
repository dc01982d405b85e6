/*
 * Receives the purchases answer and passes it, with the billing result, to a q_2 run on the worker
 * executor. Its fields hold the callback, two lists, the holder and the update listener, which
 * reach q_2 through this object.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class r_2 implements PurchasesResponseListener {
    public final UtilsProvider a;
    public final Function0 b;
    public final List c;
    public final List d;
    public final g_2 e;
    public final u_2 f;

    public r_2(UtilsProvider utilsProvider, Function0 callback, List firstList, List secondList, g_2 holder, u_2 updateListener) {
        this.a = utilsProvider;
        this.b = callback;
        this.c = firstList;
        this.d = secondList;
        this.e = holder;
        this.f = updateListener;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Handing off here keeps all result handling on the worker executor rather than the
        // calling thread.
        this.a.getWorkerExecutor().execute(new q_2(this, billingResult, list));
    }
}
