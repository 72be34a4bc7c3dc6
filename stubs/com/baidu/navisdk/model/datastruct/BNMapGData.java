// Stand-in for the map renderer's BNMapGData: one element drawn on the map's dynamic layer, known by its id and name.
package com.baidu.navisdk.model.datastruct;

public class BNMapGData {
    public int id;
    public String name;

    public BNMapGData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "BNMapGData(id=" + id + ", name=" + name + ')';
    }
}
