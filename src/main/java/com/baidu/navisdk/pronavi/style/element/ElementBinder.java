package com.baidu.navisdk.pronavi.style.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.style.RGItemStyle;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Element style binder interface, binds the views of an element and applies styles to them.
 */
public interface ElementBinder {

    /**
     * @return Label
     */
    @NotNull
    String getLabel();

    /**
     * @return Style IDs
     */
    @NotNull
    List<Integer> getStyleIds();

    /**
     * Bind the view
     *
     * @param view Current view to bind
     */
    void bindView(@Nullable View view);

    /**
     * Bind the ImageView
     *
     * @param view Current image to bind
     */
    void bindImage(@Nullable ImageView view);

    /**
     * Bind the TextView
     *
     * @param view   Current view to bind
     */
    void bindText(@Nullable TextView view);

    /**
     * Specify a label to be bound
     *
     * @param label Current label to bind
     */
    void bindLabel(@Nullable String label);

    /**
     * Store a view into the binder
     *
     * @param key  String name
     * @param view Holding view
     */
    <V extends View> void attachView(@NotNull String key, @Nullable V view);

    /**
     * Apply styles to the elements
     *
     * @param key    Label object key, used for matching style object
     * @param styles Style object set
     * @see RGItemStyle
     */
    void applyStyles(@Nullable String key, @Nullable HashMap<String, ? super RGItemStyle> styles);

    /**
     * Reset the binder
     */
    void reset();

    /**
     * Clean up the binder
     */
    void clear();

    /**
     * Destroy the binder
     */
    void onDestroy();

    /**
     * Resolve a style ID
     *
     * @param id Style ID
     */
    @Nullable
    String resolveStyle(@Nullable String id);

    /**
     * Remove the view bound to the current binder
     *
     * @param view Current view to unbind
     */
    void unbindView(@Nullable View view);

    /**
     * Remove the image bound to the current binder
     *
     * @param view Current image to unbind
     */
    void unbindImage(@Nullable ImageView view);

    /**
     * Remove the label bound to the current binder
     *
     * @param label Current label to unbind
     */
    void unbindLabel(@Nullable String label);

    /**
     * Remove a stored view from the binder
     *
     * @param key  String identity
     * @param view Holding view
     */
    <V extends View> void detachView(@NotNull String key, @Nullable V view);
}
