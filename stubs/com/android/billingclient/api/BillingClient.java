/*
 * Stand-in for Google Play Billing, which no registry here serves: only what CrosswordActOne calls.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers as the service would, on the main thread after the call returns: setup OK, SKU details
 * for the SKUs asked, the owned purchases, acknowledge OK. A purchase flow always ends unpaid
 * (USER_CANCELED); only a test's own call to {@link #setOwnedSkus} makes a purchase.
 */
public class BillingClient {
    static final int OK = 0;
    static final int USER_CANCELED = 1;

    private static final List<Purchase> owned = new ArrayList<>();
    private static BillingClient flowClient;
    private static String flowSku;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test hook: the SKUs the user owns from now on, none acknowledged yet. When the SKU of the
     * last purchase flow is among them, that flow's client is told it was paid.
     */
    public static void setOwnedSkus(String... skus) {
        owned.clear();
        for (String sku : skus) {
            owned.add(new Purchase(sku));
        }
        final BillingClient client = flowClient;
        flowClient = null;
        for (final Purchase purchase : owned) {
            if (client != null && purchase.getSkus().contains(flowSku)) {
                client.mainHandler.post(() -> client.listener.onPurchasesUpdated(new BillingResult(OK),
                        Collections.singletonList(purchase)));
            }
        }
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK)));
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener responseListener) {
        final List<Purchase> purchases = new ArrayList<>(owned);
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(OK), purchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        flowClient = this;
        flowSku = params.skuDetails.getSku();
        mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
        return new BillingResult(OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(OK)));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
