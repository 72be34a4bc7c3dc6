// Stand-in for the map renderer's OverlayItem: one item (a bubble) of an itemized overlay, with its title and snippet.
package com.baidu.platform.comapi.map;

public class OverlayItem {
    private final String title;
    private final String snippet;

    public OverlayItem(String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return "OverlayItem(title=" + title + ", snippet=" + snippet + ')';
    }
}
