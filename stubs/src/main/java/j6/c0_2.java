// Stand-in for a Google Mobile Ads internal feature flag (R8 name; c = its value). g = load rewarded ads on a background
// thread: off.
package j6;

public final class c0_2 {
    public static final c0_2 g = new c0_2(Boolean.FALSE);

    private final Object value;

    public c0_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
