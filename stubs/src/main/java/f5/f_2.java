// Stand-in for Google Mobile Ads' AdRequest under its R8 name, as R8-inlined loading code builds it
// (new f_2(new f_2.a_2()); a = the request data it carries).
package f5;

public final class f_2 {
    public final ads.client.r1_2 a;

    public f_2(a_2 builder) {
        this.a = new ads.client.r1_2();
    }

    public static final class a_2 {}
}
