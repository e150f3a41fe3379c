/* Stand-in for the unserved map renderer SDK: keeps what it is given, draws nothing; written from this app's calls. */
package org.bingmaps.sdk;

public interface MapLoadedListener {
    void onAvailableChecked();
}
