/*
 * Supplies the list that RGICarLandBottomFixedBtnVM fills with button ids and their click logic.
 */
package com.baidu.navisdk.pronavi.icar.viewmodel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ItemOriginListFactory extends Lambda<ArrayList<RGICarLandBottomFixedBtnVM.ItemOriginData>> implements Function0<ArrayList<RGICarLandBottomFixedBtnVM.ItemOriginData>> {
   public static final ItemOriginListFactory INSTANCE = new ItemOriginListFactory();

   public ItemOriginListFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final ArrayList<RGICarLandBottomFixedBtnVM.ItemOriginData> invoke() {
      // Capacity 5 fits the most entries loadOriginData adds: ids 0 to 4 when neither the UGC
      // report item nor the voice item is hidden.
      return new ArrayList<>(5);
   }
}
