/*
 * Receives the product details answer for one product type. It hands that answer, with the billing
 * result and the product list, to an h_2 run on the worker executor. Its fields carry what that
 * handling and the later purchases query need.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class k_2 implements ProductDetailsResponseListener {
    /**
     * Product type for the details query, also used by j_2 as the type of the purchases query.
     */
    public final String a;
    public final BillingClient b;
    public final UtilsProvider c;
    public final Function0 d;
    public final List e;
    public final g_2 f;
    public final u_2 g;

    public k_2(String productType, BillingClient billingClient, UtilsProvider utilsProvider, m_2 callback, List productIds, g_2 holder, u_2 updateListener) {
        this.a = productType;
        this.b = billingClient;
        this.c = utilsProvider;
        this.d = callback;
        this.e = productIds;
        this.f = holder;
        this.g = updateListener;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        // Nothing is handled on the calling thread; the result and list are passed on exactly as
        // received, null included.
        this.c.getWorkerExecutor().execute(new h_2(this, billingResult, list));
    }
}
