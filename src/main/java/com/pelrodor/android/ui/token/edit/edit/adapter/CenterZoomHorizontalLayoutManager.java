package com.pelrodor.android.ui.token.edit.edit.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Горизонтальный LayoutManager, уменьшающий элементы по мере удаления от центра
 */
public class CenterZoomHorizontalLayoutManager extends LinearLayoutManager {

    /**
     * Scale lost at the maximum distance, so the smallest child is drawn at 1 - 0.5 = 0.5 of its
     * size.
     */
    private static final float SHRINK_AMOUNT = 0.5f;

    public CenterZoomHorizontalLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    /**
     * Children are rescaled after every layout pass so that newly laid-out or rebound views never
     * keep a stale scale.
     */
    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    /**
     * Scaling is redone after each scroll step because child positions change; the returned value
     * is what the superclass reports as scrolled.
     */
    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            int orientation = super.scrollHorizontallyBy(dx, recycler, state);
            scaleChildren();
            return orientation;
        }
        return 0;
    }

    /**
     * Example: width 1000 gives mid 500 and d0 450; a child centred at 725 is 225 away, so scale =
     * 1 - 0.5 * 225 / 450 = 0.75.
     */
    public final void scaleChildren() {
        //Середина ширины
        float mid = getWidth() / 2.0f;
        //Расстояние от центра, на котором уменьшение максимально
        float d0 = mid * 0.9f;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            //Центр элемента
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            //Расстояние от элемента до центра, не больше d0
            float d = Math.min(d0, Math.abs(mid - childMid));
            //Масштаб: 1 в центре, 0.5 на расстоянии d0
            float scale = 1 + SHRINK_AMOUNT * (0.0f - d) / (d0 - 0.0f);

            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
