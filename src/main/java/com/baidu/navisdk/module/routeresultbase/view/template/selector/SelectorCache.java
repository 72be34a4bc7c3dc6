/*
 * Process-wide static holder for two string lists; lookups consult only primaryList, and clear()
 * empties and drops both.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.selector;

import java.util.List;

public class SelectorCache {
    public static List<String> primaryList = null;
    public static List<String> secondaryList = null;

    public static boolean contains(String url) {
        if (primaryList == null) {
            return false;
        }
        return primaryList.contains(url);
    }

    public static List<String> getPrimaryList(){
        return primaryList;
    }

    public static void clear(){
        if (primaryList != null){
            // Emptying before nulling also empties the list for any caller still holding it from
            // getPrimaryList.
            primaryList.clear();
            primaryList = null;
        }
        if (secondaryList != null){
            secondaryList.clear();
            secondaryList = null;
        }
    }
}
