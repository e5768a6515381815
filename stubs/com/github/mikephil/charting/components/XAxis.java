/* Stand-in for MPAndroidChart, a renderer that no registry here serves: just what the detectors call. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
