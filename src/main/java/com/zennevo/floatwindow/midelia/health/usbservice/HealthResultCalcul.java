/*
 * Turns raw readings into health judgements: body temperature by age band, BMI from weight and
 * height, blood sugar before and after meals, body fat rate by a sex code, and blood pressure from
 * both readings. Each measure has a method returning a Chinese label and a status method returning
 * an int code. The two mostly share thresholds, while weightstatus splits BMI into more bands.
 * Every method is static and keeps no state.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

import java.text.DecimalFormat;

public class HealthResultCalcul {


    /*************************************体温计*************************************/
    public static String temperture(double temp,int age){
        if((age)<=2){
            if(temp<36.4){
                return "偏低";
            }
            else if(temp>38.0){
                return "偏高";
            }
            else {
                return "正常";
            }
        }
        else if((age)<=10){
            if(temp<36.1){
                return "偏低";
            }
            else if(temp>37.8){
                return "偏高";
            }
            else {
                return "正常";
            }
        }
        else if(age<65){
            if(temp<35.9){
                return "偏低";
            }
            else if(temp>37.6){
                return "偏高";
            }
            else {
                return "正常";
            }
        }
        else{
            if(temp<35.8){
                return "偏低";
            }
            else if(temp>37.5){
                return "偏高";
            }
            else {
                return "正常";
            }
        }

    }

    /*************************************体重计*************************************/
    public static String weight(float tizhong,int height){

        //计算bmi
        //体重(kg) 除以 身高（m²）
        DecimalFormat df = new DecimalFormat("0.0 ");
        // BMI is weight divided by height in metres squared, rounded to one decimal by the format
        // and parsed back, with parseDouble trimming the pattern's trailing space. For example, 70
        // kg at 175 cm gives 22.857, formatted as 22.9, which is 正常. Height must be nonzero.
        String mBmi=df.format(tizhong / Math.pow(height / 100f, 2));
        Double mDouble= Double.parseDouble(mBmi);
        // After rounding to one decimal, gaps such as 23.9 to 24 or 29.9 to 30 cannot be hit.
        if(mDouble<=18.5){
            return "过低";
        }
        else if(mDouble>18.5&&mDouble<=23.9){
            return "正常";
        }
        else if(mDouble>=24&&mDouble<=26.9){
            return"超重";
        }
        else if(mDouble>=27&&mDouble<=29.9){
            return "Ⅰ度肥胖";
        }
        else if(mDouble>=30&&mDouble<=39.9){
            return "Ⅱ度肥胖";
        }
        else if(mDouble>=40){
            return "Ⅲ度肥胖";
        }
        else
            return "正常";
    }
    /*************************************血糖仪*************************************/
    public static String bloodbefore(float xuetang){
        // Bands are up to 3.9 low, up to 6.0 normal, up to 10.0 high and above 10.0 very high.
        // Only a NaN reading makes every test false and reaches the final else.
        if(xuetang<=3.9){
            return "偏低(餐前)";
        }
        else if(xuetang>3.9&&xuetang<=6.0){
            return "正常(餐前)";
        }
        else if(xuetang>6.0&&xuetang<=10.0f){
            return "偏高(餐前)";
        }
        else if(xuetang>10.0f){
            return "超高(餐前)";
        }
        else {
            return "正常(餐前)";
        }
    }
    public static String bloodafter(float xuetang){
        // Normal is only above 6.7 up to 7.8; everything up to 6.7 gets the low label, above 7.8
        // is high and above 10.0 very high.
        if(xuetang<=4.4){
            return "偏低(餐后)";
        }
        else if(xuetang>4.4&&xuetang<=6.7){
            return "偏低(餐后)";
        }
        else if(xuetang>6.7&&xuetang<=7.8){
            return "正常(餐后)";
        }
        else if(xuetang>7.8&&xuetang<=10.0f){
            return "偏高(餐后)";
        }
        else if(xuetang>10.0f){
            return "超高(餐后)";
        }
        else {
            return "正常(餐后)";
        }
    }
    /*************************************脂肪仪*************************************/
    public static String fat(float zhifanglu,String sex){
        // Sex code "1" uses limits 20, 30 and 35, and "0" uses 10, 20 and 25, each inclusive. For
        // example, 25 is 标准 for "1" but 轻度肥胖 for "0". Any other code returns null, and a null sex
        // throws NullPointerException.
        if(sex.equals("1")){
            if(zhifanglu<=20){
                return"瘦";
            }
            else if(zhifanglu<=30){
                return "标准";
            }
            else if(zhifanglu<=35){
                return "轻度肥胖";
            }
            else{
                return "肥胖";
            }
        }
        else if(sex.equals("0")){
            if(zhifanglu<=10){
                return"瘦";
            }
            else if(zhifanglu<=20){
                return "标准";
            }
            else if(zhifanglu<=25){
                return "轻度肥胖";
            }
            else{
                return "肥胖";
            }
        }
        else{
            return null;
        }
    }
    /*************************************血压计*************************************/
    public static String pressure(int high,int low){

        // Both readings must be within a band's limits to pass inward, so the worse of the two
        // decides. For example, 150/80 fails the 140/90 check and is 一级高血压, while 120/55 reaches
        // the inner test and is 低血压 because the low reading is under 60.
        if((high<=180&&low<=110)){
            if(high<=160&&low<=100){
                if(high<=140&&low<=90){
                    if(high<=130&&low<=85){
                        if(high>=90&&low>=60){
                            return "正常";
                        }
                        else {
                            return "低血压";
                        }
                    }
                    else {
                        return  "正常高值";
                    }
                }
                else{
                    return "一级高血压";
                }
            }
            else {
                return"二级高血压";
            }
        }
        else {
            return "三级高血压";
        }
    }

    /**
     * 体温状态：按年龄段区分阈值，0正常，1偏低，2偏高
     * @param temp
     * @param age
     * @return
     */
    public static int temperturestatus(float temp,int age){
        if((age)<=2){
            if(temp<36.4){
                return 1;
            }
            else if(temp>38.0){
                return 2;
            }
            else {
                return 0;
            }
        }
        else if((age)<=10){
            if(temp<36.1f){
                return 1;
            }
            else if(temp>37.8){
                return 2;
            }
            else {
                return 0;
            }
        }
        else if(age<65){
            if(temp<35.9){
                return 1;
            }
            else if(temp>37.6){
                return 2;
            }
            else {
                return 0;
            }
        }
        else{
            if(temp<35.8f){
                return 1;
            }
            else if(temp>37.5){
                return 2;
            }
            else {
                return 0;
            }
        }

    }

    public static int weightstatus(float tizhong,int height){
        //计算bmi
        //体重(kg) 除以 身高（m²）
        DecimalFormat df = new DecimalFormat("0.0 ");
        // Same BMI rounding as weight but with a double divisor. For example, 90 kg at 170 cm
        // gives 31.14, rounded to 31.1, which returns 3.
        String mBmi=df.format(tizhong / Math.pow(height / 100d, 2));
        Double mDouble= Double.parseDouble(mBmi);
        // Codes are 8 and 7 below normal and 0 for above 18.5 to 23.9. Codes 1 to 6 follow for
        // rising bands ending at 26.9, 29.9, 35, 38 and 40, and above 40.
        if(mDouble<=15.5){
            return 8;
        }
        else if(mDouble<=18.5){
            return 7;
        }
        if(mDouble>18.5&&mDouble<=23.9){
            return 0;
        }
        else if(mDouble>=24&&mDouble<=26.9){
            return 1;
        }
        else if(mDouble>=27&&mDouble<=29.9){
            return 2;
        }
        else if(mDouble>=30&&mDouble<=35){
            return 3;
        }
        else if(mDouble>35&&mDouble<=38){
            return 4;
        }
        else if(mDouble>38&&mDouble<=40){
            return 5;
        }
        else if(mDouble>40){
            return 6;
        }
        else
            return 0;

    }

    /**
     * 餐前血糖状态：3.9及以下返回2，3.9~6.0返回0，7.0~10.0返回3，超过10.0返回4，其余返回0
     * @param xuetang
     * @return
     */
    public static int bloodstatusbefore(float xuetang){
        if(xuetang<=3.9){
            return 2;
        }
        else if(xuetang>3.9&&xuetang<=6.0){
            return 0;
        }
        else if(xuetang>7.0&&xuetang<=10.0f){
            return 3;
        }
        else if(xuetang>10.0f){
            return 4;
        }
        else {
            return 0;
        }
    }

    public static int bloodstatusafter(float xuetang){
        // Codes are 2 up to 4.4, 1 above that to 6.7, 0 above that to 7.8, 3 up to 10.0 and 4
        // above 10.0. Only NaN reaches the final else.
        if(xuetang<=4.4){
            return 2;
        }
        else if(xuetang>4.4&&xuetang<=6.7){
            return 1;
        }
        else if(xuetang>6.7&&xuetang<=7.8){
            return 0;
        }
        else if(xuetang>7.8&&xuetang<=10.0f){
            return 3;
        }
        else if(xuetang>10.0f){
            return 4;
        }
        else {
            return 0;
        }
    }

    /**
     * 脂肪率状态：按性别区分阈值，0标准，1偏瘦，2轻度肥胖，3肥胖
     * @param zhifanglu
     * @param sex
     * @return
     */
    public static int fatstatus(float zhifanglu,String sex){
        // Unlike fat, an unknown sex code returns 0 here instead of null, though a null sex still
        // throws NullPointerException.
        if(sex.equals("1")){
            if(zhifanglu<=20){
                return 1;
            }
            else if(zhifanglu<=30){
                return 0;
            }
            else if(zhifanglu<=35){
                return 2;
            }
            else{
                return 3;
            }
        }
        else if(sex.equals("0")){
            if(zhifanglu<=10){
                return 1;
            }
            else if(zhifanglu<=20){
                return 0;
            }
            else if(zhifanglu<=25){
                return 2;
            }
            else{
                return 3;
            }
        }
        else{
            return 0;
        }
    }
    /*************************************血压计*************************************/
    public static int pressurestatus(int high,int low){

        // Uses the same nesting as pressure, so 0 is normal, 1 low, 2 high-normal, and 3 to 5 are
        // the three hypertension grades.
        if((high<=180&&low<=110)){
            if(high<=160&&low<=100){
                if(high<=140&&low<=90){
                    if(high<=130&&low<=85){
                        if(high>=90&&low>=60){
                            return 0;
                        }
                        else {
                            return 1;
                        }
                    }
                    else {
                        return  2;
                    }
                }
                else{
                    return 3;
                }
            }
            else {
                return 4;
            }
        }
        else {
            return 5;
        }
    }


}
