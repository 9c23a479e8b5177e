/*
 * Maps string keys "1" to "8" to beans that each hold a group of measurement labels, a title and
 * an int. getThirdHealthBean fills the map lazily when it is null or empty, then looks up the key,
 * returning null for any key outside the map. The label arrays are handed to the beans by
 * reference, so a bean and this helper share the same array.
 */
package com.telrinia.health.fragment.helper;

import java.util.HashMap;

public class ThirdPlatformBeanHelper {



    /**
     * Keys are the decimal strings of the third constructor argument of each bean; null until
     * initData runs.
     */
    private HashMap<String, ThirdPlatformBean> map;



    /**
     * These arrays are passed into the beans as they are, so changing an element through
     * getItemNameArray also changes the array here.
     */
    private String []bloodSugar ={"血糖"};
    private String []bloodPressure ={"收缩压","舒张压" ,"心率"};
    private String []temperture = {"体温"};
    private String []bloodOxygen = {"血氧饱和度","灌注指数","脉率"};
    private String []bloodFat = {"总单股村","甘油三酯","高密度脂蛋白","低密度脂蛋白"};
    private String []weight={"体重","体脂","BMI"};
    private String []uricAcid = {"尿酸"};
    private String []uricAcidAnalysis = {"尿PH值","尿比重"};




    public void initData(){


        // Every call builds a fresh map, so calling initData again discards the earlier beans and
        // any changes made through their setters.
        map = new HashMap<>();

        ThirdPlatformBean bloodSugarBean = new ThirdPlatformBean(bloodSugar,"血糖",1);
        ThirdPlatformBean bloodPressureBean = new ThirdPlatformBean(bloodPressure,"血压",2);
        ThirdPlatformBean temperatureBean = new ThirdPlatformBean(temperture,"体温",3);
        ThirdPlatformBean bloodOxygenBean = new ThirdPlatformBean(bloodOxygen,"血氧",4);
        ThirdPlatformBean bloodFatBean = new ThirdPlatformBean(bloodFat,"血脂",5);
        ThirdPlatformBean weightBean = new ThirdPlatformBean(weight,"体重",6);
        ThirdPlatformBean uricAcidBean = new ThirdPlatformBean(uricAcid,"尿酸",7);
        ThirdPlatformBean uricAcidAnalysisBean = new ThirdPlatformBean(uricAcidAnalysis,"尿酸分析仪",8);

        map.put("1", bloodSugarBean);
        map.put("2", bloodPressureBean);
        map.put("3", temperatureBean);
        map.put("4", bloodOxygenBean);
        map.put("5", bloodFatBean);
        map.put("6", weightBean);
        map.put("7", uricAcidBean);
        map.put("8", uricAcidAnalysisBean);

    }

    /**
     * Inner (non-static) class, so each instance belongs to an enclosing helper; initData is the
     * only place that creates instances.
     */
    class ThirdPlatformBean {
        String []itemNameArray; //item项数值
        String title;//标题说明
        /**
         * Holds the same number as the bean's map key, not the length of its array; for example,
         * the blood-pressure bean has three labels but the value 2.
         */
        int typeCount;//数据的类型数
        public ThirdPlatformBean(String []itemNameArray,String title,int typeCount){
            this.itemNameArray = itemNameArray;
            this.title = title;
            this.typeCount = typeCount;
        }



        public String[] getItemNameArray() {
            return itemNameArray;
        }

        public void setItemNameArray(String[] itemNameArray) {
            this.itemNameArray = itemNameArray;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(int typeCount) {
            this.typeCount = typeCount;
        }
    }

    /**
     * Example: "2" returns the three-label bean, while "9" or "02" returns null because keys must
     * match exactly.
     */
    public ThirdPlatformBean getThirdHealthBean(String position){
        if (map == null || map.isEmpty()){
            initData();
        }
        return map.get(position);
    }

}
