/*
 * Feeds a TvGridLayout from a MenuEntity, where each screen in the screen list is one page and
 * each element of a screen is one card. The grid asks for the page count, the rows and columns of
 * each page, the child count, each child's cell span and then each child's view, all indexed by
 * page and element position in those same lists. Every card is inflated from one layout, shows the
 * element name, and scales up with a focused background while it has focus. Elements whose name
 * matches one of eight fixed category strings also get an icon and a click handler that opens
 * GrogShopListActivity with that name.
 */
package com.midelia.merchants.common;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midelia.merchants.GrogShopListActivity;
import com.midelia.merchants.R;

import org.dorvarex.tvlightui.TvGridLayout;
import org.dorvarex.tvlightui.adapter.BaseTvGridLayoutAdapter;
import org.dorvarex.tvlightui.entity.ElementEntity;
import org.dorvarex.tvlightui.entity.MenuEntity;
import org.dorvarex.tvlightui.entity.ScreenEntity;
import org.dorvarex.tvlightui.helper.CutNineDrawable;
import org.dorvarex.tvlightui.utils.ScaleViewUtils;

/**
 * @Description:周边商户适配器
 */
public class SurroundingMerchantsAdapter extends BaseTvGridLayoutAdapter {
    /**
     * May be null; getPageRow, getPageColumn, getChildCount and getPageCount then return 0.
     */
    private MenuEntity mGridMenuEntity;
    private Context mContext;

    public SurroundingMerchantsAdapter(Context context, MenuEntity gridMenuEntity) {
        mContext = context;
        mGridMenuEntity = gridMenuEntity;
    }

    @Override
    public int getPageRow(int pageIndex) {
        if (null == mGridMenuEntity) {
            return 0;
        }
        // pageIndex selects an entry of the screen list, so it has to be below getPageCount().
        return mGridMenuEntity.getScreenList().get(pageIndex).getRow();
    }

    @Override
    public int getPageColumn(int pageIndex) {
        if (null == mGridMenuEntity) {
            return 0;
        }
        return mGridMenuEntity.getScreenList().get(pageIndex).getColumn();
    }

    @Override
    public TvGridLayout.ItemCoordinate getChildCoordinate(int pageIndex, int childIndex) {
        // pageIndex and childIndex have to be below getPageCount() and getChildCount(pageIndex)
        // respectively.
        ElementEntity elementEntity = mGridMenuEntity.getScreenList().get(pageIndex).getElementList().get(childIndex);
        // An element whose x, y, row and column are all zero gets no coordinate; null is returned
        // in its place.
        if (elementEntity.getX() == 0 && elementEntity.getY() == 0 && elementEntity.getRow() == 0
                && elementEntity.getColumn() == 0) {
            return null;
        }
        TvGridLayout.ItemCoordinate itemCoordinate = new TvGridLayout.ItemCoordinate();
        // Element x and y count from 1 while ItemCoordinate counts from 0, and end is start plus
        // the column span across and the row span down. For example x=2, y=1, row=2, column=3
        // gives start (1,0) and end (4,2).
        int startX = elementEntity.getX() - 1;
        int startY = elementEntity.getY() - 1;
        int row = elementEntity.getRow();
        int clounme = elementEntity.getColumn();
        itemCoordinate.start = new Point(startX, startY);
        itemCoordinate.end = new Point((startX + clounme), (startY + row));
        return itemCoordinate;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, int coordinateW, int coordinateH) {
        // groupPosition and childPosition are the same page and element indexes used by the other
        // methods; coordinateW and coordinateH are not read here.
        ElementEntity elementEntity = mGridMenuEntity.getScreenList().get(groupPosition).getElementList().get(childPosition);
        // Inflated with a null parent, so the card is returned without being attached to any view
        // group.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_gridlayout_card, null);
        // The card has to be focusable for its focus listener to fire and for the fragment's
        // request to focus the first child to take effect.
        inflate.setFocusable(true);
        inflate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus scales the card up by 3 percent and swaps in the focused
                    // background; losing focus reverses both.
                    ScaleViewUtils.scaleUp(v, 1.03f);
                    v.setBackground(new CutNineDrawable(mContext, R.drawable.ic_card_focused_white_round_angle_bg));
                } else {
                    ScaleViewUtils.scaleDown(v);
                    v.setBackground(new CutNineDrawable(mContext, R.drawable.ic_card_normal_bg));
                }
            }
        });
        // The unfocused background is set up front so that a card which never receives focus still
        // has one.
        inflate.setBackground(new CutNineDrawable(mContext, R.drawable
                .ic_card_normal_bg));
        ImageView iv_main_item_picture = (ImageView) inflate.findViewById(R.id.iv_main_item_picture);
        ((TextView) inflate.findViewById(R.id.tv_main_item_name)).setText(elementEntity.getName());
        // The element name chooses both the icon and the string handed to gotoView on click, and
        // each case passes its own literal, equal to the name it matched. A name outside these
        // eight cases keeps only its text, with no icon and no click listener.
        switch (elementEntity.getName()) {
            case "餐饮":
                iv_main_item_picture.setBackground(mContext.getResources().getDrawable(R.drawable.nav_12));
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoView(mContext, "餐饮");
                    }
                });
                break;
            case "酒店":
                iv_main_item_picture.setBackground(mContext.getResources().getDrawable(R.drawable.nav_13));
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoView(mContext, "酒店");
                    }
                });
                break;
            case "景点":
                iv_main_item_picture.setBackground(mContext.getResources().getDrawable(R.drawable.nav_14));
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoView(mContext, "景点");
                    }
                });
                break;
            case "KTV":
                iv_main_item_picture.setBackground(mContext.getResources().getDrawable(R.drawable.nav_15));
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoView(mContext, "KTV");
                    }
                });
                break;
            case "银行":
                iv_main_item_picture.setBackground(mContext.getResources().getDrawable(R.drawable.nav_16));
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoView(mContext, "银行");
                    }
                });
                break;
            case "电影院":
                iv_main_item_picture.setBackground(mContext.getResources().getDrawable(R.drawable.nav_17));
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoView(mContext, "电影院");
                    }
                });
                break;
            case "医院":
                iv_main_item_picture.setBackground(mContext.getResources().getDrawable(R.drawable.nav_18));
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoView(mContext, "医院");
                    }
                });
                break;
            case "药店":
                iv_main_item_picture.setBackground(mContext.getResources().getDrawable(R.drawable.nav_19));
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoView(mContext, "药店");
                    }
                });
                break;
            default:
                break;
        }
        return inflate;
    }

    @Override
    public int getChildCount(int groupIndex) {
        if (null == mGridMenuEntity) {
            return 0;
        }
        // Number of elements on the page, which bounds childIndex in getChildCoordinate and
        // getChildView.
        return mGridMenuEntity.getScreenList().get(groupIndex).getElementList().size();
    }

    @Override
    public int getPageCount() {
        if (null == mGridMenuEntity) {
            return 0;
        }
        return mGridMenuEntity.getScreenList().size();
    }

    /**
     * Opens GrogShopListActivity through its static enter method, passing the category name as
     * searchName.
     */
    public void gotoView(Context context,String searchName){
        GrogShopListActivity.enter(context,searchName);
    }
}
