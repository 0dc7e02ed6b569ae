/*
 * Binder interface whose Stub.asInterface turns an IBinder into an IDeviceIdService. A local
 * implementation registered under the descriptor is returned directly, and any other binder is
 * wrapped in Proxy2, which only hands the binder back through asBinder.
 */
package com.media.optimize;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceIdService extends IInterface
{
    abstract class Stub extends Binder implements IDeviceIdService
    {
        /**
         * Cast an IBinder object into an IDeviceIdService interface,
         * generating a proxy if needed.
         */
        public static IDeviceIdService asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if ((obj==null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            return ((iin instanceof IDeviceIdService)) ? ((IDeviceIdService)iin) : new Proxy2(obj);
        }

        public static class Proxy2 implements IDeviceIdService
        {
            public IBinder remote;
            public Proxy2(IBinder remote)
            {
                this.remote = remote;
            }
            @Override
            public IBinder asBinder ()
            {
                return remote;
            }
        }
    }
}
