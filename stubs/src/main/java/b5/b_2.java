// Stand-in for Firebase datatransport's AutoValue_PersistedEvent under its R8 name.
package b5;

public final class b_2 extends i_2 {
    public final long a;
    public final u4.s_2 b;
    public final u4.h_2 c;

    /**
     * Unlike AutoValue's constructor, nulls are not rejected here.
     */
    public b_2(long id, u4.s_2 transportContext, u4.h_2 event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }

    @Override
    public u4.h_2 a() {
        return c;
    }

    @Override
    public long b() {
        return a;
    }

    @Override
    public u4.s_2 c() {
        return b;
    }
}
