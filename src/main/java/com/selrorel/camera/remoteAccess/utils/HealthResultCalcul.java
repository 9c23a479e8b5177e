package com.selrorel.camera.remoteAccess.utils;

import java.text.DecimalFormat;

public class HealthResultCalcul {
    public static String temperture(double tem, int age) {
        String result = "正常";
        if (age <= 2) {
            if (tem < 36.4) {
                result = "偏低";
            } else if (tem > 38) {
                result = "偏高";
            }
        } else if (age <= 10) {
            if (tem < 36.1) {
                result = "偏低";
            } else if (tem > 37.8) {
                result = "偏高";
            }

        } else if (age < 65) {
            if (tem < 35.9) {
                result = "偏低";
            } else if (tem > 37.6) {
                result = "偏高";
            }
        } else {
            if (tem < 35.8) {
                result = "偏低";
            } else if (tem > 37.5) {
                result = "偏高";
            }
        }
        return result;
    }

    public static String weight(float tizhong, int high) {
        String result = "正常";
        Double mDouble;
        DecimalFormat df = new DecimalFormat("0.0 ");
        double mm = Math.pow(high / 100f, 2);
        String mBmi = df.format(tizhong / mm);
        mDouble = Double.parseDouble(mBmi);
        if (mDouble <= 18.5) {
            result = "过低";
        } else if (mDouble > 18.5 && mDouble <= 23.9) {
            result = "正常";
        } else if (mDouble >= 24.0 && mDouble <= 26.9) {
            result = "超重";
        } else if (mDouble >= 27.0 && mDouble <= 29.9) {
            result = "Ⅰ度肥胖";
        } else if (mDouble >= 30.0 && mDouble <= 39.9) {
            result = "Ⅱ度肥胖";
        } else if (mDouble >= 40.0) {
            result = "Ⅲ度肥胖";
        }
        return result;
    }

    public static String bloodbefore(float xuetang) {
        String result = "正常(餐前)";
        if (xuetang <= 3.9) {
            result = "偏低(餐前)";
        } else if (xuetang > 3.9 && xuetang <= 6.0) {
            result = "正常(餐前)";
        } else if (xuetang > 6.0 && xuetang <= 10) {
            result = "偏高(餐前)";
        } else if (xuetang > 10) {
            result = "超高(餐前)";
        }
        return result;
    }

    public static String bloodafter(float xuetang) {
        String result = "正常(餐后)";
        if (xuetang <= 4.4) {
            result = "偏低(餐后)";
        } else if (xuetang > 4.4 && xuetang <= 6.7) {
            result = "偏低(餐后)";
        } else if (xuetang > 6.7 && xuetang <= 7.8) {
            result = "正常(餐后)";
        } else if (xuetang > 7.8 && xuetang <= 10) {
            result = "偏高(餐后)";
        } else if (xuetang > 10) {
            result = "超高(餐后)";
        }
        return result;
    }

    public static String fat(float zhifanglu, String sex) {
        String result = "";
        if (sex.equals("2")) {
            if (zhifanglu <= 20) {
                result = "瘦";
            } else if (zhifanglu <= 30) {
                result = "标准";
            } else if (zhifanglu <= 35) {
                result = "轻度肥胖";
            } else {
                result = "肥胖";
            }
        } else if (sex.equals("1")) {
            if (zhifanglu <= 10) {
                result = "瘦";
            } else if (zhifanglu <= 20) {
                result = "标准";
            } else if (zhifanglu <= 25) {
                result = "轻度肥胖";
            } else {
                result = "肥胖";
            }
        }
        return result;
    }

    public static String pressure(int ss, int sz) {
        String result = "正常";
        if (ss <= 180 && sz <= 110) {
            if (ss <= 160 && sz <= 100) {
                if (ss <= 140 && sz <= 90) {
                    if (ss <= 130 && sz <= 85) {
                        if (ss >= 120 && sz >= 80) {
                            if (ss >= 90 && sz >= 60) {
                                result = "正常";
                            } else {
                                result = "低血压";
                            }
                        } else {
                            result = "理想血压";
                        }
                    } else {
                        result = "正常血压";
                    }
                } else {
                    result = "一级高血压";
                }
            } else {
                result = "二级高血压";
            }
        } else {
            result = "三级高血压";
        }
        return result;
    }

    //体温暂定
    public static int temperturestatus(float tem, int age) {
        int result = 0;
        if (age <= 2) {
            if (tem < 36.4) {
                result = 1;
            } else if (tem > 38) {
                result = 2;
            }
        } else if (age <= 10) {
            if (tem < 36.1f) {
                result = 1;
            } else if (tem > 37.8) {
                result = 2;
            }
        } else if (age < 65) {
            if (tem < 35.9) {
                result = 1;
            } else if (tem > 37.6) {
                result = 2;
            }
        } else {
            if (tem < 35.8f) {
                result = 1;
            } else if (tem > 37.5) {
                result = 2;
            }
        }
        return result;
    }

    public static int weightstatus(float tizhong, int high) {
        Double mDouble;
        DecimalFormat df = new DecimalFormat("0.0 ");
        String mBmi = df.format(tizhong / Math.pow(high / 100.0, 2));
        mDouble = Double.parseDouble(mBmi);
        int result = 0;
        if (mDouble <= 15.5) {//过低
            result = 8;
        } else if (mDouble <= 18.5) {//过低
            result = 7;
        } else if (mDouble > 18.5 && mDouble <= 23.9) {//理想
            result = 0;
        } else if (mDouble >= 24.0 && mDouble <= 26.9) {//超重
            result = 1;
        } else if (mDouble >= 27.0 && mDouble <= 29.9) {//轻度肥胖
            result = 2;
        } else if (mDouble >= 30.0 && mDouble <= 35) {//中度肥胖
            result = 3;
        } else if (mDouble > 35 && mDouble <= 38) {//中度肥胖
            result = 4;
        }else if (mDouble > 38 && mDouble <= 40) {//中度肥胖
            result = 5;
        } else if (mDouble > 40.0) {//重度肥胖
            result = 6;
        }
        return result;
    }

    //餐前血糖
    public static int bloodstatusbefore(float xuetang) {
        int result = 0;

        if (xuetang <= 3.9)
        {
            result = 2;
        } else if (xuetang > 3.9 && xuetang <= 6) {
            result = 0;
        } else if (xuetang > 7 && xuetang <= 10) {
            result = 3;
        } else if (xuetang > 10) {
            result = 4;
        }
        return result;
    }

    //餐后血糖
    public static int bloodstatusafter(float xuetang) {
        int result = 0;
        if (xuetang <= 4.4)
        {
            result = 2;
        } else if (xuetang > 4.4 && xuetang <= 6.7) {
            result = 1;
        } else if (xuetang > 6.7 && xuetang <= 7.8) {
            result = 0;
        } else if (xuetang > 7.8 && xuetang <= 10) {
            result = 3;
        } else if (xuetang > 10) {
            result = 4;
        }
        return result;
    }

    public static int fatstatus(float zhifanglu, String sex) {
        int result = 0;
        if (sex.equals("2"))//女性
        {
            if (zhifanglu <= 20) {
                result = 1;
            } else if (zhifanglu <= 30) {
                result = 0;
            } else if (zhifanglu <= 35) {
                result = 2;
            } else {
                result = 3;
            }
        } else if (sex.equals("1")) {
            if (zhifanglu <= 10) {
                result = 1;
            } else if (zhifanglu <= 20) {
                result = 0;
            } else if (zhifanglu <= 25) {
                result = 2;
            } else {
                result = 3;
            }
        }
        return result;
    }

    public static int pressurestatus(int ss, int sz) {
        int result = 0;
        if (ss <= 180 && sz <= 110) {
            if (ss <= 160 && sz <= 100) {
                if (ss <= 140 && sz <= 90) {
                    if (ss <= 130 && sz <= 85) {
                        if (ss >= 90 && sz >= 60) {
                            result = 0;
                        } else {//低血压
                            result = 1;
                        }
                    } else {//正常血压
                        result = 2;
                    }
                } else {//一级高血压
                    result = 3;
                }
            } else {//二级高血压
                result = 4;
            }
        } else {//三级高血压
            result = 5;
        }

        return result;
    }

}
