/* Stand-in for MPAndroidChart, a renderer that no registry here serves: just what the detectors call. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    boolean addEntry(Entry entry);

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();
}
