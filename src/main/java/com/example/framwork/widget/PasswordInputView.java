/*
 * Verification code entry drawn as six square boxes. onDraw replaces the EditText's own drawing
 * and paints one entered character centred in each box, while the EditText still holds and edits
 * the text.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ixvera.YunShangConsulting.R;

/**
 * Verification code input: 6 digit boxes, digits only, at most 6 characters.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces all earlier filters, including a maxLength set in XML, with the
        // six-character limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(ContextCompat.getColor(context, R.color.color_gray_CCD2D2));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box gets an equal share of the width. Its side is the smaller of that share and the
        // height, minus 8 px: width 600 and height 120 give a share of 100 and a side of 92.
        float boxWidth = getWidth() / (float) LENGTH;
        float size = Math.min(boxWidth, getHeight()) - 8;
        textPaint.setTextSize(size / 2);
        String text = getText() == null ? "" : getText().toString();
        for (int i = 0; i < LENGTH; i++) {
            float cx = boxWidth * i + boxWidth / 2;
            float cy = getHeight() / 2f;
            canvas.drawRect(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2, boxPaint);
            if (i < text.length()) {
                // drawText places text on its baseline, so cy + size / 6 moves the baseline down
                // to roughly centre a glyph that is size / 2 tall.
                canvas.drawText(text.substring(i, i + 1), cx, cy + size / 6, textPaint);
            }
        }
    }
}
