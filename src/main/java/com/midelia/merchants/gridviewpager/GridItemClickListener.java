/*
 * Callback for a grid item click, given a page index, an index and the clicked bean.
 */
package com.midelia.merchants.gridviewpager;

import com.midelia.merchants.util.PoiSearchBean;

public interface GridItemClickListener {
    void click(int pageIndex, int index, PoiSearchBean poiSearchBean);
}
