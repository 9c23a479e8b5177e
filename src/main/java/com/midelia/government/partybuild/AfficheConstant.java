/*
 * Declares string codes, each a decimal number written as text, grouped by name prefix into TYPE_
 * and SUB_ families. The families reuse the same numbers, so a code only has meaning together with
 * the family it came from.
 */
package com.midelia.government.partybuild;

/**
 * 公告常量
 */
public interface AfficheConstant {

    /**
     * Interface fields are implicitly public static final, so each code is a compile-time constant
     * that callers inline; changing a value means rebuilding the code that uses it.
     */
    String TYPE_DJJY = "1";
    String TYPE_LZYW = "2";

    String TYPE_ZZSH = "3";
    String TYPE_RCDW = "4";
    String TYPE_SJD = "5";
    String TYPE_ZWGK = "6";
    String TYPE_JWHXX = "7";
    String TYPE_JDXX = "8";
    String TYPE_QZWH = "9";
    String TYPE_SQGG_SQYST = "10";
    String TYPE_SQGG_SQXX = "11";
    String TYPE_SQGG_SQWH = "12";
    String TYPE_YGZW_HZDT = "13";
    String TYPE_YGZW_ZJHZ = "14";
    String TYPE_YGZW_ZFFW = "15";
    String TYPE_YGZW_ZMHD = "16";
    String TYPE_YGZW_MZSW = "17";
    String TYPE_YGZW_WSBS = "18";
    String TYPE_YGZW_GZJG = "19";

    /**
     * TYPE_ codes run from 1 to 47 without gaps up to TYPE_RMTJ, then jump to 59.
     */
    String TYPE_PADT_PAZX = "20";

    String TYPE_PADT_FLZS = "21";

    String TYPE_PADT_ZYTZ = "22";

    String TYPE_PADT_HDBM = "23";

    String TYPE_JDDT_JDFC = "24";

    String TYPE_ZXHD_WHYL = "25";

    String TYPE_GYHD = "26";

    String TYPE_GYHD2 = "27";

    String TYPE_GYHD3 = "28";
    String TYPE_TSTJ_RWJG = "29";
    String TYPE_TSTJ_MS = "30";
    String TYPE_TSTJ_LXJQ = "31";

    String TYPE_LSZS_ZXZC = "32";
    String TYPE_LSZS_GXXX = "33";

    String TYPE_JFRH_BSZN = "34";

    String TYPE_JFRH_ZCFG = "35";

    String TYPE_JFRH_GZDT = "36";

    String TYPE_FWZL_GZF = "37";
    String TYPE_FWZL_GYZLXX = "38";
    String TYPE_AQZSXT_AQZS = "39";
    String TYPE_LSDJ_LSDJZY = "40";
    String TYPE_JFRX_BSZM = "41";
    String TYPE_JFRX_ZCFG = "42";
    String TYPE_JFRX_GZDT = "43";
    String TYPE_GZFW_ZPXX = "44";

    String TYPE_SHJT = "45";

    String TYPE_SFSJ = "46";

    String TYPE_RMTJ = "47";

    /**
     * SUB_ codes overlap TYPE_ codes: "34" and "35" here equal TYPE_JFRH_BSZN and TYPE_JFRH_ZCFG,
     * so a bare value cannot tell which family it belongs to.
     */
    String SUB_ZMHD_ZJDCJG = "34";
    String SUB_ZMHD_LDYX = "35";

    /**
     * Declared as 61, 60, 59. Declaration order does not follow the numbers, as again below, where
     * 152 precedes 149.
     */
    String TYPE_FLFW = "61";
    String TYPE_ZHZL = "60";
    String TYPE_SQFL = "59";

    String TYPE_GGWS = "62";

    String TYPE_WHGJ = "63";

    String TYPE_MZJZ = "64";
    String TYPE_RKJS = "65";

    String TYPE_LDBZ = "66";
    String TYPE_JLJC = "67";

    /**
     * This block starts at 148 after 67. No constant here uses 151, while 157 to 167 follow
     * without gaps.
     */
    String TYPE_GYZY = "152";
    String TYPE_GONGYIHUODONG = "149";
    String TYPE_LLHZ = "148";
    String TYPE_ZYZZJ = "150";
    String TYPE_GYJJ = "153";
    String TYPE_GYRW = "154";
    String TYPE_QMZF = "155";
    String TYPE_GZF = "156";


    String SUB_GZJG_JGDT ="40";
    String SUB_GZJG_JGJS = "41";


    String TYPE_FWZJXX ="157";

    String TYPE_ZXJY ="158";

    String TYPE_RXZY ="159";

    String TYPE_ZPFW = "160";

    String TYPE_JZZP = "161";

    String TYPE_SHFYZY = "162";

    String TYPE_ESWPSC = "163";
    String TYPE_ZBRDYSQCL = "164";
    String TYPE_YWBMYWZ = "165";
    String TYPE_FJMS = "166";
    String TYPE_JDTJ = "167";
    String SUB_SQXX_SQZZJG ="21";
    String SUB_SQWH_SQTS ="22";
    String SUB_SQWH_SQDT ="23";
    String SUB_SQWH_SQHD ="24";
    String SUB_HZDT_HZYW ="25";
    String SUB_HZDT_BMYW ="26";
    String SUB_HZDT_JDYW ="27";
    String SUB_ZJHZ_RWLS ="28";
    String SUB_ZJHZ_MSGJ ="29";
    String SUB_ZWGK_ZWGK ="30";
    String SUB_ZFFW_JYPX="31";
    String SUB_ZFFW_YLWS ="32";
    String SUB_ZFFW_SHBZ ="33";
    String SUB_WSBS_BSZN = "38";
    String SUB_WSBS_XLJD_ ="39";
    String SUB_MZSW_GZDT ="36";
    String SUB_MZSW_ZCFG_ ="37";
    String SUB_GYZX_GYXW ="63";
    String SUB_GYZX_WQHDHG ="62";
    String SUB_GZF_GZFBLLC ="59";
    String SUB_GZF_GZFBLTJ ="60";
    String SUB_GZF_GZFZLXX ="61";

    /**
     * SUB_TYPE_ codes run from 0 to 19 without gaps and stay below the other SUB_ codes, which
     * span 21 to 41 and 59 to 63.
     */
    String SUB_TYPE_DQSHH = "2";
    String SUB_TYPE_DWHD = "1";

    String SUB_TYPE_XDJL = "3";
    String SUB_TYPE_RYZS = "4";
    String SUB_TYPE_RDDX = "5";
    String SUB_TYPE_ZZGK = "6";
    String SUB_TYPE_ZZGXZY = "7";
    String SUB_TYPE_BSZN = "8";
    String SUB_TYPE_DJFB = "9";
    String SUB_TYPE_XJPXL = "10";
    String SUB_TYPE_DJFT = "11";
    String SUB_TYPE_WHDG = "12";
    String SUB_TYPE_SBGD = "13";
    String SUB_TYPE_JWHDJ = "14";

    String SUB_TYPE_JWHFC = "15";
    String SUB_TYPE_QTXX = "16";
    String SUB_TYPE_DJGZ = "17";
    String SUB_TYPE_ZWGK = "18";
    String SUB_TYPE_JDFC = "19";
    String SUB_TYPE_NONE = "0";
}
