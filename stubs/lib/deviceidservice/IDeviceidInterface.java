// Stand-in for the device id service's AIDL interface (ZUI OAID SDK, not served by Maven Central):
// the binder interface the app's deviceid connection binds to, with its Stub and Proxy.
package deviceidservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceidInterface extends IInterface {
    String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

    /** The service side: registered under DESCRIPTOR, so a caller in its process gets it back. */
    abstract class Stub extends Binder implements IDeviceidInterface {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The caller side of a service in another process. */
        public static class Proxy implements IDeviceidInterface {
            private final IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
