/*
 * Serializable holder for the heading text of one section in the module list.
 */
package com.lorrevik.custompage;

import java.io.Serializable;

class HeadTitleVo implements Serializable {
    private String title;

    public HeadTitleVo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
