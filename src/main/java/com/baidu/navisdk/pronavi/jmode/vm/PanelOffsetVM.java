/*
 * Keeps one panel offset that setters publish through live data, and lets callers fall back to a
 * given or default offset while none is set.
 */
package com.baidu.navisdk.pronavi.jmode.vm;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.util.jar.JarUtils;

import org.jetbrains.annotations.NotNull;

public final class PanelOffsetVM extends RGBaseVM {
   public int panelOffset;
   public final int defaultOffset = JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_80dp);
   @NotNull
   public final SafeMutableLiveData<Integer> panelOffsetData = new SafeMutableLiveData<>(0);

   // bit 0 of the mask selects the default offset instead of the given one
   public static int resolveOffset$default(PanelOffsetVM vm, int offset, int mask, Object unused) {
      return vm.resolveOffset((mask & 1) != 0 ? vm.defaultOffset : offset);
   }

   private final void publishOffset() {
      this.panelOffsetData.setValue(this.panelOffset);
   }

   public final void setPanelOffset(int value) {
      // Publishes only on change; both the field and the live data start at 0, so setting 0 first
      // posts nothing.
      if (this.panelOffset != value) {
         this.panelOffset = value;
         this.publishOffset();
      }
   }

   public final int resolveOffset(int offset) {
      // A stored value of zero or below counts as unset, e.g. panelOffset 0 with offset 120 gives
      // 120, while panelOffset 50 gives 50.
      return this.panelOffset > 0 ? this.panelOffset : offset;
   }
}
