/*
 * Decodes incoming binder transactions, forwards them to the abstract interface methods and writes
 * the reply. Code 1 reads a binder and two strings, calls scheduleWork and replies with 1 or 0;
 * code 2 reads a binder and calls initialize.
 */
package app.workmanager;

import android.os.Parcel;

import binder.BaseStub;
import binder.Parcels;
import remote.IRemoteObject;

public abstract class IWorkManagerUtilStub extends BaseStub implements IWorkManagerUtil {

    public IWorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Fields are read in the order the caller wrote them: binder, then first, then second.
            IRemoteObject wrapper = IRemoteObject.Stub.asInterface(data.readStrongBinder());
            String first = data.readString();
            String second = data.readString();
            Parcels.enforceNoDataAvail(data);
            boolean scheduled = scheduleWork(wrapper, first, second);
            reply.writeNoException();
            reply.writeInt(scheduled ? 1 : 0);
        } else if (code != 2) {
            return false;
        } else {
            IRemoteObject wrapper = IRemoteObject.Stub.asInterface(data.readStrongBinder());
            Parcels.enforceNoDataAvail(data);
            initialize(wrapper);
            reply.writeNoException();
        }
        return true;
    }
}
