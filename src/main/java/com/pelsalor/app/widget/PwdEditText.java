/*
 * Draws a six-cell PIN box instead of the text. Input is limited to six numeric characters, the
 * background and cursor are removed, and onDraw paints a border, five dividers and one dot per
 * entered character. onSelectionChanged moves the caret to the end, so characters are only typed
 * or deleted there.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password box of six cells: each typed digit shows as a dot in its own cell.
 */
public class PwdEditText extends AppCompatEditText {
    private static final int PWD_LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 1dp in pixels.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything is inset by half the stroke so the whole border stays inside the view. For
        // example, a 600 px width with a 3 px stroke gives cells of (600 - 3) / 6 = 99.5 px.
        float half = borderPaint.getStrokeWidth() / 2;
        float cellWidth = (getWidth() - 2 * half) / PWD_LENGTH;
        float height = getHeight();
        rect.set(half, half, getWidth() - half, height - half);
        canvas.drawRect(rect, borderPaint);
        for (int i = 1; i < PWD_LENGTH; i++) {
            float x = half + cellWidth * i;
            canvas.drawLine(x, half, x, height - half, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        // The dot radius is an eighth of the smaller of cell width and height, so dots still fit
        // in narrow or short cells. Dot i is centred in cell i.
        float radius = Math.min(cellWidth, height) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(half + cellWidth * (i + 0.5f), height / 2, radius, dotPaint);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit.
        int length = getText() == null ? 0 : getText().length();
        // Any other caret or range, such as a tap inside the text, is reset to the end. That call
        // re-enters here with matching values and reaches super.
        if (selStart != length || selEnd != length) {
            setSelection(length);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
