/*
 * Turns the context in which an article item was opened (category, push/share/related origin
 * flags, source and root ids, logExtra and extraParams) into named records: go_detail, stay_page,
 * like and favorite toggles, and comment actions. Each report method starts a chain with a_2.a,
 * passing category, an event tag, logExtra and extraParams. It then appends key/value pairs with
 * chained a calls and ends the chain with a(). getCategoryName and getEnterFrom derive shared
 * fields from the origin flags, so go_detail and stay_page label an origin the same way.
 */
package com.media.optimize;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.news.b;
import com.bytedance.sdk.dp.proguard.ba.a_2;
import com.bytedance.sdk.dp.proguard.bo.h;

import java.util.Map;

public class ArticleReporter {
    public boolean fromPush;
    public long rootGid;
    public boolean fromShare;
    public boolean fromRelated;

    public long fromGid;
    public boolean useLocalGid;
    public long localGid;

    public String logExtra;
    public h item;
    public String category = "";

    public Map<String, Object> extraParams;

    public boolean reported;
    public boolean logged;

    public ArticleReporter(String category, h item,
                           boolean fromRelated, long fromGid,
                           boolean fromPush, String logExtra, long rootGid,
                           boolean fromShare, boolean useLocalGid, long localGid,
                           Map<String, Object> extraParams) {
        this.reported = false;
        this.logged = false;

        this.category = category;
        this.item = item;

        this.fromRelated = fromRelated;
        this.fromGid = fromGid;

        this.fromPush = fromPush;
        this.logExtra = logExtra;
        this.rootGid = rootGid;

        this.fromShare = fromShare;
        this.useLocalGid = useLocalGid;
        this.localGid = localGid;

        this.extraParams = extraParams;
    }

    /**
     * Returns false and records nothing when item is null or category is null or "". Otherwise it
     * adds the go_detail keys and returns true.
     */
    public boolean reportGoDetail() {
        if (item == null || TextUtils.isEmpty(category)) {
            return false;
        }
        a_2 builder = a_2.a(category, "go_detail", logExtra, extraParams)
                .a("group_id", item.G())
                .a("category_name", getCategoryName())
                .a("enter_from", getEnterFrom());
        // A related entry always sends fromGid. Otherwise localGid is sent only when b.a(category)
        // holds, useLocalGid is set and localGid is positive. For example, fromRelated false,
        // useLocalGid true and localGid 0 add no from_gid.
        if (fromRelated) {
            builder.a("from_gid", fromGid);
        } else {
            if (b.a(category) && useLocalGid && localGid > 0) {
                builder.a("from_gid", localGid);
            }
        }

        // root_gid and the map built from item.d() and item.e() never both appear: item.c() picks
        // one. root_gid also needs a positive rootGid.
        if (rootGid > 0 && !item.c()) {
            builder.a("root_gid", rootGid);
        }

        if (item.c()) {
            builder.a(com.bytedance.sdk.dp.proguard.bb.a_2.a(item.d(), item.e()));
        }

        // The closing a() comes only after every optional key has been added.
        builder.a();

        return true;
    }

    public boolean reportLike() {
        if (item == null || TextUtils.isEmpty(category)) {
            return false;
        }
        // The tag follows item.ap() at call time: true gives rt_like, false gives rt_unlike.
        String tag = "rt_unlike";
        if (item.ap()) {
            tag = "rt_like";
        }

        // category_name here ignores fromRelated, unlike getCategoryName. A related entry keeps
        // its category unless fromShare is set. position is "detail" only when item.T() is true,
        // otherwise an empty string.
        a_2 builder = a_2.a(category, tag, logExtra, extraParams)
                .a("category_name", fromShare ? "share" : category)
                .a("group_id", item.G())
                .a("group_source", item.J())
                .a("position", item.T() ? "detail" : "");
        if (fromRelated) {
            builder.a("from_gid", fromGid);
        }
        builder.a();

        return true;
    }

    public boolean reportFavorite() {
        if (item == null || TextUtils.isEmpty(category)) {
            return false;
        }
        // Same shape as reportLike, with item.aq() choosing between the two tags.
        String tag = "rt_unfavorit";
        if (item.aq()) {
            tag = "rt_favorit";
        }

        a_2 builder = a_2.a(category, tag, logExtra, extraParams)
                .a("category_name", fromShare ? "share" : category)
                .a("group_id", item.G())
                .a("group_source", item.J())
                .a("position", item.T() ? "detail" : "");

        if (fromRelated) {
            builder.a("from_gid", fromGid);
        }
        builder.a();

        return true;
    }

    /**
     * Has no null or empty guard and returns nothing. item must be non-null or item.G() throws
     * NullPointerException. Comment actions also send the partner id and a fixed
     * params_for_special.
     */
    public void reportCommentWriteClick() {
        a_2 builder = a_2.a(category, "comment_write_button", logExtra, extraParams)
                .a("category_name", fromShare ? "share" : category)
                .a("group_id", item.G())
                .a("enter_from", getEnterFrom())
                .a("utm_source", DevInfo.sPartner)
                .a("params_for_special", "open_news");
        if (fromRelated) {
            builder.a("from_gid", fromGid);
        }
        builder.a();
    }

    /**
     * Same keys and from_gid rule as reportCommentWriteClick, under its own tag. item must be
     * non-null.
     */
    public void reportPostComment() {
        a_2 builder = a_2.a(category, "rt_post_comment", logExtra, extraParams)
                .a("category_name", fromShare ? "share" : category)
                .a("group_id", item.G())
                .a("enter_from", getEnterFrom())
                .a("utm_source", DevInfo.sPartner)
                .a("params_for_special", "open_news");
        if (fromRelated) {
            builder.a("from_gid", fromGid);
        }
        builder.a();
    }

    /**
     * Same keys and from_gid rule as reportCommentWriteClick, under its own tag. item must be
     * non-null.
     */
    public void reportDeleteComment() {
        a_2 builder = a_2.a(category, "rt_delete_comment", logExtra, extraParams)
                .a("category_name", fromShare ? "share" : category)
                .a("group_id", item.G())
                .a("enter_from", getEnterFrom())
                .a("utm_source", DevInfo.sPartner)
                .a("params_for_special", "open_news");
        if (fromRelated) {
            builder.a("from_gid", fromGid);
        }
        builder.a();
    }

    /**
     * Sends only group_id and a fixed from_page, with none of the origin fields. item must be
     * non-null.
     */
    public void reportEnterComment() {
        a_2.a(category, "enter_comment", logExtra, extraParams)
                .a("group_id", item.G())
                .a("from_page", "detail_tuwen_comment")
                .a();
    }

    /**
     * Uses the same guard, from_gid and root_gid rules as reportGoDetail, plus stay_time passed
     * through unchanged in the caller's unit.
     */
    public boolean reportStayPage(long staytime) {
        if (item == null || TextUtils.isEmpty(category)) {
            return false;
        }
        a_2 builder = a_2.a(category, "stay_page", logExtra, extraParams)
                .a("group_id", item.G())
                .a("category_name", getCategoryName())
                .a("enter_from", getEnterFrom())
                .a("stay_time", staytime);

        if (fromRelated) {
            builder.a("from_gid", fromGid);
        } else {
            if (b.a(category) && useLocalGid && localGid > 0) {
                builder.a("from_gid", localGid);
            }
        }

        if (rootGid > 0 && !item.c()) {
            builder.a("root_gid", rootGid);
        }

        if (item.c()) {
            builder.a(com.bytedance.sdk.dp.proguard.bb.a_2.a(item.d(), item.e()));
        }

        builder.a();
        return true;
    }

    /**
     * Priority is related, then share, then category. With fromRelated and fromShare both true,
     * the result is "__related__".
     */
    public String getCategoryName() {
        if (fromRelated) {
            return "__related__";
        } else if (fromShare) {
            return "share";
        } else {
            return category;
        }
    }

    /**
     * The first matching flag wins, in the order share, push, related. With fromPush and
     * fromRelated both true, the result is click_push. If none of those three flags is set,
     * item.c() is read, so item must be non-null.
     */
    public String getEnterFrom() {
        if (fromShare) {
            return "click_share";
        }
        if (fromPush) {
            return "click_push";
        }
        if (fromRelated) {
            return "click_related";
        }
        if (item.c()) {
            return "click_news_api";
        }
        // Calling equals on the literal means a null category gives click_category instead of
        // throwing.
        if ("__all__".equals(category)) {
            return "click_headline";
        } else {
            return "click_category";
        }
    }
}
