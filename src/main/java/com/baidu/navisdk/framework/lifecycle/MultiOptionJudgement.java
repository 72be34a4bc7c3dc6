/*
 * Combines named yes/no conditions into one Boolean LiveData that is true only when every stored
 * condition passes. A LiveData condition is converted to Boolean inside a JudgeSourceLiveData, and
 * each of its changes runs mOptionObserver through addSource. The observer copies mOptionMap under
 * this object's lock, checks isPassed on each entry and publishes the result with setValue.
 * evaluate runs the same check on demand without publishing.
 */
package com.baidu.navisdk.framework.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.util.common.LogUtil2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.annotation.Nullable;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;

public class MultiOptionJudgement extends MediatorLiveData<Boolean> {

    /**
     * Keyed by condition tag, so putting an existing tag replaces its condition. It is read only
     * through copies made while holding this object's lock.
     */
    public final Map<String, JudgeOption> mOptionMap = new HashMap<>();

    /**
     * Each call rechecks every condition and ignores its argument, so a source change and refresh
     * lead to the same full check.
     */
    public final Observer<Boolean> mOptionObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean judgeResult) {
            final Map<String, JudgeOption> oMap;
            synchronized (MultiOptionJudgement.this) {
                // Copying under the lock lets the loops below run without holding it while other
                // calls put or clear options.
                oMap = new HashMap<>(mOptionMap);
            }

            // With no conditions the result is false, not true.
            if (oMap.isEmpty()) {
                setValue(false);
                return;
            }

            final Set<Map.Entry<String, JudgeOption>> entries = oMap.entrySet();
            // Collects the tags of the failing options into one log line. For example, with A
            // passing and B failing it logs "... because [B] is false!"; nothing is logged when
            // all pass.
            if (LogUtil2.COMMON.isLoggable()) {
                StringBuilder stringBuilder = new StringBuilder("MultiOptionJudgement#onChanged --> judge failed, because ");
                boolean isFirst = true;
                for (Map.Entry<String, JudgeOption> entry : entries) {
                    JudgeOption option = entry.getValue();
                    if (option != null && !option.isPassed()) {
                        if (isFirst) {
                            isFirst = false;
                        }
                        stringBuilder.append("[").append(entry.getKey()).append("] ");
                    }
                }
                stringBuilder.append("is false!");
                if (!isFirst) {
                    LogUtil2.COMMON.e(tag, stringBuilder.toString());
                }
            }

            for (Map.Entry<String, JudgeOption> entry : entries) {
                JudgeOption option = entry.getValue();
                // Null entries are skipped, and the first option whose isPassed is false makes the
                // result false.
                if (option != null && !option.isPassed()) {
                    setValue(false);
                    return;
                }
            }

            if (LogUtil2.COMMON.isLoggable()) {
                LogUtil2.COMMON.e(tag, "MultiOptionJudgement#onChanged --> judge success!");
            }
            setValue(true);
        }
    };

    // LogTag
    public final String tag;

    public MultiOptionJudgement(String tag) {
        this.tag = tag + "::MultiOptionJudgement";
    }

    /**
     * Rechecks the current conditions, which plain JudgeOption conditions need because nothing
     * observes them.
     */
    public void refresh() {
        mOptionObserver.onChanged(false);
    }

    @Override
    public void onActive() {
        super.onActive();
    }

    @Override
    public void onInactive() {
        super.onInactive();
    }

    @Override
    public String toString() {
        return "MultiOptionJudgement{" +
                "value=" + getValue() +
                ", mOptionMap=" + mOptionMap +
                '}';
    }

    /**
     * 添加一个判断条件
     *
     * @param tag    判断标识
     * @param option 判断条件
     */
    public @MainThread
    void putOption(@NonNull String tag, @NonNull JudgeOption option) {
        // The given JudgeSourceLiveData is wrapped in a new one through an identity converter. The
        // wrapper has its own defaultValue of false, which applies until the given option emits.
        if (option instanceof JudgeSourceLiveData) {
            addLiveDataOption(tag, (JudgeSourceLiveData) option, new Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean aBoolean) {
                    return aBoolean;
                }
            });
        } else {
            synchronized (this) {
                mOptionMap.put(tag, option);
                // A plain option is not observed, so the result is recomputed once here, and later
                // changes need refresh.
                mOptionObserver.onChanged(option.isPassed());
            }
        }
    }

    /**
     * 清除所有判断条件
     */
    public @MainThread
    void clearOptions() {
        synchronized (this) {
            for (JudgeOption option : mOptionMap.values()) {
                if (option instanceof JudgeSourceLiveData) {
                    // Detaching the sources first stops them calling the observer for conditions
                    // that are no longer in the map.
                    this.removeSource((JudgeSourceLiveData) option);
                }
            }

            mOptionMap.clear();
        }
        mOptionObserver.onChanged(false);
    }

    /**
     * 添加标识为 tag 的判断条件
     *
     * @param tag  判断标识
     * @param data 判断条件
     */
    public @MainThread
    <I> void addLiveDataOption(final @NonNull String tag, final @NonNull LiveData<I> data, final @NonNull Function<I, Boolean> converter) {
        JudgeSourceLiveData sourceOption = createSourceOption(data, converter);
        synchronized (this) {
            mOptionMap.put(tag, sourceOption);
        }

        // Once registered, each converted value from data triggers a full recheck while this
        // LiveData has active observers.
        addSource(sourceOption, mOptionObserver);
    }

    /**
     * 添加标识为 tag 的判断条件
     *
     * @param tag          判断标识
     * @param data         判断条件
     * @param defaultValue 默认值
     */
    public @MainThread
    <I> void addLiveDataOption(final @NonNull String tag, final @NonNull LiveData<I> data, boolean defaultValue, final @NonNull Function<I, Boolean> converter) {
        JudgeSourceLiveData sourceOption = createSourceOption(data, converter);
        // This is set before addSource so the first recheck sees it. For example, with
        // defaultValue true the condition passes until data emits a value.
        sourceOption.defaultValue = defaultValue;
        synchronized (this) {
            mOptionMap.put(tag, sourceOption);
        }

        addSource(sourceOption, mOptionObserver);
    }

    @NonNull
    private <X> JudgeSourceLiveData createSourceOption(@NonNull LiveData<X> data, final @NonNull Function<X, Boolean> converter) {
        final JudgeSourceLiveData sourceOption = new JudgeSourceLiveData();
        // Each value of data goes through converter and becomes this option's value; a null result
        // makes the option fall back to defaultValue.
        sourceOption.addSource(data, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X x) {
                final Boolean apply = converter.apply(x);
                sourceOption.setValue(apply);
            }
        });
        return sourceOption;
    }

    /**
     * 主动获取判断结果
     *
     * @return 判断结果
     */
    public boolean evaluate() {
        // Performs the same check as the observer but only returns the result. Unlike the
        // observer, an empty map yields true here.
        final Map<String, JudgeOption> oMap;
        synchronized (this) {
            oMap = new HashMap<>(mOptionMap);
        }

        for (Map.Entry<String, JudgeOption> entry : oMap.entrySet()) {
            JudgeOption option = entry.getValue();
            if ( option != null && !option.isPassed()) {
                if (LogUtil2.COMMON.isLoggable()) {
                    LogUtil2.COMMON.e(tag, "MultiOptionJudgement#onChanged --> judge failed, because " + entry.getKey() + " is false!");
                }
                return false;
            }
        }
        return true;
    }

    public static class JudgeSourceLiveData extends MediatorLiveData<Boolean> implements JudgeOption {

        public boolean defaultValue = false;

        @Override
        public boolean isPassed() {
            // Before any value arrives, or after a null value, the option uses defaultValue.
            if (getValue() == null) {
                return defaultValue;
            }
            return getValue();
        }
    }

    /**
     * A condition read through isPassed. Plain implementations are read whenever the result is
     * rechecked but never trigger a recheck themselves.
     */
    public static interface JudgeOption {
        /**
         * 是否通过
         *
         * @return 通过为 true，否则 false
         */
        boolean isPassed();
    }
}
