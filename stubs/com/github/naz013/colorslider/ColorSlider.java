// Stand-in for the naz013 ColorSlider: a row of fixed colour swatches; touching one reports it.
package com.github.naz013.colorslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSlider extends View {
    private static final int[] COLORS = {
            0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A, 0xFF4CAF50, 0xFF009688,
            0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFF000000, 0xFFFFFFFF,
    };

    private final Paint paint = new Paint();
    private OnColorSelectedListener listener;

    public ColorSlider(Context context) {
        super(context);
    }

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float swatchWidth = getWidth() / (float) COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * swatchWidth, 0, (i + 1) * swatchWidth, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && getWidth() > 0) {
            int position = (int) (event.getX() * COLORS.length / getWidth());
            position = Math.max(0, Math.min(COLORS.length - 1, position));
            if (listener != null) {
                listener.onColorChanged(position, COLORS[position]);
            }
        }
        return true;
    }

    public interface OnColorSelectedListener {
        void onColorChanged(int position, int color);
    }
}
