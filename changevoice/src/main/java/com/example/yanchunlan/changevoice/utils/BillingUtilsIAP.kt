/*
 * Wraps the Play Billing client for one one-time product. Building an instance reads the cached
 * premium flag from shared preferences. Only the first instance also builds a process-wide client
 * and connects it. A successful connection starts a scan of owned in-app purchases that can turn
 * premium on. purchase() looks up the product's details and launches the purchase flow, and the
 * result comes back to the listener, which passes each purchase to handlePurchase. All state lives
 * in the companion object, so every instance shares one client, one readiness flag and one premium
 * flag.
 */
package com.example.yanchunlan.changevoice.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

class BillingUtilsIAP(context: Context) {


    /**
     * Shared by all instances; once billingClient is non-null, later constructions skip building a
     * second client and listener.
     */
    companion object {
        var billingClient: BillingClient? = null
        var isPremium: Boolean = false
        /**
         * Only the connection callbacks change this; purchase() checks it before making any
         * billing call.
         */
        var isBillingReady: Boolean = false
        /**
         * Product id compared with each purchase's sku to grant premium.
         */
        val LIFETIME: String = "fullproduct"
        var purchaseUpdateListener : PurchasesUpdatedListener? = null
    }


    init {
        // This is re-read on every construction, so a flag saved by an earlier purchase shows
        // before the connection finishes.
        isPremium = SharedPrefUtils.getInstance(context).getBooleanValue("premium", false)
        if (billingClient == null) {
            // The listener captures the context of the first instance, and every later purchase
            // result uses that context for toasts and preferences.
            purchaseUpdateListener=PurchasesUpdatedListener { billingResult, list ->
                Log.i("BillingTag", "getOldPurchases: in Listener")

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for(purchase in list)
                        handlePurchase(context,purchase)
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Log.i("BillingTag", "getOldPurchases: User Cancelled")
                } else {
                    Log.i("BillingTag", "getOldPurchases: Other Error")
                }
            }
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseUpdateListener!!)
                .enablePendingPurchases()
                .build()
            setupConnection(context)
        }

    }

    private fun setupConnection(context: Context) {
        // Connecting is asynchronous: readiness and the old-purchase scan happen only in the
        // callback. A setup result other than OK leaves isBillingReady unchanged.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.i("BillingTag", "Setup Connection Failed")
                isBillingReady = false
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isBillingReady = true
                    Log.i("BillingTag", "Setup Connection")
                   getOldPurchases(context)
                }
            }
        })
    }

    /**
     * If billing is not ready, this only logs and retries the connection, so the caller must call
     * purchase again later. When ready, the outcome of the flow arrives later through
     * purchaseUpdateListener, not here.
     */
    fun purchase(activity: Activity, product: String) {
        if (isBillingReady) {
            val productList = ArrayList<String>()
            productList.add(product)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(productList).setType(BillingClient.SkuType.INAPP)
            billingClient!!.querySkuDetailsAsync(params.build())
            { _, skuDetailsList ->
                // Process the result.

                if (!skuDetailsList.isNullOrEmpty()) {
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList[0])
                        .build()
                    val responseCode = billingClient!!.launchBillingFlow(activity, flowParams).responseCode
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.i("BillingTag", "getOldPurchases: Please try Again Later1")
                    }
                }
            }

        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2")
            setupConnection(activity)
        }
    }

    private fun handlePurchase(context: Context, purchase: Purchase) {
        val callBack =
            AcknowledgePurchaseResponseListener {
                Log.i("BillingTag", "getOldPurchases: Acknowledge")
            }
        // Any state other than PURCHASED, such as a pending payment, gets the dismissed toast and
        // is neither unlocked nor acknowledged here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (purchase.sku== LIFETIME){
              isPremium=true
                SharedPrefUtils.getInstance(context).saveValue("premium",true)
                Log.i("BillingTag", "handlePurchase: premium")
                Toast.makeText(context, "Purchased successfully", Toast.LENGTH_SHORT).show()
            }
            // Every purchased item is acknowledged, not only LIFETIME; the callback only logs, so
            // the result is not checked.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, callBack)
            }
        } else {
            Toast.makeText(context, "Purchased dismissed", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Runs right after setup succeeds and only ever sets premium to true, never clearing it, so a
     * purchase that is no longer returned does not revoke it.
     */
    private fun getOldPurchases(context: Context) {
        val purchaseResult = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)

        val purchases = purchaseResult.purchasesList
        if (purchases != null) {
            for(purchase in purchases)
            {
                if (purchase.sku== LIFETIME){
                    isPremium=true
                    SharedPrefUtils.getInstance(context).saveValue("premium",true)
                    Log.i("BillingTag", "getOldPurchases: premium")
                }
            }
        }
    }

}
