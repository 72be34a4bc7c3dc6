package com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.RGBtnData;
import com.baidu.navisdk.pronavi.widget.RGImageTextBtn;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice-mode buttons in a column (or row), one per button data, with a divider between two; each button's tag is
 * its data's id, and a tap on it goes to the click listener with its data.
 */
public class RGNaviPlayView extends LinearLayout {

    public interface OnClickListener {
        void onClickNaviPlayView(RGBtnData btnData, View view);
    }

    private final List<RGBtnData> btnDataList = new ArrayList<>(3);
    private OnClickListener onClickListener;

    public RGNaviPlayView(Context context) {
        this(context, null);
    }

    public RGNaviPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    /**
     * Shows a button per data.
     *
     * @param orientation the page's orientation (Configuration.ORIENTATION_LANDSCAPE: icon over text)
     */
    public void setData(ArrayList<RGBtnData> dataList, int orientation) {
        // Old buttons and data are dropped first, so a null list leaves the view empty.
        btnDataList.clear();
        removeAllViews();
        if (dataList == null) {
            return;
        }
        btnDataList.addAll(dataList);
        int btnSize = btnSize();
        int iconSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_navi_play_icon_size);
        for (int i = 0; i < btnDataList.size(); i++) {
            RGBtnData data = btnDataList.get(i);
            RGImageTextBtn btn = new RGImageTextBtn(getContext(), null, 0, 0);
            // 2 is Configuration.ORIENTATION_LANDSCAPE, where icon sits over text. Any other value
            // lays them side by side.
            btn.setOrientation(orientation == 2 ? VERTICAL : HORIZONTAL);
            btn.setIcon(data.getIcon());
            btn.setTextContent(data.getText());
            btn.setIconSizeAndPadding(iconSize, 0, 0);
            btn.setTag(data.getId());
            // Each lambda captures its own iteration's data, so every button reports its own data.
            // The listener is read at click time, so one set later still receives clicks.
            btn.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClickNaviPlayView(data, v);
                }
            });
            // Buttons take btnSize along the view's own orientation and fill across it.
            boolean vertical = getOrientation() == VERTICAL;
            addView(btn, new LayoutParams(vertical ? ViewGroup.LayoutParams.MATCH_PARENT : btnSize,
                    vertical ? btnSize : ViewGroup.LayoutParams.MATCH_PARENT));
            // Dividers go only between buttons: n buttons get n - 1 one-pixel dividers.
            if (i != btnDataList.size() - 1) {
                View divider = new View(getContext());
                divider.setBackgroundResource(R.color.nsdk_rg_navi_play_divider);
                addView(divider, new LayoutParams(vertical ? ViewGroup.LayoutParams.MATCH_PARENT : 1,
                        vertical ? 1 : ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** The length the given number of buttons take along the view (buttons and the dividers between them). */
    public int getContentHeight(int count) {
        // Matches setData's layout. With a 60 px button size, 3 buttons take 3 * 60 + 2 = 182 px,
        // and a count of 0 or less gives 0.
        return count <= 0 ? 0 : count * btnSize() + (count - 1);
    }

    private static int btnSize() {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size);
    }
}
