/*
 * A route-result card cell that, when constructed, inflates the split-cell layout resource into
 * itself; it declares the recycler-view lifecycle interface but defines none of its methods here.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.cell.split;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.widget.BNRelativeLayout;
import com.baidu.navisdk.ui.widget.recyclerview.structure.view.IRecyclerViewLifeCycle;

import org.jetbrains.annotations.Nullable;

public class SplitCell extends BNRelativeLayout implements IRecyclerViewLifeCycle {

    public SplitCell(Context context, @Nullable AttributeSet attrs) {
        // Delegates with style 0, so both constructors reach init.
        this(context, attrs, 0);
    }

    public SplitCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.nsdk_layout_route_result_card_cell_split, this);
    }
}
