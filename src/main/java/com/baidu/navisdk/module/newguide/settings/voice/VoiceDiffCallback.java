/*
 * Tells DiffUtil how two voice lists differ: rows match by voice id and count as unchanged only
 * when the beans are equal. Both lists are held by reference, not copied, so they must not change
 * while the diff runs.
 */
package com.baidu.navisdk.module.newguide.settings.voice;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Diffs two voice lists: the same voice is the same id; its row changes when any of its data does. */
public class VoiceDiffCallback extends DiffUtil.Callback {
    private final List<NavVoiceDataBean> oldList;
    private final List<NavVoiceDataBean> newList;

    public VoiceDiffCallback(List<NavVoiceDataBean> oldList, List<NavVoiceDataBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil asks no item questions about it.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals treats two null ids as equal, so any two voices without ids count as
        // the same item.
        return TextUtils.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This is only asked for pairs already matched by id, and the answer rests on the bean's
        // equals.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
