/* Stand-in for the unserved library BaseRecyclerViewAdapterHelper: small working replacement written from this app's calls. */
package com.chad.library.adapter.base.entity;

/** An item that names its view type. */
public interface MultiItemEntity {
    int getItemType();
}
