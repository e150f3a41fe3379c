/* Stand-in for the unserved library SmartRefreshLayout: small working replacement written from this app's calls. */
package com.scwang.smartrefresh.layout.api;

/** The layout passed to the refresh and load-more listeners. */
public interface RefreshLayout {
}
