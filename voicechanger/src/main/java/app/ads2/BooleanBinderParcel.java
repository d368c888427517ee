/*
 * A Parcelable pair of an enabled flag and a binder, written as field 1 and field 2 inside one
 * object header and read back by BooleanBinderParcelCreator with the same ids.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import parcelwriter.SafeParcelWriter;

public final class BooleanBinderParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new BooleanBinderParcelCreator();
    public final IBinder binder;
    public final boolean enabled;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        boolean enabledFlag = this.enabled;

        // Both field writes must sit between beginObjectHeader and finishObjectHeader, which
        // receives the position returned here.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeBoolean(dest, 1, enabledFlag);
        SafeParcelWriter.writeIBinder(dest, 2, this.binder);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public BooleanBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }
}
