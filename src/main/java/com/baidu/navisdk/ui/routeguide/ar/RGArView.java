/*
 * Implements the AR view interface; loading the class builds one Companion that is not stored
 * anywhere.
 */
package com.baidu.navisdk.ui.routeguide.ar;

import com.baidu.navisdk.framework.interfaces.pronavi.multinavi.IRGARView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RGArView implements IRGARView {

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is unused; this just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public void enterARNavi() {
        throw null;
    }
}
