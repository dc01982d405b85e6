/*
 * Sends the product details query for one request once its billing client is ready. Each product
 * id is listed with the request's product type, and the answer goes to the k_2 listener.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import app.collections.CollectionSizeUtils;

public final class o_2 extends SafeRunnable {
    public final p_2 a;
    public final List b;
    public final k_2 c;
    public final u_2 d;

    public o_2(p_2 request, List productIds, k_2 detailsListener, u_2 updateListener) {
        this.a = request;
        this.b = productIds;
        this.c = detailsListener;
        this.d = updateListener;
    }

    @Override
    public final void runSafety() {
        if (this.a.b.isReady()) {
            BillingClient billingClient = this.a.b;
            QueryProductDetailsParams.Builder newBuilder = QueryProductDetailsParams.newBuilder();
            Iterable iterable = this.b;
            p_2 request = this.a;
            // The computed size only presizes the list; every id is still added.
            ArrayList arrayList = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(iterable, 10));
            for (String productId : (Iterable<String>) iterable) {
                // All products share the type in request.d, so one query never mixes product
                // types.
                arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(request.d).build());
            }
            // An empty id list still sends a query, with no products in it.
            billingClient.queryProductDetailsAsync(newBuilder.setProductList(arrayList).build(), this.c);
            return;
        }
        // When the client is not ready, an n_2 built from the request and the listener runs on the
        // worker executor. The update is then reported finished without any query.
        this.a.c.getWorkerExecutor().execute(new n_2(this.a, this.c));
        this.d.onUpdateFinished();
    }
}
