// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.proguard.bo;

/** Stand-in for the content library's feed item (only the getters StringUtils reads). */
public class h {
    public String groupId, title, category, authorName;
    public Long videoDuration, videoSize;
    public boolean stick;
    public w extra = new w();

    public String G() { return groupId; }
    public String J() { return title; }
    public String L() { return title; }
    public Long V() { return videoDuration; }
    public Long W() { return videoSize; }
    public Long Y() { return videoDuration; }
    public w af() { return extra; }
    public String ar() { return category; }
    public String au() { return authorName; }
    public boolean ad() { return stick; }
}
