/*
 * Checks that exception rules parsed by the crash handler outlive it: a fresh ExceptionRuleHook
 * that only loads local preferences must still match them. The handler, reached through its
 * companion, is initialised with the application before it parses the rules.
 */
package com.baidu.navisdk.crash;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Pair;

// In Java: the handler's Kotlin metadata hides its companion from Kotlin callers.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BNUncaughtExceptionHandlerTest {
    @Test
    public void rulesFromTheServerStillSwallowTheirCrashesAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BNUncaughtExceptionHandler handler = BNUncaughtExceptionHandler.companion.getInstance();
        handler.initParam(app, null);
        handler.parseExceptionRules(new JSONObject("{\"rules\":[{\"rule\":\"contains\",\"thread\":\"worker\",\"id\":7}]}"));
        ExceptionRuleHook restarted = new ExceptionRuleHook();
        restarted.initLocalPref(app);
        // The thread name worker-1 contains worker, so the expected pair is false with the rule's
        // id 7.
        assertEquals(new Pair<>(false, 7), restarted.needKill(new Thread("worker-1"), new IllegalStateException()));
        // The name main matches no rule, so the expected pair is true with -1.
        assertEquals(new Pair<>(true, -1), restarted.needKill(new Thread("main"), new IllegalStateException()));
    }
}
