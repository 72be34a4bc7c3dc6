package com.baidu.navisdk.pronavi.ui.speed.helper;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = {"\u0000\t\n\0\n\u0002\b\u0003*\u0001\u0001\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
        d2 = {"<anonymous>", "com/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper$overAnimationListener$2$1", "invoke", "()Lcom/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper$overAnimationListener$2$1;"},
        k = 3,
        mv = {1, 6, 0},
        xi = 48
)
public final class OverAnimationListenerFactory extends AbstractLambda<EmptyOverAnimationListener> implements Function0<EmptyOverAnimationListener> {
    public static final OverAnimationListenerFactory INSTANCE = new OverAnimationListenerFactory();

    @Override
    @NotNull
    public final EmptyOverAnimationListener invoke() {
        return new EmptyOverAnimationListener();
    }

    public OverAnimationListenerFactory() {
        super(0);
    }
}
