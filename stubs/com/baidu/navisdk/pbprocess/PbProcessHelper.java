// Stand-in for the native engine's protobuf result store (PbProcessHelper): the yellow-tip groups of the current
// route result and that route's md5. The engine fills them; without it there are none.
package com.baidu.navisdk.pbprocess;

import com.baidu.entity.pb.group_yellow_tips_t;

import java.util.List;

public final class PbProcessHelper {
    private PbProcessHelper() {
    }

    public static List<group_yellow_tips_t> getPbData() {
        return null;
    }

    public static String getPbExtraData() {
        return null;
    }
}
