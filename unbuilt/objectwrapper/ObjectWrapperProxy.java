/*
 * Wraps a remote IBinder as an ObjectWrapper, passing the same descriptor string the Stub uses.
 */
package objectwrapper;

import android.os.IBinder;

import binder.BinderProxy;

public final class ObjectWrapperProxy extends BinderProxy
    implements ObjectWrapper
{
    ObjectWrapperProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
