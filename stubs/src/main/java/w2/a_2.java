// R8 name of Play Billing's AcknowledgePurchaseParams as built by hand (a = purchase token; a_3 = its Builder).
package w2;

public final class a_2 {
    public String a;

    public static final class a_3 {
        public String a;
    }
}
