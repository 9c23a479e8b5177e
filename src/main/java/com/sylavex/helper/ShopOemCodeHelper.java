/*
 * Builds the shop OEM code string from the cached user, branching on ApplicationUtils.isDebug().
 * One branch reads the user's single oem code. The other maps TVActivityHelper2.FLAVOR2, and for
 * one flavor FLAVOR as well, to a set of target codes, keeps the user's codes that equal a target,
 * and joins them with commas. Every path that finds nothing usable returns either the empty string
 * or "selrorel".
 */
package com.sylavex.helper;

import android.text.TextUtils;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.lib.base.utils.ApplicationUtils;

import java.util.List;

public class ShopOemCodeHelper {


    /**
     * Release builds return the oemCode prefix. Debug builds return the user's oem codes that
     * match the current flavor, comma-joined, with "selrorel" as the fallback.
     */
    public static String getShopOemCode() {
        if (!ApplicationUtils.isDebug()) {

            // 取 oemCode 中第一个 "_" 之前的部分
            MyTvBoxUserVo user = AppCacheSettings.getUser();
            // A null user and a null or empty code both fall into the TextUtils.isEmpty check
            // below and return the empty result.
            String unique = user == null ? null : user.getOemCode();
            if (TextUtils.isEmpty(unique)) {
                return "";
            } else {
                String[] split = unique.split("_");
                // split drops trailing empty strings. "AB_12_x" gives ["AB","12","x"] and returns
                // "AB"; "ab" gives ["ab"] and returns "ab". A code made only of underscores, such
                // as "__", gives an empty array, so the whole code is returned.
                if (split.length > 0) {
                    return split[0];
                }
                return unique;
            }
        } else {

            String flavor = TVActivityHelper2.FLAVOR2;
            // An empty flavor returns the fallback before the user is read.
            if (flavor.length() == 0) {
                return "selrorel";
            }
            StringBuilder stringBuilderOem = new StringBuilder();
            MyTvBoxUserVo myTvBoxUserVo = AppCacheSettings.getUser();
            String[] targetOemCodes = null;

            if (myTvBoxUserVo != null) {
                // An empty code list returns the fallback here, so the matching loop below only
                // runs on a non-empty list.
                if (myTvBoxUserVo.getOemCodes().isEmpty()) {
                    return "selrorel";
                }
                // Java matches string case labels by value wherever they appear, so the default
                // placed mid-switch only catches flavors with no case of their own. For example,
                // "common", "lianya", "chaozhou" and "telecomhotel" all get "zjsm".
                switch (flavor) {

                    case TVActivityHelper2.AppFlavor.GUANG_DIAN:
                        // For GUANG_DIAN, develop builds match "shunkangda" and all other builds
                        // match "selrorel".
                        if (TVActivityHelper2.FLAVOR.contains(TVActivityHelper2.BuildType.DEVELOP)) {

                            targetOemCodes = new String[]{"shunkangda"};
                        } else {
                            targetOemCodes = new String[]{"selrorel"};
                        }

                        break;
                    case TVActivityHelper2.AppFlavor.SHUN_KANG_DA:

                        targetOemCodes = new String[]{"shunkangda"};

                        break;

                    case TVActivityHelper2.AppFlavor.GUANG_SHENG:

                        targetOemCodes = new String[]{"gswl"};

                        break;
                    case TVActivityHelper2.AppFlavor.GUANG_SHENG_LZ:
                        targetOemCodes = new String[]{"gswl"};
                        break;
                    case TVActivityHelper2.AppFlavor.GZ_DIGTAL_MEDIA:
                        targetOemCodes = new String[]{"shunkangda"};
                        break;
                    case TVActivityHelper2.AppFlavor.TIAN_WEI:
                        targetOemCodes = new String[]{"selrorel"};

                        break;
                    case TVActivityHelper2.AppFlavor.XUN_MA:

                        targetOemCodes = new String[]{"selrorel"};

                        break;
                    case TVActivityHelper2.AppFlavor.SUIYUE:
                    case TVActivityHelper2.AppFlavor.SUIYUE_WISDOM_SCREEN:
                    case TVActivityHelper2.AppFlavor.YUEXIUOLDPEOPLE:
                    case TVActivityHelper2.AppFlavor.YIKANG_TV:
                    default:
                        targetOemCodes = new String[]{"zjsm"};
                        break;

                    case TVActivityHelper2.AppFlavor.LIANYA_HOTEL:

                        targetOemCodes = new String[]{"lianya"};

                        break;
                    case TVActivityHelper2.AppFlavor.LIANYA_FLAT:

                        targetOemCodes = new String[]{"lianya"};

                        break;

                    case TVActivityHelper2.AppFlavor.LIANYA_COMMUNITY:

                        targetOemCodes = new String[]{"lianya"};

                        break;
                }
                List<String> oemCodes = myTvBoxUserVo.getOemCodes();

                // The result follows the order of the user's list and keeps duplicates. For
                // example, codes ["gswl","x","gswl"] under the guangSheng flavor build
                // "gswl,gswl,".
                for (int i = 0; i < oemCodes.size(); i++) {
                    for (int j = 0; j < targetOemCodes.length; j++) {

                        if (oemCodes.get(i).equals(targetOemCodes[j])) {
                            stringBuilderOem.append(oemCodes.get(i));
                            stringBuilderOem.append(",");

                        }
                    }


                }
                if (!TextUtils.isEmpty(stringBuilderOem.toString())) {
                    // The last character is dropped to remove the trailing comma: "gswl,gswl,"
                    // becomes "gswl,gswl".
                    return stringBuilderOem.toString().substring(0, stringBuilderOem.length() - 1);
                } else {
                    return "selrorel";
                }

            } else {
                return "selrorel";
            }
        }

    }
}
