// Stand-in for the Funsol billing helper's ProductPriceInfo (library not served by any registry): a product's price.
// The stand-in store lists no products, so the helper never returns one.
package com.funsol.iap.billing.model;

public class ProductPriceInfo {
    private String price = "";

    public String getPrice() {
        return price;
    }
}
