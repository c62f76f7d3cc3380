/*
 * Declares a binder interface whose Stub converts an IBinder into an ObjectWrapper using a fixed
 * interface descriptor string.
 */
package objectwrapper;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import binder.BinderStub;

public interface ObjectWrapper extends IInterface
{
    public abstract static class Stub extends BinderStub implements ObjectWrapper
    {
        public Stub()
        {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder ibinder)
        {
            // A null binder gives null.
            if(ibinder == null)
            {
                return null;
            }
            // An object in the same process is returned directly when it implements ObjectWrapper;
            // otherwise the binder is wrapped in an ObjectWrapperProxy for calls across processes.
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if(iinterface instanceof ObjectWrapper)
            {
                return (ObjectWrapper)iinterface;
            } else
            {
                return new ObjectWrapperProxy(ibinder);
            }
        }
    }
}
