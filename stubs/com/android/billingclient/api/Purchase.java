/*
 * Stand-in for Google Play Billing, which no registry here serves: only what CrosswordActOne calls.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String sku;
    boolean acknowledged;

    Purchase(String sku) {
        this.sku = sku;
    }

    /** Always 1, PURCHASED: the stand-in holds no pending purchase. */
    public int getPurchaseState() {
        return 1;
    }

    public String getPurchaseToken() {
        return "token-" + sku;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
