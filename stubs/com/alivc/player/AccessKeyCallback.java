/* Stand-in for the Aliyun player SDK (com.alivc.player): the optional key source given to init. */
package com.alivc.player;

public interface AccessKeyCallback {
    String getAccessKey();
}
