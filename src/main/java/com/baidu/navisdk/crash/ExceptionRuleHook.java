package com.baidu.navisdk.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 %2\u00020\u0001:\u0001%B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0012\u001a\u00020\u00112\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014J$\u0010\u0015\u001a\u000e\u0012\u0004\u0012\u00020\u0017\u0012\u0004\u0012\u00020\u00180\u00162\u0006\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cJ\u0016\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00050\t2\u0006\u0010\u001e\u001a\u00020\u001fH\u0002J\u001c\u0010 \u001a\u00020\u00112\b\u0010!\u001a\u0004\u0018\u00010\"2\b\b\u0002\u0010#\u001a\u00020\u0017H\u0007J\u0010\u0010$\u001a\u00020\u00112\u0006\u0010\b\u001a\u00020\rH\u0002R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\t8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0016\u0010\f\u001a\u0004\u0018\u00010\r8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006&",
   d2 = {"Lcom/baidu/navisdk/crash/BNExceptionHook;", "", "()V", "exceptionRules", "Ljava/util/ArrayList;", "Lcom/baidu/navisdk/crash/BNExceptionRule;",
      "mPreferences", "Landroid/content/SharedPreferences;", "rules", "", "getRules", "()Ljava/util/List;", "rulesFromCache", "", "getRulesFromCache", "()Ljava/lang/String;", "clearRules", "", "initLocalPref", "context", "Landroid/content/Context;", "needKill", "Lkotlin/Pair;", "", "", "thread", "Ljava/lang/Thread;", "throwable", "", "parse", "jsonArray", "Lorg/json/JSONArray;", "parseExceptionRules", "jsonObject", "Lorg/json/JSONObject;", "isCloud", "saveRulesToCache", "Companion", "platform-crash-handler_release"}, k = 1, mv = {1, 6, 0}, xi = 48
)
public final class ExceptionRuleHook {
   @NotNull
   public final ArrayList<BNExceptionRule> exceptionRules = new ArrayList<>();
   @Nullable
   public SharedPreferences mPreferences;

   static {
      new Companion(null);
   }

   /**
    * Loads the cached rules when none are held in memory and returns a copy of them,
    * or null when there are none.
    */
   private final List<BNExceptionRule> getRules() {
      try {
         synchronized (this) {
            if (this.exceptionRules.isEmpty()) {
               String cached = this.getRulesFromCache();
               if (cached != null && cached.length() != 0) {
                  this.parseExceptionRules(new JSONObject(cached), false);
               }
            }

            if (!this.exceptionRules.isEmpty()) {
               List<BNExceptionRule> rules = new ArrayList<>();
               rules.addAll(this.exceptionRules);
               return rules;
            }

            return null;
         }
      } catch (Exception exception) {
         return null;
      }
   }

   private final synchronized String getRulesFromCache() {
      String cached = null;
      try {
         SharedPreferences preferences = this.mPreferences;
         if (preferences != null) {
            cached = preferences.getString("exception_rules", null);
         }
      } catch (Exception exception) {
      }
      return cached;
   }

   public final void initLocalPref(@Nullable Context context) {
      SharedPreferences preferences;
      if (context != null) {
         preferences = context.getSharedPreferences("bn_exception_rule", 0);
      } else {
         preferences = null;
      }

      this.mPreferences = preferences;
   }

   private final synchronized void clearRules() {
      try {
         SharedPreferences preferences = this.mPreferences;
         if (preferences != null) {
            preferences.edit().remove("exception_rules").apply();
         }
      } catch (Exception exception) {
      }
   }

   private final synchronized void saveRulesToCache(String string) {
      try {
         if (!TextUtils.isEmpty(string)) {
            SharedPreferences preferences = this.mPreferences;
            if (preferences != null) {
               preferences.edit().putString("exception_rules", string).apply();
            }
         }
      } catch (Exception exception) {
      }
   }

   // Default-argument bridge: isCloud defaults to true when bit 2 of the mask is set.
   public static void parseExceptionRules$default(ExceptionRuleHook hook, JSONObject jsonObject, boolean isCloud, int mask, Object marker) {
      if ((mask & 2) != 0) {
         isCloud = true;
      }

      hook.parseExceptionRules(jsonObject, isCloud);
   }

   @JvmOverloads
   public final void parseExceptionRules(@Nullable JSONObject jsonObject, boolean isCloud) {
      if (jsonObject == null) {
         return;
      }

      JSONArray jsonArray = jsonObject.optJSONArray("rules");
      if (jsonArray == null) {
         this.clearRules();
         synchronized (this) {
            this.exceptionRules.clear();
         }
         return;
      }

      try {
         Collection<BNExceptionRule> parsed = this.parse(jsonArray);
         if (parsed == null || parsed.isEmpty()) {
            this.clearRules();
            synchronized (this) {
               this.exceptionRules.clear();
            }
         } else {
            synchronized (this) {
               this.exceptionRules.clear();
               this.exceptionRules.addAll(parsed);
            }

            // only rules delivered from the cloud are written back to the cache
            if (isCloud) {
               String json = jsonObject.toString();
               this.saveRulesToCache(json);
            }
         }
      } catch (Throwable throwable) {
         throwable.printStackTrace();
      }
   }

   private final List<BNExceptionRule> parse(JSONArray jsonArray) throws Exception {
      List<BNExceptionRule> list = new ArrayList<>();
      int length = jsonArray.length();

      for (int i = 0; i < length; ++i) {
         JSONObject obj = jsonArray.optJSONObject(i);
         if (obj != null) {
            String rule = obj.optString("rule", "");
            String log = obj.optString("log", "");
            String threadName = obj.optString("thread", "");
            int id = obj.optInt("id", 0);
            if (!TextUtils.isEmpty(rule) && (!TextUtils.isEmpty(threadName) || !TextUtils.isEmpty(log))) {
               BNExceptionRule bnRule = new BNExceptionRule(rule, log, threadName, id);
               if (bnRule.getRule() != null) {
                  list.add(bnRule);
               }
            }
         }
      }

      return list;
   }

   /**
    * Matches the crash against the rules: a matching rule yields (false, rule id),
    * otherwise the result is (true, -1).
    */
   @NotNull
   public final Pair<Boolean, Integer> needKill(@NotNull Thread thread, @Nullable Throwable throwable) {
      try {
         String stackTraceString = Log.getStackTraceString(throwable);
         List<BNExceptionRule> rules = this.getRules();
         if (rules != null && !rules.isEmpty() && !TextUtils.isEmpty(stackTraceString)) {
            for (BNExceptionRule rule : rules) {
               BNExceptionRule.Rule currentRule = rule.getRule();
               if (currentRule == null) {
                  continue;
               }

               if (!TextUtils.isEmpty(rule.getLog())) {
                  switch (currentRule) {
                     case EQUALS:
                        if (Intrinsics.areEqual(stackTraceString, rule.getLog())) {
                           return new Pair<>(Boolean.FALSE, rule.getId());
                        }
                        break;
                     case CONTAINS:
                        if (StringsKt.contains(stackTraceString, rule.getLog(), false)) {
                           return new Pair<>(Boolean.FALSE, rule.getId());
                        }
                        break;
                     case STARTSWITH:
                        if (StringsKt.startsWith(stackTraceString, rule.getLog(), false)) {
                           return new Pair<>(Boolean.FALSE, rule.getId());
                        }
                        break;
                     default:
                        break;
                  }
                  // a rule with a log pattern is never matched against the thread name
                  continue;
               }

               if (!TextUtils.isEmpty(rule.getThreadName())) {
                  switch (currentRule) {
                     case EQUALS:
                        if (Intrinsics.areEqual(thread.getName(), rule.getThreadName())) {
                           return new Pair<>(Boolean.FALSE, rule.getId());
                        }
                        break;
                     case CONTAINS:
                        if (StringsKt.contains(thread.getName(), rule.getThreadName(), false)) {
                           return new Pair<>(Boolean.FALSE, rule.getId());
                        }
                        break;
                     case STARTSWITH:
                        if (StringsKt.startsWith(thread.getName(), rule.getThreadName(), false)) {
                           return new Pair<>(Boolean.FALSE, rule.getId());
                        }
                        break;
                     default:
                        break;
                  }
               }
            }
         }
      } catch (Exception exception) {
      }

      return new Pair<>(Boolean.TRUE, -1);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
