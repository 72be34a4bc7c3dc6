package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * A bucket item that shows one line of text taken from the page's data: it shows while it has a text and its page
 * is one it belongs on (isShownHere); a new text refreshes it.
 */
public abstract class RGTextBucketItem extends RGBucketBaseItem {
    private TextView textView;
    private CharSequence text;
    private View.OnClickListener clickListener;

    public RGTextBucketItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    /** Whether the item belongs on the page as it is now (e.g. only on an in-car screen). */
    public abstract boolean isShownHere();

    /** The data the text comes from: observed while the item is bound. */
    public abstract void bindData();

    protected final <T> void observe(LiveData<T> data, Observer<T> observer) {
        // Skips the binding when there is no data or no lifecycle owner; the item then keeps
        // whatever text it has, and stays hidden if it has none.
        if (data != null && owner != null) {
            data.observe(owner, observer);
        }
    }

    /** The text to show now; an empty or null text hides the item. */
    protected final void setText(CharSequence newText) {
        // Kept even before the view exists, so onCreateView can show it later.
        text = newText;
        if (textView != null) {
            textView.setText(newText);
        }
        // Visibility depends on the text, so it is re-evaluated after every change, including a
        // change to null.
        refreshVisible();
    }

    /** Makes the item a button that runs the listener when tapped. */
    protected final void setOnClickListener(View.OnClickListener listener) {
        // Kept so that a view inflated later also gets the listener.
        clickListener = listener;
        if (textView != null) {
            textView.setOnClickListener(listener);
        }
    }

    @Override
    public void onBindVM() {
        bindData();
    }

    @Override
    public View onCreateView(ViewGroup parentView, int orientation, Context context, boolean isMiniView) {
        textView = (TextView) JarUtils.inflate(context, R.layout.nsdk_layout_rg_bucket_text_item, null);
        textView.setText(text);
        if (clickListener != null) {
            textView.setOnClickListener(clickListener);
        }
        return textView;
    }

    @Override
    public int visibility(int orientation) {
        // Needs both a non-empty text and isShownHere; a null or empty text hides the item on any
        // page.
        return text != null && text.length() > 0 && isShownHere() ? View.VISIBLE : View.GONE;
    }
}
