/* Stand-in for the LuckyWheel view library, which no registry here serves: a small working wheel. */
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of coloured, labelled segments under a fixed pointer at the top. Segment 1 starts at the
 * pointer and the others follow clockwise.
 */
public class LuckyWheel extends View {
    private final List<WheelItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnLuckyWheelReachTheTarget target;
    /** Clockwise turn of the wheel in degrees. */
    private float rotation;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget target) {
        this.target = target;
    }

    /** Turns the wheel a few rounds until the middle of item number (from 1) is at the pointer. */
    public void rotateWheelTo(int number) {
        float sweep = 360f / items.size();
        float stop = 360f - (number - 1) * sweep - sweep / 2;
        float end = rotation - rotation % 360 + 360 * 5 + stop;
        ValueAnimator animator = ValueAnimator.ofFloat(rotation, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (target != null) {
                    target.onReachTarget();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        float sweep = 360f / items.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 6);
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            paint.setColor(item.color);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            canvas.save();
            canvas.rotate(i * sweep + sweep / 2, cx, cy);
            paint.setColor(Color.WHITE);
            canvas.drawText(item.text, cx, cy - radius * 0.6f, paint);
            if (item.bitmap != null) {
                float size = radius / 6;
                canvas.drawBitmap(item.bitmap, null, new RectF(cx - size / 2, cy - radius * 0.45f, cx + size / 2, cy - radius * 0.45f + size), paint);
            }
            canvas.restore();
        }
        canvas.restore();
        Path pointer = new Path();
        pointer.moveTo(cx - radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx + radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx, cy - radius + radius / 8);
        pointer.close();
        paint.setColor(Color.WHITE);
        canvas.drawPath(pointer, paint);
    }
}
