/*
 * Supplies the androidx DataBinderMapper lookups for binding ids, layout tags and binders; neither
 * getDataBinder overload ever returns a binding, only null or an exception.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for absent keys, so while this table is empty every layoutId
     * reads as 0.
     */
    public static final SparseIntArray deleteDialog = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(
          DataBindingComponent bindingComponent, View view, int layoutId) {
        // With deleteDialog empty, this returns null before the tag check is reached.
        if (deleteDialog.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 marks an unknown tag, the same result as a tag absent from layoutIds.
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No other mappers are chained, so the list is empty.
        ArrayList<DataBinderMapper> result = new ArrayList<>(0);
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(
          DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null here, before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (deleteDialog.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class BrLookup {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            // Only id 0 has a name; SparseArray.get returns null for any other id.
            brNames.put(0, "_all");
        }
    }

    public static class LayoutIdLookup {
        /**
         * While empty, getLayoutId returns 0 for every tag.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
