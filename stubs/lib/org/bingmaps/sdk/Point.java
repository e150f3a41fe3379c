/* Stand-in for the unserved map renderer SDK: keeps what it is given, draws nothing; written from this app's calls. */
package org.bingmaps.sdk;

public class Point {
    public int X, Y;

    public Point(int x, int y) {
        X = x;
        Y = y;
    }
}
