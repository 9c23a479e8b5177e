package com.lorrevik;

import android.text.TextUtils;

import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :
 * <p>
 *     提供一些基本的方法
 *      和 一个通用的转换接口
 */
public abstract class AbstractActionToRouteInterpreter implements IActionToRouteInterpreter {
    //默认参数
    public static final String PARAMS_KEY_MODEL = "model";
    public static final String PARAMS_KEY_DATA = "data";

    //内置分隔符
    public static final String PLACEHOLDER_0 = ":";
    public static final String PLACEHOLDER_1 = "&";
    public static final String PLACEHOLDER_2 = "=";

    //缓存  不需要创建多个 存一个Action 对应的 路由信息的 数据映射表
    private final Map<String, String> mMapCache = new HashMap<>();

    /**
     * The conversion  action to  route
     * action 是操作码  甚至是常量 是不变的
     * @param originalAction 原始的Action   (不变  固定不变)
     * @param action action
     * @param model model
     * @return route
     */
     String actionToRoute(String originalAction, String action, String model) {
        // String.valueOf turns a null model into the text "null", and data is always empty here,
        // e.g. action "open" with a null model gives "open:model=null&data=".
        return actionToRoute(originalAction, action, String.valueOf(model), "");
    }


    /**
     * The conversion  action to  route
     * action 是操作码  甚至是常量 是不变的
     * @param originalAction 原始的Action   (不变  固定不变)
     * @param action action
     * @param model model
     * @param data data
     * @return route
     */
    String actionToRoute(String originalAction,String action, String model, String data) {
        // 进行参数填充
        LogUtils.e("originalAction: " + originalAction);
        LogUtils.e("action: " + action + ":" + PARAMS_KEY_MODEL + "="+ model +"&" + PARAMS_KEY_DATA +"=" + data);
        // The route stored for an originalAction is replaced whenever a call brings a
        // different action, model or data.
        String route = action +":" + PARAMS_KEY_MODEL + "="+ model +"&" + PARAMS_KEY_DATA +"=" + data;
        if (!TextUtils.equals(mMapCache.get(originalAction), route))
            mMapCache.put(originalAction, route);
        //return path
        return mMapCache.get(originalAction);
    }
}
