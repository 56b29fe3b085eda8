/*
 * Handles the binding of the device-id service by resolving the binder into an IDeviceidInterface
 * and storing it in the shared config. A connected binder picks a local or proxy interface before
 * notifying the config's listener once. Disconnection only clears the stored service, without any
 * callback.
 */
package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import deviceidservice.IDeviceidInterface;

/**
 * 获取deviceid接口回调
 */
public class DeviceIdServiceConnection implements ServiceConnection {

    public final DeviceIdConfig config;

    public DeviceIdServiceConnection(DeviceIdConfig config) {
        this.config = config;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        IDeviceidInterface service;
        if (ibinder == null) {
            service = null;
        } else {
            // 同进程时直接使用本地接口，否则通过代理访问
            IInterface local = ibinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            service = local != null && local instanceof IDeviceidInterface
                    ? (IDeviceidInterface) local : new IDeviceidInterface.Stub.Proxy(ibinder);
        }
        // The service is stored before the listener runs, so the callback can use config.service
        // right away.
        config.service = service;
        if (config.listener != null) {
            config.listener.onConnected("Deviceid Service Connected", config);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
        config.service = null;
    }
}
