/*
 * Combines two interpreters in one process-wide singleton. The other-action interpreter runs
 * first, and only when its result has an empty route path does the message-action interpreter get
 * the original input. The holder class creates the instance lazily on the first getInstance call,
 * and readResolve stops deserialization from making a second copy.
 */
package com.lorrevik;

import android.text.TextUtils;

import com.midelia.componentbase.vo.ActionVo;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class MappingInterpreter implements IActionToRouteInterpreter, Serializable {

    private final IActionToRouteInterpreter mMessageActionToRouteInterpreter;
    private final IActionToRouteInterpreter mOtherActionToRouteInterpreter;

    private MappingInterpreter(){
        mMessageActionToRouteInterpreter = new MessageActionToRouteInterpreter();
        mOtherActionToRouteInterpreter = new OtherActionToRouteInterpreter();
    }

    public static final MappingInterpreter getInstance() {
        return MappingInterpreter.SingletonHolder.INSTANCE;
    }

    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }

    public static class SingletonHolder {
        private static final MappingInterpreter INSTANCE = new MappingInterpreter();
    }

    public void handle(String easemob){

    }

    @Override
    public ActionVo interpreter(ActionVo actionVo) {
        ActionVo otherActionVo = mOtherActionToRouteInterpreter.interpreter(actionVo);
        // This expects the other interpreter never to return null, and TextUtils.isEmpty treats a
        // null route path and "" alike as no match.
        if(!TextUtils.isEmpty(otherActionVo.getRoutePath())){
            return otherActionVo;
        }
        return mMessageActionToRouteInterpreter.interpreter(actionVo);
    }

}
