// Stand-in for Play Billing's internal querySkuDetails worker (R8 name): asks the Billing stand-in for the SKU details
// and hands them to the listener.
package w2;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

public final class u_2 implements Callable<Object> {
    private final com.android.billingclient.api.a_2 client;
    private final String skuType;
    private final List<String> skus;
    private final SkuDetailsResponseListener listener;

    public u_2(com.android.billingclient.api.a_2 client, String skuType, List<String> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build(), listener);
        return null;
    }
}
