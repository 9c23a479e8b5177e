/*
 * Callback for a clicked grid cell, giving its grid position, pager index and goods.
 */
package com.selrorel.shop.gridviewpager;

import com.selrorel.lib.restapi.vo.gateway.GoodsVo;

public interface GridItemClickListener {

    void click(int positionInGrid, int pagerIndex, GoodsVo goodsVo);
}
