/* Stand-in for the unserved map renderer SDK: keeps what it is given, draws nothing; written from this app's calls. */
package org.bingmaps.sdk;

public class Coordinate {
    private final double latitude, longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
