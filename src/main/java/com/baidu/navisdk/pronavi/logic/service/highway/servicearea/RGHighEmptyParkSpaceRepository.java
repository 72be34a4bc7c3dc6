package com.baidu.navisdk.pronavi.logic.service.highway.servicearea;

import android.text.TextUtils;

import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;
import com.baidu.navisdk.module.pronavi.model.BNParkingLotDetailBean;
import com.baidu.navisdk.pronavi.data.model.RGHighServicePanelM;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.http.HttpUrlManager;
import com.baidu.navisdk.util.http.center.HttpCenter;
import com.baidu.navisdk.util.http.center.IBNHttpResponseHandler;
import com.baidu.navisdk.util.worker.WorkerCenter;
import com.baidu.navisdk.util.worker.WorkerConfig;
import com.baidu.navisdk.util.worker.loop.LooperMsgHandler;
import com.baidu.navisdk.util.common.Md5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 处理空闲车位请求及回调
 */
@Metadata(
        d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0010\u001a\u0004\u0018\u00010\u000f2\u000e\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u0012H\u0002J \u0010\u0013\u001a\u0004\u0018\u00010\u000f2\u0014\u0010\u0014\u001a\u0010\u0012\u0004\u0012\u00020\u000f\u0012\u0006\u0012\u0004\u0018\u00010\u000f0\u0015H\u0002J \u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u000f2\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0012H\u0002J\u001e\u0010\u001a\u001a\u00020\u00172\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00122\u0006\u0010\u001b\u001a\u00020\u001cH\u0002J\u0014\u0010\u001d\u001a\u00020\u00172\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0012J\u0006\u0010\u001e\u001a\u00020\u0017R\u000e\u0010\u0007\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\u00020\bX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 ",
        d2 = {"Lcom/baidu/navisdk/pronavi/logic/service/highway/servicearea/RGHighEmptyParkSpaceRepository;", "", "mModel", "Lcom/baidu/navisdk/pronavi/data/model/RGHighServicePanelM;", "bnMainLooperHandler", "Lcom/baidu/navisdk/util/worker/loop/LooperMsgHandler;", "(Lcom/baidu/navisdk/pronavi/data/model/RGHighServicePanelM;Lcom/baidu/navisdk/util/worker/loop/LooperMsgHandler;)V", "EMPTY_PARK_SPACE_LOOPER_TIME", "", "MAX_UID_COUNT_PER_REQUEST", "MSG_TO_REQUEST_EMPTY_PARK_SPACE_INFO", "getMSG_TO_REQUEST_EMPTY_PARK_SPACE_INFO", "()I", "mTempServiceAreaParkingLotUids", "Ljava/util/ArrayList;", "", "getEmptyParkSpaceUids", "uidList", "", "getSignString", "params", "Ljava/util/HashMap;", "handleEmptyParkSpaceInfoResponse", "", "responseString", "uids", "parseEmptyParkingSpaceData", "data", "Lorg/json/JSONObject;", "requestEmptyParkSpaceInfo", "startRequestEmptyParkSpaceInfo", "Companion", "business-pronavi_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class RGHighEmptyParkSpaceRepository {

    @NotNull
    public final RGHighServicePanelM mModel;

    @NotNull
    public final LooperMsgHandler bnMainLooperHandler;

    @NotNull
    public final ArrayList<String> mTempServiceAreaParkingLotUids;

    public final int MAX_UID_COUNT_PER_REQUEST;

    public final int EMPTY_PARK_SPACE_LOOPER_TIME;

    public final int MSG_TO_REQUEST_EMPTY_PARK_SPACE_INFO;

    static {
        new Companion(null);
    }

    public static final void access$handleEmptyParkSpaceInfoResponse(
            RGHighEmptyParkSpaceRepository repository, String responseString, List uids) {
        repository.handleEmptyParkSpaceInfoResponse(responseString, uids);
    }

    public static final LooperMsgHandler access$getBnMainLooperHandler$p(RGHighEmptyParkSpaceRepository repository) {
        return repository.bnMainLooperHandler;
    }

    public static final ArrayList access$getMTempServiceAreaParkingLotUids$p(RGHighEmptyParkSpaceRepository repository) {
        return repository.mTempServiceAreaParkingLotUids;
    }

    public static final int access$getEMPTY_PARK_SPACE_LOOPER_TIME$p(RGHighEmptyParkSpaceRepository repository) {
        return repository.EMPTY_PARK_SPACE_LOOPER_TIME;
    }

    public static final int access$getMAX_UID_COUNT_PER_REQUEST$p(RGHighEmptyParkSpaceRepository repository) {
        return repository.MAX_UID_COUNT_PER_REQUEST;
    }

    public RGHighEmptyParkSpaceRepository(@NotNull RGHighServicePanelM mModel, @NotNull LooperMsgHandler bnMainLooperHandler) {
        super();
        this.mModel = mModel;
        this.bnMainLooperHandler = bnMainLooperHandler;
        this.mTempServiceAreaParkingLotUids = new ArrayList();
        this.MAX_UID_COUNT_PER_REQUEST = 30;
        this.EMPTY_PARK_SPACE_LOOPER_TIME = 300000;
        this.MSG_TO_REQUEST_EMPTY_PARK_SPACE_INFO = 1020;
    }

    public final void startRequestEmptyParkSpaceInfo() {
        this.mTempServiceAreaParkingLotUids.clear();
        synchronized (this) {
            String uid = null;
            this.mModel.getEmptyParkingSpaceData().clear();
            if (this.mModel.getEmptyParkSpaceServiceAreaList().isEmpty()) {
                return;
            }

            int size = this.mModel.getEmptyParkSpaceServiceAreaList().size();
            for (int i = 0; i < size; ++i) {
                BNServiceAreaBean serviceArea = this.mModel.getEmptyParkSpaceServiceAreaList().get(i);
                uid = serviceArea.getParkLotUid();
                if (!TextUtils.isEmpty(uid)) {
                    this.mTempServiceAreaParkingLotUids.add(String.valueOf(uid));
                }
            }
        }

        if (mTempServiceAreaParkingLotUids.isEmpty()) {
            return;
        }
        ArrayList<String> uids = this.mTempServiceAreaParkingLotUids;
        int endIndex = Math.min(uids.size(), this.MAX_UID_COUNT_PER_REQUEST);

        List<String> requestUids = uids.subList(0, endIndex);
        this.requestEmptyParkSpaceInfo(requestUids);
    }

    public final int getMSG_TO_REQUEST_EMPTY_PARK_SPACE_INFO() {
        return this.MSG_TO_REQUEST_EMPTY_PARK_SPACE_INFO;
    }

    public final void requestEmptyParkSpaceInfo(@NotNull final List<String> uidList) {
        String uids = this.getEmptyParkSpaceUids(uidList);
        if (TextUtils.isEmpty(uids)) {
            return;
        }
        final HashMap params = new HashMap();
        params.put("uids", uids);
        params.put("from", "navi_service");
        params.put("sign", this.getSignString(params));
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.e("RGHighEmptyParkSpaceRepository", "requestEmptyParkSpaceInfo->params:" + params);
        }

        String url = HttpUrlManager.getInstance().getUrl("HighwayParkLeft");
        HttpCenter.getInstance().get(url, params, new IBNHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, @Nullable String responseString, @Nullable Throwable throwable) {
                if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                    LogUtil2.PRO_NAV.e("RGHighEmptyParkSpaceRepository", "requestEmptyParkSpaceInfo->onFailure ," + "statusCode + " + statusCode + "responseString=" + responseString + "," + throwable);
                }

                try {
                    RGHighEmptyParkSpaceRepository.access$getMTempServiceAreaParkingLotUids$p(RGHighEmptyParkSpaceRepository.this).removeAll(CollectionsKt.toSet(uidList));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // request the next batch, or schedule the next polling round once all uids are done
                if (!RGHighEmptyParkSpaceRepository.access$getMTempServiceAreaParkingLotUids$p(RGHighEmptyParkSpaceRepository.this).isEmpty()) {
                    ArrayList remainingUids = RGHighEmptyParkSpaceRepository.access$getMTempServiceAreaParkingLotUids$p(RGHighEmptyParkSpaceRepository.this);
                    int endIndex = Math.min(remainingUids.size(), RGHighEmptyParkSpaceRepository.access$getMAX_UID_COUNT_PER_REQUEST$p(RGHighEmptyParkSpaceRepository.this));
                    List<String> nextUids = remainingUids.subList(0, endIndex);
                    RGHighEmptyParkSpaceRepository.this.requestEmptyParkSpaceInfo(nextUids);
                } else {
                    WorkerCenter.getInstance().submitTask(new EmptyParkSpaceTask(RGHighEmptyParkSpaceRepository.this), new WorkerConfig(2, 0));
                }

            }

            @Override
            public void onSuccess(int statusCode, @Nullable String responseString) {
                if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                    LogUtil2.PRO_NAV.e("RGHighEmptyParkSpaceRepository", "requestEmptyParkSpaceInfo->onSuccess ," + "statusCode + " + statusCode + "responseString=" + responseString);
                }

                RGHighEmptyParkSpaceRepository.access$handleEmptyParkSpaceInfoResponse(RGHighEmptyParkSpaceRepository.this, responseString, uidList);

                try {
                    RGHighEmptyParkSpaceRepository.access$getMTempServiceAreaParkingLotUids$p(RGHighEmptyParkSpaceRepository.this).removeAll(CollectionsKt.toSet(uidList));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // request the next batch, or schedule the next polling round once all uids are done
                if (!RGHighEmptyParkSpaceRepository.access$getMTempServiceAreaParkingLotUids$p(RGHighEmptyParkSpaceRepository.this).isEmpty()) {
                    ArrayList remainingUids = RGHighEmptyParkSpaceRepository.access$getMTempServiceAreaParkingLotUids$p(RGHighEmptyParkSpaceRepository.this);
                    int endIndex = Math.min(remainingUids.size(), RGHighEmptyParkSpaceRepository.access$getMAX_UID_COUNT_PER_REQUEST$p(RGHighEmptyParkSpaceRepository.this));
                    List<String> nextUids = remainingUids.subList(0, endIndex);
                    RGHighEmptyParkSpaceRepository.this.requestEmptyParkSpaceInfo(nextUids);
                } else {
                    WorkerCenter.getInstance().submitTask(new EmptyParkSpaceTask(RGHighEmptyParkSpaceRepository.this), new WorkerConfig(2, 0));
                }

            }
        }, null);
    }

    private final void handleEmptyParkSpaceInfoResponse(String responseString, List<String> uids) {
        if (!TextUtils.isEmpty(responseString)) {
            try {
                JSONObject json = new JSONObject(responseString);
                int errorNo = json.getInt("errono");
                if (errorNo == 0) {
                    json = json.getJSONObject("data");
                    if (json != null) {
                        synchronized(this) {
                            this.parseEmptyParkingSpaceData(uids, json);
                            RouteGuideController.getInstance().getUiContext().getApiHelper().newRequest("RGHighwayPanelService").setFunctionId(800003).send();
                        }
                    }
                }
            } catch (Exception e) {
                if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                    e.printStackTrace();
                    LogUtil2.PRO_NAV.e("RGHighEmptyParkSpaceRepository", "handleEmptyParkSpaceInfoResponse-> exception! e = " + e);
                }
            }
        }

    }

    private final String getEmptyParkSpaceUids(List<String> uidList) {
        String result = null;
        if (uidList != null && !uidList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int size = uidList.size();

            for (int i = 0; i < size; ++i) {
                String uid = uidList.get(i);
                if (!TextUtils.isEmpty(uid)) {
                    builder.append(uid);
                    builder.append(",");
                }
            }

            int length = builder.length();
            if (length > 0) {
                builder.delete(length - 1, length);
            }

            result = builder.toString();
        }

        return result;
    }

    private final void parseEmptyParkingSpaceData(List<String> uids, JSONObject data) {
        Iterator uidIterator = uids.iterator();

        while(uidIterator.hasNext()) {
            String uid = (String)uidIterator.next();
            JSONObject parkLotJson = null;

            try {
                parkLotJson = data.getJSONObject(uid);
            } catch (Exception e) {
                e.printStackTrace();
                if (LogUtil2.PRO_NAV.isLogEnabled()) {
                    LogUtil2.PRO_NAV.log("RGHighEmptyParkSpaceRepository", "parseEmptyParkingSpaceData-->getJSONObject Exception e = " + e);
                }
            }

            if (parkLotJson != null) {
                BNParkingLotDetailBean parkLotDetail = new BNParkingLotDetailBean();

                try {
                    parkLotDetail.fillParkLotDetailData(parkLotJson);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (LogUtil2.PRO_NAV.isLogEnabled()) {
                        LogUtil2.PRO_NAV.log("RGHighEmptyParkSpaceRepository", "parseEmptyParkingSpaceData-->fillParkLotDetailData Exception e = " + e);
                    }
                }

                this.mModel.getEmptyParkingSpaceData().put(uid, parkLotDetail);
            }
        }

    }

    // MD5 over the parameter values in sorted key order, followed by the sign secret
    private final String getSignString(HashMap<String, String> params) {
        Iterator keyIterator = params.keySet().iterator();
        ArrayList keys = new ArrayList();

        while(keyIterator.hasNext()) {
            keys.add(keyIterator.next());
        }

        if (keys.size() > 1) {
            CollectionsKt.sortWith(keys, new UidComparator<>());
        }

        StringBuffer signBuilder = new StringBuffer();
        Iterator sortedKeyIterator = keys.iterator();

        while(sortedKeyIterator.hasNext()) {
            String key = (String)sortedKeyIterator.next();
            signBuilder.append(params.get(key));
        }

        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.e("RGHighEmptyParkSpaceRepository", "requestEmptyParkSpaceInfo getSignString->sorted params string:" + signBuilder);
        }
        signBuilder.append("YOUR_SIGN_SECRET");

        String sign = Md5.md5(signBuilder.toString());
        return sign;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
