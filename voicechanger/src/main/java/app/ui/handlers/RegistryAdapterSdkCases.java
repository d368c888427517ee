package app.ui.handlers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The SDK cases R8 merged into RegistryAdapter (Firebase transport SQLite rows, component
 * registrars, remote config fetch, crash report encoding, device type), moved aside verbatim: only
 * the libraries' decompiled code reached them, so this file stays out of the build (excluded.txt).
 */
final class RegistryAdapterSdkCases implements b5.q_2.a_2, ua.f_2.a_2, l9.a_2.a_3, r4.e_2, z6.h_2, d9.e_2{

    public final int type;

    public RegistryAdapterSdkCases(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object obj) {
        r4.b_2 logger;
        boolean wroteAll = true;
        switch(this.type) {

            case 1:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                logger = b5.q_2.o;
                // The join keeps only transport contexts that have at least one event. DISTINCT
                // removes the duplicate row the join yields for each extra event. Rows are mapped
                // by a type 2 instance.
                return (List) b5.q_2.N(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new RegistryAdapter(2));
            case 2:
                Cursor cursor = (Cursor) obj;
                logger = b5.q_2.o;
                ArrayList arrayList = new ArrayList();
                // Column indexes follow the SELECT above: 1 is backend_name, 2 is priority and 3
                // is extras. Column 0, _id, is not read. Reordering the query breaks this.
                while (cursor.moveToNext()) {
                    u4.j_2.a_2 builder = u4.s_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(e5.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // extras is stored as Base64, with flag 0 meaning DEFAULT. A null column stays
                    // null rather than becoming an empty array.
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }
                return arrayList;
            case 3:
                // Type 3 advances the cursor and reports whether a row was there.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            // Types 0, 4, 5 and any unlisted type all serialize the value to bytes here.
            case 4:
            case 5:
            default:
                ta.i_2 fieldDescriptor = (ta.i_2) obj;
                fieldDescriptor.getClass();
                try {
                    int size = fieldDescriptor.b();
                    // The buffer is sized exactly to b(). Any nonzero d0() after writing counts as
                    // a short write and throws.
                    byte[] bytes = new byte[size];
                    Logger logger2 = xa.h_2.b;
                    xa.h_2.a_2 output = new xa.h_2.a_2(bytes, size);
                    fieldDescriptor.d(output);
                    if (output.d0() != 0) {
                        wroteAll = false;
                    }
                    if (wroteAll) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    throw new RuntimeException(fieldDescriptor.o("byte array"), e);
                }
            case 6:

                k9.a0_2 report = (k9.a0_2) obj;
                o9.a_2.b.getClass();
                u9.d encoder = l9.a_2.a;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    encoder.a(report, stringWriter);
                } catch (IOException e2) {
                }
                // The encoder's text output is returned as UTF-8 bytes.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public Object c(d9.w_2 container) {

            // Type 0 maps to ABT and 1 to Transport. Any other type, including 2, maps to Remote
            // Config.
            switch (this.type) {
                case 0:
                    return AbtRegistrar.a(container);
                case 1:
                    return TransportRegistrar.a(container);
                default:
                    return RemoteConfigRegistrar.a(container);
            }

    }

    @Override
    public z6.i_2 i(Object obj) {

        // The argument is cast and then ignored. A value that is not a wa.e_2 throws
        // ClassCastException.
        wa.e_2 value = (wa.e_2) obj;
        return z6.l_2.e((Object) null);
    }

    @Override
    public Object e(JsonReader reader) throws IOException {

        byte[] contents;
        String fileName;
        u9.d encoder = l9.a_2.a;
        // Reads one object with "filename" and "contents". Other keys are skipped, and contents is
        // decoded with Base64 flag 2, NO_WRAP.
        reader.beginObject();
        fileName = null;
        contents = null;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            nextName.getClass();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    reader.skipValue();
                } else {
                    contents = Base64.decode(reader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                fileName = reader.nextString();
                if (fileName == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        reader.endObject();
        // Each absent key adds its name with a leading space, filename first. A non-empty result
        // makes the method throw instead of building the object.
        String missing = "";
        if (fileName == null) {
            missing = missing + " filename";
        }
        if (contents == null) {
            missing = android.support.v4.media.a_2.e(missing, " contents");
        }
        if (missing.isEmpty()) {
            return new k9.f_2(fileName, contents);
        }
        throw new IllegalStateException(android.support.v4.media.a_2.e("Missing required properties:", missing));
    }

    @Override
    public String f(Context context) {

        // Checked in the order tv, watch, auto, embedded, so a device reporting several features
        // gets the first match. Any other device gets "".
        int sdkNumber = Build.VERSION.SDK_INT;
        String deviceType = "";
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            deviceType = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            deviceType = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            deviceType = "auto";
        } else if (sdkNumber >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            deviceType = "embedded";
        }
        return deviceType;
    }

}
