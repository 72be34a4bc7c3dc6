package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.widget.ImageView;

import com.baidu.navisdk.embed.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0007\u0018\0 \u00032\u00020\u0001:\u0005\u0003\u0004\u0005\u0006\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\b", d2 = {"Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/highway/BNServiceAreaNewUtils;", "", "()V", "Companion", "Config", "DefaultConfig", "Item", "NEConfig", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ServiceAreaNewUtils {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class DefaultConfig implements Config {

        @NotNull
        public final List<Item> items = new ArrayList<>();

        public DefaultConfig() {
            this.items.add(Item.Companion.createForType(8));
            this.items.add(Item.Companion.createForType(1));
            this.items.add(Item.Companion.createForType(2));
            this.items.add(Item.Companion.createForType(64));
        }

        @Override
        @NotNull
        public List<Item> getItems() {
            return this.items;
        }
    }

    public static final class NEConfig implements Config {

        @NotNull
        public final List<Item> items = new ArrayList<>();

        public NEConfig() {
            this.items.add(Item.Companion.createForType(2));
            this.items.add(Item.Companion.createForType(8));
            this.items.add(Item.Companion.createForType(1));
            this.items.add(Item.Companion.createForType(64));
        }

        @Override
        @NotNull
        public List<Item> getItems() {
            return this.items;
        }
    }

    public interface Config {
        @NotNull
        List<Item> getItems();
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\t\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\b\u00a8\u0006\f", d2 = {"Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/highway/BNServiceAreaNewUtils$Item;", "", "type", "", "defaultResId", "forbidResId", "(III)V", "getDefaultResId", "()I", "getForbidResId", "getType", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public static final class Item {
        @NotNull
        public static final Companion Companion = new Companion(null);
        public final int defaultResId;
        public final int forbidResId;
        public final int type;

        public Item(int type, int defaultResId, int forbidResId) {
            this.type = type;
            this.defaultResId = defaultResId;
            this.forbidResId = forbidResId;
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            @Nullable
            public final Item createForType(int type) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 8) {
                            if (type != 64) {
                                return null;
                            }
                            return new Item(type, R.drawable.bnav_service_icon_wc, R.drawable.bnav_service_icon_wc_no);
                        }
                        return new Item(type, R.drawable.bnav_service_icon_park, R.drawable.bnav_service_icon_park_no);
                    }
                    return new Item(type, R.drawable.bnav_service_icon_charge, R.drawable.bnav_service_icon_charge_no);
                }
                return new Item(type, R.drawable.bnav_service_icon_gas_station, R.drawable.bnav_service_icon_gas_station_no);
            }
        }

        public final int getForbidResId() {
            return this.forbidResId;
        }

        public final int getDefaultResId() {
            return this.defaultResId;
        }

        public final int getType() {
            return this.type;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // 按配置顺序为每个图标设置资源：包含该服务类型显示默认图标，否则显示禁用图标
        public final void bindIcons(@NotNull List<Integer> subTypes, @NotNull List<? extends ImageView> imgList, @NotNull Config config) {
            Intrinsics.checkNotNullParameter(subTypes, "subTypes");
            Intrinsics.checkNotNullParameter(imgList, "imgList");
            Intrinsics.checkNotNullParameter(config, "config");
            int size = imgList.size();
            for (int i = 0; i < size; i++) {
                ImageView view = imgList.get(i);
                Item item = config.getItems().get(i);
                if (item != null) {
                    view.setImageResource(subTypes.contains(Integer.valueOf(item.getType())) ? item.getDefaultResId() : item.getForbidResId());
                }
            }
        }
    }
}
