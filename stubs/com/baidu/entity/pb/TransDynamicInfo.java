// Stand-in for the route server's protobuf-micro message TransDynamicInfo: one explanation of a route change (type,
// panel, voice).
package com.baidu.entity.pb;

public final class TransDynamicInfo {
    private int type;
    private TransPanel panel;
    private TransVoiceInfo voiceInfo;

    public int getType() { return type; }
    public TransDynamicInfo setType(int v) { type = v; return this; }

    public TransPanel getPanel() { return panel; }
    public TransDynamicInfo setPanel(TransPanel v) { panel = v; return this; }

    public TransVoiceInfo getVoiceInfo() { return voiceInfo; }
    public TransDynamicInfo setVoiceInfo(TransVoiceInfo v) { voiceInfo = v; return this; }
}
