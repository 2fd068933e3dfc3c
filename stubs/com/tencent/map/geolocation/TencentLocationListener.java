/* Stand-in for the Tencent location SDK's TencentLocationListener (native libraries for Android devices only). */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** @param error 0 when location holds a fix */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
