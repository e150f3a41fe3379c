/* Stand-in for the unserved map renderer SDK: keeps what it is given, draws nothing; written from this app's calls. */
package org.bingmaps.sdk;

import java.util.ArrayList;
import java.util.List;

/** A named layer of pushpins and polylines. */
public class EntityLayer {
    private final String name;
    private final List<Object> entities = new ArrayList<>();

    public EntityLayer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Object> getEntities() {
        return entities;
    }

    public void add(Pushpin pushpin) {
        entities.add(pushpin);
    }

    public void add(Polyline polyline) {
        entities.add(polyline);
    }

    public void clear() {
        entities.clear();
    }

    /** Nothing is drawn here. */
    public void updateLayer() {
    }
}
