package com.baidu.navisdk.model.modelfactory;

import java.util.HashMap;
import java.util.Map;

/** The SDK's shared models by name, each made when first asked for; null for a name it has no model of. */
public final class ModelFactory {
    private static final ModelFactory INSTANCE = new ModelFactory();
    private final Map<String, Object> models = new HashMap<>();

    private ModelFactory() {
    }

    public static ModelFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so concurrent first calls make only one model per name. Unknown names are not
     * cached and give null each time.
     */
    public synchronized Object getModel(String name) {
        Object model = models.get(name);
        if (model == null && "RoutePlanModel".equals(name)) {
            model = new RoutePlanModel();
            models.put(name, model);
        } else if (model == null && "PoiSearchModel".equals(name)) {
            model = new PoiSearchModel();
            models.put(name, model);
        }
        return model;
    }
}
