/*
 * Sets a span's text size in dp and shifts its baseline so the spanned sub text lines up with the
 * top or the middle of a main text measured with a separate paint.
 */
package com.renvotro.loan.utils.myspans.unit;

import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

public class CustomAbsoluteSizeSpan extends AbsoluteSizeSpan {
    public String subText;

    public String mainText;

    /**
     * 算一下偏移量
     */
    public int offset;

    /**
     * 文字的高度
     */
    public Rect mainBounds = new Rect();
    public Rect subBounds = new Rect();

    public TextPaint textPaint;

    public int alignType;//对齐类型



    public CustomAbsoluteSizeSpan(String mainText, String subText, int size, TextPaint textPaint,int alignType) {
        super(size, true);
        this.subText = subText;
        this.textPaint = textPaint;
        this.alignType = alignType;
        this.mainText = mainText;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // Type 3 keeps only the size change, with no shift. Types other than 1, 2 and 3 still
        // subtract the offset left from an earlier call, which is zero at first.
        if(alignType==3){
            return;
        }

        textPaint.getTextBounds(mainText, 0, mainText.length(), mainBounds);
        ds.getTextBounds(subText, 0, subText.length(), subBounds);

        int mainTextHeight=mainBounds.height();
        int mainBottom=mainBounds.bottom;
        int subBottom=subBounds.bottom;
        int diff=mainBottom-subBottom;

        switch (alignType){
            case 1://居顶
                // Example: a main height of 40 with bottom 8, and a sub height of 20 with bottom
                // 4, give diff 4. Top alignment then gives 40-20-4 = 16 and center gives 20-10-4 =
                // 6. Subtracting the offset from baselineShift raises the text.
                offset = (int) (mainTextHeight-subBounds.height()-diff);
                break;

            case 2://居中
                offset = (int) (mainTextHeight/2-(subBounds.height()/2)-diff);
                break;

            default:
        }

        ds.baselineShift -= offset;
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        super.updateMeasureState(ds);
        // Reuses the offset computed by the last updateDrawState, so before the first draw the
        // measured shift is zero.
        ds.baselineShift -= offset;
    }
}
