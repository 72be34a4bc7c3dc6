/*
 * Speaks a text-to-speech confirmation after a UGC report's progress is added, choosing the text
 * from the server response. A custom line from the response wins, and the localized default
 * success text is used otherwise.
 */
package com.baidu.navisdk.ugc.utils;

import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UgcReportHelper {
    @NotNull
    public static final UgcReportHelper INSTANCE = new UgcReportHelper();

    public final void playAddProgressSuccessBroadcast(@NotNull JSONObject responseData) {
        String str;
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        if (LogUtil2.UGC.isLoggable()) {
            // The whole response is written to the UGC log for debugging when logging is enabled.
            LogUtil2.UGC.e("UgcReportHelper", "[playAddProgressSuccessBroadcast] " + "responseData :" + responseData);
        }
        JSONObject optJSONObject = responseData.optJSONObject("help_info");
        // A missing or non-object "help_info" yields null here, which selects the default text.
        if (optJSONObject == null) {
            str = DimenUtil.getString(R.string.ugc_string_rg_common_notification_report_success_content);
            Intrinsics.checkNotNullExpressionValue(str, "{\n            BNStyleMan\u2026uccess_content)\n        }");
        } else {
            // When "help_info" is present, its "broadcast_copy" is spoken even if that key is
            // absent.
            str = optJSONObject.optString("broadcast_copy");
            Intrinsics.checkNotNullExpressionValue(str, "{\n            helpInfoOb\u2026roadcast_copy\")\n        }");
        }
        TTSPlayerControl.playTTS(str, 1);
    }
}
