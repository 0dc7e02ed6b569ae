/*
 * Binder client for a remote OpenID service under the descriptor "com.heytap.openid.IOpenID".
 * asInterface returns the local object when the binder lives in the same process, and otherwise
 * wraps it in Proxy2. Proxy2's getOaid sends the package name, app key and secret in transaction 1
 * and reads back a string. Any failure is logged and gives null.
 */
package com.obbezo.devicehelper.oaId.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.obbezo.sdk.logger.SigmobLog;

public interface OpenIdInterface extends IInterface {
    public static abstract class Stub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder != null) {
                IInterface iInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                // queryLocalInterface is non-null only for an in-process binder registered under
                // this descriptor.
                if (iInterface != null && (iInterface instanceof OpenIdInterface)) {
                    return (OpenIdInterface) iInterface;
                } else {
                    return new Proxy2(iBinder);
                }
            }
            return null;
        }

        public static class Proxy2 implements OpenIdInterface {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public String getOaid(String packageName, String appKey, String appSecret) {
                String result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the service checks, and the three
                    // strings must be written in the order the service reads them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(appKey);
                    data.writeString(appSecret);
                    remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the service wrote into the reply; it
                    // lands in the catch below, as transact failures do, leaving result null.
                    reply.readException();
                    result = reply.readString();
                } catch (Exception e) {
                    SigmobLog.e(e.getMessage());
                } finally {
                    // Both parcels go back to the pool in finally, so they are released even when
                    // the call fails.
                    data.recycle();
                    reply.recycle();
                }
                return result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
