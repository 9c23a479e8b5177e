package com.midelia.government.mycommunitys;

/**
 * One tab of a tab strip: the key the tab's list is loaded with, the shown title and its unread
 * count.
 */
public class TitleTab {

    private String key;
    private String title;
    private int unreadCount;

    public TitleTab(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Takes a long because the unread counts of the REST answers are Longs.
     */
    public void setUnreadCount(long unreadCount) {
        this.unreadCount = (int) unreadCount;
    }

    @Override
    public String toString() {
        return "TitleTab{" +
                "key='" + key + '\'' +
                ", title='" + title + '\'' +
                ", unreadCount=" + unreadCount +
                '}';
    }
}
