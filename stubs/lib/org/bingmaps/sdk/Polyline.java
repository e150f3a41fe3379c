/* Stand-in for the unserved map renderer SDK: keeps what it is given, draws nothing; written from this app's calls. */
package org.bingmaps.sdk;

import java.util.List;

public class Polyline {
    public List<Coordinate> Locations;
    public PolylineOptions Options;

    public Polyline(List<Coordinate> locations) {
        Locations = locations;
    }
}
