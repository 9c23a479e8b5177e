/*
 * Serializable holder for the body-composition readings fat, water, muscle and viscusfat, linked
 * to a Detec both as an object and by the detecid string. The five-argument constructor fills
 * detecid and the readings but leaves id and detec null, so those two come only from their
 * setters.
 */
package com.sylavex.mybean;

import java.io.Serializable;

public class Fat implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 743117680418202151L;

	private String id;
	private Detec detec;
	private String detecid;
	private Double fat;
	private Double water;
	private Double muscle;
	private Double viscusfat;
	public Detec getDetec() {
		return detec;
	}
	public void setDetec(Detec detec) {
		this.detec = detec;
	}
	public Fat() {
		super();
	}
	public Fat(String detecid, Double fat, Double water, Double muscle, Double viscusfat) {
		super();
		this.detecid = detecid;
		this.fat = fat;
		this.water = water;
		this.muscle = muscle;
		this.viscusfat = viscusfat;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDetecid() {
		return detecid;
	}
	public void setDetecid(String detecid) {
		this.detecid = detecid;
	}
	public Double getFat() {
		return fat;
	}
	public void setFat(Double fat) {
		this.fat = fat;
	}
	public Double getWater() {
		return water;
	}
	public void setWater(Double water) {
		this.water = water;
	}
	public Double getMuscle() {
		return muscle;
	}
	public void setMuscle(Double muscle) {
		this.muscle = muscle;
	}
	public Double getViscusfat() {
		return viscusfat;
	}
	public void setViscusfat(Double viscusfat) {
		this.viscusfat = viscusfat;
	}
}
