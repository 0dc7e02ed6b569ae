/*
 * Incentive wall endpoint constants: each URL joins the shared base address with a twirp service
 * path when the class loads.
 */
package com.media.optimize;

public final class WallApiUrls {

    private static final String BASE_URL = "https://mediation.example/";
    /**
     * 获取任务列表
     */
    public static final String WALL_TASK_URL = StringUtils.concatStrings(BASE_URL, "twirp/mediation.ad.Control/getWallTask");
    /**
     * 激励墙任务上报
     */
    public static final String WALL_REPORT_URL = StringUtils.concatStrings(BASE_URL, "twirp/mediation.report.Report/wallReport");

}
