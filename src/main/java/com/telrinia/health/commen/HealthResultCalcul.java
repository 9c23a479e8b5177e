/*
 * Turns single health readings into Chinese status labels or integer status codes by walking fixed
 * threshold ladders. The String methods return label text, while the *status methods return small
 * integer codes for the same measures. The two families often use slightly different boundaries,
 * so they do not map one to one. All methods are static; the only shared state is the Low, Hight
 * and Normal labels used by the later checks.
 */
package com.telrinia.health.commen;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 健康结果数据计算 -健康知识
 * 
 *
 */
public class HealthResultCalcul {
	/**
	 * Shared labels read by uricAcidStatus, totalCholesterolStatus and heartRateStatus. They are
	 * not final, so reassigning one changes every later result of those methods.
	 */
	static String Low="偏低", Hight="偏高", Normal="正常";
	/**
	 * 体温计算
	 * 
	 * @param temp
	 *            测量的体温
	 * @param age
	 *            年龄
	 * @return 判断结果
	 */
	public static String temperture(double temp, int age) {
		// Bands are checked from the lowest upward, so each test needs only an upper bound. 37.3
		// fails temp < 37.3 and lands in the 偏高 band, which includes 38.0 itself.
		if (temp < 36.0) {
			return "偏低";
		} else if (temp < 37.3) {
			return "正常";
		} else if (temp <= 38.0) {
			return "偏高";
		} else if (temp <= 39.0) {
			return "Ⅰ度高烧";
		} else if (temp > 39.0) {
			return "Ⅱ度高烧";
		}
		// Reached only for NaN, since every other double satisfies one of the comparisons above.
		return "";
	}

	/**
	 * 体重测量的结果
	 * 
	 * @param tizhong
	 * @param height
	 * @return
	 */
	public static String weight(float tizhong, int height) {
		// BMI is weight in kg over height in metres squared, rounded to one decimal through the
		// format and parsed back; the pattern's trailing space is trimmed by parseDouble.
		// Thresholds therefore see the rounded value: 70 kg at 175 cm gives about 22.86, formatted
		// as "22.9", which is 正常.
		DecimalFormat df = new DecimalFormat("0.0 ", new DecimalFormatSymbols(Locale.US));
		String mBmi = df.format(tizhong
				/ Math.pow(height / 100.0F, 2));
		Double mDouble = Double.parseDouble(mBmi);
		if (mDouble < 18.5) {
			return "过低";
		} else if (mDouble < 24) {
			return "正常";
		} else if (mDouble < 28) {
			return "超重";
		} else if (mDouble <= 30) {
			return "Ⅰ度肥胖";
		} else if (mDouble <= 40) {
			return "Ⅱ度肥胖";
		} else if (mDouble > 40) {
			return "Ⅲ度肥胖";
		}
		// Reached only when the parsed BMI is NaN.
		return "正常";
	}

	/**
	 * 血糖数据的 发展状况餐前
	 * 
	 * @param xuetang
	 * @return
	 */
	public static String bloodbefore(float xuetang) {
		// Values of 5.6 and above fall to the else branch as 偏高(餐前).
		if (xuetang < 3.9) {
			return "偏低(餐前)";
		} else if (xuetang > 3.9 && xuetang < 5.6) {
			return "正常(餐前)";
		} else {
			return "偏高(餐前)";
		}

	}

	/**
	 * <4.4 偏低 ≥4.4≤7.8 正常 >7.8≤10.0 偏高 >10.0 超高
	 * 
	 * @param xuetang
	 * @return
	 */
	public static String bloodafter(float xuetang) {
		// The 4.4–6.7 and 6.7–7.8 ranges give the same label, so the result is 正常 from 4.4 through
		// 7.8. The float is widened to double before comparing, so 4.4f, which is slightly above
		// 4.4 as a double, counts as 正常.
		if (xuetang < 4.4) {
			return "偏低(餐后)";
		} else if (xuetang >= 4.4 && xuetang <= 6.7) {
			return "正常(餐后)";
		} else if (xuetang > 6.7 && xuetang <= 7.8) {
			return "正常(餐后)";
		} else if (xuetang > 7.8 && xuetang <= 10.0) {
			return "偏高(餐后)";
		} else if (xuetang > 10.0) {
			return "超高(餐后)";
		}
		return "正常(餐后)";
	}

	/**
	 * 根据性别来判断脂肪状态
	 * 
	 * @param zhifanglu
	 * @param sex 性别 1、男 2、女
	 * @return
	 */
	public static String fat(float zhifanglu, String sex) {
		// sex must be non-null because equals is called on it; any value other than "1" or "2"
		// returns null. A rate of 25 is 标准 for a woman but 肥胖 for a man, because the male ladder
		// tops out below 25.
		if (sex.equals("2")) {
			if (zhifanglu < 20) {
				return "瘦";
			} else if (zhifanglu < 30) {
				return "标准";
			} else if (zhifanglu < 35) {
				return "轻度肥胖";
			} else {
				return "肥胖";
			}
		} else if (sex.equals("1")) {
			if (zhifanglu < 10) {
				return "瘦";
			} else if (zhifanglu < 20) {
				return "标准";
			} else if (zhifanglu < 25) {
				return "轻度肥胖";
			} else {
				return "肥胖";
			}
		}
		return null;
	}

	/**
	 * 
	 * 高压在90-160，低压在60-95之间
	 * 
	 * @param systolicPress
	 * @param diastolicPress
	 * @return
	 */
	public static String pressure(int systolicPress, int diastolicPress) {
		String result = "";
		// Low if either value is under 90/60, 高血压 if either exceeds 160/95. Otherwise the result
		// is 血压偏高 when either value lies in 140–160 or 90–95. For example, 150/80 passes the range
		// checks and becomes 血压偏高 through the systolic band.
		if (diastolicPress >= 60 && systolicPress >= 90) {
			if (diastolicPress <= 95 && systolicPress <= 160) {
				if ((diastolicPress >= 90 && diastolicPress <= 95)
						|| (systolicPress >= 140 && systolicPress <= 160)) {
					//血压偏高
					result = "血压偏高";
				} else {
					//正常血压
					result = "正常血压";
				}
			} else {
				// 高血压
				result = "高血压";
			}
		} else {
			// 低血压
			result = "低血压";
		}
		return result;
	}

	/**
	 * (1低温2高温0正常) 婴幼儿：2岁以下低于36.4℃，高于38℃(即100.4 ℉)儿童：2-10岁，低于36.1℃，高于37.8℃(即100℉)
	 * 成人：低于35.9℃，高于37.6℃(即99.6℉)
	 * 
	 * @param temp
	 * @param age
	 * @return
	 */
	public static int temperturestatus(float temp, int age) {
		// Returns 1 for low, 2 for high and 0 otherwise, using age bands of up to 2, 3–10, 11–64
		// and 65 or over, each with its own limits. The upper tests are strict, so an adult at
		// 37.6 is 0 and at 37.7 is 2.
		if (age <= 2) {
			if (temp < 36.4) {
				return 1;
			} else if (temp > 38.0) {
				return 2;
			} else {
				return 0;
			}
		} else if (age <= 10) {
			if (temp < 36.1f) {
				return 1;
			} else if (temp > 37.8) {
				return 2;
			} else {
				return 0;
			}
		} else if (age < 65) {
			if (temp < 35.9) {
				return 1;
			} else if (temp > 37.6) {
				return 2;
			} else {
				return 0;
			}
		} else {
			if (temp < 35.8f) {
				return 1;
			} else if (temp > 37.5) {
				return 2;
			} else {
				return 0;
			}
		}
	}

	/**
	 * 体重测量的结果
	 * 
	 * @param tizhong
	 * @param height
	 * @return
	 */
	public static int weightstatus(float tizhong, int height) {
		// Same one-decimal BMI as weight(), mapped to 8, 7, 0, 1, 2, 3, 4, 5, 6 in rising bands.
		// The codes are not ordered by severity. For 80 kg at 170 cm the BMI rounds to 27.7, which
		// gives 2.
		DecimalFormat df = new DecimalFormat("0.0 ", new DecimalFormatSymbols(Locale.US));
		String mBmi = df.format(tizhong
				/ Math.pow((double) height / 100, 2));
		Double mDouble = Double.parseDouble(mBmi);
		if (mDouble <= 15.5) {//过轻
			return 8;
		} else if (mDouble <= 18.5) {//偏小
			return 7;
		} else if (mDouble > 18.5 && mDouble <= 23.9) {//正常
			return 0;
		} else if (mDouble > 23.9 && mDouble <= 26.9) {//偏大
			return 1;
		} else if (mDouble > 26.9 && mDouble <= 29.9) {//超重
			return 2;
		} else if (mDouble > 29.9 && mDouble <= 35) {//轻度肥胖
			return 3;
		} else if (mDouble > 35 && mDouble <= 38) {//中度肥胖
			return 4;
		} else if (mDouble > 38 && mDouble <= 40) {//重度肥胖
			return 5;
		} else if (mDouble > 40 ) {//严重肥胖
			return 6;
		}
		return 0;
	}

	/**
	 * 血糖数据的 发展状况餐前
	 * 
	 * @param xuetang
	 * @return
	 */
	public static int bloodstatusbefore(float xuetang) {
		// Code 1 is never returned here, unlike bloodstatusafter. The trailing return 0 is reached
		// only for NaN.
		if (xuetang <= 3.9) {//低血糖
			return 2;
		} else if (xuetang > 3.9 && xuetang <= 6.0) {//正常血糖
			return 0;
		} else if (xuetang > 6.0 && xuetang <= 10.0) {//血糖偏高
			return 3;
		} else if (xuetang > 10.0) {//血糖严重超标
			return 4;
		}
		return 0;
	}

	/**
	 * ≤4.4 低血糖(2) >4.4≤6.7 正常(1) >6.7≤7.8 正常(0) >7.8≤10.0 偏高(3) >10.0 严重超标(4)
	 * 
	 * @param xuetang
	 * @return
	 */
	public static int bloodstatusafter(float xuetang) {
		// Normal readings yield 1 or 0 depending on the 6.7 split: 5.0 gives 1 and 7.0 gives 0.
		if (xuetang <= 4.4) {//低血糖
			return 2;
		} else if (xuetang > 4.4 && xuetang <= 6.7) {//血糖正常
			return 1;
		} else if (xuetang > 6.7 && xuetang <= 7.8) {//正常血糖
			return 0;
		} else if (xuetang > 7.8 && xuetang <= 10.0) {//血糖偏高
			return 3;
		} else if (xuetang > 10.0) {//血糖严重超标
			return 4;
		}
		return 0;
	}

	/**
	 * 根据性别来判断脂肪状态
	 * 
	 * @param zhifanglu
	 * @param sex 性别 1、男 2、女
	 * @return
	 */
	public static int fatstatus(float zhifanglu, String sex) {
		// 2:女
		if (sex.equals("2")) {
			// Upper bounds are inclusive here, so a woman at exactly 20 gets 1 while fat() labels
			// the same value 标准. A sex value other than "1" or "2" returns 0, the same code as 标准.
			if (zhifanglu <= 20) {//瘦
				return 1;
			} else if (zhifanglu <= 30) {//标准
				return 0;
			} else if (zhifanglu <= 35) {//轻度肥胖
				return 2;
			} else {//重度肥胖
				return 3;
			}
		} else if (sex.equals("1")) {
			if (zhifanglu <= 10) {//瘦
				return 1;
			} else if (zhifanglu <= 20) {//标准
				return 0;
			} else if (zhifanglu <= 25) {//轻度肥胖
				return 2;
			} else {//重度肥胖
				return 3;
			}
		}
		return 0;
	}

	/**
	 * 
	 * 高压在90-130，低压在60-85之间为正常
	 * 
	 * @param high
	 * @param low
	 * @return
	 */
	public static int pressurestatus(int high, int low) {
		// Nested ceilings run from widest to narrowest, and the first pair of limits a reading
		// breaks decides the code: 5 above 180/110, 4 above 160/100, 3 above 140/90, 2 above
		// 130/85. Within 130/85 the result is 0 when both values reach 90/60, and 1 otherwise. For
		// example, 135/80 stays within 140/90 but not 130/85, which gives 2.
		if (high <= 180 && low <= 110) {
			if (high <= 160 && low <= 100) {
				if (high <= 140 && low <= 90) {
					if (high <= 130 && low <= 85) {
						if (high >= 90 && low >= 60) {//正常
							return 0;
						} else {//血压偏低
							return 1;
						}
					} else {//血压正常高值
						return 2;
					}
				} else {//血压偏高
					return 3;
				}
			} else {//轻度高血压
				return 4;
			}
		} else {//中度高血压
			return 5;
		}
	}

	
	/**
	 * Readings from 95 up to, but not including, 98 match neither test and return the empty
	 * string; 96 is one such reading.
	 */
	public static String OxygenStatus(double oxygen){
		String status = "";
		// 98及以上为正常，低于95为低血氧
		if(oxygen >= 98){
			status = "正常";
		} else if(oxygen < 95){
			status = "低血氧";
		}
		return status;
	}
	/**
	 * 
	 * @param sex 性别 1、男 2、女
	 * @param age 年龄
	 * @param uricAcid 尿酸
	 * @return
	 */
	public static String uricAcidStatus(String sex,int age,Double uricAcid){
		// Under 12 one range applies regardless of sex. From 12 up, sex "1" or "2" picks the
		// range, and any other value, null included, gives 未计算. A null uricAcid throws
		// NullPointerException on unboxing. At 0.40 a woman of 30 is 偏高 and a man is 正常.
		String result;
		// 正常范围：儿童 0.12～0.33，成年男性 0.20～0.42，成年女性 0.14～0.36
		if(age < 12){
			if(uricAcid < 0.12){
				result = Low;
			} else if(uricAcid > 0.33){
				result = Hight;
			} else{
				result = Normal;
			}
		} else{
			if("1".equals(sex)){
				if(uricAcid < 0.2){
					result = Low;
				} else if(uricAcid > 0.42){
					result = Hight;
				} else{
					result = Normal;
				}
			} else if("2".equals(sex)){
				if(uricAcid < 0.14){
					result = Low;
				} else if(uricAcid > 0.36){
					result = Hight;
				} else{
					result = Normal;
				}
			} else{
				result = "未计算";
			}
		}
		return result;
	}
	
	/**
	 * 
	 * @param totalCholesterol 总胆固醇
	 * @return
	 */
	public static String totalCholesterolStatus(Double totalCholesterol){
		String result;
		
		// Both limits are exclusive, so 5.5 and 2.4 count as 正常. A null argument throws on
		// unboxing.
		if(totalCholesterol > 5.5){
			result = Hight;
		} else if(totalCholesterol < 2.4){
			result = Low;
		} else{
			result = Normal;
		}
		
		return result;
	}
	
	
	//心率
	/**
	 * 这里暂时定义100以下为偏低，100-120为正常，120以上为偏高。
	 * @param avgHeartRate
	 * @return
	 */
	public static String heartRateStatus(Double avgHeartRate){
		String result;

		// 100 and 120 themselves are 正常; on this scale 75 is 偏低.
		if(avgHeartRate < 100){
			result = Low;
		} else if(avgHeartRate > 120){
			result = Hight;
		} else{
			result = Normal;
		}
		return result;
	}
	

}
