package com.baidu.navisdk.ugc.dialog;

import android.app.Dialog;
import android.content.Context;

/** Base of the SDK's bottom dialogs (UGC panels, the assistant's naming dialog), in the theme given. */
public class UgcBaseDialog extends Dialog {
    public UgcBaseDialog(Context context, int themeResId) {
        // The theme id goes straight to Dialog. A value of 0 takes the context's default dialog
        // theme.
        super(context, themeResId);
    }
}
