/*
 * Pairs an int state with a list of Area records.
 */
package com.selrorel.guahao.entity;

import java.util.List;

public class AreaList {
    public int state;
    public List<Area> data;
}
