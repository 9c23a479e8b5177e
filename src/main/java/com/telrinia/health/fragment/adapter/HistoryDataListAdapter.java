/*
 * Renders a measurement history as a table in an Android list: row 0 is a header whose column
 * labels depend on the static CURRENTTYPE, and each later row shows one HealthDetectDataVo from
 * datas. getView reads CURRENTTYPE on every call to choose which of the four data cells are
 * visible and what they hold, then asks HealthResultCalcul for a verdict text for the result cell.
 * That verdict can use the user profile for sex, height, birthday and age. The profile comes from
 * AppCacheSettings or from setUserData, and defaults replace it when it is null. Callers fill the
 * public datas list directly.
 */
package com.telrinia.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.telrinia.health.commen.HealthResultCalcul;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectDataVo;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryDataListAdapter extends BaseAdapter {
    /**
     * Row view type codes returned by getItemViewType; both stay below the count of 2 from
     * getViewTypeCount, as ListView requires.
     */
    public static int TITLE=0, ITEM=1;
    private static final String TAG = "HistoryDataListAdapter";
    /**
     * Public and read on every getView call; row n of the list shows element n-1, so indices
     * follow the list as it stands when the row is drawn.
     */
    public List<HealthDetectDataVo> datas = new ArrayList<>();
    /**
     * Static, so one value serves every instance of this adapter; 0 to 8 select the measurement
     * kind in both the header and item switches, and any other value leaves the cells as they
     * were.
     */
    public static int CURRENTTYPE=0;
    /**
     * Never null after the constructor or setUserData, since both run checkUserInfo.
     */
    private MyTvBoxUserVo user;

    /**
     * One formatter per adapter, turning epoch milliseconds into month/day hour:minute text such
     * as "03/15 08:30".
     */
    SimpleDateFormat dateformat2=new SimpleDateFormat("MM/dd HH:mm");


    /**
     * Starts from the cached user; if none is cached, the defaults from checkUserInfo apply.
     */
    public HistoryDataListAdapter() {
        user = AppCacheSettings.getUser();
        checkUserInfo();
    }

    public void setUserData(MyTvBoxUserVo userbean) {
        this.user =userbean;
        checkUserInfo();
    }

    /**
     * Replaces a null user with a profile of weight 50.0, step 80.0, height 160.0 and sex "1", so
     * getView can read the profile without checking the object for null. A non-null user is kept
     * as is, even if some of its fields are null.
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
        // One extra row for the header: 3 records give 4 rows, and an empty list still shows the
        // header row.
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
        // Only position 0 is the header; ListView recycles views per type, so a header view is not
        // handed back for a data row.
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
            // Header and data rows inflate the same layout, so one ViewHolder shape fits both
            // types.
            convertView = View.inflate(parent.getContext(), R.layout.new_item_table_history, null);
            viewHolder.data=(TextView) convertView.findViewById(R.id.time);
            viewHolder.result=(TextView) convertView.findViewById(R.id.result);
            viewHolder.data1=(TextView) convertView.findViewById(R.id.data_1);
            viewHolder.data2=(TextView) convertView.findViewById(R.id.data_2);
            viewHolder.data3=(TextView) convertView.findViewById(R.id.data_3);
            viewHolder.data4=(TextView) convertView.findViewById(R.id.data_4);
            // The tag lets a recycled convertView reuse its looked-up TextViews without calling
            // findViewById again.
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        if (getItemViewType(position)==TITLE) {
            viewHolder.data.setText("时间(月日 时分)");
            viewHolder.result.setText("结果");
            LogUtils.d(TAG, "getView: title");
            // Each case also sets the visibility of data2 to data4, because a recycled header view
            // may still carry the visibility set for an earlier CURRENTTYPE.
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
            HealthDetectDataVo record=null;
            // For ITEM rows position is at least 1, so this maps to datas index position-1; a null
            // element in datas leaves the recycled view as it was.
            if (position-1>=0)
            {
                record=datas.get(position-1);
            }
            if (record==null)
                return convertView;
            // The detect time must be a decimal string of epoch milliseconds; an empty or null one
            // shows the current time instead. This line sits before the try, so a string that
            // Long.valueOf cannot parse throws out of getView.
            viewHolder.data.setText(dateformat2.format(Long.valueOf(TextUtils.isEmpty(record.getDetectTime())?(System.currentTimeMillis()+""):(record.getDetectTime()+""))));
            // Any exception here, such as unboxing a null getter, is logged. Cells not set
            // before the throw stay blank.
            viewHolder.result.setText("");
            viewHolder.data1.setText("");
            viewHolder.data2.setText("");
            viewHolder.data3.setText("");
            viewHolder.data4.setText("");
            try {
                switch (CURRENTTYPE)
                {
                    case 0://血氧   data1血氧
                        // checkNull turns a null saturation or pulse into an empty cell rather
                        // than the text "null".
                        viewHolder.data1.setText(""+checkNull(record.getOxygenSaturation()));
                        viewHolder.data2.setText(""+checkNull(record.getPulseRate()));
                        // A verdict is shown only when the saturation is non-null; otherwise the
                        // result stays blank.
                        if (!checkIsNull(record.getOxygenSaturation()))
                            viewHolder.result.setText(""+HealthResultCalcul.OxygenStatus(record.getOxygenSaturation().doubleValue()));
                        viewHolder.data2.setVisibility(View.VISIBLE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);
                        break;
                    case 1://血压    data1 舒张压    data2 收缩压    data3 脉搏
                        viewHolder.data1.setText(""+checkNull(record.getDiastolicPress()));
                        viewHolder.data2.setText(""+checkNull(record.getSystolicPress()));
                        viewHolder.data3.setText(""+checkNull(record.getPulse()));
                        // Both pressures must be present; intValue drops the fraction, so 120.7 is
                        // passed as 120, systolic first and diastolic second.
                        if (!checkIsNull(record.getSystolicPress())&&!checkIsNull(record.getDiastolicPress()))
                            viewHolder.result.setText(HealthResultCalcul.pressure(record.getSystolicPress().intValue(),record.getDiastolicPress().intValue()));
                        viewHolder.data2.setVisibility(View.VISIBLE);
                        viewHolder.data3.setVisibility(View.VISIBLE);
                        viewHolder.data4.setVisibility(View.GONE);
                        break;
                    case 2://血糖    data1 血糖
                        viewHolder.data1.setText(""+record.getBloodSugar());
                        // A missing meal flag or sugar value leaves the result blank; flag "1"
                        // picks the after-meal rule, and any other non-empty flag picks the
                        // before-meal rule.
                        if (!TextUtils.isEmpty(record.getIsAfterMeal()) && record.getBloodSugar()!=null){
                            if ("1".equals(record.getIsAfterMeal())){
                                viewHolder.result.setText(HealthResultCalcul.bloodafter(record.getBloodSugar().floatValue()));
                            }else {
                                viewHolder.result.setText(HealthResultCalcul.bloodbefore(record.getBloodSugar().floatValue()));
                            }
                        }
                        viewHolder.data2.setVisibility(View.GONE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);
                        break;
                    case 3://体温        data1 体温
                        viewHolder.data1.setText(""+record.getTemperature());
                        if (!checkIsNull(record.getTemperature()))
                            viewHolder.result.setText(HealthResultCalcul.temperture(record.getTemperature().doubleValue(),user.getBirthday()==null? 20:user.getBirthday().intValue()));
                        viewHolder.data2.setVisibility(View.GONE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);
                        break;
                    case 4://体重分析    data1 脂肪率    data2 水分率    data3 肌肉    data4 脂肪等级
                        viewHolder.data1.setText(""+record.getFatPercent());
                        viewHolder.data2.setText(""+record.getWaterPercent());
                        viewHolder.data3.setText(""+record.getMusclePercent());
                        viewHolder.data4.setText(""+record.getViscusFatLevel());
                        if (!checkIsNull(record.getFatPercent()))
                            viewHolder.result.setText(HealthResultCalcul.fat(record.getFatPercent().intValue(),TextUtils.isEmpty(user.getSex())?"1":user.getSex()));
                        viewHolder.data2.setVisibility(View.VISIBLE);
                        viewHolder.data3.setVisibility(View.VISIBLE);
                        viewHolder.data4.setVisibility(View.VISIBLE);
                        break;
                    case 5://心率    data1 最大心率    data2 平均心率
                        viewHolder.data1.setText(""+record.getMaxHeartRate());
                        viewHolder.data2.setText(""+record.getAdvHeartRate());
                        // The average rate is passed straight through with no null check, as are
                        // the values in cases 7 and 8, so null handling there rests with
                        // HealthResultCalcul.
                        viewHolder.result.setText(HealthResultCalcul.heartRateStatus(record.getAdvHeartRate()));
                        viewHolder.data2.setVisibility(View.VISIBLE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);
                        break;
                    case 6://体重    data1 体重
                        viewHolder.data1.setText(""+checkNull(record.getWeight()));
                        if (!checkIsNull(record.getWeight()))
                            viewHolder.result.setText(HealthResultCalcul.weight(record.getWeight().floatValue(),user.getHeight()<1? 160 : user.getHeight().intValue()));
                        viewHolder.data2.setVisibility(View.GONE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);
                        break;
                    case 7://总胆固醇
                        viewHolder.data1.setText(""+checkNull(record.getTotalCholesterol()));
                        viewHolder.data2.setVisibility(View.GONE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);
                        viewHolder.result.setText(HealthResultCalcul.totalCholesterolStatus(record.getTotalCholesterol()));
                        break;
                    case 8://血尿酸
                        viewHolder.data1.setText(""+checkNull(record.getUricAcid()));
                        viewHolder.data2.setVisibility(View.GONE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);
                        // The profile's sex and age are used as they are; the default profile from
                        // checkUserInfo sets no age.
                        viewHolder.result.setText(HealthResultCalcul.uricAcidStatus(user.getSex(),user.getAge(),record.getUricAcid()));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return convertView;
    }

    /**
     * Null test that gates the verdict calls on the Double getters.
     */
    private boolean checkIsNull(Double data) {
        return data==null;
    }

    /**
     * Formats only Double and Float values, so 98.0 gives "98.0"; null and any other type, such as
     * an Integer, give an empty string.
     */
    private String checkNull(Object object) {
        if (object==null) return "";
        if (object instanceof Double) return ""+((Double) object).doubleValue();
        else if (object instanceof Float) return ""+((Float) object).floatValue();
        else return "";
    }

    /**
     * Holds the six TextViews of one inflated row and is stored as that row's tag.
     */
    class ViewHolder
    {
        TextView data,result;
        TextView data1,data2,data3,data4;

    }
}
