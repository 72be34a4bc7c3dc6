package com.baidu.navisdk.pronavi.icar.ui.phonebind;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.model.datastruct.BNRouteSearchParam;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.RGPhoneCarBindData;
import com.baidu.navisdk.pronavi.icar.ui.phonebind.model.RGPhoneCarBindM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\0n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0011\n\u0002\b\u0004\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u000b2\u0006\u0010\u0015\u001a\u00020\u0011H\u0002J\u0018\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u0019H\u0002J\u0012\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\u0006\u0010\u001d\u001a\u00020\u001eH\u0016J\b\u0010\u001f\u001a\u00020\tH\u0016J\b\u0010 \u001a\u00020!H\u0016J\u0018\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0011H\u0002J\u001c\u0010%\u001a\u00020#2\b\u0010\u0014\u001a\u0004\u0018\u00010\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0002J\u0018\u0010&\u001a\u00020#2\u0006\u0010'\u001a\u00020(2\u0006\u0010)\u001a\u00020(H\u0002J7\u0010*\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u000b2\u0006\u0010+\u001a\u00020\t2\u0006\u0010,\u001a\u00020\t2\u000e\u0010-\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010.H\u0002\u00a2\u0006\u0002\u0010/J\u0006\u00100\u001a\u00020\u0013J\u0006\u00101\u001a\u00020\u0013R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00062"},
   d2 = {"Lcom/baidu/navisdk/pronavi/icar/ui/phonebind/RGPhoneCarBindService;", "C", "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;", "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicService;", "context", "(Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;)V", "bindModel", "Lcom/baidu/navisdk/pronavi/icar/ui/phonebind/model/RGPhoneCarBindM;", "curEndNodeName", "", "lastRouteData", "Lcom/baidu/navisdk/model/datastruct/BNRouteSearchParam;", "getLastRouteData", "()Lcom/baidu/navisdk/model/datastruct/BNRouteSearchParam;", "setLastRouteData", "(Lcom/baidu/navisdk/model/datastruct/BNRouteSearchParam;)V", "refreshType", "", "calcRoute", "", "curRouteData", "calcRouteType", "distanceBetweenTwoPoint", "", "thisPoint", "Lcom/baidu/nplatform/comapi/basestruct/GeoPoint;", "thatPoint", "execute", "Lcom/baidu/navisdk/apicenter/Result;", "api", "Lcom/baidu/navisdk/apicenter/Api;", "getFuncName", "getRoutePlanListener", "Lcom/baidu/navisdk/comapi/routeplan/v2/BNRoutePlanListenerV2;", "isInNaviBindRoute", "", "resultType", "isSameRoute", "isSameRouteNode", "firstRouteNode", "Lcom/baidu/navisdk/model/datastruct/RoutePlanNode;", "secondRouteNode", "refreshRoute", "sessionId", "mrsl", "otherMrslArray", "", "(Lcom/baidu/navisdk/model/datastruct/BNRouteSearchParam;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;)V", "refreshRouteByBack", "resetLastRouteData", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class RGPhoneCarBindService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
   @NotNull
   public RGPhoneCarBindM bindModel;
   public int refreshType;
   @Nullable
   public BNRouteSearchParam lastRouteData;
   @NotNull
   public String curEndNodeName;

   public RGPhoneCarBindService(@NotNull C context) {
      super(context);
      Object model = context.getModel(RGPhoneCarBindM.class);
      this.bindModel = (RGPhoneCarBindM)model;
      this.refreshType = 3;
      this.curEndNodeName = "";
   }

   @Override
   @NotNull
   public BNRoutePlanListenerV2 getRoutePlanListener() {
      return (BNRoutePlanListenerV2)(new BNRoutePlanListenerV2() {
         @Override
         @NotNull
         public String getName() {
            String tag = RGPhoneCarBindService.this.tag;
            Intrinsics.checkNotNullExpressionValue(tag, "TAG");
            return tag;
         }

         @Override
         public void onRoutePlan(int resultMsg, int subType, @Nullable RoutePlanData routePlanData, @Nullable Bundle extraData) {
            int calcRouteType = RouteGuideModel.calcRouteType;
            if (LogUtil2.PRO_NAV.isEnabled()) {
               LogUtil2.PRO_NAV.e(RGPhoneCarBindService.this.tag + ":", "resultMsg = " + resultMsg + ", calcRouteType = " + calcRouteType + ",refreshType =" + RGPhoneCarBindService.this.refreshType + ", subType = " + subType + ", extraData = " + extraData);
            }

            if (RGPhoneCarBindService.this.isInNaviBindRoute(resultMsg, calcRouteType)) {
               RGPhoneCarBindService.this.bindModel.getBindData().postValue(new RGPhoneCarBindData(resultMsg, RGPhoneCarBindService.this.refreshType, calcRouteType, RGPhoneCarBindService.this.curEndNodeName));
            } else if (LogUtil2.PRO_NAV.isEnabled()) {
               LogUtil2.PRO_NAV.e(RGPhoneCarBindService.this.tag + ":", "don't send car bind data = " + calcRouteType);
            }

         }

         @Override
         public boolean mustOnMainThread() {
            return false;
         }
      });
   }

   public final void refreshRouteByBack() {
      BNRouteSearchParam lastRouteData = this.lastRouteData;
      if (lastRouteData != null) {
         lastRouteData.setEntry(2);
         this.calcRoute(lastRouteData, 19);
      }

      this.resetLastRouteData();
   }

   public final void resetLastRouteData() {
      this.lastRouteData = null;
   }

   @Override
   @Nullable
   public ApiResult execute(@NotNull Api api) {
      Intrinsics.checkNotNullParameter(api, "api");
      if (api.getId() == 589825) {
         BNRouteSearchParam curRouteParam = (BNRouteSearchParam)api.getParam("cur_route_param");
         String sessionId = api.getParamOrDefault("paramA", "");
         String mrsl = api.getParamOrDefault("paramB", "");
         String[] otherMrslArray = (String[])api.getParamOrDefault("paramC", (Object)null);
         if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(this.tag + ":", " execute : curRouteParam = " + curRouteParam + ", sessionId = " + sessionId + ", mrsl = " + mrsl);
         }

         Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
         Intrinsics.checkNotNullExpressionValue(mrsl, "mrsl");
         this.refreshRoute(curRouteParam, sessionId, mrsl, otherMrslArray);
      }

      return null;
   }

   private final void refreshRoute(BNRouteSearchParam curRouteData, String sessionId, String mrsl, String[] otherMrslArray) {
      if (curRouteData != null) {
         if (this.lastRouteData == null) {
            RGRoutePlanFunc routePlanFunc = (RGRoutePlanFunc)this.getFunc("RGRoutePlanFunc");
            this.lastRouteData = routePlanFunc != null ? routePlanFunc.getSearchParam() : null;
         }

         String endNodeName = curRouteData.getEndNode().getName();
         Intrinsics.checkNotNullExpressionValue(endNodeName, "curRouteData.endNode.name");
         this.curEndNodeName = endNodeName;
         curRouteData.setEntry(56);
         if (curRouteData.getExtraData() == null) {
            curRouteData.setExtraData(new Bundle());
         }

         Bundle routeBundle = curRouteData.getExtraData();
         if (routeBundle != null) {
            routeBundle.putString("route_plan_mrsl", mrsl);
            if (otherMrslArray != null && otherMrslArray.length != 0) {
               routeBundle.putStringArray("otherMrslList", otherMrslArray);
            }

            routeBundle.putString("route_plan_session_id", sessionId);
         }

         Bundle sourceBundle = new Bundle();
         sourceBundle.putString("source", "new_route_from_phone");
         RGPanelControl.getInstance().handleEvent(144, sourceBundle);
         if (this.isSameRoute(curRouteData, this.lastRouteData)) {
            this.refreshType = 3;
            this.calcRoute(curRouteData, 18);
         } else {
            this.calcRoute(curRouteData, 17);
         }
      }

   }

   private final void calcRoute(BNRouteSearchParam curRouteData, int calcRouteType) {
      BNRoutePlaner.getInstance().setRoutePlanMode(0);
      RouteGuideModel.calcRouteType = calcRouteType;
      // 0 only when the end node changed, -1 otherwise
      int routePlanFlag = this.refreshType == 1 ? 0 : -1;
      RGRoutePlanFunc routePlanFunc = (RGRoutePlanFunc)this.getFunc("RGRoutePlanFunc");
      if (routePlanFunc != null) {
         routePlanFunc.searchRoute(curRouteData, routePlanFlag);
      }

   }

   private final boolean isSameRoute(BNRouteSearchParam curRouteData, BNRouteSearchParam lastRouteData) {
      boolean isSameRoute = true;
      boolean isSameEndNode;
      boolean isSameApproachNodeCount;
      if (curRouteData != null && lastRouteData != null) {
         if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(this.tag + ":", "isSameRoute: lastRouteData = " + lastRouteData);
            LogUtil2.PRO_NAV.e(this.tag + ":", "isSameRoute: curRouteData = " + curRouteData);
         }

         // both routes starting at "my location" count as the same start
         String curStartName = curRouteData.getStartNode().getName();
         String myLocation = "我的位置";
         boolean isStartPositionMe = Intrinsics.areEqual(curStartName, myLocation) && Intrinsics.areEqual(lastRouteData.getStartNode().getName(), myLocation);
         boolean isSameStartNode = isStartPositionMe || this.isSameRouteNode(curRouteData.getStartNode(), lastRouteData.getStartNode());
         if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(this.tag + ":", "isSameRoute: isSameStartNode = " + isSameStartNode);
         }

         if (!isSameStartNode) {
            this.refreshType = 2;
            return false;
         }

         isSameEndNode = this.isSameRouteNode(curRouteData.getEndNode(), lastRouteData.getEndNode());
         if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(this.tag + ":", "isSameRoute : isSameEndNode = " + isSameEndNode);
         }

         if (!isSameEndNode) {
            this.refreshType = 1;
            return false;
         }

         isSameApproachNodeCount = curRouteData.getViaNodes().size() == lastRouteData.getViaNodes().size();
         if (!isSameApproachNodeCount) {
            this.refreshType = 2;
            return false;
         }

         if (curRouteData.getViaNodes().size() > 0) {
            int size = curRouteData.getViaNodes().size();

            for(int i = 0; i < size; ++i) {
               RoutePlanNode curApproachNode = (RoutePlanNode)curRouteData.getViaNodes().get(i);
               Intrinsics.checkNotNullExpressionValue(curApproachNode, "curRouteData.approachNodeList[i]");
               RoutePlanNode lastApproachNode = (RoutePlanNode)lastRouteData.getViaNodes().get(i);
               Intrinsics.checkNotNullExpressionValue(lastApproachNode, "lastRouteData.approachNodeList[i]");
               boolean isSameApproachNode = this.isSameRouteNode(curApproachNode, lastApproachNode);
               if (!isSameApproachNode) {
                  this.refreshType = 2;
                  return false;
               }
            }
         }

         if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(this.tag + ":", "isSameRoute : isSameApproachNode = " + isSameApproachNodeCount);
         }

         if (isSameStartNode && isSameEndNode && isSameApproachNodeCount) {
            return isSameRoute;
         }
      } else {
         this.refreshType = 1;
         isSameRoute = false;
      }

      return isSameRoute;
   }

   private final boolean isSameRouteNode(RoutePlanNode firstRouteNode, RoutePlanNode secondRouteNode) {
      if (!TextUtils.isEmpty(firstRouteNode.getUID()) && !TextUtils.isEmpty((CharSequence)secondRouteNode.getUID()) && TextUtils.equals(firstRouteNode.getUID(), secondRouteNode.getUID())) {
         return true;
      }

      GeoPoint firstRouteNodePoint = firstRouteNode.getGeoPoint();
      if (firstRouteNodePoint == null) {
         firstRouteNodePoint = new GeoPoint();
      }

      GeoPoint secondRouteNodePoint = secondRouteNode.getGeoPoint();
      if (secondRouteNodePoint == null) {
         secondRouteNodePoint = new GeoPoint();
      }

      boolean isInvalidGeoPoint = !firstRouteNodePoint.isValid() && !secondRouteNodePoint.isValid();
      boolean nodeNameIsSame = TextUtils.equals((CharSequence)firstRouteNode.getName(), (CharSequence)secondRouteNode.getName());
      if (!nodeNameIsSame) {
         return false;
      } else if (!isInvalidGeoPoint && !secondRouteNodePoint.approximate(firstRouteNodePoint)) {
         return false;
      } else {
         // the distance no longer decides the result
         long distance = isInvalidGeoPoint ? 0L : this.distanceBetweenTwoPoint(firstRouteNodePoint, secondRouteNodePoint);
         distance = !nodeNameIsSame ? (isInvalidGeoPoint ? 9223372036854775807L : distance) : Long.MIN_VALUE;
         return distance <= 9223372036854775807L;
      }
   }

   // squared distance in E6 coordinates
   private final long distanceBetweenTwoPoint(GeoPoint thisPoint, GeoPoint thatPoint) {
      long x1 = (long)(thisPoint.getLongitudeE6() - thatPoint.getLongitudeE6());
      long y1 = (long)(thisPoint.getLatitudeE6() - thatPoint.getLatitudeE6());
      return x1 * x1 + y1 * y1;
   }

   private final boolean isInNaviBindRoute(int resultType, int calcRouteType) {
      return (calcRouteType == 19 || calcRouteType == 17 || calcRouteType == 18) && (resultType == 1 || resultType == 2 || resultType == 3 || resultType == 4);
   }

   @Override
   @NotNull
   public String getFuncName() {
      return "RGPhoneCarBindService";
   }
}
