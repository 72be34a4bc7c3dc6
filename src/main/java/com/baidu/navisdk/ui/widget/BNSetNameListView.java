package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

import java.util.List;

/**
 * The naming row of the voice assistant: an input for the name, over a row of suggested names; a tap on a suggestion
 * puts it in the input and is reported to the label callback. The name is what the input holds, trimmed.
 */
public class BNSetNameListView extends LinearLayout {

    /** Hears a tap on a suggested name. */
    public interface LabelClickCallback {
        void onClick();
    }

    private final EditText inputView;
    private final LinearLayout labelRow;

    public BNSetNameListView(Context context) {
        this(context, null);
    }

    public BNSetNameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The input sits above the scrolling row of names.
        setOrientation(VERTICAL);
        inputView = new EditText(context);
        inputView.setSingleLine(true);
        inputView.setHint(R.string.nsdk_set_name_hint);
        addView(inputView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        labelRow = new LinearLayout(context);
        labelRow.setOrientation(HORIZONTAL);
        // The row scrolls sideways when the names are wider than the view.
        scroll.addView(labelRow);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputView() {
        return inputView;
    }

    public String getName() {
        // Null text gives an empty name.
        return inputView.getText() == null ? "" : inputView.getText().toString().trim();
    }

    /** Shows the suggested names (none for a null list). */
    public void setData(List<String> names, LabelClickCallback callback) {
        // Earlier names are removed first, so each call replaces the row.
        labelRow.removeAllViews();
        if (names == null) {
            return;
        }
        // One padding serves for each label's four sides and for the gap after it.
        int padding = getResources().getDimensionPixelSize(R.dimen.nsdk_set_name_label_padding);
        for (String name : names) {
            TextView label = new TextView(getContext());
            label.setText(name);
            label.setPadding(padding, padding, padding, padding);
            label.setBackgroundResource(R.drawable.nsdk_set_name_label_bg);
            label.setOnClickListener(v -> {
                // The text is set before the callback runs, so getName there returns the tapped
                // name.
                inputView.setText(name);
                // Puts the cursor at the end of the name.
                inputView.setSelection(inputView.getText().length());
                if (callback != null) {
                    callback.onClick();
                }
            });
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = padding;
            labelRow.addView(label, lp);
        }
    }
}
