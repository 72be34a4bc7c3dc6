/*
 * Produces, on the first read of a lazy field in RGICarLandBottomFixedBtnVM, the live data through
 * which a single changed button item reaches observers.
 */
package com.baidu.navisdk.pronavi.icar.viewmodel;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.RGItemData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class UpdateItemSourceFactory extends Lambda<SafeMutableLiveData<RGItemData>> implements Function0<SafeMutableLiveData<RGItemData>> {
   public static final UpdateItemSourceFactory INSTANCE = new UpdateItemSourceFactory();

   public UpdateItemSourceFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final SafeMutableLiveData<RGItemData> invoke() {
      // updateFullItem and updateNaviPlayItem set the edited item here instead of setting the
      // whole list again.
      return new SafeMutableLiveData<>();
   }
}
