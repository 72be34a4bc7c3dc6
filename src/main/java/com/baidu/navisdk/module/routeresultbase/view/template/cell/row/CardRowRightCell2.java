/*
 * Right-hand part of a card row in style 2. Like the style 1 cell, it inflates its layout into
 * itself on construction and exposes the child views as public fields, but it adds a second left
 * image and uses its own container id. No reference to the inflated root is kept, because the
 * children sit directly under this view.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.cell.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.routeresultbase.view.panel.bottom.BottomPanelService;
import com.baidu.navisdk.ui.widget.recyclerview.structure.BaseCell;

/**
 * <pre>
 * 卡片RowView的右侧视图（样式2）
 * </pre>
 */
public class CardRowRightCell2 extends RelativeLayout {
    public ImageView leftImage;
    public ImageView leftImageSub;
    public TextView contentTitle;
    public RowButton rowButton;
    public LinearLayout contentSubTextItems;
    public TextView subTitle;
    public View rightAreaContainer;

    public CardRowRightCell2(Context context) {
        this(context, null);
    }

    public CardRowRightCell2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * All constructors end here, so initViews runs once for each instance before it is used.
     */
    public CardRowRightCell2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * @param baseCell 实例cell
     */
    public void setResourceColor(BaseCell baseCell) {
        BottomPanelService bottomPanelService = (BottomPanelService) baseCell.serviceManager.getService(BottomPanelService.class);
        int color;
        if (bottomPanelService != null && bottomPanelService.getPanelType() == 1) {
            color = getContext().getResources().getColor(R.color.nsdk_route_result_idss_green);
        } else {
            color = getContext().getResources().getColor(R.color.nsdk_route_result_idss_blue);
        }
    }

    private void initViews() {
        // The call returns this cell itself because the cell is the root, so the result is not
        // stored.
        inflate(getContext(), R.layout.nsdk_layout_route_result_card_cell_row_right2, this);
        // The container uses the style 2 id; a layout without that id leaves this field null.
        rightAreaContainer = (View) findViewById(R.id.right_area_style2_container);
        leftImage = (ImageView) findViewById(R.id.left_image);
        // Only this style has the extra sub image; it is null if the layout lacks the id.
        leftImageSub = (ImageView) findViewById(R.id.left_image_sub);
        contentTitle = (TextView) findViewById(R.id.content_title);
        contentSubTextItems = (LinearLayout) findViewById(R.id.content_sub_text_items);
        rowButton = (RowButton) findViewById(R.id.row_button);
        subTitle = (TextView) findViewById(R.id.sub_title);
    }

}
