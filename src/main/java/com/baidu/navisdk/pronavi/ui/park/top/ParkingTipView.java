/*
 * Shows a parking tip in route guidance: the space count, a fill bar, an arrow and an optional
 * label for a destination parking lot or charging station. onCreateView inflates the layout, binds
 * the child views and registers clicks. show copies a DestParkingInfoData into the shared flags
 * (full, Tesla, recommended) and fills in text, progress and arrow, then calls updateStyle.
 * updateStyle picks backgrounds and colors from those flags alone. Before onCreateView runs, every
 * view field is null, and each null-checked step in show and updateStyle then does nothing.
 */
package com.baidu.navisdk.pronavi.ui.park.top;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData;
import com.baidu.navisdk.pronavi.data.model.ParkModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.ui.widget.BNCommonProgressView;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the bound child views and the display flags. The drawable getters and updateStyle read the
 * flags that show last set.
 */
public final class ParkingTipView implements View.OnClickListener {
    public ImageView arrowView;
    public DestParkingInfoData destParkingInfo;
    /**
     * True only when the last non-null parking info had status 3. Most background, color and arrow
     * choices check it before isTesla.
     */
    public boolean isParkStatusFull;
    /**
     * Starts true and is replaced by the argument to onCreateView. It picks between the portrait
     * and landscape drawable sets.
     */
    public boolean isPortPanelLayout;
    /**
     * Set by show to false when the recommendation label equals "当前终点" and true otherwise. The
     * delayed label check needs it to be true before it shows the label.
     */
    public boolean isRecPark;
    public boolean isTesla;
    public TextView labelView;
    public TextView leftTextView;
    public BNCommonProgressView progressView;
    public final String widgetName;
    public ViewGroup innerPanel;
    public ViewGroup innerTopContainer;
    public ViewGroup innerBottomContainer;
    public TextView recView;
    public final RGUiContext uiContext;
    public View panelView;
    public static final Companion Companion = new Companion();

    /**
     * widgetName is fixed to "parking" and passed to the UI helper on every inflate.
     */
    public ParkingTipView(RGUiContext uiContext) {
        super();
        this.uiContext = uiContext;
        this.widgetName = "parking";
        this.isPortPanelLayout = true;
    }

    /**
     * In portrait layout this returns 0 and gives no specific drawable. In landscape a full lot
     * gives red, then Tesla gives black, and anything else gives blue. A full Tesla station
     * therefore gets red.
     */
    private final int getInnerLeftPanelBgDrawable() {
        int n = 0;
        if (!this.isPortPanelLayout) {
            if (this.isParkStatusFull) {
                n = R.drawable.bnav_bg_rg_parking_tip_land_left_red_item;
            } else if (this.isTesla) {
                n = R.drawable.bnav_bg_rg_parking_tip_land_left_black_item;
            } else {
                n = R.drawable.bnav_bg_rg_parking_tip_land_left_blue_item;
            }
        }
        return n;
    }

    /**
     * Picks one of eight distinct drawables, one for each combination of layout, full status and
     * Tesla flag. For example, landscape, not full and Tesla gives the tesla_blue_land drawable.
     */
    private final int getTopBackgroundDrawable() {
        int n;
        if (this.isPortPanelLayout) {
            if (this.isParkStatusFull) {
                if (this.isTesla) n = R.drawable.bnav_rg_parking_tip_top_tesla_ori; else n = R.drawable.bnav_rg_parking_tip_top_ori;
            } else {
                if (this.isTesla) {
                    n = R.drawable.bnav_rg_parking_tip_top_black;
                } else {
                    n = R.drawable.bnav_rg_parking_tip_top_blue;
                }
            }
        } else if (this.isParkStatusFull) {
            if (this.isTesla) n = R.drawable.bnav_rg_parking_tip_top_tesla_ori_land; else n = R.drawable.bnav_rg_parking_tip_top_ori_land;
        } else if (this.isTesla) n = R.drawable.bnav_rg_parking_tip_top_tesla_blue_land; else n = R.drawable.bnav_rg_parking_tip_top_blue_land;
        return n;
    }

    /**
     * Looks up each child view by id. A missing id leaves its field null, and every later use of
     * these fields is null-checked.
     */
    private final void initViews(View view, int orientation) {
        this.innerPanel = (ViewGroup)view.findViewById(R.id.bnav_rg_parking_inner_panel);
        this.innerTopContainer = (ViewGroup)view.findViewById(R.id.bnav_rg_parking_inner_top_ll);
        this.innerBottomContainer = (ViewGroup)view.findViewById(R.id.bnav_rg_parking_inner_bottom_ll);
        this.leftTextView = (TextView)view.findViewById(R.id.bnav_rg_parking_tip_text_left);
        this.progressView = (BNCommonProgressView)view.findViewById(R.id.bnav_rg_parking_tip_progress_view);
        this.recView = (TextView)view.findViewById(R.id.bnav_rg_parking_tip_rec);
        this.arrowView = (ImageView)view.findViewById(R.id.park_arrow);
        this.labelView = (TextView)view.findViewById(R.id.bnav_rg_parking_tip_label);
    }

    /**
     * Only parking info of type 1 that is not Tesla schedules the width check. Every other case,
     * including null info, hides the label at once.
     */
    private final void updateParkingLabel() {
        DestParkingInfoData info = this.destParkingInfo;
        if (info != null && info.getType() == 1) {
            DestParkingInfoData info1 = this.destParkingInfo;
            if (!(info1 != null && info1.isTesla())) {
                // The widths are read 500 ms after posting, not now, so layout has had time to
                // measure the containers.
                BNWorkerCenter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Fall back to the configured widths while the views are not measured yet.
                        ViewGroup group = innerBottomContainer;
                        int viewWidth;
                        if (group != null) {
                            viewWidth = group.getMeasuredWidth();
                        } else {
                            viewWidth = 0;
                        }
                        if (viewWidth <= 0) {
                            // If the container is unmeasured, 99 dp converted to pixels stands in
                            // for its width. The label falls back to 31 dp in the same way.
                            viewWidth = uiContext.getUiHelper().dp2px(99);
                        }
                        TextView label = labelView;
                        int labelWidth;
                        if (label != null) {
                            labelWidth = label.getMeasuredWidth();
                        } else {
                            labelWidth = 0;
                        }
                        if (labelWidth <= 0) {
                            labelWidth = uiContext.getUiHelper().dp2px(31);
                        }
                        TextView leftText = leftTextView;
                        int parkingTextWidth;
                        if (leftText != null) {
                            parkingTextWidth = leftText.getMeasuredWidth();
                        } else {
                            parkingTextWidth = 0;
                        }
                        if (LogModule.PRO_NAV.isEnabled()) {
                            DestParkingInfoData current = destParkingInfo;
                            LogModule.PRO_NAV.log("BNWorkerCenter:", "viewWidth = " + viewWidth + ", labelWidth = "
                                    + labelWidth + ", parkingTextWith = " + parkingTextWidth + ", isRecPark = "
                                    + isRecPark + ", isTesla = "
                                    + (current != null ? Boolean.valueOf(current.isTesla()) : null));
                        }
                        // The label shows only if it fits in the width left beside the text, and
                        // only for a recommended lot. Example: container 300 px and text 200 px
                        // leave 100 px, so a 90 px label shows. With 220 px of text only 80 px are
                        // left, so the label is hidden.
                        if (viewWidth - parkingTextWidth > labelWidth && isRecPark) {
                            DestParkingInfoData current = destParkingInfo;
                            // destParkingInfo is read again here because show may have replaced it
                            // during the delay.
                            if (current == null || !current.isTesla()) {
                                TextView shownLabel = labelView;
                                if (shownLabel != null) {
                                    shownLabel.setVisibility(View.VISIBLE);
                                }
                                uiContext.getUiHelper().setBackground(labelView, R.drawable.nsdk_rg_parking_tip_label_bg);
                                uiContext.getUiHelper().setTextColor(labelView, R.color.bnav_park_tip_label_bg);
                                return;
                            }
                        }
                        TextView hiddenLabel = labelView;
                        if (hiddenLabel != null) {
                            hiddenLabel.setVisibility(View.GONE);
                        }
                    }
                }, 500L);
                // This return skips the immediate hide below. The posted task alone decides
                // visibility.
                return;
            }
        }
        TextView labelView = this.labelView;
        if (labelView != null) {
            labelView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the bar's track color and its fill color from the same precedence as the backgrounds:
     * full first, then Tesla, then default.
     */
    private final void updateProgressBg() {
        BNCommonProgressView progressView = this.progressView;
        if (progressView != null) {
            int bgColor;
            if (this.isParkStatusFull) {
                bgColor = DimenUtil.getColor(R.color.bnav_park_tip_total_bg_progress_color);
            } else if (this.isTesla) {
                bgColor = DimenUtil.getColor(R.color.bnav_park_tip_left_bg_tesla_color);
            } else {
                bgColor = DimenUtil.getColor(R.color.bnav_park_tip_left_bg_color);
            }
            progressView.setBackGroundPaintColor(bgColor);
            int contentColor;
            if (this.isParkStatusFull) {
                // For a full lot the fill is fully transparent in ARGB, so at progress 1.0 only
                // the track color is seen.
                contentColor = Color.parseColor("#00000000");
            } else if (this.isTesla) {
                contentColor = DimenUtil.getColor(R.color.bnav_park_tip_left_bg_progress_tesla_color);
            } else {
                contentColor = DimenUtil.getColor(R.color.bnav_park_tip_left_bg_progress_color);
            }
            progressView.setContentPaintColor(contentColor);
            // The view is redrawn here because only paint colors changed and the progress value
            // did not.
            progressView.invalidate();
        }
    }

    public final View onCreateView(Context context, ViewGroup parentView, int orientation, boolean isPortPanelLayout) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGMMParkingTipView", "onCreateView: " + context + ", " + orientation + ", " + isPortPanelLayout);
        }
        // The layout flag is stored before inflating, so the drawable getters called later by show
        // already use the new layout.
        this.isPortPanelLayout = isPortPanelLayout;
        View view = this.uiContext.getUiHelper().inflate(context, R.layout.nsdk_layout_rg_mapmode_parking_tip, parentView, false, this.widgetName);
        this.initViews(view, orientation);
        this.panelView = view;
        if (view != null) {
            // The root view and the inner panel share this listener. onClick acts only on the
            // inner panel's id, so taps on the root are consumed but do nothing.
            view.setOnClickListener(this);
        }
        ViewGroup innerPanel = this.innerPanel;
        if (innerPanel != null) {
            innerPanel.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bnav_rg_parking_inner_panel) {
            DestParkingInfoData destParkingInfo = this.destParkingInfo;
            if (destParkingInfo != null) {
                int type = destParkingInfo.getType();
                // Type 1 opens the dynamic layer for this lot only when it is not full. Type 2
                // notifies ParkModel. Any other type, or null info, does nothing.
                if (type != 1) {
                    if (type == 2) {
                        RGBaseLogicContext logicContext = RouteGuideController.getInstance().getLogicContext();
                        ParkModel model = logicContext == null ? null : logicContext.getModel(ParkModel.class);
                        if (model != null) {
                            MutableLiveData<Boolean> clickEvent = model.getClickEvent();
                            if (clickEvent != null) {
                                // postValue delivers the value on the main thread, so observers of
                                // the click event do not run inside this click call.
                                clickEvent.postValue(Boolean.TRUE);
                            }
                        }
                    }
                } else if (!this.isParkStatusFull) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", destParkingInfo.getUid());
                    // The bundle carries the lot uid and view kind 9 into the state machine's
                    // "进入动态图层状态" transition.
                    bundle.putInt("key_type_show_views", 9);
                    RouteGuideFSM.getInstance().run("进入动态图层状态", bundle);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void show(DestParkingInfoData destParkingInfoData) {
        this.destParkingInfo = destParkingInfoData;
        if (destParkingInfoData != null) {
            // The flags come only from non-null info. After show(null) they keep their previous
            // values, and the arrow and style steps below still run with them.
            this.isParkStatusFull = destParkingInfoData.getStatus() == 3;
            this.isTesla = destParkingInfoData.isTesla();
            if (this.isParkStatusFull) {
                TextView leftTextView = this.leftTextView;
                if (leftTextView != null) {
                    // A full lot shows one of two fixed texts, shorter for Tesla, in fixed red,
                    // with the bar set to 1.0.
                    leftTextView.setText(this.isTesla ? "已满" : "已停满");
                }
                TextView leftTextView1 = this.leftTextView;
                if (leftTextView1 != null) {
                    leftTextView1.setTextColor(Color.parseColor("#FF4D4D"));
                }
                BNCommonProgressView progressView = this.progressView;
                if (progressView != null) {
                    progressView.setCurProgress(1.0F);
                }
            } else {
                this.uiContext.getUiHelper().setTextColor(this.leftTextView, R.color.bnav_park_tip_total_common_text_color);
                // Example: left 12 and total 50 give "空12/50". The color span covers indexes 0 to
                // 3, "空12", so only the free-space part is tinted green for Tesla or blue
                // otherwise.
                String leftText = "空" + destParkingInfoData.getLeftCount();
                SpannableString spannableString = new SpannableString(leftText + "/" + destParkingInfoData.getTotalCount());
                String color = this.isTesla ? "#0ABF92" : "#3377FF";
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, leftText.length(), 0);
                if (TextUtils.equals(destParkingInfoData.getRecLabel(), "当前终点")) {
                    TextView recView = this.recView;
                    if (recView != null) {
                        recView.setText("终点停车场");
                    }
                    TextView leftTextView = this.leftTextView;
                    if (leftTextView != null) {
                        leftTextView.setText(spannableString);
                    }
                    this.isRecPark = false;
                } else {
                    TextView recView = this.recView;
                    if (recView != null) {
                        recView.setText("推荐停车场");
                    }
                    TextView leftTextView = this.leftTextView;
                    if (leftTextView != null) {
                        leftTextView.setText(spannableString);
                    }
                    this.isRecPark = true;
                }
                BNCommonProgressView progressView = this.progressView;
                if (progressView != null) {
                    // This is float division, so 12/50 gives a progress of 0.24. A total of zero
                    // gives Infinity or NaN instead of an exception.
                    progressView.setCurProgress((float) destParkingInfoData.getLeftCount() / destParkingInfoData.getTotalCount());
                }
            }
            // The Tesla text replaces whichever recommendation text was set above. In the full
            // branch it is the only text written to recView.
            if (this.isTesla) {
                TextView recView = this.recView;
                if (recView != null) {
                    recView.setText("特斯拉超充站");
                }
            }
        }
        ImageView arrowView = this.arrowView;
        if (arrowView != null) {
            // The arrow is hidden for a full lot, and onClick also skips navigation for a full
            // type-1 lot.
            arrowView.setVisibility(this.isParkStatusFull ? View.GONE : View.VISIBLE);
        }
        if (this.arrowView != null) {
            // Portrait layout always uses the white arrow. Only landscape varies the arrow color
            // with status.
            if (this.isPortPanelLayout) {
                this.uiContext.getUiHelper().setImageResource(this.arrowView, R.drawable.nsdk_dest_remain_stall_arrow_white);
            } else if (this.isParkStatusFull) {
                this.uiContext.getUiHelper().setImageResource(this.arrowView, R.drawable.nsdk_dest_remain_stall_arrow_red);
            } else if (this.isTesla) {
                this.uiContext.getUiHelper().setImageResource(this.arrowView, R.drawable.nsdk_dest_remain_stall_arrow_green);
            } else {
                this.uiContext.getUiHelper().setImageResource(this.arrowView, R.drawable.nsdk_dest_remain_stall_arrow_blue);
            }
        }
        // The style is applied last, so backgrounds, label and progress colors match the flags
        // just set.
        this.updateStyle(DimenUtil.isDayStyle());
    }

    /**
     * Can be called alone to restyle. It repeats the text color from show, so a full lot stays red
     * after restyling. It ends by rescheduling the label check and recoloring the bar.
     */
    public final void updateStyle(boolean day) {
        this.uiContext.getUiHelper().setBackground(this.innerTopContainer, this.getInnerLeftPanelBgDrawable());
        this.uiContext.getUiHelper().setBackground(this.innerPanel, this.getTopBackgroundDrawable());
        if (this.isParkStatusFull) {
            TextView leftTextView = this.leftTextView;
            if (leftTextView != null) {
                leftTextView.setTextColor(Color.parseColor("#FF4D4D"));
            }
        } else {
            this.uiContext.getUiHelper().setTextColor(this.leftTextView, R.color.bnav_park_tip_total_common_text_color);
        }
        this.updateParkingLabel();
        this.updateProgressBg();
    }

    public static final class Companion {
        public Companion() {}
    }
}
