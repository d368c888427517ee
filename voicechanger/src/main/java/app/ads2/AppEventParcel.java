/*
 * Carries an enabled flag, an app-event listener and a second binder across a Parcel. The
 * constructor turns the raw listener binder into an AppEventListener, and writeToParcel turns it
 * back into a binder. It writes field 1 as the flag, field 2 as the listener binder and field 3 as
 * the secondary binder. AppEventParcelCreator reads the same ids back and calls the constructor,
 * so the ids on both sides must stay in step.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AppEventListener;
import ads.client.AppEventListenerConstants;
import ads.client.AppEventListenerProxy;

import safeparcel.AbstractSafeParcelable;

import parcelwriter.SafeParcelWriter;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final boolean enabled;
    public final AppEventListener appEventListener;
    public final IBinder secondaryBinder;

    /**
     * A null binder leaves appEventListener null, and writeToParcel then writes a null binder in
     * field 2.
     */
    public AppEventParcel(boolean enabled, IBinder binder, IBinder secondaryBinder) {
        this.enabled = enabled;
        AppEventListener listener;
        if (binder != null) {
            int marker = AppEventListenerConstants.MARKER;
            // Use the local implementation when in the same process, otherwise wrap the binder
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            listener = localInterface instanceof AppEventListener ? (AppEventListener) localInterface : new AppEventListenerProxy(binder);
        } else {
            listener = null;
        }
        this.appEventListener = listener;
        this.secondaryBinder = secondaryBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        boolean enabledFlag = this.enabled;

        AppEventListener appEventListener = this.appEventListener;
        // The position returned here goes to finishObjectHeader after the last field, so every
        // field write must sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, enabledFlag);
        SafeParcelWriter.writeIBinder(parcel, 2, appEventListener == null ? null : appEventListener.asBinder());
        SafeParcelWriter.writeIBinder(parcel, 3, this.secondaryBinder);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
