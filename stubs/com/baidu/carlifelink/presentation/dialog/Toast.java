// Stand-in for the car-link product's toast on a head unit's screen; here a plain Android toast.
package com.baidu.carlifelink.presentation.dialog;

import android.content.Context;

public class Toast {
    public static final Companion Companion = new Companion();
    private final android.widget.Toast toast;

    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    public void show() {
        toast.show();
    }

    public static final class Companion {
        public Toast makeText(Context context, SimpleDialogContainer container, CharSequence text, int duration) {
            return new Toast(android.widget.Toast.makeText(context, text, duration));
        }
    }
}
