/*
 * LinearLayoutManager, vertical by default, whose default item params use the parent's width and
 * wrap the height. Rows that arrive without their own layout params therefore stretch across the
 * list.
 */
package com.valtaza.more;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MatchParentLinearLayoutManager extends LinearLayoutManager {

    public MatchParentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
