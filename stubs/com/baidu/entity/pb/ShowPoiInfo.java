// Stand-in for the voice server's protobuf-micro message ShowPoiInfo: which places to focus and the card's two buttons.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class ShowPoiInfo {
    private ByteStringMicro focus = ByteStringMicro.EMPTY;
    private Button leftBtn = new Button();
    private Button rightBtn = new Button();

    public ByteStringMicro getFocus() { return focus; }

    public Button getLeftBtn() { return leftBtn; }

    public Button getRightBtn() { return rightBtn; }

    /** A button: its text and the action it names. */
    public static final class Button {
        private ByteStringMicro text = ByteStringMicro.EMPTY;
        private ByteStringMicro action = ByteStringMicro.EMPTY;

        public ByteStringMicro getText() { return text; }

        public ByteStringMicro getAction() { return action; }
    }
}
