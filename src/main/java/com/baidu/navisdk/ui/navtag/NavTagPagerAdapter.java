/*
 * Supplies ViewPager pages for a list of image URLs, padded with a copy of the last image at
 * position 0 and a copy of the first at the end so a pager can wrap around. Each page is inflated
 * fresh, its image loaded with Glide, and a statistic reported the first time each adapter
 * position is instantiated. getCount returns 0 until imageUrls, set from outside, holds at least
 * one URL.
 */
package com.baidu.navisdk.ui.navtag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class NavTagPagerAdapter extends PagerAdapter {
    public List<String> imageUrls;
    public final Context context;

    /**
     * Holds padded adapter positions, not image indexes, so the copy pages 0 and n + 1 are
     * reported apart from the real pages they repeat.
     */
    public final Set<Integer> reportedPositions = new HashSet<>();

    public NavTagPagerAdapter(Context context) {
        this.context = context;
    }

    private View createItemView(ViewGroup container, int position){
        // For 3 URLs, positions 0, 1, 2, 3, 4 map to images 2, 0, 1, 2, 0.
        if (position == 0) {
            // 将第一页转为最后一页
            position = imageUrls.size() - 1;
        } else if (position == imageUrls.size() + 1) {
            // 将最后一页转为第一页
            position = 0;
        } else {
            position = position - 1;
        }
        String url = imageUrls.get(position);
        // A null root with attachToRoot false returns the item view itself, which instantiateItem
        // then adds to the container.
        View itemView = LayoutInflater.from(context).inflate(R.layout.bn_start_nav_tag_item_layout, null ,false);
        ImageView navTagImg = (ImageView) itemView.findViewById(R.id.nav_tag_img);
        // Glide loads the bitmap asynchronously and sets it on the ImageView when it is ready.
        Glide.with(context).load(url).asBitmap().into(navTagImg);
        return itemView;
    }

    private void reportItemShown(int position) {
        // 每个位置只上报一次
        if (reportedPositions.contains(position)) {
            return;
        }
        reportedPositions.add(position);
        // The position is sent as a decimal string.
        UserOpStatistic.getInstance().addOp("45.0.18.1611", position + "");
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Two extra pages for the wrap-around; a null or empty list gives 0.
        return (imageUrls == null || imageUrls.isEmpty()) ? 0 : (imageUrls.size() + 2);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page View itself as the
        // key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = createItemView(container, position);
        container.addView(itemView);
        reportItemShown(position);
        return itemView;
    }

}
