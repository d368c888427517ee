// Stand-in for Firebase datatransport's EventInternal under its R8 name (i = toBuilder; a_2 = its Builder:
// a = add metadata, b = build).
package u4;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map<String, String> metadata;

    public h_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public a_2 i() {
        a_2 builder = new a_2();
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class a_2 {
        private final Map<String, String> metadata = new HashMap<>();

        public a_2 a(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public h_2 b() {
            return new h_2(metadata);
        }
    }
}
