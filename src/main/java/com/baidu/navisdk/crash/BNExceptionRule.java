package com.baidu.navisdk.crash;

import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0001\u0013B'\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0002\u001a\u0004\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\f\u00a8\u0006\u0014", d2 = {"Lcom/baidu/navisdk/crash/BNExceptionRule;", "", "rule", "", "log", "threadName", "id", "", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V", "getId", "()I", "getLog", "()Ljava/lang/String;", "Lcom/baidu/navisdk/crash/BNExceptionRule$Rule;", "getRule", "()Lcom/baidu/navisdk/crash/BNExceptionRule$Rule;", "setRule", "(Lcom/baidu/navisdk/crash/BNExceptionRule$Rule;)V", "getThreadName", "Rule", "platform-crash-handler_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BNExceptionRule {
    @NotNull
    public final String log;
    public final int id;
    @NotNull
    public final String threadName;
    @Nullable
    public BNExceptionRule.Rule rule;
    
    public BNExceptionRule(@NotNull
    java.lang.String rule, @NotNull
    java.lang.String log, @NotNull
    java.lang.String threadName, int id) {
        super();
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(threadName, "threadName");
        if (!TextUtils.isEmpty(rule)) {
            this.rule = Rule.lookup.find(rule);
        } else {
            this.rule = null;
        }
        this.log = log;
        this.threadName = threadName;
        this.id = id;
    }
    
    @NotNull
    public final java.lang.String getLog() {
        return log;
    }
    
    @Nullable
    public final com.baidu.navisdk.crash.BNExceptionRule.Rule getRule() {
        return rule;
    }
    
    @NotNull
    public final java.lang.String getThreadName() {
        return threadName;
    }
    
    public final int getId() {
        return id;
    }
    
    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0001\u0018\0 \n2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\nB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\u000b", d2 = {"Lcom/baidu/navisdk/crash/BNExceptionRule$Rule;", "", "rule", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getRule", "()Ljava/lang/String;", "EQUALS", "CONTAINS", "STARTSWITH", "Companion", "platform-crash-handler_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public static enum Rule {
        EQUALS("equals"),
        CONTAINS("contains"),
        STARTSWITH("startswith");
        @NotNull
        public final java.lang.String rule;
        @NotNull
        public static final com.baidu.navisdk.crash.BNExceptionRule.Rule.RuleLookup lookup = new RuleLookup(null);
        
        Rule(java.lang.String rule) {
            this.rule = rule;
        }
        
        @NotNull
        public final java.lang.String getRule() {
            return rule;
        }
        
        // Builds an array of all rule constants.
        public static final Rule[] valuesArray() {
            return new Rule[]{EQUALS, CONTAINS, STARTSWITH};
        }
        
        public static final class RuleLookup {
            
            public RuleLookup() {
                super();
            }
            
            // Returns the rule whose name equals the text, or null if none matches.
            @Nullable
            public final com.baidu.navisdk.crash.BNExceptionRule.Rule find(@NotNull
            java.lang.String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                for (Rule candidate : Rule.values()) {
                    if (Intrinsics.areEqual(candidate.getRule(), text)) {
                        return candidate;
                    }
                }
                return null;
            }
            
            public RuleLookup(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
