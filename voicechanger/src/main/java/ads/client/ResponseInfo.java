/*
 * Four getters describe a response. ResponseInfoProxy answers each one with its own binder call.
 */
package ads.client;

import android.os.IInterface;

import java.util.ArrayList;

public interface ResponseInfo extends IInterface {

    String getMediationAdapterClassName();

    String getResponseId();

    ArrayList getAdapterResponses();

    AdInfo getLoadedAd();
}
