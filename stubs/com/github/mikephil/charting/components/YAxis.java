// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the app calls; the chart holds its data and draws it plainly.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private float minWidth;

    public float getMinWidth() { return minWidth; }

    public void setMinWidth(float minWidth) { this.minWidth = minWidth; }
}
