/* Stand-in for MPAndroidChart, a renderer that no registry here serves: just what the detectors call. */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public void setDrawGridLines(boolean enabled) {
    }
}
