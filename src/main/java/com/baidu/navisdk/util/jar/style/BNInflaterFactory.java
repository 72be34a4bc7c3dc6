package com.baidu.navisdk.util.jar.style;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.ui.util.DimenUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's layout inflater factory: it makes the views of a layout itself (class constructors cached by name) and
 * notes which resources each view's background, text colour and image come from, so that a change between the day
 * and the night style sets them again from the style now in force.
 */
public class BNInflaterFactory implements LayoutInflater.Factory2 {
    /**
     * Tried in order for tags given without a package.
     */
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Shared by all factories, so each class name is resolved only once for every layout.
     */
    private static final Map<String, Constructor<? extends View>> CONSTRUCTORS = new ConcurrentHashMap<>();

    /** The styled views by their hash: the view and its background, text colour and image resource ids (0 none). */
    private final Map<Integer, StyledView> styledViews = new ConcurrentHashMap<>();
    /**
     * The style the views were last set for; updateStyle does nothing when it is unchanged.
     */
    private boolean dayStyle = DimenUtil.isDayStyle();

    private static final class StyledView {
        /**
         * Weak, so noting a view does not keep it alive; releaseNullStyle drops the dead entries.
         */
        final WeakReference<View> view;
        final int background;
        final int textColor;
        final int src;

        StyledView(View view, int background, int textColor, int src) {
            this.view = new WeakReference<>(view);
            this.background = background;
            this.textColor = textColor;
            this.src = src;
        }
    }

    public LayoutInflater.Factory2 getFactory2() {
        return this;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return handleCreateView(name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return handleCreateView(name, context, attrs);
    }

    /** Makes the view of the tag; null (the inflater then makes it) when its class can't be found or made. */
    public View handleCreateView(String name, Context context, AttributeSet attrs) {
        // These tags are left to the inflater, which handles them itself.
        if (name == null || "fragment".equals(name) || "include".equals(name) || "merge".equals(name)) {
            return null;
        }
        // A dotted name is a full class name; otherwise each framework package prefix is tried.
        String[] candidates = name.indexOf('.') >= 0 ? new String[]{name}
                : new String[]{PREFIXES[0] + name, PREFIXES[1] + name, PREFIXES[2] + name};
        for (String className : candidates) {
            try {
                Constructor<? extends View> constructor = CONSTRUCTORS.get(className);
                if (constructor == null) {
                    // asSubclass throws for a class that is not a View; that lands in the general
                    // catch, and the inflater makes the view.
                    Class<? extends View> c = context.getClassLoader().loadClass(className).asSubclass(View.class);
                    constructor = getConstructor(c);
                    // Cached only once a constructor is found, so a class that failed is looked up
                    // again next time.
                    constructor.setAccessible(true);
                    CONSTRUCTORS.put(className, constructor);
                }
                return createView(constructor, attrs, context);
            } catch (ClassNotFoundException e) {
                // the next prefix may name it
            } catch (Exception e) {
                // Any failure other than a missing class ends the search with null.
                return null;
            }
        }
        return null;
    }

    public Constructor<? extends View> getConstructor(Class<? extends View> c) throws NoSuchMethodException {
        // The (Context, AttributeSet) constructor that inflatable views provide.
        return c.getConstructor(Context.class, AttributeSet.class);
    }

    public View createView(Constructor<? extends View> constructor, AttributeSet attrs, Context context)
            throws Exception {
        return constructor == null ? null : constructor.newInstance(context, attrs);
    }

    /** Notes the resources the view's style attributes name, to set them again when the style changes. */
    public void parseAttrs(Context context, AttributeSet attrs, View view) {
        if (attrs == null || view == null) {
            return;
        }
        int background = 0;
        int textColor = 0;
        int src = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrName = attrs.getAttributeName(i);
            if ("background".equals(attrName)) {
                // Only resource references count: a literal colour such as "#fff" yields 0 and is
                // never restyled.
                background = attrs.getAttributeResourceValue(i, 0);
            } else if ("textColor".equals(attrName)) {
                textColor = attrs.getAttributeResourceValue(i, 0);
            } else if ("src".equals(attrName)) {
                src = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (background != 0 || textColor != 0 || src != 0) {
            // Keyed by hash code, so noting the same view again replaces its entry.
            styledViews.put(view.hashCode(), new StyledView(view, background, textColor, src));
        }
    }

    public void updateStyle(boolean dayStyle) {
        if (this.dayStyle == dayStyle) {
            return;
        }
        // Set before restyling, so the lookups below use the new style.
        this.dayStyle = dayStyle;
        handleUpdateStyle();
    }

    /** Sets the noted resources of every live styled view from the style now in force. */
    public void handleUpdateStyle() {
        for (StyledView styled : styledViews.values()) {
            // Views collected since being noted are skipped; their entries stay until
            // releaseNullStyle runs.
            View view = styled.view.get();
            if (view == null) {
                continue;
            }
            if (styled.background != 0) {
                // Resources are looked up for the stored day/night flag, not for the current
                // theme.
                view.setBackground(DimenUtil.getDrawable(styled.background, dayStyle));
            }
            // Only TextViews take the noted text colour; other views ignore it.
            if (styled.textColor != 0 && view instanceof TextView) {
                ((TextView) view).setTextColor(DimenUtil.getResources(dayStyle).getColorStateList(styled.textColor, null));
            }
            // Likewise, the image is only set on ImageViews.
            if (styled.src != 0 && view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(DimenUtil.getDrawable(styled.src, dayStyle));
            }
        }
    }

    /** Forgets the styled views that are gone. */
    public void releaseNullStyle() {
        Iterator<StyledView> iterator = styledViews.values().iterator();
        while (iterator.hasNext()) {
            // Removing through the values iterator removes the whole map entry.
            if (iterator.next().view.get() == null) {
                iterator.remove();
            }
        }
    }
}
