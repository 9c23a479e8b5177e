/*
 * Single query returning the logged-in user's information as a string.
 */
package com.midelia.componentbase.service;

public interface ChatServiceInterface {
    /**
     * 获取登录的用户信息
     */
    String getCustLoginVo();
}
