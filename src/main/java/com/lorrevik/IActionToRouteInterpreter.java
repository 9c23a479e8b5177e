/*
 * Defines a contract that maps one ActionVo to another, whose route path may be empty when nothing
 * matched.
 */
package com.lorrevik;

import com.midelia.componentbase.vo.ActionVo;

public interface IActionToRouteInterpreter {
    /**
     * 将actionVo解析为routePath 或其他，返回值需判断是否有解析结果
     */
    ActionVo interpreter(final ActionVo actionVo);
}
