/*
 * A Dialog that is also shown through a SimpleDialogContainer on CarLifeConfig's render view when
 * the CarLife connection is ready. While CarLife is enabled, show registers the dialog as a config
 * listener, and dismiss unregisters it. A connection change therefore dismisses the dialog. The
 * constructors capture the decor view's first child, and findViewById searches that view while
 * CarLife is enabled. The gravity field is read at each show to place the container copy.
 */
package com.baidu.navisdk.carlife.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.baidu.carlifelink.presentation.dialog.SimpleDialogContainer;
import com.baidu.navisdk.config.CarLifeConfig;
import com.baidu.navisdk.util.common.LogUtil2;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

/**
 * CarLife的基础Dialog
 * 车机连接时通过SimpleDialogContainer展示
 */
public class CarLifeBaseDialog extends Dialog implements CarLifeConfig.ConfigListener {
    public static final String TAG = "CarLifeBaseDialog";
    public SimpleDialogContainer dialogContainer;
    public View contentView;
    /**
     * -1 marks an unset gravity, which show maps to Gravity.CENTER; any other value is passed to
     * the container unchanged.
     */
    public int gravity = -1;

    public CarLifeBaseDialog(@NonNull Context context) {
        super(context);
        Window window = getWindow();
        if (window != null && window.getDecorView() != null) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            // Taken at construction, before any content is set, so later lookups search whatever
            // ends up under this child.
            contentView = decorView.getChildAt(0);
        }
    }

    public CarLifeBaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        if (window != null && window.getDecorView() != null) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            contentView = decorView.getChildAt(0);
        }
    }

    public CarLifeBaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        Window window = getWindow();
        if (window != null && window.getDecorView() != null) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            contentView = decorView.getChildAt(0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both branches only log which display path applies; the actual work follows below.
        if (CarLifeConfig.getInstance().isCarLifeReady()) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e(TAG,"dialogContainer.dismiss");
            }
        } else {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e(TAG,"baiduMap dismiss dialog");
            }
        }
        // Container dismissal and listener removal depend on the enabled flag, matching the
        // registration done in show.
        if (CarLifeConfig.getInstance().isCarLifeEnabled()) {
            if (dialogContainer != null) {
                dialogContainer.dismiss(this);
            }
            CarLifeConfig.getInstance().removeListener(this);
        }
    }

    @Override
    public void show() {
        if (CarLifeConfig.getInstance().isCarLifeEnabled()) {
            // Registration lets onConnectChange dismiss this dialog when the connection state
            // changes.
            CarLifeConfig.getInstance().addListener(this);
        }
        if (CarLifeConfig.getInstance().isCarLifeReady()) {
            // The container is built lazily and reused on later shows. If the render view is null,
            // no container exists and only the normal dialog appears.
            if (dialogContainer == null) {
                ViewGroup viewGroup = CarLifeConfig.getInstance().getRenderView();
                if (viewGroup != null) {
                    dialogContainer = new SimpleDialogContainer(viewGroup, getContext());
                }
            }
            if (dialogContainer != null) {
                if (LogUtil2.PRO_NAV.isLoggable()) {
                    LogUtil2.PRO_NAV.e(TAG,"dialogContainer.showAtLocation");
                }
                // For example, the default -1 shows at CENTER, while after
                // setCarLifeDialogGravity(Gravity.BOTTOM) it shows at BOTTOM.
                dialogContainer.showAtLocation(this, gravity == -1 ? Gravity.CENTER : gravity, false);
            }
        } else {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e(TAG,"baiduMap show dialog");
            }
        }
        // The normal dialog is always shown, after the container copy in the CarLife case.
        super.show();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Prefers the captured contentView only while CarLife is enabled and the view was found,
        // otherwise it uses the window lookup.
        if (CarLifeConfig.getInstance().isCarLifeEnabled() && contentView != null) {
            return contentView.findViewById(id);
        }
        return super.findViewById(id);
    }

    public int getCarLifeDialogGravity() {
        return gravity;
    }

    @Override
    public void onConnectChange(boolean isConnected) {
        // Either a connect or a disconnect dismisses the dialog; the isConnected value is not
        // consulted.
        if (CarLifeConfig.getInstance().isCarLifeEnabled()) {
            dismiss();
        }
    }

    /**
     * Takes effect only at the next show, because show reads the field each time.
     */
    public void setCarLifeDialogGravity(int gravity) {
        this.gravity = gravity;
    }
}
