/*
 * Runs after a billing setup result. On success it starts one request per product type, inapp and
 * then subs, registering each with the shared holder before posting its start to the UI executor.
 * On any other response code it only reports the update as finished.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingResult;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.List;

import app.collections.ItemsHelper;

public final class a_2 extends SafeRunnable {
    public final d_2 a;
    public final b_2Holder b;

    public a_2(d_2 context, BillingResult billingResult) {
        this.a = context;
        this.b = billingResult;
    }

    @Override
    public final void runSafety() {
        d_2 context = this.a;
        BillingResult billingResult = this.b;
        // Play Billing uses response code 0 for OK; any other code, for example 3, ends the update
        // without any queries.
        if (billingResult.getResponseCode() != 0) {
            context.e.onUpdateFinished();
            return;
        }
        for (String productType : (List<String>) ItemsHelper.listOf(new String[]{"inapp", "subs"})) {
            g_2 holder = context.d;
            p_2 request = new p_2(context.a, context.b, context.c, productType, holder, context.e);
            // The request is added before its runnable is posted, so it is already tracked when it
            // starts.
            holder.c.add(request);
            context.c.getUiExecutor().execute(new c_2(context, productType, request));
        }
    }
}
