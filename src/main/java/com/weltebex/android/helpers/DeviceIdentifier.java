/*
 * Class with only a private constructor, so code outside it cannot create instances.
 */
package com.weltebex.android.helpers;

public class DeviceIdentifier {

    private DeviceIdentifier() {
    }

}
