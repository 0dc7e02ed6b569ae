/*
 * Builds ad-event reports as nested ordered maps and posts them as JSON to a report service, doing
 * the building and posting inside tasks handed to TaskExecutor. Each public method hands its
 * arguments to a private send method. That method puts the user parameters, aggregate ids,
 * union_info, event fields and, for single reports, static_metrics into one map, then passes it to
 * one of three post helpers. The public methods other than reportVoice return early with a debug
 * log when their required bean is null. Only a failed single report is kept: postReport's error
 * callback serialises the map again and cacheReportData saves it to a file named by its hash.
 */
package com.obvadex.ads.mediation.v2.mix.report;

import android.content.Context;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.CacheFileUtils;
import com.obvadex.ads.mediation.v2.common.utils.ClickParser;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.HashUtils;
import com.obvadex.ads.mediation.v2.common.utils.ReportParams;
import com.obvadex.ads.mediation.v2.common.utils.TaskExecutor;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;
import com.obvadex.ads.mediation.v2.framework.proxy.DnEventType;
import com.obvadex.ads.mediation.v2.framework.proxy.DnPlaceAttribute;
import com.obvadex.ads.mediation.v2.safe.init.DnSafeInit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has no fields. Each report's data comes from the call arguments and from the
 * DnGlobalVariableParams, ReportParams and DnSafeInit singletons, read when the queued task runs.
 */
public class AdReporter {
    /**
     * Only dataBean is checked here; the map is built inside the queued task, so event_time and
     * the static metrics describe the moment the task runs, not the moment of this call.
     */
    public void reportDataBean(final DnAdSdkBean.DataBean dataBean, final DnEventType dnEventType,
                               final DnPlaceAttribute dnPlaceAttribute,
                               final String positionId, final String dataStr) {
        if (dataBean == null) {
            DnLogUtils.dProxy("DnReportUtils adReport: DataBean is empty");
            return;
        }
        // Building the map and posting it happen inside the task given to TaskExecutor, not in
        // this call.
        TaskExecutor.getInstance().execute(() -> sendDataBeanReport(dataBean, dnPlaceAttribute, dataStr, dnEventType,
                positionId));
    }

    private void sendDataBeanReport(DnAdSdkBean.DataBean dataBean, DnPlaceAttribute dnPlaceAttribute,
                                    String dataStr, DnEventType dnEventType, String positionId) {
        final Context ctx = DnGlobalVariableParams.getInstance().context;
        final LinkedHashMap<String, Object> eventData = ReportParams.createEventParams();
        final LinkedHashMap<String, String> user = ReportParams.createUserParams();
        eventData.put("user", user);
        final LinkedHashMap<String, Object> aggregate = new LinkedHashMap<>();
        // Data-bean reports fix mediation_type to OBVADEX, while the aggregate-based reports copy
        // aggregate.mediationType through buildAggregateIds.
        aggregate.put("mediation_type", "OBVADEX");
        aggregate.put("reqid", dataBean.reqId);
        eventData.put("aggregate", aggregate);
        // This path calls dnPlaceAttribute.name() directly, so the caller must pass a non-null
        // attribute; sendAggregateReport is the only sender that tolerates null.
        final Map<String, Object> union = buildUnionInfo(dataBean.platform, dataBean.unionAppId,
                dataBean.unionPositionId, dataBean.price, dataBean.obvaDexPrice, dataBean.layerId,
                dnPlaceAttribute.name(), dataBean.interstitialVersion);
        eventData.put("union_info", union);
        final Map<String, Object> static_metrics = buildStaticMetrics();
        eventData.put("static_metrics", static_metrics);
        // A null or empty dataStr leaves the extra_info key out entirely rather than adding an
        // empty map.
        if (!TextUtils.isEmpty(dataStr)) {
            final Map<String, Object> extraInfo = buildExtraInfo(ctx, dataStr);
            eventData.put("extra_info", extraInfo);
        }
        eventData.put("transparent", dataBean.transparent);
        eventData.put("event_type", dnEventType.name());
        // Single reports send event_time as a string of epoch milliseconds, whereas each batch
        // entry stores it as a long.
        eventData.put("event_time", String.valueOf(System.currentTimeMillis()));
        eventData.put("position_id", positionId);
        postReport(eventData);
    }

    /**
     * Passes mode 1 and no dataStr, so the report gets no floor and no extra_info, but union_info
     * is filled from groMoreBean.
     */
    public void reportGroMoreAggregate(final DnAdSdkBean.Aggregate aggregate, final DnGroMoreBean groMoreBean,
                                       final DnEventType dnEventType, final DnPlaceAttribute dnPlaceAttribute,
                                       final String positionId, final String errMsg) {
        reportAggregateWithBean(aggregate, groMoreBean, dnEventType, dnPlaceAttribute, positionId, null,
                1, errMsg);
    }

    /**
     * Passes mode 2 and no bean, so union_info falls back to UNKNOWN_PLATFORM, price 0 and an
     * empty position id, and the floor block is added.
     */
    public void reportAggregate(final DnAdSdkBean.Aggregate aggregate,
                                final DnEventType dnEventType,
                                final DnPlaceAttribute dnPlaceAttribute,
                                final String positionId,
                                final String errMsg) {
        reportAggregateWithBean(aggregate, null, dnEventType, dnPlaceAttribute, positionId,
                null, 2, errMsg);
    }

    /**
     * Turns a numeric place type into a DnPlaceAttribute: 3 and 4 both give FEED, 2
     * REWARDED_VIDEO, 5 INTERSTITIAL, 6 BANNER, 1 SPLASH. For example 4 gives
     * PLACE_ATTRIBUTE_FEED. Any other value leaves the attribute null, and sendAggregateReport
     * then writes a null place_attribute instead of failing.
     */
    public void reportAggregateByType(final DnAdSdkBean.Aggregate aggregate, final DnEventType dnEventType,
                                      final int placeType, final String positionId, final String errMsg) {
        DnPlaceAttribute dnPlaceAttribute = null;
        switch (placeType) {
            case 3:
            case 4:
                dnPlaceAttribute = DnPlaceAttribute.PLACE_ATTRIBUTE_FEED;
                break;
            case 2:
                dnPlaceAttribute = DnPlaceAttribute.PLACE_ATTRIBUTE_REWARDED_VIDEO;
                break;
            case 5:
                dnPlaceAttribute = DnPlaceAttribute.PLACE_ATTRIBUTE_INTERSTITIAL;
                break;
            case 6:
                dnPlaceAttribute = DnPlaceAttribute.PLACE_ATTRIBUTE_BANNER;
                break;
            case 1:
                dnPlaceAttribute = DnPlaceAttribute.PLACE_ATTRIBUTE_SPLASH;
                break;
            default:
                break;
        }
        reportAggregateWithBean(aggregate, null, dnEventType,
                dnPlaceAttribute, positionId, null, 2, errMsg);
    }

    /**
     * Shared entry for the aggregate reports. Only aggregate is checked for null; mode decides
     * whether the floor block is added, with 2 adding it and any other value leaving it out.
     */
    public void reportAggregateWithBean(final DnAdSdkBean.Aggregate aggregate, final DnGroMoreBean groMoreBean,
                                        final DnEventType dnEventType, final DnPlaceAttribute dnPlaceAttribute,
                                        final String positionId, final String dataStr, final int mode,
                                        final String errMsg) {

        if (aggregate == null) {
            DnLogUtils.dProxy("DnReportUtils adReport：Aggregate is empty");
            return;
        }
        TaskExecutor.getInstance().execute(() -> sendAggregateReport(aggregate, groMoreBean,
                dnPlaceAttribute, dataStr, dnEventType, errMsg, positionId, mode));
    }

    private void sendAggregateReport(DnAdSdkBean.Aggregate aggregate, DnGroMoreBean groMoreBean,
                                     DnPlaceAttribute dnPlaceAttribute, String dataStr,
                                     DnEventType dnEventType, String errMsg, String positionId, int mode) {
        final Context ctx = DnGlobalVariableParams.getInstance().context;
        final LinkedHashMap<String, Object> eventData = ReportParams.createEventParams();
        final LinkedHashMap<String, String> user = ReportParams.createUserParams();
        eventData.put("user", user);
        final Map<String, String> aggregate_param = buildAggregateIds(aggregate);
        eventData.put("aggregate", aggregate_param);
        // Unlike the other senders, this one accepts a null attribute and passes a null name on to
        // union_info.
        final Map<String, Object> union = buildGroMoreUnionMap(groMoreBean, aggregate.layerId,
                dnPlaceAttribute == null ? null : dnPlaceAttribute.name());
        eventData.put("union_info", union);
        final Map<String, Object> static_metrics = buildStaticMetrics();
        eventData.put("static_metrics", static_metrics);
        if (!TextUtils.isEmpty(dataStr)) {
            final Map<String, Object> extraInfo = buildExtraInfo(ctx, dataStr);
            eventData.put("extra_info", extraInfo);
        }
        eventData.put("transparent", aggregate.transparent);
        eventData.put("event_type", dnEventType.name());
        // err_msg is always present in aggregate reports; a null or empty errMsg becomes an empty
        // string.
        if (TextUtils.isEmpty(errMsg)) {
            eventData.put("err_msg", "");
        } else {
            eventData.put("err_msg", errMsg);
        }
        eventData.put("event_time", String.valueOf(System.currentTimeMillis()));
        eventData.put("position_id", positionId);
        // mode 2 reports carry the floor info
        if (mode == 2) {
            eventData.put("floor", buildFloorInfo(aggregate));
        }
        postReport(eventData);
    }

    /**
     * Both the bean and its aggregate are checked before queuing, because sendSdkBeanReport reads
     * the aggregate's ids, layerId and transparent without further checks.
     */
    public void reportSdkBean(final DnAdSdkBean dnAdSdkBean, final DnEventType dnEventType,
                              final DnPlaceAttribute dnPlaceAttribute, final String positionId) {

        if (dnAdSdkBean == null) {
            DnLogUtils.dProxy("DnReportUtils adReport：dnAdSdkBean is empty");
            return;
        }
        if (dnAdSdkBean.aggregate == null) {
            DnLogUtils.dProxy("DnReportUtils adReport：Aggregate is empty");
            return;
        }
        TaskExecutor.getInstance().execute(() ->
                sendSdkBeanReport(dnAdSdkBean, dnPlaceAttribute, dnEventType, positionId));
    }

    private void sendSdkBeanReport(DnAdSdkBean dnAdSdkBean, DnPlaceAttribute dnPlaceAttribute,
                                   DnEventType dnEventType, String positionId) {
        final LinkedHashMap<String, Object> eventData = ReportParams.createEventParams();
        final LinkedHashMap<String, String> user = ReportParams.createUserParams();
        eventData.put("user", user);
        final Map<String, String> aggregate = buildAggregateIds(dnAdSdkBean.aggregate);
        eventData.put("aggregate", aggregate);
        // With no DnGroMoreBean, union_info gets UNKNOWN_PLATFORM, price 0 and an empty union
        // position id; only layerId and the attribute come from the inputs.
        final Map<String, Object> union = buildGroMoreUnionMap(null,
                dnAdSdkBean.aggregate.layerId, dnPlaceAttribute.name());
        eventData.put("union_info", union);
        final Map<String, Object> static_metrics = buildStaticMetrics();
        eventData.put("static_metrics", static_metrics);
        eventData.put("transparent", dnAdSdkBean.aggregate.transparent);
        eventData.put("event_type", dnEventType.name());
        // SDK-bean reports always send an empty err_msg and have no extra_info or floor.
        eventData.put("err_msg", "");
        eventData.put("event_time", String.valueOf(System.currentTimeMillis()));
        eventData.put("position_id", positionId);
        // safety_id is the only field this report adds beyond those the aggregate reports share.
        eventData.put("safety_id", dnAdSdkBean.safety.id);
        postReport(eventData);
    }

    /**
     * Sends one request covering many DnGroMoreBeans. Only aggregate is checked before queuing; an
     * empty list still posts a report whose batches list is empty.
     */
    public void reportBatch(final DnAdSdkBean.Aggregate aggregate, final List<DnGroMoreBean> dnGroMoreBeans,
                            final DnEventType dnEventType, final DnPlaceAttribute dnPlaceAttribute,
                            final String positionId) {
        if (aggregate == null) {
            DnLogUtils.dProxy("DnReportUtils adReport：Aggregate is empty");
            return;
        }
        TaskExecutor.getInstance().execute(() -> sendBatchReport(dnGroMoreBeans, aggregate,
                dnPlaceAttribute, dnEventType, positionId));

    }

    private void sendBatchReport(List<DnGroMoreBean> dnGroMoreBeans, DnAdSdkBean.Aggregate aggregate,
                                 DnPlaceAttribute dnPlaceAttribute, DnEventType dnEventType,
                                 String positionId) {
        final LinkedHashMap<String, Object> eventData = ReportParams.createEventParams();
        final LinkedHashMap<String, String> user = ReportParams.createUserParams();
        eventData.put("user", user);

        // Each entry repeats the same aggregate ids and has its own union_info, event_type and
        // event_time. user, transparent and position_id are written once at the top level, and
        // batch reports carry no static_metrics.
        List<Map<String,Object>> batchList = new ArrayList<>();
        for(final DnGroMoreBean dnGroMoreBean : dnGroMoreBeans) {
            LinkedHashMap<String, Object> batchData = new LinkedHashMap<>();
            final Map<String, String> aggregate_param = buildAggregateIds(aggregate);
            batchData.put("aggregate", aggregate_param);
            // The basic union builder maps platform code 0 to UNKNOWN_PLATFORM, whereas single
            // GroMore reports map it to ZHIKE.
            final Map<String, Object> union = buildGroMoreUnionMapBasic(dnGroMoreBean, aggregate.layerId, dnPlaceAttribute.name());
            batchData.put("union_info", union);
            batchData.put("event_type", dnEventType.name());
            // Taken inside the loop, so entries built across a millisecond boundary can carry
            // different times.
            batchData.put("event_time", System.currentTimeMillis());
            batchList.add(batchData);
        }
        eventData.put("batches", batchList);
        eventData.put("transparent", aggregate.transparent);
        eventData.put("position_id", positionId);
        // Batch failures are only logged by postBatchReport and are not cached for later.
        postBatchReport(eventData);

    }

    /**
     * Takes the event type as a raw string rather than a DnEventType and checks none of its
     * arguments before queuing.
     */
    public void reportVoice(final String eventType, final String positionId, final int price,
                            final String voiceId, final String voiceText,
                            final float padSpeed, final int channel,
                            final String adData, final String error) {

        TaskExecutor.getInstance().execute(() ->
                sendVoiceReport(positionId, price, voiceId, voiceText, padSpeed,
                        channel, adData, eventType, error));
    }

    private void sendVoiceReport(String positionId, int price, String voiceId, String voiceText,
                                 float padSpeed, int channel, String adData,
                                 String eventType, String error) {
        LinkedHashMap<String, Object> voiceEvent = ReportParams.createEventParams();
        LinkedHashMap<String, String> user = ReportParams.createUserParams();
        // ReportParams.createVoiceData gathers the voice-specific fields into the map nested under
        // voice_data.
        LinkedHashMap<String, Object> voiceData = ReportParams.createVoiceData(positionId, price, voiceId,
                voiceText,  padSpeed,  channel, adData);
        voiceEvent.put("user", user);
        voiceEvent.put("event_time", String.valueOf(System.currentTimeMillis()));
        voiceEvent.put("voice_data", voiceData);
        voiceEvent.put("event_type", eventType);
        // The error text is stored as given, with no empty-string substitution as in
        // sendAggregateReport.
        voiceEvent.put("err_msg", error);
        // Voice reports go to the extra endpoint; the type is passed only for the log line, and
        // failures are not cached.
        postExtraReport(eventType, voiceEvent);
    }

    /**
     * Reads the DnSafeInit singleton's flags at call time and groups them into app, device and
     * geek maps. Public and static, so other code can include the same block without an instance.
     */
    public static LinkedHashMap<String, Object> buildStaticMetrics() {
        final LinkedHashMap<String, Object> staticMap = new LinkedHashMap<>();
        final LinkedHashMap<String, Object> appMap = new LinkedHashMap<>();
        appMap.put("is_debug_connected", DnSafeInit.getInstance().appIsDebugConnected);
        appMap.put("is_debug_version", DnSafeInit.getInstance().appIsDebugVersion);
        appMap.put("is_traced", DnSafeInit.getInstance().appIsTraced);
        appMap.put("signature", DnSafeInit.getInstance().appSignature);
        staticMap.put("app", appMap);
        final LinkedHashMap<String, Object> deviceMap = new LinkedHashMap<>();
        deviceMap.put("is_root", DnSafeInit.getInstance().deviceIsRoot);
        deviceMap.put("adb_enable", DnSafeInit.getInstance().deviceAdbEnable);
        deviceMap.put("wifi_proxy", DnSafeInit.getInstance().deviceWifiProxy);
        deviceMap.put("vpn_enable", DnSafeInit.getInstance().deviceVpnEnable);
        deviceMap.put("is_emulator_by_scan", DnSafeInit.getInstance().deviceIsEmulatorByScan);
        deviceMap.put("running_in_emulator", DnSafeInit.getInstance().deviceRunningInEmulator);
        staticMap.put("device", deviceMap);
        final LinkedHashMap<String, Object> geekMap = new LinkedHashMap<>();
        geekMap.put("xposed", DnSafeInit.getInstance().hasXposed);
        geekMap.put("virtual_so", DnSafeInit.getInstance().hasVirtualSO);
        geekMap.put("virtual_file_path", DnSafeInit.getInstance().hasVirtualFilePath);
        geekMap.put("virtual_pkg", DnSafeInit.getInstance().hasVirtualPkg);
        geekMap.put("virtual_apk", DnSafeInit.getInstance().isRunningInVirtualApk);
        geekMap.put("virtual_double", DnSafeInit.getInstance().isVirtualDoubleOpen);
        geekMap.put("open_wg", DnSafeInit.getInstance().isOpenWG);
        staticMap.put("geek", geekMap);
        return staticMap;
    }

    /**
     * Builds union_info from positional arguments; price and obvaDexPrice are adjacent ints, so
     * swapping them at a call site still compiles but sends the values under the wrong keys.
     */
    private Map<String, Object> buildUnionInfo(final String platform, final String unionAppId,
                                               final String unionPositionId, final int price,
                                               final int obvaDexPrice, final String layerId,
                                               final String attribute, final String interstitialVersion) {
        final LinkedHashMap<String, Object> union = new LinkedHashMap<>();
        union.put("platform", platform);
        union.put("union_app_id", unionAppId);
        union.put("union_position_id", unionPositionId);
        union.put("price", price);
        union.put("obvadex_price", obvaDexPrice);
        union.put("layer_id", layerId);
        union.put("place_attribute", attribute);
        union.put("interstitial_version", interstitialVersion);
        return union;
    }

    /**
     * Derives union_info from a DnGroMoreBean, or from defaults when the bean is null. Platform
     * code 0 maps to ZHIKE here. The eCPM string is parsed as a double and truncated, so "12.9"
     * gives 12. An unparsable value such as "abc" is logged and leaves price at 0, as does an
     * empty string. A value beyond int range is clamped to Integer.MAX_VALUE by the cast.
     */
    private Map<String, Object> buildGroMoreUnionMap(final DnGroMoreBean dnGroMoreBean,
                                                     final String layerId, final String attribute) {
        String platform = "UNKNOWN_PLATFORM";
        if (dnGroMoreBean != null) {
            platform = getPlatformNameOrZhike(dnGroMoreBean.getPlatFrom());
        }
        int price = 0;
        if (dnGroMoreBean != null) {
            try {
                if (!TextUtils.isEmpty(dnGroMoreBean.getEcpm())) {
                    price = (int) Double.parseDouble(dnGroMoreBean.getEcpm());
                    DnLogUtils.dProxy("GroMoreUnionMap Ecpm price: " + price);
                }
            } catch (Exception e) {
                DnLogUtils.dProxy("GroMoreUnionMap Ecpm NumberFormatException");
            }
        }
        String groMorePositionId = "";
        if (dnGroMoreBean != null) {
            groMorePositionId = dnGroMoreBean.getPositionId();
        }
        // GroMore reports never carry a union app id or a obvadex price. They always use the fixed
        // interstitial version PLACE_ATTRIBUTE_INTERSTITIAL_UNKNOWN.
        return buildUnionInfo(platform, "", groMorePositionId,
                price, 0, layerId,
                attribute,
                "PLACE_ATTRIBUTE_INTERSTITIAL_UNKNOWN");
    }

    /**
     * Same as buildGroMoreUnionMap except that the platform comes from getPlatformName, so code 0
     * becomes UNKNOWN_PLATFORM; batch reports are the only caller.
     */
    private Map<String, Object> buildGroMoreUnionMapBasic(final DnGroMoreBean dnGroMoreBean,
                                                     final String layerId, final String attribute) {
        String platform = "UNKNOWN_PLATFORM";
        if (dnGroMoreBean != null) {
            platform = getPlatformName(dnGroMoreBean.getPlatFrom());
        }
        int price = 0;
        if (dnGroMoreBean != null) {
            try {
                if (!TextUtils.isEmpty(dnGroMoreBean.getEcpm())) {
                    price = (int) Double.parseDouble(dnGroMoreBean.getEcpm());
                    DnLogUtils.dProxy("GroMoreUnionMap Ecpm price: " + price);
                }
            } catch (Exception e) {
                DnLogUtils.dProxy("GroMoreUnionMap Ecpm NumberFormatException");
            }
        }
        String groMorePositionId = "";
        if (dnGroMoreBean != null) {
            groMorePositionId = dnGroMoreBean.getPositionId();
        }
        return buildUnionInfo(platform, "", groMorePositionId,
                price, 0, layerId,
                attribute,
                "PLACE_ATTRIBUTE_INTERSTITIAL_UNKNOWN");
    }

    /**
     * Shared by the aggregate, SDK-bean and batch reports, so a key changed here changes all three
     * payloads.
     */
    private Map<String, String> buildAggregateIds(final DnAdSdkBean.Aggregate aggregate) {
        final LinkedHashMap<String, String> aggregate_param = new LinkedHashMap<>();
        aggregate_param.put("mediation_type", aggregate.mediationType);
        aggregate_param.put("gromore_app_id", aggregate.groMoreAppId);
        aggregate_param.put("gromore_position_id", aggregate.groMorePositionId);
        aggregate_param.put("reqid", aggregate.reqId);
        return aggregate_param;
    }

    /**
     * floor.is is always true; only the id changes, taken from aggregate.baseId.
     */
    private Map<String, Object> buildFloorInfo(final DnAdSdkBean.Aggregate aggregate) {
        final LinkedHashMap<String, Object> floor = new LinkedHashMap<>();
        floor.put("id", aggregate.baseId);
        floor.put("is", true);
        return floor;
    }

    /**
     * Reads click data out of dataStr with ClickParser. view_click_z_ms is always 0, and
     * screen_z_ms comes from the sTime number. The package, ad type and material fields are added
     * only when metaId is non-empty. The full dataStr is copied into raw_data only when metaData
     * is also present.
     */
    private Map<String, Object> buildExtraInfo(final Context ctx, final String dataStr) {
        final LinkedHashMap<String, Object> extraInfo = new LinkedHashMap<>();
        if (dataStr != null) {
            final ClickParser clickParser = new ClickParser(dataStr);
            float clickX = clickParser.getFloat("view_click_x");
            float clickY = clickParser.getFloat("view_click_y");
            float clickZMs = 0;
            float screenClickX = clickParser.getFloat("screen_click_x");
            float screenClickY = clickParser.getFloat("screen_click_y");
            extraInfo.put("view_click_x", clickX);
            extraInfo.put("view_click_y", clickY);
            extraInfo.put("view_click_z_ms", clickZMs);
            extraInfo.put("screen_click_x", screenClickX);
            extraInfo.put("screen_click_y", screenClickY);
            extraInfo.put("screen_z_ms", clickParser.getNumber("sTime"));
            final String materialID = clickParser.getString("metaId");
            if (!TextUtils.isEmpty(materialID)) {
                if (clickParser.getString("metaData") != null) {
                    extraInfo.put("raw_data", dataStr);
                }
                extraInfo.put("package_name", clickParser.getString("pkgName"));
                // A missing isApk counts as false, so ad_type falls back to ADTYPE_UNKNOWN.
                boolean isApk = clickParser.getBoolean("isApk", false);
                extraInfo.put("ad_type", isApk ? "ADTYPE_DOWNLOADABLE" : "ADTYPE_UNKNOWN");
                extraInfo.put("material_id", clickParser.getString("metaId"));
            }
        }
        return extraInfo;
    }

    /**
     * Posts voice and other extra events. Success logs the response and an error only logs its
     * message; nothing is cached.
     */
    private void postExtraReport(String type, final Map<String, Object> eventMap) {
        final String jsonReq = new JSONObject(eventMap).toString();
        DnLogUtils.dPrint("DnSdk Begin Report Extra Data,type: " + type);
        HttpClient.getInstance().post("https://reports.example/twirp/mediation.report.Report/ExtraReport", jsonReq,
                new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                StringUtils.logConcat("DnSdk Report Extra Data onSuccess:", response);
            }

            @Override
            public void onError(DnErrorInfo dnErrorInfo) {
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk Report Extra Data onError:")
                        .append(dnErrorInfo.getMessage()).toString());
            }
        });
    }

    /**
     * Posts batch reports. The success callback does nothing, and an error only logs its message,
     * so a failed batch is lost.
     */
    private void postBatchReport(final Map<String, Object> eventMap) {
        final String jsonReq = new JSONObject(eventMap).toString();
        HttpClient.getInstance().post("https://reports.example/twirp/mediation.report.Report/batchReport", jsonReq,
                new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String response) { }

            @Override
            public void onError(DnErrorInfo dnErrorInfo) {
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk dataBatchReport 并行上报失败, errMsg: ")
                        .append(dnErrorInfo.getMessage()).toString());
            }
        });
    }

    /**
     * Posts single reports. On error the same map is serialised again and cached, so nothing may
     * change the map after this call if the cached copy is to match what was sent.
     */
    private void postReport(final Map<String, Object> eventMap) {
        final String jsonReq = new JSONObject(eventMap).toString();
        HttpClient.getInstance().post("https://reports.example/twirp/mediation.report.Report/report", jsonReq,
                new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(DnErrorInfo dnErrorInfo) {
                // The send methods always put position_id as a String, possibly null, so this cast
                // holds; the value is used only in the log line.
                String key = (String) eventMap.get("position_id");
                if (eventMap != null) {
                    DnLogUtils.dPrint(StringUtils.buildThree("DnSdk Report Fail Data PositionId:", key, ",errMsg: ")
                            .append(dnErrorInfo.getMessage()).toString());
                    // hashValue holds the report's JSON text; the hash itself is worked out in
                    // cacheReportData.
                    final String hashValue = new JSONObject(eventMap).toString();
                    cacheReportData(hashValue);
                }
            }
        });
    }

    // Failed reports are stored on disk, keyed by a hash of their content
    private void cacheReportData(String data) {
        // An empty string is dropped without writing. The key is HashUtils.hash over the
        // default-charset bytes, so identical report text always gives the same key.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        final String key = HashUtils.hash(data.getBytes());
        // The file write runs as a separate executor task, outside the HTTP error callback.
        TaskExecutor.getInstance().execute(() -> CacheFileUtils.save(key, data));
    }

    /**
     * Used only for batch entries. Codes not listed, including 0, give UNKNOWN_PLATFORM; for
     * example 31 gives BAIDU_ADN, and 33 falls to the default.
     */
    private String getPlatformName(int type) {
        switch (type) {
            case 1:
                return "CHUANSHANJIA";
            case 2:
                return "BAIDU";
            case 3:
                return "YOULIANGHUI";
            case 7:
                return "KUAISHOU";
            case 18:
                return "SIGMOB";
            case 19:
                return "MINTEGRAL";
            case 22:
                return "YOUKEYING";
            case 30:
                return "YOULIANGHUI_ADN";
            case 31:
                return "BAIDU_ADN";
            case 32:
                return "KUAISHOU_ADN";
            case 34:
                return "YOULIANGHUI_FEED_ADN";
            case 35:
                return "SIGMOB_ADN";
            default:
                return "UNKNOWN_PLATFORM";
        }
    }

    // Same as getPlatformName, but also maps platform 0 to ZHIKE
    private String getPlatformNameOrZhike(int type) {
        // The two switches must gain any new platform code together, since case 0 is the only
        // place where they differ.
        switch (type) {
            case 0:
                return "ZHIKE";
            case 1:
                return "CHUANSHANJIA";
            case 2:
                return "BAIDU";
            case 3:
                return "YOULIANGHUI";
            case 7:
                return "KUAISHOU";
            case 18:
                return "SIGMOB";
            case 19:
                return "MINTEGRAL";
            case 22:
                return "YOUKEYING";
            case 30:
                return "YOULIANGHUI_ADN";
            case 31:
                return "BAIDU_ADN";
            case 32:
                return "KUAISHOU_ADN";
            case 34:
                return "YOULIANGHUI_FEED_ADN";
            case 35:
                return "SIGMOB_ADN";
            default:
                return "UNKNOWN_PLATFORM";
        }
    }
}
