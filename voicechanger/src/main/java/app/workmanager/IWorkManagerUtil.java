/*
 * Binder interface: initialize takes a remote object; scheduleWork returns whether scheduling
 * succeeded.
 */
package app.workmanager;

import android.os.IInterface;

import remote.IRemoteObject;

public interface IWorkManagerUtil extends IInterface {
    void initialize(IRemoteObject wrapper);

    boolean scheduleWork(IRemoteObject wrapper, String first, String second);
}
