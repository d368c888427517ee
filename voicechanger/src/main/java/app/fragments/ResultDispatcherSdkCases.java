package app.fragments;

/**
 * The SDK-internal cases (Crashlytics, Firebase Performance, Remote Config, datatransport and the Funsol billing helper) that R8 merged into ResultDispatcher, moved aside here: only
 * decompiled SDK code reached them, so they stay out of the build (excluded.txt).
 */
final class ResultDispatcherSdkCases {
    @Override
    public final void g(z9.b_2 provider) {
        f9.c_2 nativeComponent = (f9.c_2) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponent.b.set((f9.a_2) provider.get());
    }

    @Override
    public final void b(Exception exception) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exception);
    }

    @Override
    public final Object d(i_2 task) {
        va.b_2 remoteConfig = (va.b_2) this.target;
        boolean activated = false;
        if (task.m()) {
            wa.d configStore = remoteConfig.d;
            synchronized (configStore) {
                configStore.c = l_2.e(null);
            }
            wa.i_2 storageClient = configStore.b;
            synchronized (storageClient) {
                storageClient.a.deleteFile(storageClient.b);
            }
            if (task.i() != null) {
                JSONArray experiments = ((wa.e_2) task.i()).d;
                if (remoteConfig.b != null) {
                    try {
                        ArrayList parsedExperiments = va.b_2.f(experiments);
                        remoteConfig.b.b(parsedExperiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (y8.a_2 e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        }
        return Boolean.valueOf(activated);
    }

    @Override
    public final Object e() {
        return ((b5.d) this.target).l();
    }

    @Override
    public final void f(com.android.billingclient.api.c_2 billingResult, ArrayList productDetailsList) {
        BillingManager billingManager = (BillingManager) this.target;
        com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;
        tb.g_2.e("this$0", billingManager);
        tb.g_2.e("billingResult", billingResult);
        if (billingResult.a == 0) {
            billingManager.log(android.support.v4.media.a_2.g("in productDetailsList ").append(productDetailsList.size()).toString());
            for (com.android.billingclient.api.d productDetails : (ArrayList<com.android.billingclient.api.d>) productDetailsList) {
                billingManager.log("SS in app product details " + productDetails);
                com.android.billingclient.api.a_2 client = BillingManager.billingClient;
                List inAppProductDetails = BillingManager.inAppProductDetails.a();
                tb.g_2.d("productDetails", productDetails);
                inAppProductDetails.add(productDetails);
            }
        } else {
            billingManager.log(android.support.v4.media.a_2.g("Failed to retrieve In-APP Prices ").append(billingResult.b).toString());
        }
    }
}
