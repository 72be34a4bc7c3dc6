package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.RGBtnData;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.pronavi.widget.RGImageTextBtn;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\r\u0018\0 -2\u00020\u0001:\u0002-.B-\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u0012\b\b\u0002\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\tJ\u001c\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00070\u001b2\u0006\u0010\u001c\u001a\u00020\u0007H\u0002J\u001c\u0010\u001d\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00070\u001b2\u0006\u0010\u001c\u001a\u00020\u0007H\u0002J\u0006\u0010\u001e\u001a\u00020\u000bJ\u0018\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020\u0007H\u0002J\u0010\u0010$\u001a\u00020\"2\u0006\u0010\u001c\u001a\u00020\u0007H\u0002J\u0018\u0010%\u001a\u00020\u00112\u0006\u0010&\u001a\u00020\u000e2\u0006\u0010\u001c\u001a\u00020\u0007H\u0002J\u000e\u0010'\u001a\u00020 2\u0006\u0010\u001c\u001a\u00020\u0007J\u000e\u0010(\u001a\u00020 2\u0006\u0010\u0018\u001a\u00020\u0019J&\u0010)\u001a\u00020 2\u0016\u0010*\u001a\u0012\u0012\u0004\u0012\u00020\u000e0\rj\b\u0012\u0004\u0012\u00020\u000e`\u000f2\u0006\u0010\u001c\u001a\u00020\u0007J\u001c\u0010+\u001a\u00020 2\b\u0010,\u001a\u0004\u0018\u00010\u00112\b\u0010&\u001a\u0004\u0018\u00010\u000eH\u0002R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\f\u001a\u0012\u0012\u0004\u0012\u00020\u000e0\rj\b\u0012\u0004\u0012\u00020\u000e`\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0010\u001a\u0012\u0012\u0004\u0012\u00020\u00110\rj\b\u0012\u0004\u0012\u00020\u0011`\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0012\u001a\u0012\u0012\u0004\u0012\u00020\u00110\rj\b\u0012\u0004\u0012\u00020\u0011`\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0013\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006/",
   d2 = {"Lcom/baidu/navisdk/pronavi/ui/buttoncollect/multimapswitch/RGMultiMapSwitchView;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attributeSet", "Landroid/util/AttributeSet;", "defStyleAttr", "", "defStyleRes", "(Landroid/content/Context;Landroid/util/AttributeSet;II)V", "mBgPaddingRect", "Landroid/graphics/Rect;", "mBtnDataList", "Ljava/util/ArrayList;", "Lcom/baidu/navisdk/pronavi/ui/buttoncollect/data/RGBtnData;", "Lkotlin/collections/ArrayList;", "mBtnViewList", "Lcom/baidu/navisdk/pronavi/widget/RGImageTextBtn;", "mHorBtnViewList", "mType", "getMType", "()I", "setMType", "(I)V", "onClickListener", "Lcom/baidu/navisdk/pronavi/ui/buttoncollect/multimapswitch/RGMultiMapSwitchView$OnClickListener;", "getBtnWidthHeight", "Lkotlin/Pair;", "orientation", "getIconWidthHeight", "getLayoutBgShadow", "handleClickView", "", "view", "Landroid/view/View;", "index", "onCreateBtnDivider", "onCreateBtnView", "btnData", "onOrientationChange", "setOnClickListener", "updateBtn", "btnList", "updateBtnView", "btnView", "Companion", "OnClickListener", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class RGMultiMapSwitchView extends LinearLayout {
   @NotNull
   public final ArrayList<RGImageTextBtn> mBtnViewList;
   @NotNull
   public final ArrayList<RGImageTextBtn> mHorBtnViewList;
   @NotNull
   public final ArrayList<RGBtnData> mBtnDataList;
   @NotNull
   public final Rect mBgPaddingRect;
   @Nullable
   public RGMultiMapSwitchView.OnClickListener onClickListener;
   public int mType;

   static {
      new RGMultiMapSwitchView.Companion((DefaultConstructorMarker)null);
   }

   public final int getMType() {
      return this.mType;
   }

   public final void setMType(int mType) {
      this.mType = mType;
   }

   public final void setOnClickListener(@NotNull RGMultiMapSwitchView.OnClickListener onClickListener) {
      this.onClickListener = onClickListener;
   }

   public static final void onHorizontalBtnClick(RGMultiMapSwitchView view, int index, View clickedView) {
      view.handleClickView(clickedView, index);
   }

   public static final void onVerticalBtnClick(RGMultiMapSwitchView view, int index, View clickedView) {
      view.handleClickView(clickedView, index);
   }

   private final View onCreateBtnDivider(int orientation) {
      View divider = new View(this.getContext());
      ViewGroup.MarginLayoutParams params;
      if (orientation == 1) {
         DimenUtil.setBackground(divider, R.drawable.bnav_interval_divider_land);
         params = new ViewGroup.MarginLayoutParams(1, -1);
      } else {
         DimenUtil.setBackground(divider, R.drawable.bnav_interval_divider);
         params = new ViewGroup.MarginLayoutParams(-1, 1);
      }

      int margin = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_collect_view_divider_margin);
      if (orientation == 1) {
         params.topMargin = margin;
         params.bottomMargin = margin;
      } else {
         params.leftMargin = margin;
         params.rightMargin = margin;
      }

      divider.setLayoutParams(params);
      return divider;
   }

   private final Pair<Integer, Integer> getBtnWidthHeight(int orientation) {
      Pair<Integer, Integer> size;
      if (orientation == 2) {
         int height;
         if (CarModeUtil.INSTANCE.isCarMode()) {
            height = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_dynamic_btn_width);
         } else {
            height = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_collect_multi_btn_land_height);
         }

         size = new Pair<>(-1, height);
      } else {
         int width = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_collect_multi_btn_port_width);
         size = new Pair<>(width, -1);
      }

      return size;
   }

   private final Pair<Integer, Integer> getIconWidthHeight(int orientation) {
      Pair<Integer, Integer> size;
      if (orientation == 2) {
         int width = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_land_icon_size);
         int height = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_land_icon_size);
         size = new Pair<>(width, height);
      } else {
         int width = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_port_icon_size);
         int height = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_port_icon_size);
         size = new Pair<>(width, height);
      }

      return size;
   }

   private final RGImageTextBtn onCreateBtnView(RGBtnData btnData, int orientation) {
      Pair<Integer, Integer> btnSize = this.getBtnWidthHeight(orientation);
      int btnWidth = btnSize.getFirst();
      int btnHeight = btnSize.getSecond();
      Context context = this.getContext();
      RGImageTextBtn btnView = RGImageTextBtn.create(context, btnData.getIcon(), btnData.getText(), orientation, R.drawable.transparent, btnWidth, btnHeight, btnData.getStyle());
      Pair<Integer, Integer> iconSize = this.getIconWidthHeight(orientation);
      int iconWidth = iconSize.getFirst();
      int iconHeight = iconSize.getSecond();
      btnView.setIconSize(iconWidth, iconHeight);
      btnView.setTag(btnData.getId());
      return btnView;
   }

   private final void handleClickView(View view, int index) {
      RGMultiMapSwitchView.OnClickListener listener = this.onClickListener;
      if (listener != null) {
         RGBtnData btnData = this.mBtnDataList.get(index);
         listener.onClick(btnData, view);
      }
   }

   public final void updateBtn(@NotNull ArrayList<RGBtnData> btnList, int orientation) {
      this.mBtnDataList.clear();
      this.mBtnDataList.addAll(btnList);
      int size = this.mBtnDataList.size();
      this.removeAllViews();
      this.mBtnViewList.clear();
      this.mHorBtnViewList.clear();
      if (orientation != 1) {
         if (orientation == 2) {
            // landscape: buttons are added in reverse order
            for (int index = size - 1; -1 < index; --index) {
               RGBtnData btnData = this.mBtnDataList.get(index);
               RGImageTextBtn btnView = this.onCreateBtnView(btnData, orientation);
               this.addView(btnView);
               this.mHorBtnViewList.add(btnView);
               int clickIndex = index;
               btnView.setOnClickListener(clicked -> onHorizontalBtnClick(this, clickIndex, clicked));
               if (index != 0) {
                  this.addView(this.onCreateBtnDivider(orientation));
               }
            }
         }
      } else {
         for (int index = 0; index < size; ++index) {
            RGBtnData btnData = this.mBtnDataList.get(index);
            RGImageTextBtn btnView = this.onCreateBtnView(btnData, orientation);
            this.addView(btnView);
            this.mBtnViewList.add(btnView);
            int clickIndex = index;
            btnView.setOnClickListener(clicked -> onVerticalBtnClick(this, clickIndex, clicked));
            if (index != size - 1) {
               this.addView(this.onCreateBtnDivider(orientation));
            }
         }
      }

   }

   public final void onOrientationChange(int orientation) {
      if (orientation != 1) {
         if (orientation == 2) {
            for (RGImageTextBtn btn : this.mHorBtnViewList) {
               Pair<Integer, Integer> size = this.getBtnWidthHeight(orientation);
               btn.updateOrientation(orientation, size.getFirst(), size.getSecond());
            }
         }
      } else {
         for (RGImageTextBtn btn : this.mBtnViewList) {
            Pair<Integer, Integer> size = this.getBtnWidthHeight(orientation);
            btn.updateOrientation(orientation, size.getFirst(), size.getSecond());
         }
      }

   }

   @NotNull
   public final Rect getLayoutBgShadow() {
      Drawable background = this.getBackground();
      if (background != null) {
         background.getPadding(this.mBgPaddingRect);
      }

      return this.mBgPaddingRect;
   }

   // bits 4 and 8 of the mask mean defStyleAttr and defStyleRes take their default of 0
   public RGMultiMapSwitchView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
      this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
   }

   @JvmOverloads
   public RGMultiMapSwitchView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
      this(context, attributeSet, 0, 0, 12, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public RGMultiMapSwitchView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
      this(context, attributeSet, defStyleAttr, 0, 8, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public RGMultiMapSwitchView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      super(context, attributeSet, defStyleAttr, defStyleRes);
      if (attributeSet != null) {
         TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.RGNaviPlayView);
         if (array.hasValue(R.styleable.RGNaviPlayView_nsdk_show_type)) {
            this.mType = array.getInt(R.styleable.RGNaviPlayView_nsdk_show_type, 0);
         }
      }

      int orientation;
      if (this.mType == 0) {
         orientation = 0;
      } else {
         orientation = 1;
      }

      this.setOrientation(orientation);
      this.mBtnViewList = new ArrayList<>(3);
      this.mHorBtnViewList = new ArrayList<>(3);
      this.mBtnDataList = new ArrayList<>(3);
      this.mBgPaddingRect = new Rect();
   }

   public interface OnClickListener {
      void onClick(@NotNull RGBtnData btnData, @NotNull View view);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
