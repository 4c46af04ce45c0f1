// Stand-in for the Amazon Publisher Services / TAM SDK (com.amazon.android:aps-sdk, not served by the registry): only the members the app calls; a bid request always fails with no fill.
package com.amazon.device.ads;

public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public String getSlotUUID() { return slotUUID; }

    @Override
    public String toString() { return width + "x" + height + " " + slotUUID; }
}
