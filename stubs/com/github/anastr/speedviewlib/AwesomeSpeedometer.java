/* Stand-in for the SpeedView gauge library, a renderer that no registry here serves. */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class AwesomeSpeedometer extends Gauge {
    public AwesomeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF00E5FF);
    }
}
