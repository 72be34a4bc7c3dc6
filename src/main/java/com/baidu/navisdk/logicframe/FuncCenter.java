package com.baidu.navisdk.logicframe;

import com.baidu.navisdk.framework.func.Func;

import java.util.LinkedHashMap;
import java.util.Map;

/** The funcs (or services) of a frame by name, in the order they were registered. */
public class FuncCenter<C> {
    private final Map<String, Func<C>> funcs = new LinkedHashMap<>();

    public synchronized void register(String name, Func<C> func) {
        // A name registered again keeps its first position but gets the new func.
        funcs.put(name, func);
    }

    public synchronized Func<C> get(String name) {
        return funcs.get(name);
    }

    public synchronized Map<String, Func<C>> getAll() {
        // A copy, so callers may iterate while others register.
        return new LinkedHashMap<>(funcs);
    }

    public synchronized void clear() {
        funcs.clear();
    }
}
