// Stand-in for the route server's protobuf-micro message TransCloudExplainInfo: the explanations sent with a changed
// route.
package com.baidu.entity.pb;

import java.util.ArrayList;
import java.util.List;

public final class TransCloudExplainInfo {
    private final List<TransDynamicInfo> dynamicInfo = new ArrayList<>();

    public List<TransDynamicInfo> getDynamicInfoList() { return dynamicInfo; }
    public TransCloudExplainInfo addDynamicInfo(TransDynamicInfo v) { dynamicInfo.add(v); return this; }
}
