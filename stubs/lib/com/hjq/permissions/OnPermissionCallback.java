// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by Maven
// Central): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called when at least one permission is granted; allGranted tells whether all of them are. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the permissions refused, if any. */
    default void onDenied(List<String> permissions) {
    }
}
