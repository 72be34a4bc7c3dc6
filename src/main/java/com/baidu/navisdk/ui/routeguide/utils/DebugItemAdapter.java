/*
 * Shows the debug panel's OrderedMap as a list of plain text rows, one per key, in the map's
 * insertion order. The rows are built in code with a padding dimension. Each bound row reports
 * taps to the listener, if one is set, with the row's current adapter position; callers map that
 * position back to an entry through getKeys.
 */
package com.baidu.navisdk.ui.routeguide.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;

import java.util.List;
import java.util.Map;

/** The list of the debug panel: one row per entry, its key as text, in the entries' order; a tap goes to the listener. */
public class DebugItemAdapter extends RecyclerView.Adapter<DebugItemAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final RGDebugUtils.OrderedMap<String, DebugItem> items;
    private OnItemClickListener listener;

    public DebugItemAdapter(RGDebugUtils.OrderedMap<String, DebugItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new list of the keys on every call, so each row bound copies all keys. An index
     * matches a row position because the map keeps insertion order.
     */
    public List<String> getKeys() {
        return items.getKeys();
    }

    public Map<String, DebugItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.nsdk_debug_item_padding);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(getKeys().get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, because rows can move
            // after binding. NO_POSITION, as for a row being removed, drops the tap.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, pos);
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
