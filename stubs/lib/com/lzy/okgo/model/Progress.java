/* Stand-in for the unserved OkGo 3 HTTP library: download progress. */
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
    public long currentSize;
    public long totalSize;
}
