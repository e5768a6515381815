/* Stand-in for the LuckyWheel view library, which no registry here serves: a small working wheel. */
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

/** One segment of the wheel: its colour, its icon and its label. */
public class WheelItem {
    public int color;
    public Bitmap bitmap;
    public String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
