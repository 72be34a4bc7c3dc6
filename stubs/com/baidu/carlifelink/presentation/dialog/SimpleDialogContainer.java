// Stand-in for the car-link product's dialog container (shows SDK dialogs on a head unit's screen); here it
// only shows and dismisses the dialog on the phone.
package com.baidu.carlifelink.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

public class SimpleDialogContainer {
    public final ViewGroup parent;
    public final Context context;

    public SimpleDialogContainer(ViewGroup parent, Context context) {
        this.parent = parent;
        this.context = context;
    }

    public void showAtLocation(Dialog dialog, int gravity, boolean animate) {
        dialog.show();
    }

    public void dismiss(Dialog dialog) {
        dialog.dismiss();
    }
}
