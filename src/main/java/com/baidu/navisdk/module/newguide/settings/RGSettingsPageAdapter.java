package com.baidu.navisdk.module.newguide.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Types of the guidance settings page's list: its group rows and the listener a long press on a row asks to sort
 * the groups.
 */
public class RGSettingsPageAdapter {

    /** Hears a long press on a group row, which starts sorting the groups. */
    public interface OnLongPressSortListener {
        void onLongPressSort(@NonNull RGGroupContentBaseItem item);
    }

    /** A group row of the settings page, of one group type; a long press on it is handed to the sort listener. */
    public static class RGGroupContentBaseItem extends RecyclerView.ViewHolder {
        public final int groupType;

        public RGGroupContentBaseItem(int groupType, View itemView, OnLongPressSortListener listener) {
            super(itemView);
            this.groupType = groupType;
            // Without a listener no long-click handler is set, and the row's long press keeps the
            // view's default.
            if (listener != null) {
                itemView.setOnLongClickListener(v -> {
                    listener.onLongPressSort(this);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });
            }
        }
    }
}
