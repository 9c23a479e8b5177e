/*
 * Singleton, reached through getInstance, that reports Ethernet and Wi-Fi MAC address strings;
 * each lookup picks its return value by branching on ApplicationUtils.isDebug().
 */
package com.sylavex;

import com.midelia.lib.base.utils.ApplicationUtils;

/**
 * @desciption 测试模式下的配置文件 可以用它进行一些测试和切换
 */

public class TestConfig {

    private TestConfig(){


    }

    public static final TestConfig getInstance(){

        return SingletonHolder.INSTANCE;
    }


    /**
     * The JVM initializes this holder class once, on the first getInstance call, so INSTANCE is
     * created lazily without explicit locking.
     */
    private static class SingletonHolder{

        private static final TestConfig INSTANCE=new TestConfig();
    }


    /**
     * 获取以太网mac地址
     */
    public String getLocalEthernetMac(){
        //对于debug模式返回固定地址
        if(ApplicationUtils.isDebug()){

            return "";
        }else {

            return "";
        }

    }


    /**
     * 获取wifi 地址
     */
    public String getWifiMac(){

        //对于 debug 模式返回固定地址
        if(ApplicationUtils.isDebug()){

            return "";
        }else {

            return "";
        }

    }


}
