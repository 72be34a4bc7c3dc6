package com.baidu.navisdk.pronavi.style;

import com.baidu.navisdk.util.common.LogUtil2;

import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010!\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u0015\u0012\u000e\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J*\u0010\u000b\u001a&\u0012\u0004\u0012\u00020\b\u0012\u0006\b\0\u0012\u00020\t\u0018\u00010\u0007j\u0012\u0012\u0004\u0012\u00020\b\u0012\u0006\b\0\u0012\u00020\t\u0018\u0001`\nJ\u0016\u0010\f\u001a\u00020\r2\u000e\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003J2\u0010\u000f\u001a\u00020\u00102*\u0010\u0011\u001a&\u0012\u0004\u0012\u00020\b\u0012\u0006\b\0\u0012\u00020\t\u0018\u00010\u0007j\u0012\u0012\u0004\u0012\u00020\b\u0012\u0006\b\0\u0012\u00020\t\u0018\u0001`\nJ\u0016\u0010\u0012\u001a\u00020\u00102\u000e\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003R2\u0010\u0006\u001a&\u0012\u0004\u0012\u00020\b\u0012\u0006\b\0\u0012\u00020\t\u0018\u00010\u0007j\u0012\u0012\u0004\u0012\u00020\b\u0012\u0006\b\0\u0012\u00020\t\u0018\u0001`\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"},
   d2 = {"Lcom/baidu/navisdk/pronavi/style/RGChangNewStyleItem;", "", "mSupportSceneList", "", "", "(Ljava/util/List;)V", "mNewStyleItemMap", "Ljava/util/HashMap;", "", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle;", "Lkotlin/collections/HashMap;", "getNewStyleItemMap", "isSupportScenes", "", "supportSceneList", "updateNewStyleItem", "", "newStyleItemMap", "updateSupportScenes", "Companion", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class RGChangNewStyleItem {
   @Nullable
   public List<Integer> mSupportSceneList;
   @Nullable
   public HashMap<String, ? super RGItemStyle> mNewStyleItemMap;

   static {
      new RGChangNewStyleItem.Companion((DefaultConstructorMarker)null);
   }

   public final boolean isSupportScenes(@Nullable List<Integer> supportSceneList) {
      if (LogUtil2.PRO_NAV.isOpen()) {
         LogUtil2.PRO_NAV.e("RGChangNewStyleItem", "isSupportScenes: ");
      }

      if (supportSceneList != null && supportSceneList.isEmpty()) {
         return true;
      }

      List<Integer> sceneList = this.mSupportSceneList;
      if (sceneList != null && sceneList.isEmpty()) {
         return true;
      }

      if (supportSceneList == null) {
         return false;
      }

      Intrinsics.checkNotNull(supportSceneList);
      for (Number scene : supportSceneList) {
         int sceneId = scene.intValue();
         List<Integer> currentSceneList = this.mSupportSceneList;
         if (currentSceneList != null && currentSceneList.contains(Integer.valueOf(sceneId))) {
            return true;
         }
      }

      return false;
   }

   @Nullable
   public final HashMap<String, ? super RGItemStyle> getNewStyleItemMap() {
      return this.mNewStyleItemMap;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
