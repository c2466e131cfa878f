/*
 * Stand-in for Google Play Billing, which no registry here serves: only what CrosswordActOne calls.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
