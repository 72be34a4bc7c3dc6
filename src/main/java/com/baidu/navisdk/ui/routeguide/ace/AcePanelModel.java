package com.baidu.navisdk.ui.routeguide.ace;

/** What the guidance engine gives for the panel: its id, text, link and the words spoken. */
public final class AcePanelModel {
    /**
     * Each field is stored as given and may be null; toString prints a null one as "null".
     */
    public final String bid;
    public final String content;
    public final String url;
    public final String voice;

    /**
     * Nothing is checked here, so an empty or null text reaches the panel as it is.
     */
    public AcePanelModel(String bid, String content, String url, String voice) {
        this.bid = bid;
        this.content = content;
        this.url = url;
        this.voice = voice;
    }

    @Override
    public String toString() {
        return "AcePanelModel(bid=" + bid + ", content=" + content + ", url=" + url + ", voice=" + voice + ")";
    }
}
