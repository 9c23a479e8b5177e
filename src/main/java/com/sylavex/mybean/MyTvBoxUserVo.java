/*
 * Family member value with birthday, sex, body measurements, age and password. getBirthday returns
 * a whole number of years rather than a date and falls back to age, and the measurement setters
 * turn null into 0. Equality and hashing use getId alone.
 */
package com.sylavex.mybean;

import android.text.TextUtils;

import com.sylavex.model.FamilyMemberModel;

import java.io.Serializable;

public class MyTvBoxUserVo extends FamilyMemberModel implements Serializable {
    /**
     * Defaults to the empty string, so getBirthday takes the age path until a value is set.
     */
    private String birthday = "";
    private String sex;
    private Double height;
    private Double weight;
    private Double step;
    private int age;
    private String password;



    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * birthday must be a decimal count of milliseconds, and integer division at each step floors
     * the result. For example, "31536000000" gives 31536000 s, 525600 min, 8760 h, 365 days and
     * then 1. An empty or null birthday returns a positive age, and otherwise null.
     */
    public Integer getBirthday() {
        if (!TextUtils.isEmpty(birthday)) {
            return (int) ((Long.valueOf(birthday) / 1000 / 60 / 60 / 24 / 365));
        } else if (age > 0) {
            return age;
        }
        return null;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        // Null becomes 0, so getHeight returns null only before this setter is first called;
        // setWeight and setStep follow the same rule.
        if (height == null) {
            this.height = 0d;
        } else {
            this.height = height;
        }

    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        if (weight == null) {
            this.weight = 0d;
        } else {
            this.weight = weight;
        }

    }

    public Double getStep() {
        return step;
    }

    public void setStep(Double step) {
        if (step == null) {
            this.step = 0d;
        } else {
            this.step = step;
        }

    }


    @Override
    public boolean equals(Object obj) {
        // Compares the ids. getId() must not be null here or in hashCode.
        if (obj instanceof MyTvBoxUserVo) {
            MyTvBoxUserVo ihomeUser = (MyTvBoxUserVo) obj;
            return ihomeUser.getId().equals(getId());
        }
        return false;
    }

    /**
     * Hashes the same id that equals compares, which keeps hash-based collections consistent.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public void setPassword(String password) {
        this.password=password;
    }

    public String getPassword() {
        return password;
    }

}
