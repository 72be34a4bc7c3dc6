/*
 * Setters only store fields; nothing is built until prepare, which creates a fresh LinearLayout
 * card on each call and, when the previous card sits in the container, puts the new one at the
 * same index. show prepares lazily, adds the card once, and restarts the auto-hide timer on a
 * main-thread Handler. hide detaches the card but keeps it for the next show. A showing flag makes
 * onShow and onHide fire once per change of state, and every button click reports to its listeners
 * before calling hide.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.ui.util.DimenUtil;

/**
 * A notification card of the guidance page, shown in the page's notification container: a title line (an icon of
 * its size in dp, main title, title), a subtitle and a description, and up to three buttons (cancel, confirm, second confirm) plus a close
 * mark when it is cancelable. Its setters chain; prepare() lays the card out from what was set, show() puts it in
 * its container and, with an auto-hide time, hides it when the time is up. A button click is reported to its
 * listeners and hides the card.
 */
public class RGNotificationView {
    /** Hears the card shown, hidden, and its confirm buttons. */
    public interface SubviewListener {
        default void onShow() {
        }

        default void onHide() {
        }

        default void onConfirmBtnClick() {
        }

        default void onSecondConfirmBtnClick() {
        }
    }

    /** Hears the card's left (cancel), right (confirm) and close buttons. */
    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();

        void onCloseClick();
    }

    /**
     * Hears only the timed hide, and is told just before the card is removed.
     */
    public interface OnAutoHideListener {
        void onAutoHide();
    }

    public final int type;
    private final Context context;
    private final ViewGroup container;
    /**
     * Bound to the main looper, so the auto-hide runs on the UI thread whichever thread called
     * show.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending auto-hide.
     */
    private final Runnable autoHide = this::onAutoHide;
    private int priority;
    private long autoHideTime;
    private int style;
    private boolean cancelable = true;
    private boolean dayStyle = true;
    private String tag;
    private Drawable icon;
    /**
     * Width and height of the icon in dp, converted by dp(). At density 2, the default 40 makes an
     * 80-pixel square.
     */
    private int iconSizeDp = 40;
    private CharSequence mainTitle;
    private CharSequence title;
    private CharSequence subTitle;
    private CharSequence description;
    private String confirmText;
    private String secondConfirmText;
    private String cancelText;
    private SubviewListener listener;
    private OnButtonClickListener buttonClickListener;
    private OnAutoHideListener autoHideListener;
    private View.OnClickListener cancelBtnClickListener;
    private LinearLayout cardView;
    /**
     * True between a show and the next hide; it guards the onShow and onHide callbacks.
     */
    private boolean showing;

    public RGNotificationView(Context context, ViewGroup container, int type) {
        this.context = context;
        this.container = container;
        this.type = type;
    }

    public RGNotificationView setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /** Hides the card this long (ms) after it shows; 0 keeps it. */
    public RGNotificationView setAutoHideTime(long autoHideTime) {
        this.autoHideTime = autoHideTime;
        return this;
    }

    public RGNotificationView setStyle(int style) {
        this.style = style;
        return this;
    }

    public RGNotificationView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public RGNotificationView setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public RGNotificationView setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public RGNotificationView setIconSize(int iconSizeDp) {
        this.iconSizeDp = iconSizeDp;
        return this;
    }

    public RGNotificationView setMainTitle(CharSequence mainTitle) {
        this.mainTitle = mainTitle;
        return this;
    }

    public RGNotificationView setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public RGNotificationView setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public RGNotificationView setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    public RGNotificationView setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /** A null text shows no second confirm button. */
    public RGNotificationView setSecondConfirmText(String secondConfirmText) {
        this.secondConfirmText = secondConfirmText;
        return this;
    }

    public RGNotificationView setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    /** Day or night colours as the map style is now. */
    public RGNotificationView applyDefaultStyle() {
        // The style is read once here, and prepare uses the stored value, so a later style change
        // needs this call and prepare again.
        dayStyle = DimenUtil.isDayStyle();
        return this;
    }

    public RGNotificationView setListener(SubviewListener listener) {
        this.listener = listener;
        return this;
    }

    public RGNotificationView setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
        return this;
    }

    public RGNotificationView setOnAutoHideListener(OnAutoHideListener listener) {
        this.autoHideListener = listener;
        return this;
    }

    public RGNotificationView setCancelBtnClickListener(View.OnClickListener listener) {
        this.cancelBtnClickListener = listener;
        return this;
    }

    /** Lays the card out from what was set. */
    public void prepare() {
        // Primary and secondary text colours are picked by dayStyle; the card fill below follows
        // it too.
        int textColor = dayStyle ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xEE, 0xEE, 0xEE);
        int subColor = dayStyle ? Color.rgb(0x66, 0x66, 0x66) : Color.rgb(0xAA, 0xAA, 0xAA);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(12);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(8));
        bg.setColor(dayStyle ? Color.WHITE : Color.rgb(0x2A, 0x2E, 0x36));
        card.setBackground(bg);
        // A clickable card takes taps on its empty areas, so they do not reach the views beneath
        // it.
        card.setClickable(true);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            titleRow.addView(iconView, new LinearLayout.LayoutParams(dp(iconSizeDp), dp(iconSizeDp)));
        }
        // The title row shows mainTitle when it is set, else title. With mainTitle "Road works"
        // and title "Slow down", the row shows the first and a separate line below shows the
        // second. With no mainTitle, the row shows "Slow down" and no extra line is added.
        TextView titleView = text(TextUtils.isEmpty(mainTitle) ? title : mainTitle, 17, textColor);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleRow.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The close mark reports onCloseClick, then hides the card.
        if (cancelable) {
            TextView close = text("\u00d7", 20, subColor);
            close.setOnClickListener(v -> {
                if (buttonClickListener != null) {
                    buttonClickListener.onCloseClick();
                }
                hide();
            });
            titleRow.addView(close);
        }
        card.addView(titleRow);
        if (!TextUtils.isEmpty(mainTitle) && !TextUtils.isEmpty(title)) {
            card.addView(text(title, 15, textColor));
        }
        card.addView(text(subTitle, 14, subColor));
        card.addView(text(description, 14, subColor));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Buttons are added in the order cancel, second confirm, confirm, right-aligned, so
        // confirm ends up rightmost. Cancel tells the plain click listener first, then
        // onLeftClick.
        addButton(buttons, cancelText, subColor, v -> {
            if (cancelBtnClickListener != null) {
                cancelBtnClickListener.onClick(v);
            }
            if (buttonClickListener != null) {
                buttonClickListener.onLeftClick();
            }
            hide();
        });
        // Only the SubviewListener hears the second confirm; OnButtonClickListener has no callback
        // for it.
        addButton(buttons, secondConfirmText, Color.rgb(0x33, 0x85, 0xFF), v -> {
            if (listener != null) {
                listener.onSecondConfirmBtnClick();
            }
            hide();
        });
        // Confirm tells the SubviewListener first, then onRightClick, then hides the card.
        addButton(buttons, confirmText, Color.rgb(0x33, 0x85, 0xFF), v -> {
            if (listener != null) {
                listener.onConfirmBtnClick();
            }
            if (buttonClickListener != null) {
                buttonClickListener.onRightClick();
            }
            hide();
        });
        // With every label empty the row is left out, so the card ends at the description.
        if (buttons.getChildCount() > 0) {
            card.addView(buttons);
        }
        // The new card is swapped in only when the old one is still in this container; otherwise
        // the new card waits for show to add it.
        if (cardView != null && cardView.getParent() == container && container != null) {
            int index = container.indexOfChild(cardView);
            container.removeView(cardView);
            container.addView(card, index);
        }
        cardView = card;
    }

    /** Puts the card in its container (laid out first if it was not) and starts its auto-hide time. */
    public void show() {
        // A card shown without prepare is laid out from the fields set so far. A later setter
        // takes effect only after prepare is called again.
        if (cardView == null) {
            prepare();
        }
        // The card is added only when it is detached, so calling show twice does not add it twice.
        if (container != null && cardView.getParent() == null) {
            container.addView(cardView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        cardView.setVisibility(View.VISIBLE);
        // Clears any pending hide, so each show restarts the count. With 5000 ms, a show at t=0
        // and another at t=3000 hide the card at t=8000. An autoHideTime of 0 or less posts
        // nothing, and the card stays.
        handler.removeCallbacks(autoHide);
        if (autoHideTime > 0) {
            handler.postDelayed(autoHide, autoHideTime);
        }
        if (!showing) {
            showing = true;
            if (listener != null) {
                listener.onShow();
            }
        }
    }

    public void hide() {
        handler.removeCallbacks(autoHide);
        // cardView is kept after removal, so the next show re-adds the same card without preparing
        // it again.
        if (cardView != null && cardView.getParent() instanceof ViewGroup) {
            ((ViewGroup) cardView.getParent()).removeView(cardView);
        }
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.onHide();
            }
        }
    }

    /**
     * The auto-hide listener is told while the card is still showing; hide then removes it and
     * fires onHide.
     */
    private void onAutoHide() {
        if (autoHideListener != null) {
            autoHideListener.onAutoHide();
        }
        hide();
    }

    private void addButton(LinearLayout row, String label, int color, View.OnClickListener click) {
        // A null or empty label adds no button, so unset texts drop their buttons.
        if (TextUtils.isEmpty(label)) {
            return;
        }
        TextView button = text(label, 15, color);
        button.setPadding(dp(12), dp(8), dp(12), dp(8));
        button.setOnClickListener(click);
        row.addView(button);
    }

    private TextView text(CharSequence content, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(content);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        // Empty or null content makes the view GONE, so unset subtitle, description or title lines
        // take no room.
        view.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        return view;
    }

    private int dp(int value) {
        // Converts dp to whole pixels with the display density, rounding; dp(12) at density 2.75
        // is 33.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
