/*
 * A map key for one API and account name. It compares the API, the options and the account name.
 * The options are always the shared NoOptions instance, whatever O is. The hash is computed once
 * from the same three values in the same order, so equal keys always give equal hash codes.
 */
package app.api.client;

import java.util.Arrays;

import common.NoOptions;
import common.Objects;

import services.Api;

public final class ApiKey<O extends Api.ApiOptions> {

    public final Api<O> api;
    public final O options;
    public final String accountName;
    public final int hash;

    public ApiKey(Api<O> api, String accountName) {
        NoOptions noOptions = NoOptions.INSTANCE;
        this.api = api;
        this.options = (O) noOptions;
        this.accountName = accountName;
        // Computing the hash once is enough because all three inputs are final fields.
        this.hash = Arrays.hashCode(new Object[]{api, options, accountName});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof ApiKey))
            return false;
        ApiKey apiKey = (ApiKey) obj;
        return Objects.equal(this.api, apiKey.api) && Objects.equal(this.options, apiKey.options) && Objects.equal(this.accountName, apiKey.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
