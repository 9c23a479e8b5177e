/*
 * Fills one row per GoodsVo of the given list, which must be non-null. getView reuses a recycled
 * row when one is passed in and sets the goods' name and price on it.
 */
package com.zennevo.floatwindow.floatwindownew.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.zennevo.R;

import java.util.List;

/**
 * Rows of the goods bought before (OrderPanel): name and shop price. getItem hands back the
 * GoodsVo, which the panel's click listener casts.
 */
public class OrderAdapter extends BaseAdapter {

    private final Context context;
    private final List<GoodsVo> list;

    public OrderAdapter(Context context, List<GoodsVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout params on the row layout's root in XML are
            // not applied.
            convertView = View.inflate(context, R.layout.float_item_order_goods, null);
        }
        GoodsVo goods = list.get(position);
        ((TextView) convertView.findViewById(R.id.float_order_goods_name)).setText(goods.getGoodsName());
        ((TextView) convertView.findViewById(R.id.float_order_goods_price))
                .setText(goods.getShopPrice() == null ? "" : "¥" + goods.getShopPrice());
        return convertView;
    }
}
