// Stand-in for Firebase datatransport's SQLiteEventStore under its R8 name, with the members the decompiled code calls:
// a_2 = its Function interface (apply), b_2 = a metadata row (a = name, b = value), m = its config (c = load batch
// size), G = load the events of a context, N = tryWithCursor (applies a Function to the cursor, then closes it).
package b5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public abstract class q_2 {
    public Config m;

    public abstract ArrayList G(SQLiteDatabase database, u4.s_2 transportContext, int maxEvents);

    public static Object N(Cursor cursor, Object function) {
        try {
            return ((a_2) function).apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
        }
    }

    public abstract static class Config {
        public abstract int c();
    }
}
