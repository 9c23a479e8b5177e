package com.sylavex.mybean;

import java.util.HashSet;

/**
 * 历史登录用户集合，按类型保存与读取。
 */
public class MySet extends HashSet<MyTvBoxUserVo> {
}
