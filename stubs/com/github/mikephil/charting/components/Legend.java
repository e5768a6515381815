/* Stand-in for MPAndroidChart, a renderer that no registry here serves: just what the detectors call. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public void setForm(LegendForm form) {
    }
}
