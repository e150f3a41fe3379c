/* Stand-in for the unserved map renderer SDK: keeps what it is given, draws nothing; written from this app's calls. */
package org.bingmaps.sdk;

import java.util.ArrayList;
import java.util.List;

public class LayerManager {
    private final List<EntityLayer> layers = new ArrayList<>();

    /** A layer added again under its name replaces the earlier one. */
    public void addLayer(EntityLayer layer) {
        layers.remove(getLayerByName(layer.getName()));
        layers.add(layer);
    }

    public EntityLayer getLayerByName(String name) {
        for (EntityLayer l : layers) if (l.getName().equals(name)) return l;
        return null;
    }

    public List<EntityLayer> getLayers() {
        return layers;
    }
}
