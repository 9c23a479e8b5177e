/*
 * Renders a history table for ThirdHealthDetectMsgVo records in an Android list, with row 0 as a
 * header and each later row tied to the element of datas at index position-1. The header's column
 * labels, and which of the four data cells are visible, come from this class's own static
 * CURRENTTYPE, which is separate from the one in HistoryDataListAdapter. For data rows, getView
 * looks up the record and then returns the inflated or recycled view.
 */
package com.telrinia.health.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.telrinia.R;
import com.selrorel.lib.restapi.vo.third.ThirdHealthDetectMsgVo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ThirdHistoryDataAdapter extends BaseAdapter {
    public static int TITLE=0, ITEM=1;
    /**
     * Instance field built from the class name and used as the log tag.
     */
    private String TAG=ThirdHistoryDataAdapter.class.getSimpleName();
    public List<ThirdHealthDetectMsgVo> datas = new ArrayList<>();
    /**
     * Static and shared by all instances of this class only; values 0 to 8 pick the header labels,
     * and any other value leaves them unchanged.
     */
    public static int CURRENTTYPE=0;
    /**
     * Null until setUserData runs, since the constructor loads no profile.
     */
    private MyTvBoxUserVo user;


    /**
     * Leaves user null; setUserData supplies a profile and defaults it when null.
     */
    public ThirdHistoryDataAdapter() {
    }

    public void setUserData(MyTvBoxUserVo userbean) {
        this.user =userbean;
        checkUserInfo();
    }

    /**
     * Same defaults as in HistoryDataListAdapter: weight 50.0, step 80.0, height 160.0 and sex
     * "1"; a non-null user is kept unchanged.
     */
    private void checkUserInfo() {
        if (user == null) {
            user = new MyTvBoxUserVo();
            user.setWeight(50.0);
            user.setStep(80.0);
            user.setHeight(160.0);
            user.setSex("1");
        }
    }


    @Override
    public int getCount() {
        // Header plus one row per record, so 2 records give 3 rows and an empty list gives just
        // the header.
        return datas.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the only header row; ListView keeps recycled views apart by this type,
        // using the count from getViewTypeCount.
        if (position==0) return TITLE;
        return ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder=new ViewHolder();
            // Both row types use the same layout, so the ViewHolder tagged here fits a view of
            // either type.
            convertView = View.inflate(parent.getContext(), R.layout.new_item_table_history, null);
            viewHolder.data=(TextView) convertView.findViewById(R.id.time);
            viewHolder.result=(TextView) convertView.findViewById(R.id.result);
            viewHolder.data1=(TextView) convertView.findViewById(R.id.data_1);
            viewHolder.data2=(TextView) convertView.findViewById(R.id.data_2);
            viewHolder.data3=(TextView) convertView.findViewById(R.id.data_3);
            viewHolder.data4=(TextView) convertView.findViewById(R.id.data_4);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        if (getItemViewType(position)==TITLE) {
            viewHolder.data.setText("时间(月日 时分)");
            viewHolder.result.setText("结果");
            LogUtils.d(TAG, "getView: title");
            // Each case sets the visibility of data2 to data4, since a recycled header may keep
            // the layout of a previous CURRENTTYPE.
            switch (CURRENTTYPE)
            {
                case 0://血氧    data1 血氧    data2 脉率
                    viewHolder.data1.setText("血氧(%)");
                    viewHolder.data2.setText("脉率(次/分)");
                    viewHolder.data2.setVisibility(View.VISIBLE);
                    viewHolder.data3.setVisibility(View.GONE);
                    viewHolder.data4.setVisibility(View.GONE);
                    break;
                case 1://血压    data1 舒张压    data2 收缩压    data3 脉搏
                    viewHolder.data1.setText("舒张压(mmHg)");
                    viewHolder.data2.setText("收缩压(mmHg)");
                    viewHolder.data3.setText("脉搏(次/分)");

                    viewHolder.data2.setVisibility(View.VISIBLE);
                    viewHolder.data3.setVisibility(View.VISIBLE);
                    viewHolder.data4.setVisibility(View.GONE);
                    break;
                case 2://血糖    data1 血糖
                    viewHolder.data1.setText("血糖(mmol/L)");
                    viewHolder.data2.setVisibility(View.GONE);
                    viewHolder.data3.setVisibility(View.GONE);
                    viewHolder.data4.setVisibility(View.GONE);
                    break;
                case 3://体温        data1 体温
                    viewHolder.data1.setText("体温(℃)");
                    viewHolder.data2.setVisibility(View.GONE);
                    viewHolder.data3.setVisibility(View.GONE);
                    viewHolder.data4.setVisibility(View.GONE);
                    break;
                case 4://体重分析    data1 脂肪率    data2 水分率    data3 肌肉    data4 脂肪等级
                    viewHolder.data1.setText("脂肪率(%)");
                    viewHolder.data2.setText("水分率(%)");
                    viewHolder.data3.setText("肌肉(Kg)");
                    viewHolder.data4.setText("脂肪等级");
                    viewHolder.data2.setVisibility(View.VISIBLE);
                    viewHolder.data3.setVisibility(View.VISIBLE);
                    viewHolder.data4.setVisibility(View.VISIBLE);
                    break;
                case 5://心率    data1 最大心率    data2 平均心率
                    viewHolder.data1.setText("最大心率(次/分)");
                    viewHolder.data2.setText("平均心率(次/分)");
                    viewHolder.data2.setVisibility(View.VISIBLE);
                    viewHolder.data3.setVisibility(View.GONE);
                    viewHolder.data4.setVisibility(View.GONE);
                    break;
                case 6://体重    data1 体重
                    viewHolder.data1.setText("体重(Kg)");
                    viewHolder.data2.setVisibility(View.GONE);
                    viewHolder.data3.setVisibility(View.GONE);
                    viewHolder.data4.setVisibility(View.GONE);
                    break;
                case 7://总胆固醇
                    viewHolder.data1.setText("总胆固醇(mmol/L)");
                    viewHolder.data2.setVisibility(View.GONE);
                    viewHolder.data3.setVisibility(View.GONE);
                    viewHolder.data4.setVisibility(View.GONE);
                    break;
                case 8://血尿酸
                    viewHolder.data1.setText("尿酸(mmol/L)");
                    viewHolder.data2.setVisibility(View.GONE);
                    viewHolder.data3.setVisibility(View.GONE);
                    viewHolder.data4.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }else {
            LogUtils.d(TAG, "getView: "+datas.size()+"position:"+position);
            ThirdHealthDetectMsgVo record=null;
            // Data rows start at position 1, so the record index is position-1; a null element
            // returns the view at once.
            if (position-1>=0)
            {
                record=datas.get(position-1);
            }
            if (record==null)
                return convertView;
        }
        return convertView;
    }

    private boolean checkIsNull(Double data) {
        return data==null;
    }

    /**
     * Only Double and Float become text, so 36.5 gives "36.5"; null and any other type give an
     * empty string.
     */
    private String checkNull(Object object) {
        if (object==null) return "";
        if (object instanceof Double) return ""+((Double) object).doubleValue();
        else if (object instanceof Float) return ""+((Float) object).floatValue();
        else return "";
    }

    /**
     * Caches the six TextViews of an inflated row and is stored as its tag.
     */
    class ViewHolder
    {
        TextView data,result;
        TextView data1,data2,data3,data4;

    }
}
