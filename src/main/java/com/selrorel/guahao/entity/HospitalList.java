/*
 * Pairs an int state with a list of Hospital records.
 */
package com.selrorel.guahao.entity;

import java.util.List;

public class HospitalList {
    public int state;
    public List<Hospital> data;
}
