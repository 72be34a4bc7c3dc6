/*
 * An Android layout-inflater factory that builds views and records the size-related XML attributes
 * of each view, so their dimensions can be recomputed later through the size adapter. Each
 * onCreateView creates the view with the inherited handleCreateView, which getConstructor and
 * createView can steer toward constructors taking an RGUiContext. It then runs the general
 * attribute parsing and parseSizeAttrs, which stores a DimenCommonView in mDimenCommonViewMap.
 * updateViewDimen and updateViewDimenWithChildren reapply stored dimensions to live views, and the
 * two release methods prune entries whose weakly held view has been collected.
 */
package com.baidu.navisdk.pronavi.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.adapter.i.IBNUIAdapterSize;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.style.BNInflaterFactory;
import com.baidu.navisdk.util.jar.style.DimenAttr;
import com.baidu.navisdk.util.jar.style.DimenCommonView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import androidx.core.view.ViewCompat;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 布局解析工厂
 */
public final class BNInflaterFactoryForSize extends BNInflaterFactory {

    /**
     * RGContext
     */
    @NotNull
    public RGUiContext uiContext;

    /**
     * UI尺寸适配器
     */
    @NotNull
    public IBNUIAdapterSize uiAdapterSize;

    // 是否关闭尺寸解析能力
    public boolean isDimenResolveOff;

    // view缓存，对应的view、view的尺寸属性作为value
    @NotNull
    public final ConcurrentHashMap<Integer, DimenCommonView> mDimenCommonViewMap;

    /**
     * Last applied day or night style, read from DimenUtil at construction; updateStyle compares
     * against it to skip repeated work.
     */
    public boolean mDayStyle;

    /**
     * When isDimenResolveOff is true, both onCreateView variants skip parseSizeAttrs, so nothing
     * is added to the dimension map.
     */
    public BNInflaterFactoryForSize(@NotNull RGUiContext uiContext, @NotNull IBNUIAdapterSize uiAdapterSize,
            boolean isDimenResolveOff) {
        super();
        this.uiContext = uiContext;
        this.uiAdapterSize = uiAdapterSize;
        this.isDimenResolveOff = isDimenResolveOff;
        this.mDimenCommonViewMap = new ConcurrentHashMap<>();
        mDayStyle = DimenUtil.isDayStyle();
    }

    /**
     * Work happens only on a real change: if mDayStyle is false, updateStyle(true) runs
     * handleUpdateStyle once, and a second updateStyle(true) returns at once.
     */
    @Override
    public void updateStyle(boolean dayStyle) {
        if (dayStyle == mDayStyle) {
            return;
        }
        mDayStyle = dayStyle;

        handleUpdateStyle();
    }

    // 根据传入的view重新设置尺寸配置信息
    public final void updateViewDimen(@Nullable View view, @Nullable String widgetTag) {
        if (null == view) {
            return;
        }
        // Lookup uses the view's hashCode, while entries are stored under
        // DimenCommonView.getMKey(); a view with no entry under this key gets no update, only
        // possible logging.
        final int key = view.hashCode();
        DimenCommonView dimenCommon = mDimenCommonViewMap.get(key);
        // A null widgetTag keeps the stored tag; a non-null one replaces it before updateDimen
        // runs. The log line is written only when the old and new tags differ.
        if (null != widgetTag) {
            if (LogUtil2.PRO_NAV.isEnabled() && !Objects.equals(null == dimenCommon ? null : dimenCommon.getMWidgetTag(),
                    widgetTag)) {
                LogUtil2.PRO_NAV.log(
                        "BNInflaterFactoryForSize",
                        "updateViewDimen tag diff:" + (null == dimenCommon ? null : dimenCommon.getMWidgetTag())
                                + " -> "
                                + widgetTag
                );
            }
            if (dimenCommon != null) {dimenCommon.setMWidgetTag(widgetTag);}
        }
        // Recomputes and applies the stored dimensions using the current uiAdapterSize.
        if (dimenCommon != null) {dimenCommon.updateDimen(this.uiAdapterSize);}
    }

    // 根据view 重新设置尺寸配置信息
    public final void updateViewDimenWithChildren(@Nullable View view, @Nullable String widgetTag) {
        // An empty map means no view has stored dimensions, so the whole subtree walk is skipped.
        if (mDimenCommonViewMap.isEmpty()) return;

        // The parent is updated before its children, and every descendant gets the same widgetTag.
        updateViewDimen(view, widgetTag);

        // Non-container views end the recursion.
        if (!(view instanceof ViewGroup)) return;
        final ViewGroup viewGroup = (ViewGroup) view;
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            updateViewDimenWithChildren(viewGroup.getChildAt(i), widgetTag);
        }
    }

    @Override
    public View createView(@Nullable Constructor<? extends View> constructor, AttributeSet attrs, Context context)
            throws Exception {
        // A null constructor yields a null view, which onCreateView then logs.
        if (null == constructor) return null;

        Class<?>[] parameterTypes = constructor.getParameterTypes();
        // The uiContext is passed in place of the Context, so the context argument is not used on
        // this path; this matches the (RGUiContext, AttributeSet) signature that getConstructor
        // looks up first.
        if ((parameterTypes.length != 0) && RGUiContext.class.equals(parameterTypes[0])) {
            // view自带一个RGUiContext参数构造
            return constructor.newInstance(this.uiContext, attrs);
        }

        // new ImageView, ImageView(Context, AttributeSet)
        return super.createView(constructor, attrs, context);
    }

    @NotNull
    @Override
    public Constructor<? extends View> getConstructor(@NotNull Class<? extends View> c)
            throws NoSuchMethodException {
        // Constructors taking an RGUiContext win; a view class without one falls back to the
        // inherited lookup.
        try {
            //先获取RGUiContext作为第一参数的构造方法
            return c.getConstructor(RGUiContext.class, AttributeSet.class);
        } catch (NoSuchMethodException e) {
            return super.getConstructor(c);
        }
    }

    /**
     * Parent-aware variant: the parent is handed to parseSizeAttrs, while the three-argument
     * variant below passes null.
     */
    @Override
    public View onCreateView(@Nullable View parent, @NotNull String name, @NotNull Context context,
            @NotNull AttributeSet attrs) {
        View view = handleCreateView(name, context, attrs);
        if (null == view) {
            if (LogUtil2.PRO_NAV.isEnabled()) {LogUtil2.PRO_NAV.log("BNInflaterFactoryForSize", "view is null name:" + name);}
        } else {

            // 原生方法获取属性，在此进行解析
            if (!CloudConfigManager.getInstance().commonConfig.disableParseAttrs) {
                // General attribute parsing runs unless the cloud config sets disableParseAttrs;
                // size parsing does not depend on that flag.
                parseAttrs(context, attrs, view);
            }

            // Size attributes are recorded only while dimension resolving is switched on.
            if (!isDimenResolveOff) {
                parseSizeAttrs(parent, context, attrs, view);
            }
        }
        return view;
    }

    /**
     * Same steps as the parent-aware variant, with no parent available.
     */
    @Override
    public View onCreateView(@NotNull String name, @NotNull Context context, @NotNull AttributeSet attrs) {

        View view = handleCreateView(name, context, attrs);
        if (null == view) {
            if (LogUtil2.PRO_NAV.isEnabled()) {LogUtil2.PRO_NAV.log("BNInflaterFactoryForSize", "view is null name:" + name);}
        } else {

            // 原生方法获取属性，在此进行解析
            if (!CloudConfigManager.getInstance().commonConfig.disableParseAttrs) {
                parseAttrs(context, attrs, view);
            }

            if (!isDimenResolveOff) {
                parseSizeAttrs(null, context, attrs, view);
            }
        }
        return view;
    }

    @NotNull
    @Override
    public BNInflaterFactory getFactory2() {
        // Returns this instance, so the same object also serves as the second-level factory.
        return this;
    }

    /**
     * Walks every raw attribute on the XML tag and keeps only the listed size names, matched by
     * attribute name alone.
     */
    private void parseSizeAttrs(@Nullable View parent, Context context, AttributeSet attrs, @Nullable View view) {
        if (null == view) {
            if (LogUtil2.PRO_NAV.isEnabled()) {LogUtil2.PRO_NAV.log("BNInflaterFactoryForSize", "parseSizeAttrs fail view is null");}
            return;
        }

        Resources resources = context.getResources();
        int attrCount = attrs.getAttributeCount();
        // Four padding slots, one per side; a later attribute overwrites an earlier one for the
        // same side. For example, paddingVertical followed by paddingTop leaves top using
        // paddingTop while bottom keeps the vertical value.
        DimenAttr paddingRightAttr = null, paddingLeftAttr = null, paddingTopAttr = null, paddingBottomAttr = null;

        //动态解析所有尺寸属性
        List<DimenAttr> widthHeightAttrList = null;
        // Attributes are visited in the order the parser reports them, which decides the
        // overwrites above.
        for (int i = 0; i < attrCount; i++) {

            String attrName = attrs.getAttributeName(i);
            String attrvalue = attrs.getAttributeValue(i);

            //过滤属性
            if (null == attrName) continue;

            DimenAttr dimenAttr = null;

            // Names not listed fall to default and are ignored.
            switch (attrName) {
                case "layout_width":
                case "layout_height":
                case "layout_marginLeft":
                case "layout_marginRight":
                case "layout_marginStart":
                case "layout_marginEnd":
                case "layout_marginTop":
                case "layout_marginBottom":
                case "layout_marginVertical":
                case "layout_marginHorizon":
                case "layout_goneMarginLeft":
                case "layout_goneMarginRight":
                case "layout_goneMarginStart":
                case "layout_goneMarginEnd":
                case "layout_goneMarginTop":
                case "layout_goneMarginBottom":
                case "textSize":
                case "minWidth":
                case "minHeight":
                    // Width, height, margins, gone margins, text size and minimum sizes are all
                    // collected in one list, not in per-side slots.
                    dimenAttr = DimenAttr.Companion.createDimenAttr(attrName, attrvalue, resources);
                    break;
                case "paddingLeft":
                    paddingLeftAttr = DimenAttr.Companion.createDimenAttr(attrName, attrvalue, resources);
                    break;
                case "paddingRight":
                    paddingRightAttr = DimenAttr.Companion.createDimenAttr(attrName, attrvalue, resources);
                    break;
                case "paddingTop":
                    paddingTopAttr = DimenAttr.Companion.createDimenAttr(attrName, attrvalue, resources);
                    break;
                case "paddingBottom":
                    paddingBottomAttr = DimenAttr.Companion.createDimenAttr(attrName, attrvalue,resources);
                    break;
                case "paddingVertical":
                    // The chained assignment makes top and bottom share one DimenAttr object; the
                    // same holds for left and right under paddingHorizon.
                    paddingTopAttr = paddingBottomAttr = DimenAttr.Companion.createDimenAttr(attrName, attrvalue,resources);
                    break;
                case "paddingHorizon":
                    paddingRightAttr = paddingLeftAttr = DimenAttr.Companion.createDimenAttr(attrName, attrvalue, resources);
                    break;
                case "paddingStart":
                case "paddingEnd":
                    DimenAttr startEndAttr = DimenAttr.Companion.createDimenAttr(attrName, attrvalue, resources);

                    // 从右到左布局时，start 对应右侧，end 对应左侧
                    boolean isStart = "paddingStart".equals(attrName);
                    // A layout direction of 1 is right-to-left. In that case paddingEnd goes to
                    // the left slot and paddingStart to the right; in left-to-right, paddingStart
                    // goes left and paddingEnd right.
                    if (ViewCompat.getLayoutDirection(view) == 1 ? !isStart : isStart) {
                        paddingLeftAttr = startEndAttr;
                    } else {
                        paddingRightAttr = startEndAttr;
                    }

                    break;
                default:
                    break;
            }

            // The list is created only when the first dimension attribute is found, so views
            // without one keep it null.
            if (null != dimenAttr) {
                if (null == widthHeightAttrList) widthHeightAttrList = new ArrayList<>();
                widthHeightAttrList.add(dimenAttr);
            }
        }

        // A DimenCommonView is cached only if at least one padding side or one dimension attribute
        // was found; otherwise the view leaves no entry.
        if ((null != paddingRightAttr) || (null != paddingLeftAttr) || (null != paddingTopAttr) || (null
                != paddingBottomAttr) || ((widthHeightAttrList != null) && widthHeightAttrList.size() > 0)) {
            //创建该View的尺寸属性对象
            DimenCommonView dimenCommonView = new DimenCommonView(view, widthHeightAttrList);
            // Padding is passed as left, top, right, bottom; a null argument means that side had
            // no attribute.
            dimenCommonView.setPaddingAttr(paddingLeftAttr, paddingTopAttr, paddingRightAttr, paddingBottomAttr);
            addToDimenCache(dimenCommonView);
        }
    }

    // 直接由parseSizeAttrs通知进行
    private final synchronized void addToDimenCache(DimenCommonView dimenCommonView) {
        // A new entry with an existing key replaces the older one; synchronized serializes
        // concurrent additions.
        mDimenCommonViewMap.put(dimenCommonView.getMKey(), dimenCommonView);
    }

    @Override
    public void releaseNullStyle() {
        // Only the inherited cleanup runs here; the dimension map is pruned separately by the two
        // release methods below.
        super.releaseNullStyle();
    }

    /**
     * Removes every entry whose weakly held view is gone, clearing it before removal. The elapsed
     * milliseconds are logged when logging is enabled. Removal through the iterator is allowed on
     * a ConcurrentHashMap while iterating.
     */
    public final void releaseDimenNullStyle() {
        long startTime = SystemClock.elapsedRealtime();

        final Iterator<Map.Entry<Integer, DimenCommonView>> iterator = mDimenCommonViewMap.entrySet().iterator();
        while (iterator.hasNext()) {
            DimenCommonView dimenCommonView = iterator.next().getValue();

            WeakReference<View> mView = dimenCommonView == null ? null : dimenCommonView.getMView();
            View curView = mView == null ? null : mView.get();

            if (null == curView) {
                if (null != dimenCommonView) {dimenCommonView.clear();}
                iterator.remove();
            }
        }

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.logE("BNInflaterFactoryForSize", "releaseDimenNullStyle cost time:" + (SystemClock.elapsedRealtime() - startTime));
        }
    }

    /**
     * Same pruning as releaseDimenNullStyle, but it also reapplies dimensions to each view that is
     * still alive.
     */
    public final void releaseDimenNullAttrByView() {
        if (mDimenCommonViewMap.isEmpty()) return;

        final Iterator<Map.Entry<Integer, DimenCommonView>> iterator = mDimenCommonViewMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DimenCommonView> entry = iterator.next();
            DimenCommonView dimenCommonView = entry.getValue();

            WeakReference<View> mView = dimenCommonView == null ? null : dimenCommonView.getMView();
            View curView = mView == null ? null : mView.get();

            if (null == curView) {
                if (null != dimenCommonView) {dimenCommonView.clear();}
                iterator.remove();
            } else {
                // A null tag keeps each entry's stored widgetTag while its dimensions are
                // recomputed.
                updateViewDimen(curView, null);
            }
        }
    }

    public static final class Companion {
    }

}
