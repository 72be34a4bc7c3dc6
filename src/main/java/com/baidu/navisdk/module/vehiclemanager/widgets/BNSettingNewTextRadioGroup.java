package com.baidu.navisdk.module.vehiclemanager.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** A settings row of text options of which one is chosen. */
public class BNSettingNewTextRadioGroup extends RadioGroup {

    /** Hears which option of a group was chosen. */
    public interface OnRadioCheckedChangedListener {
        void onCheckedChanged(BNSettingNewTextRadioGroup group, int checkedId);
    }

    public BNSettingNewTextRadioGroup(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor lets the row be inflated from layout XML.
     */
    public BNSettingNewTextRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
