/*
 * Holds the state shared by a device-id service binding: the connection fills in the service
 * interface once it is bound, then reports to the listener with this same config object.
 */
package deviceid;

import android.content.Context;
import android.content.ServiceConnection;

import deviceidservice.IDeviceidInterface;

/**
 * DeviceId配置
 */
public class DeviceIdConfig {

    /**
     * deviceid服务接口
     */
    public IDeviceidInterface service;

    /**
     * 服务连接
     */
    public ServiceConnection connection;

    /**
     * 服务初始化context
     */
    public Context context = null;

    /**
     * 服务初始化监听
     */
    public DeviceIdCallback listener = null;

    /**
     * 服务初始化接口回调
     */
    public interface DeviceIdCallback<T> {
        void onConnected(T status, DeviceIdConfig deviceId);
    }

}
