package com.media.optimize;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {

    abstract class Stub extends Binder implements IOpenId {
        /**
         * A null binder gives null. A same-process object registered under the descriptor is
         * returned directly. Otherwise Proxy2 wraps the remote binder.
         */
        public static IOpenId asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin != null && (iin instanceof IOpenId)) {
                return (IOpenId) iin;
            }
            return new Proxy2(obj);
        }

        /**
         * Only exposes the wrapped binder and declares no transaction methods.
         */
        public static class Proxy2 implements IOpenId {
            public IBinder binder;

            public Proxy2(IBinder remote) {
                this.binder = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
