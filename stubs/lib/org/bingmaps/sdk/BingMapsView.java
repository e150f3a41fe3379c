/* Stand-in for the unserved map renderer SDK: keeps what it is given, draws nothing; written from this app's calls. */
package org.bingmaps.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Keeps centre and layers; the loaded listener runs once, after loadMap, when the view is attached. */
public class BingMapsView extends View {
    private final LayerManager layerManager = new LayerManager();
    private MapLoadedListener mapLoadedListener;
    private boolean loaded;
    private Coordinate center;

    public BingMapsView(Context context) {
        super(context);
    }

    public BingMapsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMap(String key, Coordinate center, int zoom) {
        setCenterAndZoom(center, zoom);
        post(() -> {
            if (loaded) return;
            loaded = true;
            if (mapLoadedListener != null) mapLoadedListener.onAvailableChecked();
        });
    }

    /** Set after the map has loaded, the listener is called at once. */
    public void setMapLoadedListener(MapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) listener.onAvailableChecked();
    }

    public LayerManager getLayerManager() {
        return layerManager;
    }

    /**
     * The zoom is ignored here, and zoomIn, zoomOut and setMapStyle do nothing, while the Bing
     * Maps SDK changes the shown map.
     */
    public void setCenterAndZoom(Coordinate center, int zoom) {
        this.center = center;
    }

    public void zoomIn() {
    }

    public void zoomOut() {
    }

    public void setMapStyle(String mapStyle) {
    }

    public Coordinate getCenter() {
        return center;
    }
}
