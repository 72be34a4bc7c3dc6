/*
 * A volume control row: a SeekBar with two CrossShapeProgressBar icons beside it, and decrease and
 * increase click areas that step the value by one. Every path that changes the value ends in
 * changeStyle, which picks the track drawable, decides which icons are enabled, and then fills
 * each icon by how far the seek position reaches across it. These paths are dragging, the click
 * areas and the IVolumeSet methods. The touchAble and emptyStyle flags are shared state that
 * changeStyle reads, so their setters re-run it. When mListener is set, it receives the new value
 * on drags and clicks.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;

import androidx.annotation.NonNull;

public class BNVolumeSetView extends LinearLayout implements IVolumeSet {
    public CrossShapeProgressBar volumeSubtract;
    public CrossShapeProgressBar volumeAdd;
    public SeekBar progressBar;
    /**
     * When false, changeStyle disables both icons whatever the value is; it is set through
     * setSeekBarClickable.
     */
    public boolean touchAble = true;
    /**
     * Holds the last nonzero value seen by changeStyle. A value of 0 leaves it unchanged, so after
     * a drop to 0 it still holds the earlier volume.
     */
    public int quietVolume = 0;
    /**
     * When true, both icons show no fill, the track uses the click-unable drawable, and only the
     * increase icon stays enabled.
     */
    public boolean emptyStyle = false;

    public BNVolumeSetView(Context context) {
        super(context);
        initView(context, null);
    }

    public BNVolumeSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BNVolumeSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Fills the icon to the share of its width that the seek position has passed. The position is
     * width × progress / max in seekbar coordinates, and x is the icon's left edge measured from
     * the seekbar's left edge. Example: a seekbar 300 px wide at 50 of 100 gives 150. An icon at x
     * 140 that is 20 px wide then gets (150 − 140) / 20 = 0.5, and an icon at x 200 gets 0.
     */
    private void changeCrossShapeProgress(CrossShapeProgressBar view) {
        if (emptyStyle) {
            view.setProgress(0);
            return;
        }
        int[] location = new int[2];
        int[] parentLocation = new int[2];
        view.getLocationOnScreen(location);
        progressBar.getLocationOnScreen(parentLocation);

        int x = location[0] - parentLocation[0];
        // Both screen positions at 0 means neither view has been placed yet. The icon then keeps
        // its current fill until a later call, such as the one from onVisibilityChanged.
        if (location[0] == 0 && parentLocation[0] == 0) {
            return;
        }
        float progressX = progressBar.getWidth() * (progressBar.getProgress() * 1.0f / progressBar.getMax());
        if (progressX < x) {
            view.setProgress(0);
        } else if (progressX > x + view.getWidth()) {
            view.setProgress(1);
        } else {
            view.setProgress((progressX - x) / view.getWidth());
        }
    }

    private void changeState(int progress) {
        // Clamps to 0..max so callers can pass the value ± 1 without checking bounds: −1 becomes
        // 0, and max + 1 becomes max.
        progress = Math.min(Math.max(progress, 0), progressBar.getMax());
        progressBar.setProgress(progress);
        changeStyle(progress);
    }

    /**
     * Applies the rules in order, and later rules override earlier ones. Both icons start enabled;
     * decrease is disabled at 0 and increase at max; emptyStyle forces decrease off and increase
     * on; touchAble false turns both off. The icon fills are updated last so they reflect the
     * final state.
     */
    private void changeStyle(int progress) {
        if (progress != 0) {
            quietVolume = progress;
        }

        if (progress == 0) {
            progressBar.setProgressDrawable(DimenUtil.getDrawable(R.drawable.nsdk_drawable_volume_progress_normal));
        } else if (progress == progressBar.getMax()) {
            progressBar.setProgressDrawable(DimenUtil.getDrawable(R.drawable.nsdk_drawable_volume_progress_full));
        } else {
            progressBar.setProgressDrawable(DimenUtil.getDrawable(R.drawable.nsdk_drawable_volume_progress_normal));
        }

        volumeSubtract.setProgressClickAble(true);
        volumeAdd.setProgressClickAble(true);
        if (progress == 0) {
            volumeSubtract.setProgressClickAble(false);
            volumeAdd.setProgressClickAble(true);
        }

        if (progress == progressBar.getMax()) {
            volumeSubtract.setProgressClickAble(true);
            volumeAdd.setProgressClickAble(false);
        }

        if (emptyStyle) {
            volumeSubtract.setProgressClickAble(false);
            volumeAdd.setProgressClickAble(true);
            progressBar.setProgressDrawable(DimenUtil.getDrawable(R.drawable.nsdk_drawable_volume_progress_click_unable));
        }

        if (!touchAble) {
            volumeSubtract.setProgressClickAble(false);
            volumeAdd.setProgressClickAble(false);
        }

        changeCrossShapeProgress(volumeSubtract);
        changeCrossShapeProgress(volumeAdd);
    }

    @Override
    public int getProgress() {
        return progressBar.getProgress();
    }

    @Override
    public int getProgressMax() {
        return progressBar.getMax();
    }

    public void initView(Context context, AttributeSet attrs) {
        // These defaults apply when no attribute set is given or an attribute is absent.
        int attrsMax = 100 ;
        int attrsProgress = 0 ;
        if (attrs != null) {
            final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BNVolumeSetView);
            if (attributes.hasValue(R.styleable.BNVolumeSetView_nsdk_bn_volume_progress_max)) {
                attrsMax = attributes.getInt(R.styleable.BNVolumeSetView_nsdk_bn_volume_progress_max, 100);
            }
            if (attributes.hasValue(R.styleable.BNVolumeSetView_nsdk_bn_volume_progress)) {
                attrsProgress = attributes.getInt(R.styleable.BNVolumeSetView_nsdk_bn_volume_progress, 0);
            }
            attributes.recycle();
        }

        DimenUtil.inflate(context, R.layout.nsdk_volume_set_view_layout, this, true);
        volumeSubtract = findViewById(R.id.nsdk_volume_subtract);
        volumeAdd = findViewById(R.id.nsdk_volume_add);
        progressBar = findViewById(R.id.nsdk_volume_progress_bar);

        // Max is set before the value so that changeState clamps against the configured max.
        progressSetMax(attrsMax);
        progressSet(attrsProgress);

        // The listener is registered after the initial value is applied, so that value does not
        // pass through it.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (mListener != null) {
                    mListener.progress(progress);
                }
                // SeekBar calls this for programmatic progress changes as well as drags, so the
                // look follows every change to the bar.
                changeStyle(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        findViewById(R.id.nsdk_volume_layout_subtract).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The listener receives the clamped new value, the same value changeState will
                    // produce, before the bar itself changes.
                    mListener.progress(Math.max(progressBar.getProgress() - 1, 0));
                }
                changeState(progressBar.getProgress() - 1);
            }
        });

        findViewById(R.id.nsdk_volume_layout_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.progress(Math.min(progressBar.getProgress() + 1, progressBar.getMax()));
                }
                changeState(progressBar.getProgress() + 1);
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Recomputes the icon fills because changeCrossShapeProgress skips them while the views have
     * no screen position. The null checks cover calls made before the icons are assigned.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (volumeSubtract != null) {
            changeCrossShapeProgress(volumeSubtract);
        }
        if (volumeAdd != null) {
            changeCrossShapeProgress(volumeAdd);
        }
    }

    @Override
    public void progressAdd() {
        changeState(progressBar.getProgress() + 1);
    }

    @Override
    public void progressSet(int progress) {
        changeState(progress);
    }

    @Override
    public void progressSetMax(int max) {
        progressBar.setMax(max);
    }

    @Override
    public void progressSubtract() {
        // The value is clamped here as well as in changeState, so 0 stays 0.
        changeState(Math.max(progressBar.getProgress() - 1, 0));
    }

    /**
     * Re-runs changeStyle so the new flag takes effect at once.
     */
    public void setEmptyStyle(boolean bln) {
        emptyStyle = bln;
        changeStyle(progressBar.getProgress());
    }

    /**
     * The flag is set before the value is applied so that changeStyle sees it.
     */
    public void progressSet(int progress, boolean emptyStyle) {
        this.emptyStyle = emptyStyle;
        progressSet(progress);
    }

    /**
     * Blocks all SeekBar input and, through touchAble, disables both icons.
     */
    public void setSeekBarClickable(boolean bln) {
        this.touchAble = bln;
        progressBar.setClickable(bln);
        progressBar.setEnabled(bln);
        progressBar.setSelected(bln);
        progressBar.setFocusable(bln);
        changeStyle(progressBar.getProgress());
    }

    public ProgressChangeListaner mListener;

    @Override
    public void setVolumeChangeListaner(ProgressChangeListaner volumeChangeListaner) {
        this.mListener = volumeChangeListaner;
    }

    public interface ProgressChangeListaner {
        void progress(int progress);
    }

    /**
     * Re-applies the current value to refresh the drawables and fills. It then sets the cross
     * color of the decrease icon only: dark for day, white otherwise.
     */
    public void updateStyle(boolean dayStyle) {
        changeState(getProgress());
        if (dayStyle) {
            volumeSubtract.setCrossColor(Color.parseColor("#11141A"));
        } else {
            volumeSubtract.setCrossColor(Color.parseColor("#FFFFFF"));
        }
    }
}
