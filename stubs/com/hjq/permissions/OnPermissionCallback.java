/* Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served). */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every permission asked for was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether Android will no longer ask the user for one of them */
    void onDenied(List<String> permissions, boolean never);
}
