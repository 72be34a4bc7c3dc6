/*
 * A static registry of the report types the grid offers, filled once by a static initializer and
 * keyed by type code. Lookups never return null: an unknown code gets a freshly built placeholder.
 * Each icon getter goes through that same lookup, so it also works for unknown codes.
 */
package com.baidu.navisdk.ugc.report.data.datarepository;

import com.baidu.navisdk.embed.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The report types the in-navigation panel offers, by type code, in panel order. */
public final class ReportRepositoryHolder {
    /**
     * The LinkedHashMap keeps insertion order, so getRepositories lists the types in the order
     * they are put below. A second put with the same code replaces the entry but keeps its
     * position.
     */
    private static final Map<Integer, ReportRepository> REPOSITORIES = new LinkedHashMap<>();

    static {
        // Type codes 1 to 5, in this order, set the order of the cells on the grid.
        put(new ReportRepository(1, "拥堵", new String[]{"缓行", "拥堵", "严重拥堵"},
                R.drawable.nsdk_ugc_type_jam, R.drawable.nsdk_ugc_level_jam, R.drawable.nsdk_ugc_status_jam));
        put(new ReportRepository(2, "事故", new String[]{"剐蹭", "追尾", "多车事故"},
                R.drawable.nsdk_ugc_type_accident, R.drawable.nsdk_ugc_level_accident, R.drawable.nsdk_ugc_status_accident));
        put(new ReportRepository(3, "施工", new String[]{"占道施工", "道路养护"},
                R.drawable.nsdk_ugc_type_work, R.drawable.nsdk_ugc_level_work, R.drawable.nsdk_ugc_status_work));
        put(new ReportRepository(4, "封路", new String[]{"全部封闭", "部分封闭"},
                R.drawable.nsdk_ugc_type_closed, R.drawable.nsdk_ugc_level_closed, R.drawable.nsdk_ugc_status_closed));
        put(new ReportRepository(5, "危险", new String[]{"积水", "落石", "障碍物"},
                R.drawable.nsdk_ugc_type_danger, R.drawable.nsdk_ugc_level_danger, R.drawable.nsdk_ugc_status_danger));
    }

    private ReportRepositoryHolder() {
    }

    /**
     * Keys each repository by its own type code, so the map key and getReportType always agree.
     */
    private static void put(ReportRepository repository) {
        REPOSITORIES.put(repository.getReportType(), repository);
    }

    /** The repository of a type; a type the panel does not offer gets one with no sub types and the default icons. */
    public static ReportRepository getRepository(int type) {
        ReportRepository repository = REPOSITORIES.get(type);
        if (repository == null) {
            // The placeholder is not stored, so each call for an unknown code builds a new one,
            // with an empty title, no sub types and a null iconUrl. For example, getRepository(9)
            // returns type 9 with zero sub types.
            repository = new ReportRepository(type, "", new String[0], R.drawable.nsdk_ugc_type_default,
                    R.drawable.nsdk_ugc_type_default, R.drawable.nsdk_ugc_type_default);
        }
        return repository;
    }

    public static List<ReportRepository> getRepositories() {
        // A new list, so callers can reorder or clear it without touching the registry. The
        // repositories in it are shared, so setting iconUrl on one is seen by later lookups.
        return new ArrayList<>(REPOSITORIES.values());
    }

    public static int getTypeIconRes(int type) {
        return getRepository(type).typeIconRes;
    }

    public static int getLevelIconRes(int type) {
        return getRepository(type).levelIconRes;
    }

    public static int getStatusIconRes(int type) {
        return getRepository(type).statusIconRes;
    }

    /**
     * Null unless iconUrl was set on the registered repository; always null for an unknown code.
     */
    public static String getIconUrl(int type) {
        return getRepository(type).iconUrl;
    }
}
