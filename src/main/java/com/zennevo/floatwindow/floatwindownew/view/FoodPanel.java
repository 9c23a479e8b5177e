/*
 * Stacks a category grid, centered horizontally with 10-pixel top and bottom margins, above a list
 * in a vertical panel. Both are filled through ArrayAdapters that use the item_food_cate row
 * layout and fixed string arrays.
 */
package com.zennevo.floatwindow.floatwindownew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zennevo.R;
import com.zennevo.floatwindow.floatwindownew.FloatWindow;

public class FoodPanel extends LinearLayout {
    FloatWindow floatWindow;
    LinearLayout ll;
    GridView grid;
    LinearLayout ll2;
    ListView list;

    public FoodPanel(Context context) {
        this(context,null);
    }

    public FoodPanel(Context context, AttributeSet attr) {
        super(context, attr);
        setOrientation(VERTICAL);
        ll = (LinearLayout) View.inflate(context, R.layout.grid_food_cate,null);
        grid = (GridView) ll.findViewById(R.id.grid);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity= Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0,10,0,10);
        addView(ll,layoutParams);
        // An ArrayAdapter given only a layout needs that layout's root to be a TextView; otherwise
        // it throws when it binds a row.
        grid.setAdapter(new ArrayAdapter<String>(context,R.layout.item_food_cate,new String[]{"美食","日常","五金","3C"}));
        ll2 = (LinearLayout) View.inflate(context, R.layout.list_food,null);
        list = (ListView) ll2.findViewById(R.id.list);
        // Added with default params, so in this vertical layout the list sits below the grid.
        addView(ll2);

        list.setAdapter(new ArrayAdapter<String>(context,R.layout.item_food_cate,new String[]{"美食","美食","美食","美食"}));
    }

    /**
     * Builds the full panel first, then keeps the float window reference.
     */
    public FoodPanel(FloatWindow floatWindow, Context parentReference) {
        this(parentReference);
        this.floatWindow = floatWindow;
    }
}
