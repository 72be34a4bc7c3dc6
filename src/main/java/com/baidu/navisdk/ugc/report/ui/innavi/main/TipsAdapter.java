/*
 * Adapts the report repositories into a RecyclerView grid. When showTips is on, position 0 becomes
 * an extra full-width row holding a tips layout, and every report cell moves down by one. The
 * adapter does not fill the tips itself: on each bind it hands the layout to the
 * TipsSelectListener. A tap on a cell goes to ReportPresenter.onItemClick with that cell's type
 * code.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ugc.replenishdetails.UgcReplenishDetailsTipsLayout;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepository;
import com.baidu.navisdk.ugc.utils.UgcImageUtils;
import com.baidu.navisdk.ui.widget.ugc.BNUgcReportFixBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The report panel's grid: one cell per report type (a tap opens that type's page through the presenter), and,
 * when tips are to show, a tips row on top that spans the grid.
 */
public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes, returned by getItemViewType and tested again in the span lookup and in
     * onCreateViewHolder.
     */
    private static final int TYPE_TIPS = 0;
    private static final int TYPE_ITEM = 1;

    private final ReportPresenter presenter;
    private final Activity activity;
    private final boolean usePanelCard;
    private final List<ReportRepository> items = new ArrayList<>();
    /**
     * While true, the tips row sits at position 0 and each report item sits one position later
     * than its index in items.
     */
    private boolean showTips;
    private TipsSelectListener tipsSelectListener;

    /** Told when the tips row is bound, to fill its tips. */
    public interface TipsSelectListener {
        void onTipsLayoutBound(UgcReplenishDetailsTipsLayout layout);
    }

    /** The cells look the same on either kind of panel (panelType); usePanelCard puts each on a card. */
    public TipsAdapter(ReportPresenter presenter, Activity activity, int panelType, boolean usePanelCard) {
        this.presenter = presenter;
        this.activity = activity;
        this.usePanelCard = usePanelCard;
    }

    /**
     * Does not notify the RecyclerView. The new list shows once a later setShowTips, which calls
     * notifyDataSetChanged, or another notify call redraws the grid.
     */
    public void setItems(List<ReportRepository> repositories) {
        items.clear();
        if (repositories != null) {
            items.addAll(repositories);
        }
    }

    public void setShowTips(boolean show) {
        showTips = show;
        notifyDataSetChanged();
    }

    public void setTipsSelectListener(TipsSelectListener listener) {
        tipsSelectListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The span lookup is installed only when a GridLayoutManager is already set at attach
        // time; other layout managers get no span handling.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The tips row takes the full span count; each cell takes one. For example,
                    // with 4 spans, tips on and five types: position 0 fills the first row, the
                    // cells fill 4 and then 1 slot.
                    return getItemViewType(position) == TYPE_TIPS ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only while showTips is on, is the tips row.
        return showTips && position == 0 ? TYPE_TIPS : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // For example, five types with tips on gives 6 rows; with tips off it gives 5.
        return items.size() + (showTips ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TIPS) {
            // The tips layout is wrapped in a banner view. The holder keeps a direct reference to
            // the inner layout, so binding can reach it without a search.
            BNUgcReportFixBannerView banner = new BNUgcReportFixBannerView(activity);
            banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            UgcReplenishDetailsTipsLayout tips = new UgcReplenishDetailsTipsLayout(activity);
            banner.addView(tips);
            return new TipsViewHolder(banner, tips);
        }
        View cell = LayoutInflater.from(activity).inflate(R.layout.nsdk_layout_ugc_report_item, parent, false);
        if (usePanelCard) {
            cell.setBackgroundResource(R.drawable.nsdk_ugc_report_item_card_bg);
        }
        return new ItemViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TipsViewHolder) {
            if (tipsSelectListener != null) {
                // The listener fills the tips on every bind, so a rebind after setShowTips fills
                // them again. With no listener set, the row stays as inflated.
                tipsSelectListener.onTipsLayoutBound(((TipsViewHolder) holder).getTipsLayout());
            }
            return;
        }
        // Removes the one-row offset: with tips shown, position 3 reads items.get(2); with tips
        // hidden, it reads items.get(3).
        final ReportRepository item = items.get(position - (showTips ? 1 : 0));
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.title.setText(item.title);
        // The icon is chosen by type code alone, with no URL passed.
        UgcImageUtils.displayImage(item.getReportType(), itemHolder.icon, (String) null);
        // The click captures the item bound at this moment; rebinding the holder to another
        // position replaces the listener.
        itemHolder.itemView.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemClick(item.getReportType());
            }
        });
    }

    /** The tips row. */
    public static class TipsViewHolder extends RecyclerView.ViewHolder {
        private final UgcReplenishDetailsTipsLayout tipsLayout;

        TipsViewHolder(View itemView, UgcReplenishDetailsTipsLayout tipsLayout) {
            super(itemView);
            this.tipsLayout = tipsLayout;
        }

        public UgcReplenishDetailsTipsLayout getTipsLayout() {
            return tipsLayout;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ugc_report_item_icon);
            title = itemView.findViewById(R.id.ugc_report_item_title);
        }
    }
}
