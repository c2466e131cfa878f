/*
 * Stand-in for Google Play Billing, which no registry here serves: only what CrosswordActOne calls.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
