/*
 * Wraps an IBinder as an IFlagProvider, passing the interface descriptor string to IpcProxyBase.
 */
package flags;

import android.os.IBinder;

import app.ipc.IpcProxyBase;

public final class FlagProviderProxy extends IpcProxyBase implements IFlagProvider {
  FlagProviderProxy(IBinder base) {
    super(base, "com.google.android.gms.flags.IFlagProvider");
  }
}
