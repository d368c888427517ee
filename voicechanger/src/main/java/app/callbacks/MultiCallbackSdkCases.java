package app.callbacks;

/**
 * The SDK-internal cases (datatransport, androidx core input content, Firebase Messaging, Firebase Analytics and the Funsol billing helper) that R8 merged into MultiCallback, moved aside here: only
 * decompiled SDK code reached them, so they stay out of the build (excluded.txt).
 */
final class MultiCallbackSdkCases {
    @Override
    public final Object apply(Object o) {
        Map target = (Map) this.target;
        Cursor cursor = (Cursor) o;
        final StoreLogger logger = EventStore.LOGGER;
        while (cursor.moveToNext()) {
            final long id = cursor.getLong(0);
            Set<EventStore.Entry> idTexts = (Set<EventStore.Entry>) target.get(id);
            if (idTexts == null) {
                idTexts = new HashSet<>();
                target.put(id, idTexts);
            }
            String language = cursor.getString(1);
            String text = cursor.getString(2);
            idTexts.add(new EventStore.Entry(language, text));
        }
        return null;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoWrapper inputContentInfo, int flags, Bundle opts) {
        View target = (View) this.target;
        // Flag 1: the IME grants read permission on the content URI.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) inputContentInfo.impl.getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }
        ClipDescription description = inputContentInfo.impl.getDescription();
        ClipData clipData = new ClipData(description, new ClipData.Item(inputContentInfo.impl.getContentUri()));
        final ReceivedContent.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ReceivedContent.Api31Builder(clipData, 2);
        } else {
            builder = new ReceivedContent.CompatBuilder(clipData, 2);
        }
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        return ViewSupport.performReceiveContent(target, builder.build()) == null;
    }

    @Override
    public final Object fetchToken(PendingTask task) {
        try {
            switch (this.kind) {
                case 7: {
                    CountDownLatch latch = (CountDownLatch) this.target;
                    ExecutorService executor = TaskExecutors.EXECUTOR;
                    latch.countDown();
                    return null;
                }
                default: {
                    Bundle bundle = (Bundle) task.getResult(IOException.class);

                    if (bundle != null) {
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId != null) {
                            return registrationId;
                        }
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((BundleForwarder) this.target).delegate.handleBundle(bundle);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        SubscriptionBilling subscriptionBilling = (SubscriptionBilling) this.target;

        com.android.billingclient.api.a_2 client = SubscriptionBilling.billingClient;

        if (billingResult.a == 0) {
            for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
                com.android.billingclient.api.a_2 currentClient = SubscriptionBilling.billingClient;
                List products = SubscriptionBilling.productCache.getProducts();
                products.add(productDetails);
            }
        } else {
            subscriptionBilling.onError("Failed to retrieve SUBS Prices " + billingResult.b);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
