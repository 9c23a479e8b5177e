package com.selrorel.singleusb.cmdbean;

/**
 * Content of the MORNING_CALL push: the id of the morning call to load.
 */
public class MorningCallBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
