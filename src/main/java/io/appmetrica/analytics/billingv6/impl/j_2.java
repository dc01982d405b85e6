/*
 * Starts the purchases query for the product type held in the k_2 listener once the client is
 * ready, and sends the results to the r_2 listener.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.QueryPurchasesParams;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

public final class j_2 extends SafeRunnable {
    public final k_2 a;
    public final r_2 b;

    public j_2(k_2 detailsListener, r_2 purchasesListener) {
        this.a = detailsListener;
        this.b = purchasesListener;
    }

    @Override
    public final void runSafety() {
        // When the client is not ready, it schedules an i built from both listeners on the worker
        // executor and reports the update finished instead of querying.
        if (this.a.b.isReady()) {
            this.a.b.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(this.a.a).build(), this.b);
            return;
        }
        this.a.c.getWorkerExecutor().execute(new i(this.a, this.b));
        this.a.g.onUpdateFinished();
    }
}
