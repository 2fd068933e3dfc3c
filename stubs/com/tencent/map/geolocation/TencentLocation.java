/* Stand-in for the Tencent location SDK's TencentLocation (native libraries for Android devices only). */
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getCityCode();
}
