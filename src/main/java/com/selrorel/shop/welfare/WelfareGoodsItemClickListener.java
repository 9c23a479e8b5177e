/*
 * Callback for choosing a prize by id and for asking for more items.
 */
package com.selrorel.shop.welfare;

public interface WelfareGoodsItemClickListener {
    void onClick(String prizeId);
    void onLoadMore();
}
