package com.baidu.navisdk.module.newguide.settings.voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of voices of the settings page's voice square: each voice's name, marked selected while it is the voice in
 * use (download status 6); a tap on a voice goes to the click listener. Item ids follow the voice ids.
 */
public class VoiceSquareAdapter extends RecyclerView.Adapter<VoiceSquareAdapter.VoiceHolder> {
    /** Download status of the voice in use. */
    private static final int STATUS_IN_USE = 6;

    /** Hears a tap on a voice. */
    public interface ClickListener {
        void onItemClick(@NonNull NavVoiceDataBean voiceBean);
    }

    private final Context context;
    private final ClickListener clickListener;
    private List<NavVoiceDataBean> data = new ArrayList<>();

    public VoiceSquareAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    public List<NavVoiceDataBean> getData() {
        return data;
    }

    /** Takes the list as it is; the caller tells the list what changed (a diff, say). */
    public void setData(List<NavVoiceDataBean> data) {
        // A null list becomes empty. The list is kept, not copied, so later changes the caller
        // makes show here once the adapter is told.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        String id = data.get(position).getId();
        // The id's hashCode is the item id: two ids with equal hashes share one, and a voice
        // without an id gets NO_ID.
        return id == null ? RecyclerView.NO_ID : id.hashCode();
    }

    @NonNull
    @Override
    public VoiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params, since RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_voice_square_item, parent, false);
        return new VoiceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceHolder holder, int position) {
        NavVoiceDataBean voice = data.get(position);
        holder.nameView.setText(voice.getName());
        holder.itemView.setSelected(voice.getDownload().getStatus() == STATUS_IN_USE);
        // Set again on each bind, so a tap reports the voice last bound to the row; with no
        // listener it does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(voice);
            }
        });
    }

    static class VoiceHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        VoiceHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.voice_square_item_name);
        }
    }
}
