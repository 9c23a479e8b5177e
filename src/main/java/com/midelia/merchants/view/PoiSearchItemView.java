/*
 * A list item view that inflates the shop POI layout into itself, fills its text fields from a
 * PoiSearchBean and opens bus route planning when its button is tapped. Every constructor runs
 * init, which keeps the context and looks up the child views once. setData must run before any
 * tap, because onClick reads the bean that setData stored and the click listener is only attached
 * there.
 */
package com.midelia.merchants.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.merchants.BusRouteActivity;
import com.midelia.merchants.R;
import com.midelia.merchants.util.PoiSearchBean;

public class PoiSearchItemView extends LinearLayout implements View.OnClickListener {

    private TextView name;
    private TextView tag;
    private TextView phone;
    private TextView address;
    private TextView button;
    private Context context;
    private PoiSearchBean poiInfo;
    private LinearLayout linearLayout;

    public PoiSearchItemView(Context context) {
        super(context);
        init(context);
    }

    public PoiSearchItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PoiSearchItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_shop_poi, this, true);
        initView();
    }

    private void initView() {
        name=(TextView) findViewById(R.id.information_name1);
        tag=(TextView) findViewById(R.id.information_tag1);
        phone=(TextView) findViewById(R.id.information_telephone1);
        address=(TextView)findViewById(R.id.information_address1);
        button=(TextView)findViewById(R.id.information_button1);
        linearLayout=(LinearLayout)findViewById(R.id.information1);
    }

    /**
     * Also makes the information container visible and puts a fixed label before tag, phone and
     * address; a null getter result is concatenated as the text null after its label.
     */
    public void setData(PoiSearchBean bean){
        poiInfo = bean;
        linearLayout.setVisibility(View.VISIBLE);
        name.setText(bean.getName());
        tag.setText(String.valueOf("标签:"+bean.getTag()));
        phone.setText(String.valueOf("电话:"+bean.getPhone()));
        address.setText(String.valueOf("地址:"+bean.getAddress()));
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Passes the name, address, current location and city of the bean last given to setData,
        // so the route always targets the item currently shown.
        BusRouteActivity.enter(context,poiInfo.getName(),poiInfo.getAddress(),poiInfo.getNowLocation(),poiInfo.getCity());
    }
}
