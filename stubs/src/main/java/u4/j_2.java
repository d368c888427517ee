// Stand-in for Firebase datatransport's TransportContext implementation under its R8 name (a_2 = its Builder:
// b = backend name, c = priority, field b = extras, a = build).
package u4;

public final class j_2 extends s_2 {
    private final String backendName;
    private final byte[] extras;
    private final r4.d priority;

    j_2(String backendName, byte[] extras, r4.d priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String b() {
        return backendName;
    }

    @Override
    public byte[] c() {
        return extras;
    }

    @Override
    public r4.d d() {
        return priority;
    }

    public static final class a_2 {
        private String backendName;
        private r4.d priority = r4.d.DEFAULT;
        public byte[] b;

        public a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public a_2 c(r4.d priority) {
            this.priority = priority;
            return this;
        }

        public s_2 a() {
            return new j_2(backendName, b, priority);
        }
    }
}
