/*
 * Serializable heart-rate record holding maximum, average and realtime values and an optional
 * Detec link. The three constructors differ only in whether detec is filled, and id is set only
 * through setId. No serialVersionUID is declared, so Java derives one from the class structure.
 */
package com.sylavex.mybean;

import java.io.Serializable;

/*
心率
 */
public class HeartRate implements Serializable {
	private String id;
	private Detec detec;
	private Integer maximum;
	private Integer average;
	private Integer realtime;
	public HeartRate() {
		super();
	}
	public HeartRate(Integer maximum, Integer average, Integer realtime) {
		super();
		this.maximum = maximum;
		this.average = average;
		this.realtime = realtime;
	}
	public HeartRate(Detec detec, Integer maximum, Integer average, Integer realtime) {
		super();
		this.detec = detec;
		this.maximum = maximum;
		this.average = average;
		this.realtime = realtime;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Detec getDetec() {
		return detec;
	}
	public void setDetec(Detec detec) {
		this.detec = detec;
	}
	public Integer getMaximum() {
		return maximum;
	}
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}
	public Integer getAverage() {
		return average;
	}
	public void setAverage(Integer average) {
		this.average = average;
	}
	public Integer getRealtime() {
		return realtime;
	}
	public void setRealtime(Integer realtime) {
		this.realtime = realtime;
	}
	
	
}
