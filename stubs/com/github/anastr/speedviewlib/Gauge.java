/* Stand-in for the SpeedView gauge library, a renderer that no registry here serves. */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A half-round dial from 0 to 100 that fills up to its speed and writes it in the middle. */
public abstract class Gauge extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int color;
    private float speed;

    protected Gauge(Context context, AttributeSet attrs, int color) {
        super(context, attrs);
        this.color = color;
    }

    public void setSpeedAt(float speed) {
        this.speed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() * 0.6f;
        float radius = Math.min(cx, cy) * 0.9f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 6);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setColor(color);
        canvas.drawArc(oval, 180, 180 * Math.min(speed, 100f) / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 3);
        canvas.drawText(String.valueOf((int) speed), cx, cy, paint);
    }
}
