/*
 * Stand-in for Google Play Billing, which no registry here serves: only what CrosswordActOne calls.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
