/*
 * Carries read, like, share and participation figures, each as a String mark paired with an int
 * count. Unlike the other value objects here, its fields are private and primitive, so an unset
 * count reads as 0, not null. It also declares no serialVersionUID.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class AppointmentBrowseVo extends BaseValue {
  
  private String readMark;

  /**
   * The int setters store whatever they are given, including negative values. A caller that
   * increments a count past 2147483647 wraps it to a negative number.
   */
  private int readNum;
  
  private String likeMark;
  private int likeNum;
  
  private String shareMark;
  private int shareNum;
  
  private String participationMark;
  private int participationNum;
  
  public int getReadNum() {
    return readNum;
  }
  public void setReadNum(int readNum) {
    this.readNum = readNum;
  }
  public int getLikeNum() {
    return likeNum;
  }
  public void setLikeNum(int likeNum) {
    this.likeNum = likeNum;
  }
  public int getShareNum() {
    return shareNum;
  }
  public void setShareNum(int shareNum) {
    this.shareNum = shareNum;
  }
  public String getReadMark() {
    return readMark;
  }
  public void setReadMark(String readMark) {
    this.readMark = readMark;
  }
  public String getLikeMark() {
    return likeMark;
  }
  public void setLikeMark(String likeMark) {
    this.likeMark = likeMark;
  }
  public String getShareMark() {
    return shareMark;
  }
  public void setShareMark(String shareMark) {
    this.shareMark = shareMark;
  }

  public int getParticipationNum() {
    return participationNum;
  }
  public void setParticipationNum(int participationNum) {
    this.participationNum = participationNum;
  }
  public String getParticipationMark() {
    return participationMark;
  }
  public void setParticipationMark(String participationMark) {
    this.participationMark = participationMark;
  }
  
}
