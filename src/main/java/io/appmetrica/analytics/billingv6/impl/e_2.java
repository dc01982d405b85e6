/*
 * Keeps billing info in memory keyed by product id and writes it through to storage. The
 * constructor loads the first-check flag and the saved entries, and get reads the map. update and
 * markFirstInappCheckOccurred change the state and then save the full list together with the flag.
 */
package io.appmetrica.analytics.billingv6.impl;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import app.collections.IndexUtils;

public final class e_2 implements BillingInfoManager {
    public final BillingInfoStorage a;
    public boolean b;
    /**
     * Keeps insertion order; a product id seen again replaces its value but keeps its first
     * position.
     */
    public final LinkedHashMap c;

    public e_2(BillingInfoStorage storage) {
        this.a = storage;
        this.b = storage.isFirstInappCheckOccurred();
        Iterable billingInfo = storage.getBillingInfo();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // If the stored entries repeat a product id, the later entry wins.
        for (Object info : billingInfo) {
            linkedHashMap.put(((BillingInfo) info).productId, info);
        }
        this.c = linkedHashMap;
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    public final BillingInfo get(String str) {
        // Returns null for a product id that was never stored or updated.
        return (BillingInfo) this.c.get(str);
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    public final boolean isFirstInappCheckOccurred() {
        return this.b;
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    public final void markFirstInappCheckOccurred() {
        // Saves only on the first change from false to true; later calls neither change nor write
        // anything.
        if (this.b) {
            return;
        }
        this.b = true;
        this.a.saveInfo(IndexUtils.toList(this.c.values()), this.b);
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    public final void update(Map<String, ? extends BillingInfo> map) {
        // Entries are keyed by their own productId, not by the map key passed in.
        for (BillingInfo billingInfo : map.values()) {
            this.c.put(billingInfo.productId, billingInfo);
        }
        // Writes on every call, even for an empty map, and rewrites all entries rather than just
        // the changed ones.
        this.a.saveInfo(IndexUtils.toList(this.c.values()), this.b);
    }
}
