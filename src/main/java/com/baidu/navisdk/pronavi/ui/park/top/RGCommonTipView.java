/*
 * Builds a panel of overlapping board cards, one RGCommonBoardView per DestRecBoardData entry.
 * onCreateView must run first, because it stores the context and creates the panel; until then
 * show returns without doing anything. A listener set with setOnClickListener only reaches boards
 * built by later show calls, because each board receives the listener when it is created.
 */
package com.baidu.navisdk.pronavi.ui.park.top;

import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 停车场tips卡片
 */
public final class RGCommonTipView {
 
    @NotNull
    public final String tag;
    @Nullable
    public RGUiContext uiContext;
    @Nullable
    public RelativeLayout mPanelView;
    @Nullable
    public RGCommonBoardView.OnClickListener onClickListener;

    public RGCommonTipView(@NotNull final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    /**
     * Keeps the context for the boards that show builds and replaces any earlier panel; the
     * returned view is the one show fills.
     */
    @NotNull
    public final View onCreateView(@NotNull final RGUiContext uiContext) {
        Intrinsics.checkNotNullParameter(uiContext, "uiContext");
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGMMParkingTipView", "onCreateView: " + uiContext);
        }

        this.uiContext = uiContext;
        final RelativeLayout panelView = new RelativeLayout(uiContext.getContext());
        mPanelView = panelView;
        return panelView;
    }

    /**
     * Each call clears the panel and rebuilds every board, so an empty list leaves the panel
     * empty.
     */
    public final void show(@NotNull final List<DestRecBoardData> boardList) {
        Intrinsics.checkNotNullParameter(boardList, "boardList");
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGMMParkingTipView", "show boardList: " + boardList);
        }
        final RelativeLayout panelView = mPanelView;
        if (panelView != null) {
            panelView.removeAllViews();
        } else {
            return;
        }

        // Boards are added from last to first; each earlier-added board is placed below the next one and overlaps it.
        View preView = null;
        RelativeLayout.LayoutParams preParams = null;
        // With three entries, board 2 is added first, then board 1, and board 2 is moved below it;
        // then board 0, and board 1 is moved below that. Board 0 gets no rule and sits at the top,
        // so the stack keeps list order and later-added boards draw over earlier ones.
        for (int i = boardList.size() - 1; i >= 0; --i) {
            final DestRecBoardData boardData = boardList.get(i);
            final RGCommonBoardView boardView = new RGCommonBoardView(tag);
            boardView.setOnClickListener(onClickListener);
            final View view = boardView.onCreateView(uiContext);
            if (view != null) {
                // A generated id is needed so the previous board's BELOW rule can point at this
                // view.
                view.setId(View.generateViewId());
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                if (preView != null) {
                    if (preParams != null) {
                        preParams.addRule(RelativeLayout.BELOW, view.getId());
                    }
                    if (preParams != null) {
                        // The negative 28dp margin pulls the lower board up under this one, and
                        // the 18dp of extra padding keeps its content clear of the overlap.
                        preParams.topMargin = -DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_28dp);
                    }
                    int oldTopPaddingPx = preView.getPaddingTop();
                    int increasedPaddingPx = DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_18dp);

                    preView.setPadding(preView.getPaddingLeft(), oldTopPaddingPx + increasedPaddingPx, preView.getPaddingRight(), preView.getPaddingBottom());
                    preView.setLayoutParams(preParams);
                }
                panelView.addView(view, params);

                // The board receives its list index, not its position in the reversed loop.
                boardView.show(boardData, i);
                preView = view;
                preParams = params;
            }
        }
    }

    public final void setOnClickListener(@Nullable RGCommonBoardView.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public static final class Companion {
    }
}
