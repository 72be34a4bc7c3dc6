package com.baidu.navisdk.pronavi.jmode.asr.view;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.model.asr.AsrModel;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RGVoiceEvent;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0013\u0018\u0000 \u00152\u00020\u0001:\u0002\u0015\u0016B\u0005¢\u0006\u0002\u0010\u0002R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001c\u0010\f\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u0006\"\u0004\b\u000e\u0010\bR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\bR\u001c\u0010\u0012\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\b¨\u0006\u0017"},
        d2 = {"Lcom/baidu/navisdk/pronavi/jmode/asr/view/XDManLottieModel;", "", "()V", "ball", "Lcom/baidu/navisdk/pronavi/jmode/asr/view/XDManLottieModel$Item;", "getBall", "()Lcom/baidu/navisdk/pronavi/jmode/asr/view/XDManLottieModel$Item;", "setBall", "(Lcom/baidu/navisdk/pronavi/jmode/asr/view/XDManLottieModel$Item;)V", "enter", "getEnter", "setEnter", "man", "getMan", "setMan", "manBg", "getManBg", "setManBg", "wave", "getWave", "setWave", "Companion", "Item", "business-pronavi_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class XDManLottieModel {
    @Nullable
    public Item man;
    @Nullable
    public Item wave;
    @Nullable
    public Item ball;
    @Nullable
    public Item manBg;
    @Nullable
    public Item enter;
    @NotNull
    public static final Item START;
    @NotNull
    public static final Item RELISTEN;
    @NotNull
    public static final Item RECOGNIZE;
    @NotNull
    public static final Item POSITIVE_PLAY;
    @NotNull
    public static final Item NEGATIVE_PLAY;
    @NotNull
    public static final Item REJECT;
    @NotNull
    public static final Item WAVE_BIG_PANEL;
    @NotNull
    public static final Item BALL_BIG_PANEL;
    @NotNull
    public static final Item ENTER_BIG_PANEL;
    @NotNull
    public static final Item MANBG_LISTEN;
    @NotNull
    public static final Item MANBG_SPEAK;
    @NotNull
    public static final Item MANBG_START;
    @NotNull
    public static final Item MANBG_REJECT;
    @NotNull
    public static final Item DEFAULT;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /** The companion's fetchEnter, as Kotlin callers name it on the class. */
    @NotNull
    public static XDManLottieModel fetchEnter(boolean hasNotification) {
        return Companion.fetchEnter(hasNotification);
    }

    /** The companion's fetchModel, as Kotlin callers name it on the class. */
    @NotNull
    public static XDManLottieModel fetchModel(@Nullable RGVoiceEvent event, boolean hasNotification, boolean needEnter) {
        return Companion.fetchModel(event, hasNotification, needEnter);
    }

    @Nullable
    public final Item getMan() {
        return this.man;
    }

    public final void setMan(@Nullable Item man) {
        this.man = man;
    }

    @Nullable
    public final Item getWave() {
        return this.wave;
    }

    public final void setWave(@Nullable Item wave) {
        this.wave = wave;
    }

    @Nullable
    public final Item getBall() {
        return this.ball;
    }

    public final void setBall(@Nullable Item ball) {
        this.ball = ball;
    }

    @Nullable
    public final Item getManBg() {
        return this.manBg;
    }

    public final void setManBg(@Nullable Item manBg) {
        this.manBg = manBg;
    }

    @Nullable
    public final Item getEnter() {
        return this.enter;
    }

    public final void setEnter(@Nullable Item enter) {
        this.enter = enter;
    }

    static {
        START = new Item("xdman/first_listen/first_listen.json", "xdman/first_listen/images", false);
        RELISTEN = new Item("xdman/second_listen/second_listen.json", "xdman/second_listen/images", false, 4, (DefaultConstructorMarker)null);
        RECOGNIZE = new Item("xdman/recognize/recognize.json", "xdman/recognize/images", false, 4, (DefaultConstructorMarker)null);
        POSITIVE_PLAY = new Item("xdman/positive_speak/positive_speak.json", "xdman/positive_speak/images", false, 4, (DefaultConstructorMarker)null);
        NEGATIVE_PLAY = new Item("xdman/negative_speak/negative_speak.json", "xdman/negative_speak/images", false, 4, (DefaultConstructorMarker)null);
        REJECT = NEGATIVE_PLAY;
        WAVE_BIG_PANEL = new Item("xdman/bigpanel/wave/wave.json", "xdman/bigpanel/wave/images", false, 4, (DefaultConstructorMarker)null);
        BALL_BIG_PANEL = new Item("xdman/bigpanel/ball/ball.json", "xdman/bigpanel/ball/images", false, 4, (DefaultConstructorMarker)null);
        ENTER_BIG_PANEL = new Item("xdman/bigpanel/enter/enter.json", "xdman/bigpanel/enter/images", false, 4, (DefaultConstructorMarker)null);
        MANBG_LISTEN = new Item("xdman/manbg/listen/listen.json", "xdman/manbg/listen/images", false, 4, (DefaultConstructorMarker)null);
        MANBG_SPEAK = new Item("xdman/manbg/speak/speak.json", "xdman/manbg/speak/images", false, 4, (DefaultConstructorMarker)null);
        MANBG_START = MANBG_LISTEN;
        MANBG_REJECT = MANBG_SPEAK;
        DEFAULT = new Item("xdman/default/default.json", "xdman/default/images", false, 4, (DefaultConstructorMarker)null);
    }

    @Metadata(
            d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u001d\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u000e\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020$J \u0010%\u001a\u00020\"2\b\u0010&\u001a\u0004\u0018\u00010'2\u0006\u0010(\u001a\u00020$2\u0006\u0010#\u001a\u00020$J\b\u0010)\u001a\u00020$H\u0002J\b\u0010*\u001a\u00020$H\u0002J\b\u0010+\u001a\u00020$H\u0002J\b\u0010,\u001a\u00020$H\u0002J\b\u0010-\u001a\u00020$H\u0002J\b\u0010.\u001a\u00020$H\u0002J\u0010\u0010/\u001a\u0002002\u0006\u00101\u001a\u00020\"H\u0002R\u0011\u0010\u0003\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006R\u0011\u0010\u0007\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\b\u0010\u0006R\u0011\u0010\t\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u0006R\u0011\u0010\u000b\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\f\u0010\u0006R\u0011\u0010\r\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\u0006R\u0011\u0010\u000f\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u0006R\u0011\u0010\u0011\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0006R\u0011\u0010\u0013\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0014\u0010\u0006R\u0011\u0010\u0015\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0016\u0010\u0006R\u0011\u0010\u0017\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0018\u0010\u0006R\u0011\u0010\u0019\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u001a\u0010\u0006R\u0011\u0010\u001b\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u001c\u0010\u0006R\u0011\u0010\u001d\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u001e\u0010\u0006R\u0011\u0010\u001f\u001a\u00020\u0004¢\u0006\b\n\u0000\u001a\u0004\b \u0010\u0006¨\u00062"},
            d2 = {"Lcom/baidu/navisdk/pronavi/jmode/asr/view/XDManLottieModel$Companion;", "", "()V", "BALL_BIG_PANEL", "Lcom/baidu/navisdk/pronavi/jmode/asr/view/XDManLottieModel$Item;", "getBALL_BIG_PANEL", "()Lcom/baidu/navisdk/pronavi/jmode/asr/view/XDManLottieModel$Item;", "DEFAULT", "getDEFAULT", "ENTER_BIG_PANEL", "getENTER_BIG_PANEL", "MANBG_LISTEN", "getMANBG_LISTEN", "MANBG_REJECT", "getMANBG_REJECT", "MANBG_SPEAK", "getMANBG_SPEAK", "MANBG_START", "getMANBG_START", "NEGATIVE_PLAY", "getNEGATIVE_PLAY", "POSITIVE_PLAY", "getPOSITIVE_PLAY", "RECOGNIZE", "getRECOGNIZE", "REJECT", "getREJECT", "RELISTEN", "getRELISTEN", "START", "getSTART", "WAVE_BIG_PANEL", "getWAVE_BIG_PANEL", "fetchEnter", "Lcom/baidu/navisdk/pronavi/jmode/asr/view/XDManLottieModel;", "hasNotification", "", "fetchModel", "event", "Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/RGVoiceEvent$Event;", "needEnter", "isBGOpen", "isBallOpen", "isEnterOpen", "isManOpen", "isStartOpen", "isWaveOpen", "perfFilter", "", "model", "business-pronavi_release"},
            k = 1,
            mv = {1, 6, 0},
            xi = 48
    )
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final boolean isStartOpen() {
            return CloudConfigManager.getInstance().getBoolean("xd_start_en", true);
        }

        private final boolean isWaveOpen() {
            return CloudConfigManager.getInstance().getBoolean("xd_wave_en", true);
        }

        private final boolean isBallOpen() {
            return CloudConfigManager.getInstance().getBoolean("xd_ball_en", true);
        }

        private final boolean isBGOpen() {
            return CloudConfigManager.getInstance().getBoolean("xd_man_bg_en", true);
        }

        private final boolean isEnterOpen() {
            return CloudConfigManager.getInstance().getBoolean("xd_enter_en", true);
        }

        private final boolean isManOpen() {
            return CloudConfigManager.getInstance().getBoolean("xd_man_en", true);
        }

        // 根据云控开关裁剪对应动画，人物动画关闭时回退到默认动画
        private final void perfFilter(XDManLottieModel model) {
            if (!this.isWaveOpen() && model.getWave() != null) {
                model.setWave((Item)null);
            }

            if (!this.isBallOpen() && model.getBall() != null) {
                model.setBall((Item)null);
            }

            if (!this.isManOpen() && model.getMan() != null) {
                model.setMan(this.getDEFAULT());
            }

            if (!this.isBGOpen() && model.getManBg() != null) {
                model.setManBg((Item)null);
            }

        }

        @NotNull
        public final Item getSTART() {
            return XDManLottieModel.START;
        }

        @NotNull
        public final Item getRELISTEN() {
            return XDManLottieModel.RELISTEN;
        }

        @NotNull
        public final Item getRECOGNIZE() {
            return XDManLottieModel.RECOGNIZE;
        }

        @NotNull
        public final Item getPOSITIVE_PLAY() {
            return XDManLottieModel.POSITIVE_PLAY;
        }

        @NotNull
        public final Item getNEGATIVE_PLAY() {
            return XDManLottieModel.NEGATIVE_PLAY;
        }

        @NotNull
        public final Item getREJECT() {
            return XDManLottieModel.REJECT;
        }

        @NotNull
        public final Item getWAVE_BIG_PANEL() {
            return XDManLottieModel.WAVE_BIG_PANEL;
        }

        @NotNull
        public final Item getBALL_BIG_PANEL() {
            return XDManLottieModel.BALL_BIG_PANEL;
        }

        @NotNull
        public final Item getENTER_BIG_PANEL() {
            return XDManLottieModel.ENTER_BIG_PANEL;
        }

        @NotNull
        public final Item getMANBG_LISTEN() {
            return XDManLottieModel.MANBG_LISTEN;
        }

        @NotNull
        public final Item getMANBG_SPEAK() {
            return XDManLottieModel.MANBG_SPEAK;
        }

        @NotNull
        public final Item getMANBG_START() {
            return XDManLottieModel.MANBG_START;
        }

        @NotNull
        public final Item getMANBG_REJECT() {
            return XDManLottieModel.MANBG_REJECT;
        }

        @NotNull
        public final Item getDEFAULT() {
            return XDManLottieModel.DEFAULT;
        }

        @NotNull
        public final XDManLottieModel fetchEnter(boolean hasNotification) {
            XDManLottieModel model = new XDManLottieModel();
            model.setEnter(this.getENTER_BIG_PANEL());
            this.perfFilter(model);
            return model;
        }

        @NotNull
        public final XDManLottieModel fetchModel(@Nullable RGVoiceEvent event, boolean hasNotification, boolean needEnter) {
            XDManLottieModel model = new XDManLottieModel();
            VoiceEventType eventType;
            if (event != null) {
                eventType = event.getType();
            } else {
                eventType = null;
            }

            if (eventType == VoiceEventType.INVALID) {
                return model;
            } else {
                model.setWave(this.getWAVE_BIG_PANEL());
                model.setBall(this.getBALL_BIG_PANEL());
                Item item = null;
                if (event != null) {
                    eventType = event.getType();
                } else {
                    eventType = null;
                }

                if (eventType != null) {
                    switch (eventType) {
                        case START:
                            model.setMan(!hasNotification || !Companion.isStartOpen() ? this.getRELISTEN() : this.getSTART());
                            item = !hasNotification || !Companion.isEnterOpen() ? this.getMANBG_START() : null;
                            model.setManBg(item);
                            item = Companion.isEnterOpen() ? this.getENTER_BIG_PANEL() : null;
                            model.setEnter(item);
                            break;
                        case RELISTEN:
                            model.setMan(this.getRELISTEN());
                            model.setManBg(this.getMANBG_START());
                            break;
                        case LISTEN:
                            model.setMan(this.getRELISTEN());
                            model.setManBg(this.getMANBG_LISTEN());
                            break;
                        case RECOGNIZE:
                            model.setMan(this.getRECOGNIZE());
                            model.setManBg(this.getMANBG_LISTEN());
                            break;
                        case PLAY:
                        case MUTIPLY_PLAY:
                            model.setManBg(this.getMANBG_SPEAK());
                            AsrModel asrModel = AsrManager.getInstance().getAsrModel();
                            Item playItem;
                            // 播放类型为2时使用消极播报动画
                            if (asrModel != null && asrModel.playType == 2) {
                                playItem = this.getNEGATIVE_PLAY();
                            } else {
                                playItem = this.getPOSITIVE_PLAY();
                            }

                            model.setMan(playItem);
                            break;
                        case REJECT:
                            model.setMan(this.getREJECT());
                            model.setManBg(this.getMANBG_REJECT());
                            break;
                        default:
                            break;
                    }
                }

                this.perfFilter(model);
                return model;
            }
        }
    }

    public static final class Item {
        @Nullable
        public String animatePath;
        @Nullable
        public String imagePath;
        public boolean isManRepeat;

        @Nullable
        public final String getAnimatePath() {
            return this.animatePath;
        }

        @Nullable
        public final String getImagePath() {
            return this.imagePath;
        }

        public Item(@Nullable String animatePath, @Nullable String imagePath, boolean isManRepeat) {
            this.animatePath = animatePath;
            this.imagePath = imagePath;
            this.isManRepeat = isManRepeat;
        }

        // defaultMask 中置位的参数使用默认值
        public Item(String animatePath, String imagePath, boolean isManRepeat, int defaultMask, DefaultConstructorMarker marker) {
            this((defaultMask & 1) != 0 ? null : animatePath, (defaultMask & 2) != 0 ? null : imagePath, (defaultMask & 4) != 0 ? true : isManRepeat);
        }

        public Item() {
            this((String)null, (String)null, false, 7, (DefaultConstructorMarker)null);
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(animatePath=" + this.animatePath + ", imagePath=" + this.imagePath + ", isManRepeat=" + this.isManRepeat + ")";
        }

        @Override
        public int hashCode() {
            String path = this.animatePath;
            int imageHash = 0;
            int result = (path != null ? path.hashCode() : 0) * 31;
            path = this.imagePath;
            if (path != null) {
                imageHash = path.hashCode();
            }

            result = (result + imageHash) * 31;
            int repeat = this.isManRepeat ? 1 : 0;
            return result + repeat;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Item) {
                    Item item = (Item)other;
                    if (!Intrinsics.areEqual(this.animatePath, item.animatePath) || !Intrinsics.areEqual(this.imagePath, item.imagePath) || this.isManRepeat != item.isManRepeat) {
                        return false;
                    }

                    return true;
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
