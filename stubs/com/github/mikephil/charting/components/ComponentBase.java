/* Stand-in for MPAndroidChart, a renderer that no registry here serves: just what the detectors call. */
package com.github.mikephil.charting.components;

/** A part of the chart around its line; the stand-in draws none of them, so their looks are not kept. */
public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }
}
