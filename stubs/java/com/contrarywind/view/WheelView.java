package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import picker.DividerType;
import wheel.OnWheelChangedListener;
import wheel.StringWheelAdapter;

/**
 * Stand-in for the contrarywind WheelView (com.contrarywind:wheelview, not served): a plain wheel
 * of text rows. A vertical drag moves it by whole rows; when the finger lifts it settles on a row
 * and, if that row changed, tells its listener. Setting the current row in code tells nobody.
 */
public class WheelView extends View {
    /** The listener told of the row the wheel settles on. */
    public OnWheelChangedListener e;

    private StringWheelAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic = true;
    private int mItemsVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private DividerType mDividerType;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mItemHeight;
    private float mDragOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(StringWheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = getCurrentItem();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    /** The settled row, within the rows the adapter has. */
    public int getCurrentItem() {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        return Math.max(0, Math.min(mCurrentItem, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /**
     * This takes wheel.OnWheelChangedListener, where the library's WheelView takes its own
     * OnItemSelectedListener.
     */
    public void setOnItemSelectedListener(OnWheelChangedListener listener) {
        e = listener;
    }

    public void setItemsVisibleCount(int count) {
        mItemsVisibleCount = count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mPaint.getTextSize() * mLineSpacingMultiplier * mItemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemHeight = (float) h / mItemsVisibleCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        float centerY = getHeight() / 2f;
        int current = getCurrentItem();
        int half = mItemsVisibleCount / 2 + 1;
        float textWidth = 0;
        for (int i = -half; i <= half && count > 0; i++) {
            int index = current + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = mAdapter.getItem(index);
            mPaint.setColor(i == 0 ? mTextColorCenter : mTextColorOut);
            float baseline = centerY + i * mItemHeight + mDragOffset - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(text, getWidth() / 2f, baseline, mPaint);
            if (i == 0) {
                textWidth = mPaint.measureText(text);
            }
        }
        mPaint.setColor(mDividerColor);
        float left = 0;
        float right = getWidth();
        if (mDividerType == DividerType.WRAP) {
            left = (getWidth() - textWidth) / 2f - mItemHeight / 4;
            right = (getWidth() + textWidth) / 2f + mItemHeight / 4;
        }
        canvas.drawLine(left, centerY - mItemHeight / 2, right, centerY - mItemHeight / 2, mPaint);
        canvas.drawLine(left, centerY + mItemHeight / 2, right, centerY + mItemHeight / 2, mPaint);
    }

    /**
     * When the finger lifts, the wheel jumps at once to the nearest whole row, with no fling or
     * animated scroll. The library's WheelView keeps scrolling with inertia and then eases onto
     * the row.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDragOffset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle() {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        int steps = mItemHeight <= 0 ? 0 : Math.round(mDragOffset / mItemHeight);
        mDragOffset = 0;
        int old = getCurrentItem();
        int target = old - steps;
        if (count > 0 && mCyclic) {
            target = ((target % count) + count) % count;
        }
        mCurrentItem = Math.max(0, Math.min(target, count - 1));
        invalidate();
        if (count > 0 && mCurrentItem != old && e != null) {
            e.onChanged(mCurrentItem);
        }
    }
}
