/*
 * Maps names to int constants in two runs: include_title through ksad_horizontal_feed_item_cover,
 * and ttdp_draw_seekview_tip_current through zero_corner_chip. Within each run the names follow
 * character-code order and the values rise by exactly one per name. The two runs share no number,
 * so every value in the class is distinct. There are no methods and no instance state, so no call
 * order applies; other code reads these fields directly by name instead of by raw number.
 */
package com.obvadex.walk;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. No
 * field here belongs to an instance, so all use goes through the static members.
 */
public final class R$id {
    /**
     * Each field is a constant variable because it is static, final, of type int and set from a
     * literal. Java copies the number into every class that reads it at compile time, so a changed
     * value reaches those classes only after they are rebuilt. The first run starts at 0x7f0801a7
     * here.
     */
    public static final int include_title = 0x7f0801a7;
    /**
     * Values step by one from include_title, so info is 0x7f0801a8 and integral_app_view is
     * 0x7f0801a9.
     */
    public static final int info = 0x7f0801a8;
    public static final int integral_app_view = 0x7f0801a9;
    public static final int inv_tv = 0x7f0801aa;
    /**
     * invisible precedes italic because, after the shared i, the letter n has a lower code than t;
     * the numbers follow the same order, 0x7f0801ab then 0x7f0801ac.
     */
    public static final int invisible = 0x7f0801ab;
    public static final int italic = 0x7f0801ac;
    public static final int item = 0x7f0801ad;
    /**
     * A long multi-word name is still an ordinary entry in the sequence: the value steps by one
     * from item at 0x7f0801ad to this one at 0x7f0801ae.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0801ae;
    /**
     * The iv_ names span 0x7f0801af (iv_1) to 0x7f0801c9 (iv_userinfo_logo). Since 0x1c9 - 0x1af =
     * 0x1a = 26, that makes 27 constants, one per line in this group.
     */
    public static final int iv_1 = 0x7f0801af;
    public static final int iv_2 = 0x7f0801b0;
    public static final int iv_3 = 0x7f0801b1;
    /**
     * iv_3 comes before iv_app_icon because the character 3 has a lower code than a, and the
     * values continue unbroken from 0x7f0801b1 to 0x7f0801b2.
     */
    public static final int iv_app_icon = 0x7f0801b2;
    public static final int iv_app_logo = 0x7f0801b3;
    public static final int iv_award = 0x7f0801b4;
    /**
     * iv_close sorts before iv_close1 because a name that is a prefix of another comes first.
     * iv_close1 to iv_close3 then take 0x7f0801b6 to 0x7f0801b8.
     */
    public static final int iv_close = 0x7f0801b5;
    public static final int iv_close1 = 0x7f0801b6;
    public static final int iv_close2 = 0x7f0801b7;
    public static final int iv_close3 = 0x7f0801b8;
    /**
     * iv_close_invitation_code follows iv_close3 because the character 3 has a lower code than the
     * underscore; it takes 0x7f0801b9.
     */
    public static final int iv_close_invitation_code = 0x7f0801b9;
    public static final int iv_collect = 0x7f0801ba;
    public static final int iv_cut1 = 0x7f0801bb;
    public static final int iv_cut2 = 0x7f0801bc;
    public static final int iv_cut3 = 0x7f0801bd;
    public static final int iv_detail_back = 0x7f0801be;
    public static final int iv_icon = 0x7f0801bf;
    public static final int iv_icon_open_taste = 0x7f0801c0;
    public static final int iv_img = 0x7f0801c1;
    public static final int iv_light = 0x7f0801c2;
    public static final int iv_login_close_edit = 0x7f0801c3;
    public static final int iv_main = 0x7f0801c4;
    public static final int iv_privacy_back = 0x7f0801c5;
    public static final int iv_submit = 0x7f0801c6;
    public static final int iv_task_yb = 0x7f0801c7;
    public static final int iv_user_logo = 0x7f0801c8;
    public static final int iv_userinfo_logo = 0x7f0801c9;
    /**
     * jump_ad at 0x7f0801ca comes directly after iv_userinfo_logo at 0x7f0801c9, leaving no free
     * number between them. A name added in this stretch would shift every later value in the run
     * by one.
     */
    public static final int jump_ad = 0x7f0801ca;
    /**
     * The kasd_ group holds eight constants, 0x7f0801cb to 0x7f0801d2 (difference 7). It sorts
     * ahead of ksad_ because its second character a has a lower code than s; the two prefixes form
     * separate groups, each ordered on its own.
     */
    public static final int kasd_comment_bottom_ad_author_name = 0x7f0801cb;
    public static final int kasd_comment_bottom_ad_close_btn = 0x7f0801cc;
    public static final int kasd_comment_bottom_ad_close_btn_icon = 0x7f0801cd;
    public static final int kasd_comment_bottom_ad_content = 0x7f0801ce;
    public static final int kasd_comment_bottom_ad_divider = 0x7f0801cf;
    public static final int kasd_comment_bottom_ad_layout = 0x7f0801d0;
    public static final int kasd_comment_bottom_ad_link_btn = 0x7f0801d1;
    public static final int kasd_comment_bottom_ad_link_btn_layout = 0x7f0801d2;
    /**
     * The ksad_ group runs from here at 0x7f0801d3 to ksad_horizontal_feed_item_cover at
     * 0x7f080311. Since 0x311 - 0x1d3 = 0x13e = 318, that is 319 constants, the largest group in
     * the first run.
     */
    public static final int ksad_actionbar_author_container = 0x7f0801d3;
    public static final int ksad_actionbar_author_icon = 0x7f0801d4;
    public static final int ksad_actionbar_author_name = 0x7f0801d5;
    public static final int ksad_actionbar_black_style_h5 = 0x7f0801d6;
    public static final int ksad_actionbar_container = 0x7f0801d7;
    public static final int ksad_actionbar_view = 0x7f0801d8;
    public static final int ksad_actionbar_web_card = 0x7f0801d9;
    /**
     * ksad_activity_apk_info_area_native follows ksad_actionbar_web_card because the fifth
     * letters, o and v, compare in that order. Its value, 0x7f0801da, is one past 0x7f0801d9.
     */
    public static final int ksad_activity_apk_info_area_native = 0x7f0801da;
    public static final int ksad_ad_author_icon = 0x7f0801db;
    public static final int ksad_ad_author_name = 0x7f0801dc;
    public static final int ksad_ad_convert_btn = 0x7f0801dd;
    public static final int ksad_ad_convert_container = 0x7f0801de;
    public static final int ksad_ad_convert_icon = 0x7f0801df;
    public static final int ksad_ad_convert_text = 0x7f0801e0;
    public static final int ksad_ad_cover = 0x7f0801e1;
    public static final int ksad_ad_cover_bg = 0x7f0801e2;
    public static final int ksad_ad_cover_container = 0x7f0801e3;
    public static final int ksad_ad_cover_img = 0x7f0801e4;
    public static final int ksad_ad_desc = 0x7f0801e5;
    public static final int ksad_ad_desc_layout = 0x7f0801e6;
    public static final int ksad_ad_dislike = 0x7f0801e7;
    public static final int ksad_ad_dislike_logo = 0x7f0801e8;
    public static final int ksad_ad_download_container = 0x7f0801e9;
    public static final int ksad_ad_h5_container = 0x7f0801ea;
    /**
     * ksad_ad_image through ksad_ad_image_right occupy four consecutive values, 0x7f0801eb to
     * 0x7f0801ee: the plain name first, then _left, _mid and _right in letter order.
     */
    public static final int ksad_ad_image = 0x7f0801eb;
    public static final int ksad_ad_image_left = 0x7f0801ec;
    public static final int ksad_ad_image_mid = 0x7f0801ed;
    public static final int ksad_ad_image_right = 0x7f0801ee;
    public static final int ksad_ad_info = 0x7f0801ef;
    public static final int ksad_ad_interstitial_logo = 0x7f0801f0;
    public static final int ksad_ad_label_play_bar = 0x7f0801f1;
    public static final int ksad_ad_land_page_native = 0x7f0801f2;
    public static final int ksad_ad_light_convert_btn = 0x7f0801f3;
    public static final int ksad_ad_logo = 0x7f0801f4;
    public static final int ksad_ad_normal_container = 0x7f0801f5;
    public static final int ksad_ad_normal_convert_btn = 0x7f0801f6;
    public static final int ksad_ad_normal_des = 0x7f0801f7;
    public static final int ksad_ad_normal_logo = 0x7f0801f8;
    public static final int ksad_ad_normal_title = 0x7f0801f9;
    public static final int ksad_ad_title = 0x7f0801fa;
    /**
     * The ksad_app_ names begin at 0x7f0801fb, after ksad_ad_title, because d sorts before p.
     * Twelve app_ constants follow, through ksad_app_title at 0x7f080206 (0x206 - 0x1fb = 11).
     */
    public static final int ksad_app_ad_desc = 0x7f0801fb;
    public static final int ksad_app_container = 0x7f0801fc;
    public static final int ksad_app_desc = 0x7f0801fd;
    public static final int ksad_app_download = 0x7f0801fe;
    public static final int ksad_app_download_btn = 0x7f0801ff;
    /**
     * Going from 0x7f0801ff to 0x7f080200 is an ordinary carry in the low digits; the one-step
     * sequence continues and nothing special happens at that boundary.
     */
    public static final int ksad_app_download_btn_text = 0x7f080200;
    public static final int ksad_app_download_count = 0x7f080201;
    public static final int ksad_app_icon = 0x7f080202;
    public static final int ksad_app_introduce = 0x7f080203;
    public static final int ksad_app_name = 0x7f080204;
    public static final int ksad_app_score = 0x7f080205;
    public static final int ksad_app_title = 0x7f080206;
    /**
     * ksad_author_animator2 follows ksad_author_animator because it extends that name. The twelve
     * author_ constants span 0x7f080207 to 0x7f080212.
     */
    public static final int ksad_author_animator = 0x7f080207;
    public static final int ksad_author_animator2 = 0x7f080208;
    public static final int ksad_author_arrow_down = 0x7f080209;
    /**
     * ksad_author_btn_follow precedes ksad_author_button_container because, after the shared b,
     * the letter t has a lower code than u.
     */
    public static final int ksad_author_btn_follow = 0x7f08020a;
    public static final int ksad_author_button_container = 0x7f08020b;
    public static final int ksad_author_guide_icon = 0x7f08020c;
    public static final int ksad_author_icon = 0x7f08020d;
    public static final int ksad_author_icon_container = 0x7f08020e;
    public static final int ksad_author_icon_frame = 0x7f08020f;
    public static final int ksad_author_icon_layout = 0x7f080210;
    public static final int ksad_author_icon_outer = 0x7f080211;
    public static final int ksad_author_name_txt = 0x7f080212;
    public static final int ksad_auto_close_btn = 0x7f080213;
    public static final int ksad_auto_close_text = 0x7f080214;
    public static final int ksad_back_btn = 0x7f080215;
    public static final int ksad_back_icon = 0x7f080216;
    public static final int ksad_blur_end_cover = 0x7f080217;
    public static final int ksad_blur_video_cover = 0x7f080218;
    public static final int ksad_bottom_adtag = 0x7f080219;
    public static final int ksad_bottom_author_area = 0x7f08021a;
    public static final int ksad_bottom_author_name = 0x7f08021b;
    public static final int ksad_bottom_author_name_container = 0x7f08021c;
    public static final int ksad_bottom_bar_container = 0x7f08021d;
    public static final int ksad_bottom_content_container = 0x7f08021e;
    public static final int ksad_bottom_content_describe = 0x7f08021f;
    public static final int ksad_bottom_loading_animation_view = 0x7f080220;
    public static final int ksad_bottom_marquee_tip = 0x7f080221;
    public static final int ksad_bottom_play_times = 0x7f080222;
    public static final int ksad_bottom_shadow = 0x7f080223;
    /**
     * The ksad_card_ constants span 0x7f080224 to 0x7f080234. Since 0x234 - 0x224 = 16, that is 17
     * names, including the app_ subgroup and the tips_ names.
     */
    public static final int ksad_card_ad_desc = 0x7f080224;
    public static final int ksad_card_app_close = 0x7f080225;
    public static final int ksad_card_app_container = 0x7f080226;
    public static final int ksad_card_app_desc = 0x7f080227;
    public static final int ksad_card_app_download_btn = 0x7f080228;
    public static final int ksad_card_app_download_count = 0x7f080229;
    public static final int ksad_card_app_icon = 0x7f08022a;
    public static final int ksad_card_app_name = 0x7f08022b;
    public static final int ksad_card_app_score = 0x7f08022c;
    public static final int ksad_card_app_score_container = 0x7f08022d;
    public static final int ksad_card_close = 0x7f08022e;
    public static final int ksad_card_h5_container = 0x7f08022f;
    public static final int ksad_card_h5_open_btn = 0x7f080230;
    public static final int ksad_card_logo = 0x7f080231;
    public static final int ksad_card_tips_root = 0x7f080232;
    public static final int ksad_card_tips_title = 0x7f080233;
    public static final int ksad_card_tips_view = 0x7f080234;
    /**
     * ksad_center and its two loading variants take 0x7f080235 to 0x7f080237. The shorter name
     * sorts first because it is a prefix of the longer ones.
     */
    public static final int ksad_center = 0x7f080235;
    public static final int ksad_center_loading_anim = 0x7f080236;
    public static final int ksad_center_loading_animation_view = 0x7f080237;
    public static final int ksad_channel_detail_back = 0x7f080238;
    public static final int ksad_channel_detail_divider = 0x7f080239;
    public static final int ksad_channel_detail_recycler_view = 0x7f08023a;
    public static final int ksad_channel_detail_title = 0x7f08023b;
    public static final int ksad_click_mask = 0x7f08023c;
    public static final int ksad_close_btn = 0x7f08023d;
    public static final int ksad_comment_list_footer_tip = 0x7f08023e;
    public static final int ksad_comment_list_header_ad_item = 0x7f08023f;
    public static final int ksad_comment_page_loading = 0x7f080240;
    public static final int ksad_compliance_view = 0x7f080241;
    public static final int ksad_container = 0x7f080242;
    public static final int ksad_content_alliance_bottom_panel_layout = 0x7f080243;
    public static final int ksad_content_alliance_trend_title = 0x7f080244;
    public static final int ksad_content_alliance_trend_type = 0x7f080245;
    public static final int ksad_content_alliance_tube_episode_name = 0x7f080246;
    /**
     * ksad_content_container at 0x7f080247 sits between the content_alliance_ names and the
     * content_draw_ names, because a, c and d rank in that order in the letter after content_.
     */
    public static final int ksad_content_container = 0x7f080247;
    public static final int ksad_content_draw_ad_forcelook_title_info = 0x7f080248;
    public static final int ksad_content_draw_forcelook_count_down = 0x7f080249;
    public static final int ksad_content_ec_bottom_red_icon = 0x7f08024a;
    public static final int ksad_content_ec_bottom_text = 0x7f08024b;
    public static final int ksad_content_ec_container = 0x7f08024c;
    public static final int ksad_content_home_author_id = 0x7f08024d;
    public static final int ksad_content_more_report_dislike_content_item = 0x7f08024e;
    /**
     * ksad_continue_btn follows every ksad_content_ name because the fifth letters of content and
     * continue are e and i.
     */
    public static final int ksad_continue_btn = 0x7f08024f;
    public static final int ksad_coupon_dialog_bg = 0x7f080250;
    public static final int ksad_coupon_dialog_btn_action = 0x7f080251;
    public static final int ksad_coupon_dialog_card = 0x7f080252;
    public static final int ksad_coupon_dialog_content = 0x7f080253;
    public static final int ksad_coupon_dialog_desc = 0x7f080254;
    public static final int ksad_coupon_dialog_title = 0x7f080255;
    /**
     * ksad_coupon_entry at 0x7f080256 precedes its own suffixed forms, which run through
     * ksad_coupon_entry_play_count_layout at 0x7f08025f, ten values in all.
     */
    public static final int ksad_coupon_entry = 0x7f080256;
    public static final int ksad_coupon_entry_amount_layout = 0x7f080257;
    public static final int ksad_coupon_entry_close_btn = 0x7f080258;
    public static final int ksad_coupon_entry_container = 0x7f080259;
    public static final int ksad_coupon_entry_coupon_play_limit = 0x7f08025a;
    public static final int ksad_coupon_entry_current_play_count = 0x7f08025b;
    public static final int ksad_coupon_entry_current_total_amount = 0x7f08025c;
    public static final int ksad_coupon_entry_image = 0x7f08025d;
    public static final int ksad_coupon_entry_image_lottie = 0x7f08025e;
    public static final int ksad_coupon_entry_play_count_layout = 0x7f08025f;
    /**
     * ksad_cover_container follows all the coupon_ names because cou sorts before cov (u comes
     * before v).
     */
    public static final int ksad_cover_container = 0x7f080260;
    public static final int ksad_data_flow_container = 0x7f080261;
    public static final int ksad_data_flow_play_btn = 0x7f080262;
    public static final int ksad_data_flow_play_tip = 0x7f080263;
    public static final int ksad_detail_call_btn = 0x7f080264;
    public static final int ksad_detail_close_btn = 0x7f080265;
    public static final int ksad_detail_reward_deep_task_view = 0x7f080266;
    public static final int ksad_detail_reward_deep_task_view_playend = 0x7f080267;
    public static final int ksad_detail_reward_icon = 0x7f080268;
    /**
     * The ksad_dialog_ names run from close at 0x7f080269 to title at 0x7f080273. Since 0x273 -
     * 0x269 = 10, that is eleven constants, with the panel_ subgroup nested in letter order.
     */
    public static final int ksad_dialog_close = 0x7f080269;
    public static final int ksad_dialog_container = 0x7f08026a;
    public static final int ksad_dialog_negative_button = 0x7f08026b;
    public static final int ksad_dialog_panel_content = 0x7f08026c;
    public static final int ksad_dialog_panel_content_layout = 0x7f08026d;
    public static final int ksad_dialog_panel_negative_button = 0x7f08026e;
    public static final int ksad_dialog_panel_positive_button = 0x7f08026f;
    public static final int ksad_dialog_panel_title = 0x7f080270;
    public static final int ksad_dialog_panel_top_image = 0x7f080271;
    public static final int ksad_dialog_positive_button = 0x7f080272;
    public static final int ksad_dialog_title = 0x7f080273;
    /**
     * The ksad_download_ constants run from 0x7f080274 to 0x7f080283, sixteen in all.
     * ksad_download_bar precedes ksad_download_bar_cover because it is the shorter prefix.
     */
    public static final int ksad_download_bar = 0x7f080274;
    public static final int ksad_download_bar_cover = 0x7f080275;
    public static final int ksad_download_container = 0x7f080276;
    public static final int ksad_download_control_bg_image = 0x7f080277;
    public static final int ksad_download_control_btn = 0x7f080278;
    public static final int ksad_download_control_view = 0x7f080279;
    public static final int ksad_download_icon = 0x7f08027a;
    public static final int ksad_download_install = 0x7f08027b;
    public static final int ksad_download_name = 0x7f08027c;
    public static final int ksad_download_percent_num = 0x7f08027d;
    public static final int ksad_download_progress = 0x7f08027e;
    public static final int ksad_download_progress_cover = 0x7f08027f;
    public static final int ksad_download_size = 0x7f080280;
    public static final int ksad_download_status = 0x7f080281;
    public static final int ksad_download_tips_web_card_webView = 0x7f080282;
    public static final int ksad_download_title_view = 0x7f080283;
    public static final int ksad_draw_h5_logo = 0x7f080284;
    public static final int ksad_draw_tailframe_logo = 0x7f080285;
    public static final int ksad_empty_contaienr = 0x7f080286;
    public static final int ksad_end_close_btn = 0x7f080287;
    public static final int ksad_end_left_call_btn = 0x7f080288;
    public static final int ksad_end_reward_icon = 0x7f080289;
    public static final int ksad_end_reward_icon_layout = 0x7f08028a;
    public static final int ksad_end_right_call_btn = 0x7f08028b;
    /**
     * ksad_entry2_ names precede ksad_entry_viewpager because the character 2 has a lower code
     * than the underscore. ksad_entry_viewpager in turn precedes the ksad_entryitem names because
     * the underscore has a lower code than i.
     */
    public static final int ksad_entry2_photoleft = 0x7f08028c;
    public static final int ksad_entry2_photoright = 0x7f08028d;
    public static final int ksad_entry_viewpager = 0x7f08028e;
    /**
     * ksad_entryitem4_ (seven values, 0x7f08028f to 0x7f080295) and ksad_entryitem5_ (four values)
     * sort ahead of ksad_entryitem_ because digits have lower codes than the underscore.
     */
    public static final int ksad_entryitem4_background = 0x7f08028f;
    public static final int ksad_entryitem4_container = 0x7f080290;
    public static final int ksad_entryitem4_duration = 0x7f080291;
    public static final int ksad_entryitem4_loading_anim = 0x7f080292;
    public static final int ksad_entryitem4_playbtn = 0x7f080293;
    public static final int ksad_entryitem4_thumb = 0x7f080294;
    public static final int ksad_entryitem4_title = 0x7f080295;
    public static final int ksad_entryitem5_container = 0x7f080296;
    public static final int ksad_entryitem5_like_count = 0x7f080297;
    public static final int ksad_entryitem5_thumb = 0x7f080298;
    public static final int ksad_entryitem5_title = 0x7f080299;
    /**
     * The ksad_entryitem_ group spans 0x7f08029a to 0x7f0802a7. Since 0x2a7 - 0x29a = 13, that is
     * fourteen constants, from ad_app_icon to title.
     */
    public static final int ksad_entryitem_ad_app_icon = 0x7f08029a;
    public static final int ksad_entryitem_ad_bottom_viewstub = 0x7f08029b;
    public static final int ksad_entryitem_ad_btn = 0x7f08029c;
    public static final int ksad_entryitem_ad_btn_container = 0x7f08029d;
    public static final int ksad_entryitem_ad_layout = 0x7f08029e;
    public static final int ksad_entryitem_ad_mark = 0x7f08029f;
    public static final int ksad_entryitem_ad_text = 0x7f0802a0;
    public static final int ksad_entryitem_background = 0x7f0802a1;
    public static final int ksad_entryitem_lickcount = 0x7f0802a2;
    public static final int ksad_entryitem_loading_anim = 0x7f0802a3;
    public static final int ksad_entryitem_lookmore = 0x7f0802a4;
    public static final int ksad_entryitem_photocover = 0x7f0802a5;
    public static final int ksad_entryitem_playbtn = 0x7f0802a6;
    public static final int ksad_entryitem_title = 0x7f0802a7;
    public static final int ksad_episode_choose_recycler_view = 0x7f0802a8;
    /**
     * The six ksad_error_ constants take 0x7f0802a9 to 0x7f0802ae; error_container comes first
     * because c is the lowest of the letters that follow error_.
     */
    public static final int ksad_error_container = 0x7f0802a9;
    public static final int ksad_error_img = 0x7f0802aa;
    public static final int ksad_error_retry_btn = 0x7f0802ab;
    public static final int ksad_error_sub_title = 0x7f0802ac;
    public static final int ksad_error_tip = 0x7f0802ad;
    public static final int ksad_error_title = 0x7f0802ae;
    public static final int ksad_exit_intercept_content = 0x7f0802af;
    public static final int ksad_exit_intercept_content_layout = 0x7f0802b0;
    public static final int ksad_exit_intercept_dialog_layout = 0x7f0802b1;
    public static final int ksad_fans_count = 0x7f0802b2;
    public static final int ksad_fans_hot_icon = 0x7f0802b3;
    /**
     * ksad_feed_ names (eleven) precede ksad_feedback_ (from 0x7f0802bf) because the underscore
     * after feed has a lower code than b. ksad_feedback_ names precede ksad_feekback_ because d
     * comes before k.
     */
    public static final int ksad_feed_ad_label = 0x7f0802b4;
    public static final int ksad_feed_item_author_icon = 0x7f0802b5;
    public static final int ksad_feed_item_author_like_count = 0x7f0802b6;
    public static final int ksad_feed_item_author_name = 0x7f0802b7;
    public static final int ksad_feed_item_blur_bg = 0x7f0802b8;
    public static final int ksad_feed_item_close = 0x7f0802b9;
    public static final int ksad_feed_item_cover = 0x7f0802ba;
    public static final int ksad_feed_item_photo_desc = 0x7f0802bb;
    public static final int ksad_feed_item_root = 0x7f0802bc;
    public static final int ksad_feed_logo = 0x7f0802bd;
    public static final int ksad_feed_video_container = 0x7f0802be;
    public static final int ksad_feedback_content_edit = 0x7f0802bf;
    public static final int ksad_feedback_content_edit_counter = 0x7f0802c0;
    public static final int ksad_feedback_content_label = 0x7f0802c1;
    public static final int ksad_feedback_phone_num_edit = 0x7f0802c2;
    public static final int ksad_feedback_phone_num_label = 0x7f0802c3;
    public static final int ksad_feedback_submit_btn = 0x7f0802c4;
    public static final int ksad_feedback_titlebar_line = 0x7f0802c5;
    public static final int ksad_feekback_center_loading_anim = 0x7f0802c6;
    public static final int ksad_feekback_loading_container = 0x7f0802c7;
    public static final int ksad_foreground_cover = 0x7f0802c8;
    public static final int ksad_fragment_container = 0x7f0802c9;
    public static final int ksad_glide_custom_view_target_tag = 0x7f0802ca;
    public static final int ksad_guider_left_anim = 0x7f0802cb;
    public static final int ksad_guider_left_title = 0x7f0802cc;
    public static final int ksad_guider_up_anim = 0x7f0802cd;
    public static final int ksad_guider_up_title = 0x7f0802ce;
    /**
     * The six ksad_h5_ constants, 0x7f0802cf to 0x7f0802d4, sort ahead of ksad_hand because the
     * character 5 has a lower code than a.
     */
    public static final int ksad_h5_ad_desc = 0x7f0802cf;
    public static final int ksad_h5_container = 0x7f0802d0;
    public static final int ksad_h5_desc = 0x7f0802d1;
    public static final int ksad_h5_open = 0x7f0802d2;
    public static final int ksad_h5_open_btn = 0x7f0802d3;
    public static final int ksad_h5_open_cover = 0x7f0802d4;
    public static final int ksad_hand = 0x7f0802d5;
    /**
     * The ksad_home_ group spans 0x7f0802d6 to 0x7f0802ee. Since 0x2ee - 0x2d6 = 0x18 = 24, that
     * is 25 constants, covering banner, interstitial, profile and root names.
     */
    public static final int ksad_home_banner_ad_content = 0x7f0802d6;
    public static final int ksad_home_banner_ad_img = 0x7f0802d7;
    public static final int ksad_home_banner_ad_layout = 0x7f0802d8;
    public static final int ksad_home_banner_ad_link_btn = 0x7f0802d9;
    public static final int ksad_home_banner_ad_link_btn_layout = 0x7f0802da;
    public static final int ksad_home_banner_close_btn = 0x7f0802db;
    public static final int ksad_home_banner_layout = 0x7f0802dc;
    public static final int ksad_home_banner_layout_vs = 0x7f0802dd;
    public static final int ksad_home_bottom_ad_banner_web = 0x7f0802de;
    public static final int ksad_home_bottom_banner_layout_vs = 0x7f0802df;
    public static final int ksad_home_content_layout = 0x7f0802e0;
    public static final int ksad_home_interstitial_ad_container = 0x7f0802e1;
    public static final int ksad_home_interstitial_ad_web_view = 0x7f0802e2;
    public static final int ksad_home_interstitial_container = 0x7f0802e3;
    public static final int ksad_home_open_coupon_web_view = 0x7f0802e4;
    public static final int ksad_home_open_coupon_webview_container = 0x7f0802e5;
    public static final int ksad_home_profile_author_icon = 0x7f0802e6;
    public static final int ksad_home_profile_author_name = 0x7f0802e7;
    public static final int ksad_home_profile_author_photo_count = 0x7f0802e8;
    public static final int ksad_home_profile_bottom_layout = 0x7f0802e9;
    public static final int ksad_home_profile_layout = 0x7f0802ea;
    public static final int ksad_home_profile_recycler_view = 0x7f0802eb;
    public static final int ksad_home_profile_title = 0x7f0802ec;
    public static final int ksad_home_root_container = 0x7f0802ed;
    public static final int ksad_home_stay_ad_container = 0x7f0802ee;
    /**
     * The ksad_horizontal_ names start at 0x7f0802ef and run to 0x7f080311. Since 0x311 - 0x2ef =
     * 34, that is 35 constants.
     */
    public static final int ksad_horizontal_back_btn = 0x7f0802ef;
    public static final int ksad_horizontal_detail_bottom_bg = 0x7f0802f0;
    public static final int ksad_horizontal_detail_top_bg = 0x7f0802f1;
    public static final int ksad_horizontal_detail_total_bg = 0x7f0802f2;
    /**
     * ksad_horizontal_detail_video_bottom_controller is followed by its _play, _play_time,
     * _progress and _total_time forms at 0x7f0802f4 to 0x7f0802f7.
     * ksad_horizontal_detail_video_bottom_progress comes next at 0x7f0802f8, because controller
     * sorts before progress.
     */
    public static final int ksad_horizontal_detail_video_bottom_controller = 0x7f0802f3;
    public static final int ksad_horizontal_detail_video_bottom_controller_play = 0x7f0802f4;
    public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 0x7f0802f5;
    public static final int ksad_horizontal_detail_video_bottom_controller_progress = 0x7f0802f6;
    public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 0x7f0802f7;
    public static final int ksad_horizontal_detail_video_bottom_progress = 0x7f0802f8;
    public static final int ksad_horizontal_detail_video_error_btn = 0x7f0802f9;
    public static final int ksad_horizontal_detail_video_error_content = 0x7f0802fa;
    public static final int ksad_horizontal_detail_video_error_layout = 0x7f0802fb;
    /**
     * The related_ names under ksad_horizontal_detail_video_ take seventeen values, 0x7f0802fc to
     * 0x7f08030c (difference 16), with header_ names before item_ names.
     */
    public static final int ksad_horizontal_detail_video_related_bg_img = 0x7f0802fc;
    public static final int ksad_horizontal_detail_video_related_header_arrow = 0x7f0802fd;
    public static final int ksad_horizontal_detail_video_related_header_date = 0x7f0802fe;
    public static final int ksad_horizontal_detail_video_related_header_desc = 0x7f0802ff;
    public static final int ksad_horizontal_detail_video_related_header_desc_layout = 0x7f080300;
    public static final int ksad_horizontal_detail_video_related_header_layout = 0x7f080301;
    public static final int ksad_horizontal_detail_video_related_header_watch_time = 0x7f080302;
    public static final int ksad_horizontal_detail_video_related_item_author = 0x7f080303;
    public static final int ksad_horizontal_detail_video_related_item_cover = 0x7f080304;
    public static final int ksad_horizontal_detail_video_related_item_time = 0x7f080305;
    public static final int ksad_horizontal_detail_video_related_item_title = 0x7f080306;
    public static final int ksad_horizontal_detail_video_related_item_view = 0x7f080307;
    public static final int ksad_horizontal_detail_video_related_item_watch_count = 0x7f080308;
    public static final int ksad_horizontal_detail_video_related_loading_bg = 0x7f080309;
    public static final int ksad_horizontal_detail_video_related_page_loading = 0x7f08030a;
    public static final int ksad_horizontal_detail_video_related_recycler_view = 0x7f08030b;
    public static final int ksad_horizontal_detail_video_related_suggest_log_view = 0x7f08030c;
    /**
     * ksad_horizontal_detail_video_replay_btn follows the related_ names because, after re, the
     * letter l precedes p.
     */
    public static final int ksad_horizontal_detail_video_replay_btn = 0x7f08030d;
    public static final int ksad_horizontal_detail_video_water_mark = 0x7f08030e;
    /**
     * The three ksad_horizontal_feed_item_ constants, 0x7f08030f to 0x7f080311, sort after every
     * horizontal_detail_ name because d precedes f. The last of them ends the first run.
     */
    public static final int ksad_horizontal_feed_item_author_name = 0x7f08030f;
    public static final int ksad_horizontal_feed_item_close = 0x7f080310;
    public static final int ksad_horizontal_feed_item_cover = 0x7f080311;

    /*
     * Final integer constants for view identifiers in the ttdp_ and tv_ groups and
     * some other view names, from ttdp_draw_seekview_tip_current through
     * zero_corner_chip.
     */
    public static final int ttdp_draw_seekview_tip_current = 0x7f0808dd;
    public static final int ttdp_draw_seekview_tip_layout = 0x7f0808de;
    public static final int ttdp_draw_seekview_tip_total = 0x7f0808df;
    /**
     * The ttdp_draw_title_bar_ group holds six constants, 0x7f0808e0 to 0x7f0808e5.
     * ttdp_draw_title_bar_tabs precedes ttdp_draw_title_bar_tabs_layout because it is the prefix.
     */
    public static final int ttdp_draw_title_bar_close = 0x7f0808e0;
    public static final int ttdp_draw_title_bar_enter_live_icon = 0x7f0808e1;
    public static final int ttdp_draw_title_bar_loading = 0x7f0808e2;
    public static final int ttdp_draw_title_bar_tabs = 0x7f0808e3;
    public static final int ttdp_draw_title_bar_tabs_layout = 0x7f0808e4;
    public static final int ttdp_draw_title_bar_top_layout = 0x7f0808e5;
    public static final int ttdp_draw_title_refresh_content = 0x7f0808e6;
    public static final int ttdp_draw_title_refresh_loading = 0x7f0808e7;
    /**
     * ttdp_empty_content_hint1, hint2 and icon take 0x7f0808e8 to 0x7f0808ea. The digits sort
     * before i at the differing position, so both hint names come ahead of the icon name.
     */
    public static final int ttdp_empty_content_hint1 = 0x7f0808e8;
    public static final int ttdp_empty_content_hint2 = 0x7f0808e9;
    public static final int ttdp_empty_content_icon = 0x7f0808ea;
    public static final int ttdp_enter_live_room_tv = 0x7f0808eb;
    public static final int ttdp_error_btn = 0x7f0808ec;
    public static final int ttdp_error_tip = 0x7f0808ed;
    /**
     * The ttdp_fav_invalid_ names (0x7f0808ee to 0x7f0808f0) come before
     * ttdp_favorite_video_recycler_view because the underscore after fav has a lower code than o.
     */
    public static final int ttdp_fav_invalid_layout_bg = 0x7f0808ee;
    public static final int ttdp_fav_invalid_layout_cancel = 0x7f0808ef;
    public static final int ttdp_fav_invalid_layout_yes = 0x7f0808f0;
    public static final int ttdp_favorite_video_recycler_view = 0x7f0808f1;
    public static final int ttdp_finger = 0x7f0808f2;
    public static final int ttdp_follow_no_data_go = 0x7f0808f3;
    public static final int ttdp_follow_step1_content = 0x7f0808f4;
    public static final int ttdp_footer_status = 0x7f0808f5;
    public static final int ttdp_footer_text = 0x7f0808f6;
    public static final int ttdp_fragment_container = 0x7f0808f7;
    public static final int ttdp_gesture_effect = 0x7f0808f8;
    public static final int ttdp_got_it = 0x7f0808f9;
    /**
     * The ttdp_grid_ constants span 0x7f0808fa to 0x7f08090e. Since 0x90e - 0x8fa = 0x14 = 20,
     * that is 21 constants.
     */
    public static final int ttdp_grid_error_view = 0x7f0808fa;
    /**
     * The ttdp_grid_item_ subgroup runs from ad_frame at 0x7f0808fb to sales at 0x7f080909,
     * fifteen values. ttdp_grid_layout follows because item sorts before layout.
     */
    public static final int ttdp_grid_item_ad_frame = 0x7f0808fb;
    public static final int ttdp_grid_item_anchor_view = 0x7f0808fc;
    public static final int ttdp_grid_item_author = 0x7f0808fd;
    public static final int ttdp_grid_item_author_layout = 0x7f0808fe;
    public static final int ttdp_grid_item_avatar = 0x7f0808ff;
    public static final int ttdp_grid_item_close = 0x7f080900;
    public static final int ttdp_grid_item_coupon = 0x7f080901;
    public static final int ttdp_grid_item_cover = 0x7f080902;
    public static final int ttdp_grid_item_desc = 0x7f080903;
    public static final int ttdp_grid_item_layout = 0x7f080904;
    public static final int ttdp_grid_item_like = 0x7f080905;
    public static final int ttdp_grid_item_like_icon = 0x7f080906;
    public static final int ttdp_grid_item_price = 0x7f080907;
    public static final int ttdp_grid_item_price_ll = 0x7f080908;
    public static final int ttdp_grid_item_sales = 0x7f080909;
    public static final int ttdp_grid_layout = 0x7f08090a;
    public static final int ttdp_grid_loading_view = 0x7f08090b;
    public static final int ttdp_grid_progress = 0x7f08090c;
    public static final int ttdp_grid_recycler_view = 0x7f08090d;
    public static final int ttdp_grid_refresh = 0x7f08090e;
    public static final int ttdp_header_layout = 0x7f08090f;
    public static final int ttdp_home_page_title = 0x7f080910;
    public static final int ttdp_icon = 0x7f080911;
    public static final int ttdp_icon_pen = 0x7f080912;
    /**
     * The five ttdp_id_ constants, 0x7f080913 to 0x7f080917, are plain int fields like the rest;
     * nothing in this class treats them differently.
     */
    public static final int ttdp_id_dpplayer_view_host = 0x7f080913;
    public static final int ttdp_id_draw_video_music = 0x7f080914;
    public static final int ttdp_id_guide_line = 0x7f080915;
    public static final int ttdp_id_guide_link_image_view = 0x7f080916;
    public static final int ttdp_id_tt_player__media_source = 0x7f080917;
    public static final int ttdp_indicator_layout = 0x7f080918;
    public static final int ttdp_input_hint = 0x7f080919;
    public static final int ttdp_item_author2_cover = 0x7f08091a;
    public static final int ttdp_item_author2_like = 0x7f08091b;
    public static final int ttdp_item_dislike = 0x7f08091c;
    public static final int ttdp_item_radio_btn = 0x7f08091d;
    public static final int ttdp_iv_icon = 0x7f08091e;
    public static final int ttdp_iv_live_circle = 0x7f08091f;
    /**
     * The ttdp_layer_ constants run from 0x7f080920 to 0x7f08092c, thirteen in all: seven bottom_
     * names, four error_ names, then two fullscreen_title_ names.
     */
    public static final int ttdp_layer_bottom_container = 0x7f080920;
    public static final int ttdp_layer_bottom_current = 0x7f080921;
    public static final int ttdp_layer_bottom_fullscreen = 0x7f080922;
    public static final int ttdp_layer_bottom_pg = 0x7f080923;
    public static final int ttdp_layer_bottom_play_btn = 0x7f080924;
    public static final int ttdp_layer_bottom_seekbar = 0x7f080925;
    public static final int ttdp_layer_bottom_total = 0x7f080926;
    public static final int ttdp_layer_error_error = 0x7f080927;
    public static final int ttdp_layer_error_replay_btn = 0x7f080928;
    public static final int ttdp_layer_error_replay_layout = 0x7f080929;
    public static final int ttdp_layer_error_replay_tip = 0x7f08092a;
    public static final int ttdp_layer_fullscreen_title_back = 0x7f08092b;
    public static final int ttdp_layer_fullscreen_title_title = 0x7f08092c;
    public static final int ttdp_layout_report_commit = 0x7f08092d;
    public static final int ttdp_like_btn_icon = 0x7f08092e;
    public static final int ttdp_like_btn_line = 0x7f08092f;
    public static final int ttdp_like_count = 0x7f080930;
    /**
     * The ttdp_live_ names occupy 0x7f080931 to 0x7f08093b, eleven constants, ordered by the
     * letter after live_ (c, e, f, l, t).
     */
    public static final int ttdp_live_card_item_ad_card = 0x7f080931;
    public static final int ttdp_live_card_item_frame = 0x7f080932;
    public static final int ttdp_live_card_refresh_layout = 0x7f080933;
    public static final int ttdp_live_card_rv = 0x7f080934;
    public static final int ttdp_live_error_toast_layout = 0x7f080935;
    public static final int ttdp_live_error_toast_text = 0x7f080936;
    public static final int ttdp_live_error_view = 0x7f080937;
    public static final int ttdp_live_follow_list_frame = 0x7f080938;
    public static final int ttdp_live_loading_layout = 0x7f080939;
    public static final int ttdp_live_loading_view = 0x7f08093a;
    public static final int ttdp_live_tag = 0x7f08093b;
    /**
     * The ttdp_ll_ names sort after ttdp_live_ because li precedes ll. They sort before
     * ttdp_load_more_text because l precedes o.
     */
    public static final int ttdp_ll_channel = 0x7f08093c;
    public static final int ttdp_ll_report_original_link = 0x7f08093d;
    public static final int ttdp_load_more_text = 0x7f08093e;
    public static final int ttdp_loading_layout = 0x7f08093f;
    public static final int ttdp_loading_view = 0x7f080940;
    public static final int ttdp_network_error_hint = 0x7f080941;
    /**
     * The ttdp_news_ group spans 0x7f080942 to 0x7f08096d. Since 0x96d - 0x942 = 0x2b = 43, that
     * is 44 constants, the largest group in the second run.
     */
    public static final int ttdp_news_big_image = 0x7f080942;
    public static final int ttdp_news_bottom_divide_line = 0x7f080943;
    public static final int ttdp_news_bottom_layout = 0x7f080944;
    public static final int ttdp_news_comment_count = 0x7f080945;
    public static final int ttdp_news_comment_scroll_layout = 0x7f080946;
    public static final int ttdp_news_comment_text = 0x7f080947;
    /**
     * The six ttdp_news_detail_ constants take 0x7f080948 to 0x7f08094d; like_img precedes
     * like_text because i precedes t.
     */
    public static final int ttdp_news_detail_close = 0x7f080948;
    public static final int ttdp_news_detail_frame = 0x7f080949;
    public static final int ttdp_news_detail_like_img = 0x7f08094a;
    public static final int ttdp_news_detail_like_text = 0x7f08094b;
    public static final int ttdp_news_detail_more = 0x7f08094c;
    public static final int ttdp_news_detail_status_view = 0x7f08094d;
    public static final int ttdp_news_dislike_close = 0x7f08094e;
    public static final int ttdp_news_error_iv = 0x7f08094f;
    public static final int ttdp_news_error_layout = 0x7f080950;
    public static final int ttdp_news_error_toast_layout = 0x7f080951;
    public static final int ttdp_news_error_toast_text = 0x7f080952;
    public static final int ttdp_news_error_tv = 0x7f080953;
    public static final int ttdp_news_error_view = 0x7f080954;
    public static final int ttdp_news_full_ad_button_text = 0x7f080955;
    /**
     * ttdp_news_item_ad_frame_mix follows ttdp_news_item_ad_frame, its prefix, and takes
     * 0x7f080957.
     */
    public static final int ttdp_news_item_ad_frame = 0x7f080956;
    public static final int ttdp_news_item_ad_frame_mix = 0x7f080957;
    public static final int ttdp_news_item_dislike = 0x7f080958;
    public static final int ttdp_news_item_view_layout = 0x7f080959;
    public static final int ttdp_news_ll_source = 0x7f08095a;
    public static final int ttdp_news_ll_three_img = 0x7f08095b;
    public static final int ttdp_news_loading_view = 0x7f08095c;
    public static final int ttdp_news_refresh_frame = 0x7f08095d;
    public static final int ttdp_news_refresh_layout = 0x7f08095e;
    public static final int ttdp_news_refresh_view = 0x7f08095f;
    public static final int ttdp_news_related_item_ad_frame = 0x7f080960;
    public static final int ttdp_news_rv = 0x7f080961;
    public static final int ttdp_news_small_image = 0x7f080962;
    public static final int ttdp_news_source = 0x7f080963;
    public static final int ttdp_news_stick = 0x7f080964;
    public static final int ttdp_news_tab_channel = 0x7f080965;
    /**
     * ttdp_news_three_image1 to image3 take 0x7f080966 to 0x7f080968. ttdp_news_title follows
     * because th sorts before ti.
     */
    public static final int ttdp_news_three_image1 = 0x7f080966;
    public static final int ttdp_news_three_image2 = 0x7f080967;
    public static final int ttdp_news_three_image3 = 0x7f080968;
    public static final int ttdp_news_title = 0x7f080969;
    public static final int ttdp_news_tv_video_duration = 0x7f08096a;
    public static final int ttdp_news_video_image = 0x7f08096b;
    public static final int ttdp_news_video_layout = 0x7f08096c;
    public static final int ttdp_news_vp_content = 0x7f08096d;
    /**
     * ttdp_next_step follows every ttdp_news_ name because new sorts before nex.
     */
    public static final int ttdp_next_step = 0x7f08096e;
    public static final int ttdp_outside = 0x7f08096f;
    public static final int ttdp_pager_sliding_tab = 0x7f080970;
    public static final int ttdp_profile_like = 0x7f080971;
    public static final int ttdp_push_cover = 0x7f080972;
    public static final int ttdp_push_layout = 0x7f080973;
    public static final int ttdp_push_title = 0x7f080974;
    public static final int ttdp_push_watch_text = 0x7f080975;
    /**
     * ttdp_rbottom_progress at 0x7f080976 sorts ahead of ttdp_recycler_view because b has a lower
     * code than e.
     */
    public static final int ttdp_rbottom_progress = 0x7f080976;
    public static final int ttdp_recycler_view = 0x7f080977;
    public static final int ttdp_refresh_empty_content = 0x7f080978;
    public static final int ttdp_refresh_empty_height = 0x7f080979;
    public static final int ttdp_refresh_layout = 0x7f08097a;
    /**
     * The thirteen ttdp_report_ constants take 0x7f08097b to 0x7f080987; complain_des, des_count
     * and how_to_get_link lead because c, d and h are the lowest letters after report_.
     */
    public static final int ttdp_report_complain_des = 0x7f08097b;
    public static final int ttdp_report_des_count = 0x7f08097c;
    public static final int ttdp_report_how_to_get_link = 0x7f08097d;
    public static final int ttdp_report_limit_sum = 0x7f08097e;
    public static final int ttdp_report_link_guide_btn_known = 0x7f08097f;
    public static final int ttdp_report_list = 0x7f080980;
    public static final int ttdp_report_original_link = 0x7f080981;
    public static final int ttdp_report_original_link_layout = 0x7f080982;
    /**
     * The three ttdp_report_reporter_*_edit names take 0x7f080983 to 0x7f080985 in the order mail,
     * name, phone. ttdp_report_reporter_profile follows at 0x7f080986.
     */
    public static final int ttdp_report_reporter_mail_edit = 0x7f080983;
    public static final int ttdp_report_reporter_name_edit = 0x7f080984;
    public static final int ttdp_report_reporter_phone_edit = 0x7f080985;
    public static final int ttdp_report_reporter_profile = 0x7f080986;
    public static final int ttdp_report_scroll_container = 0x7f080987;
    public static final int ttdp_rheader_container = 0x7f080988;
    public static final int ttdp_rheader_image = 0x7f080989;
    public static final int ttdp_rheader_second = 0x7f08098a;
    public static final int ttdp_rl_dislike_container = 0x7f08098b;
    public static final int ttdp_root_view = 0x7f08098c;
    /**
     * ttdp_scroll_layout precedes ttdp_scroller_layout because the underscore has a lower code
     * than e.
     */
    public static final int ttdp_scroll_layout = 0x7f08098d;
    public static final int ttdp_scroller_layout = 0x7f08098e;
    public static final int ttdp_search_word = 0x7f08098f;
    public static final int ttdp_share_layout_cancel1 = 0x7f080990;
    public static final int ttdp_share_layout_cancel2 = 0x7f080991;
    public static final int ttdp_step_skip = 0x7f080992;
    public static final int ttdp_switch_personalized_recommendation = 0x7f080993;
    public static final int ttdp_tabs_loading_view = 0x7f080994;
    public static final int ttdp_text_chain_item_count = 0x7f080995;
    public static final int ttdp_text_chain_item_text = 0x7f080996;
    public static final int ttdp_title = 0x7f080997;
    public static final int ttdp_title_layout = 0x7f080998;
    public static final int ttdp_toast_tip = 0x7f080999;
    public static final int ttdp_top_banner = 0x7f08099a;
    /**
     * The nine ttdp_tv_ constants, 0x7f08099b to 0x7f0809a3, follow ttdp_top_banner because o
     * precedes v. They are separate from the top-level tv_ fields further down, since the full
     * names differ.
     */
    public static final int ttdp_tv_cancel = 0x7f08099b;
    public static final int ttdp_tv_comment_count = 0x7f08099c;
    public static final int ttdp_tv_desc = 0x7f08099d;
    public static final int ttdp_tv_report_star = 0x7f08099e;
    public static final int ttdp_tv_report_title = 0x7f08099f;
    public static final int ttdp_tv_settle = 0x7f0809a0;
    public static final int ttdp_tv_share_dialog_title = 0x7f0809a1;
    public static final int ttdp_tv_title = 0x7f0809a2;
    public static final int ttdp_tv_title_personalized_recommendation = 0x7f0809a3;
    public static final int ttdp_user_avatar = 0x7f0809a4;
    public static final int ttdp_user_follow_text = 0x7f0809a5;
    public static final int ttdp_user_home_page_title_bar = 0x7f0809a6;
    public static final int ttdp_user_home_page_view_pager = 0x7f0809a7;
    public static final int ttdp_user_name = 0x7f0809a8;
    public static final int ttdp_user_nickname = 0x7f0809a9;
    /**
     * The ttdp_video_ group spans 0x7f0809aa to 0x7f0809c2, 25 constants (difference 24). The ten
     * video_card_ names come before the eleven video_single_card_ names because c precedes s.
     */
    public static final int ttdp_video_card_dislike = 0x7f0809aa;
    public static final int ttdp_video_card_footer_load_view = 0x7f0809ab;
    public static final int ttdp_video_card_footer_text = 0x7f0809ac;
    public static final int ttdp_video_card_item_ad_frame = 0x7f0809ad;
    public static final int ttdp_video_card_item_iv = 0x7f0809ae;
    public static final int ttdp_video_card_item_tv = 0x7f0809af;
    public static final int ttdp_video_card_layout = 0x7f0809b0;
    public static final int ttdp_video_card_rv = 0x7f0809b1;
    public static final int ttdp_video_card_title_layout = 0x7f0809b2;
    public static final int ttdp_video_card_title_tv = 0x7f0809b3;
    public static final int ttdp_video_cover = 0x7f0809b4;
    public static final int ttdp_video_duration = 0x7f0809b5;
    public static final int ttdp_video_like_count = 0x7f0809b6;
    /**
     * Inside the single_card_ subgroup, ttdp_video_single_card_tv precedes
     * ttdp_video_single_card_tv_bg as its prefix, at 0x7f0809c0 and 0x7f0809c1.
     */
    public static final int ttdp_video_single_card_content_container = 0x7f0809b7;
    public static final int ttdp_video_single_card_empty_view = 0x7f0809b8;
    public static final int ttdp_video_single_card_iv = 0x7f0809b9;
    public static final int ttdp_video_single_card_news_cover = 0x7f0809ba;
    public static final int ttdp_video_single_card_news_duration = 0x7f0809bb;
    public static final int ttdp_video_single_card_news_other = 0x7f0809bc;
    public static final int ttdp_video_single_card_news_play = 0x7f0809bd;
    public static final int ttdp_video_single_card_news_title = 0x7f0809be;
    public static final int ttdp_video_single_card_play = 0x7f0809bf;
    public static final int ttdp_video_single_card_tv = 0x7f0809c0;
    public static final int ttdp_video_single_card_tv_bg = 0x7f0809c1;
    public static final int ttdp_video_title = 0x7f0809c2;
    /**
     * The nine ttdp_view_ constants take 0x7f0809c3 to 0x7f0809cb. ttdp_view_pager sorts after the
     * view_music_ names because m precedes p.
     */
    public static final int ttdp_view_author_follow_key = 0x7f0809c3;
    public static final int ttdp_view_author_follow_value = 0x7f0809c4;
    public static final int ttdp_view_cancel1 = 0x7f0809c5;
    public static final int ttdp_view_draw_guide_hand = 0x7f0809c6;
    public static final int ttdp_view_flipper = 0x7f0809c7;
    public static final int ttdp_view_music_layout_box = 0x7f0809c8;
    public static final int ttdp_view_music_layout_icon = 0x7f0809c9;
    public static final int ttdp_view_music_layout_note = 0x7f0809ca;
    public static final int ttdp_view_pager = 0x7f0809cb;
    public static final int ttdp_watch_video = 0x7f0809cc;
    public static final int ttdp_word_layout = 0x7f0809cd;
    /**
     * ttpd_author2_draw_mix_layout sorts after every ttdp_ name because its third character, p,
     * follows d. It is the only ttpd_ constant, at 0x7f0809ce.
     */
    public static final int ttpd_author2_draw_mix_layout = 0x7f0809ce;
    /**
     * The top-level tv_ group runs from tv_again_obtain at 0x7f0809cf to tv_withdraw_money at
     * 0x7f080a3e. Since 0xa3e - 0x9cf = 0x6f = 111, that is 112 constants.
     */
    public static final int tv_again_obtain = 0x7f0809cf;
    public static final int tv_agree = 0x7f0809d0;
    public static final int tv_allow_hint = 0x7f0809d1;
    public static final int tv_app_detail = 0x7f0809d2;
    public static final int tv_app_developer = 0x7f0809d3;
    public static final int tv_app_name = 0x7f0809d4;
    public static final int tv_app_privacy = 0x7f0809d5;
    public static final int tv_app_version = 0x7f0809d6;
    public static final int tv_apply_money = 0x7f0809d7;
    public static final int tv_apply_time = 0x7f0809d8;
    public static final int tv_author_name = 0x7f0809d9;
    public static final int tv_award_content = 0x7f0809da;
    public static final int tv_award_hint = 0x7f0809db;
    public static final int tv_best_height_hint = 0x7f0809dc;
    public static final int tv_bind_text = 0x7f0809dd;
    public static final int tv_bind_text_desc = 0x7f0809de;
    public static final int tv_btn = 0x7f0809df;
    public static final int tv_cancel = 0x7f0809e0;
    public static final int tv_cash = 0x7f0809e1;
    public static final int tv_channel_code_name = 0x7f0809e2;
    public static final int tv_channel_code_value = 0x7f0809e3;
    public static final int tv_chulijincheng = 0x7f0809e4;
    public static final int tv_complete_hint = 0x7f0809e5;
    public static final int tv_control = 0x7f0809e6;
    /**
     * tv_copy precedes tv_copy_wx as its prefix. tv_coupon_num follows them because, in copy and
     * coup, p precedes u.
     */
    public static final int tv_copy = 0x7f0809e7;
    public static final int tv_copy_wx = 0x7f0809e8;
    public static final int tv_coupon_num = 0x7f0809e9;
    public static final int tv_current = 0x7f0809ea;
    public static final int tv_deal = 0x7f0809eb;
    public static final int tv_delete = 0x7f0809ec;
    public static final int tv_desc = 0x7f0809ed;
    public static final int tv_duration = 0x7f0809ee;
    public static final int tv_empty = 0x7f0809ef;
    public static final int tv_exit = 0x7f0809f0;
    public static final int tv_exit_login_text = 0x7f0809f1;
    public static final int tv_file_size = 0x7f0809f2;
    public static final int tv_gengduo = 0x7f0809f3;
    public static final int tv_give_up = 0x7f0809f4;
    /**
     * The order is count, count_money, text, text_money, because each base name precedes its
     * _money form and c precedes t. The four values are 0x7f0809f5 to 0x7f0809f8.
     */
    public static final int tv_glod_count = 0x7f0809f5;
    public static final int tv_glod_count_money = 0x7f0809f6;
    public static final int tv_glod_text = 0x7f0809f7;
    public static final int tv_glod_text_money = 0x7f0809f8;
    public static final int tv_go_taste = 0x7f0809f9;
    public static final int tv_go_video_taste = 0x7f0809fa;
    public static final int tv_help_hint = 0x7f0809fb;
    /**
     * tv_invitation_code and its _desc and _text forms take three consecutive values, 0x7f0809fc
     * to 0x7f0809fe.
     */
    public static final int tv_invitation_code = 0x7f0809fc;
    public static final int tv_invitation_code_desc = 0x7f0809fd;
    public static final int tv_invitation_code_text = 0x7f0809fe;
    public static final int tv_loading_msg = 0x7f0809ff;
    public static final int tv_login_desc = 0x7f080a00;
    public static final int tv_login_text = 0x7f080a01;
    public static final int tv_look_guide = 0x7f080a02;
    public static final int tv_moile_login_text = 0x7f080a03;
    public static final int tv_name = 0x7f080a04;
    public static final int tv_next_bind = 0x7f080a05;
    public static final int tv_pack_name = 0x7f080a06;
    public static final int tv_pack_value = 0x7f080a07;
    public static final int tv_permission_description = 0x7f080a08;
    public static final int tv_permission_title = 0x7f080a09;
    public static final int tv_privacy = 0x7f080a0a;
    public static final int tv_progress = 0x7f080a0b;
    public static final int tv_progress_bar = 0x7f080a0c;
    public static final int tv_prompt = 0x7f080a0d;
    public static final int tv_refuse = 0x7f080a0e;
    public static final int tv_refuse_hint = 0x7f080a0f;
    public static final int tv_reward = 0x7f080a10;
    /**
     * There are eight tv_setting_ constants, 0x7f080a11 to 0x7f080a18. check_update precedes
     * check_update_info, and clear_cache precedes clear_cache_data, each base name first.
     */
    public static final int tv_setting_about_me = 0x7f080a11;
    public static final int tv_setting_check_update = 0x7f080a12;
    public static final int tv_setting_check_update_info = 0x7f080a13;
    public static final int tv_setting_clear_cache = 0x7f080a14;
    public static final int tv_setting_clear_cache_data = 0x7f080a15;
    public static final int tv_setting_feedback = 0x7f080a16;
    public static final int tv_setting_feedback_tv = 0x7f080a17;
    public static final int tv_setting_userinfo = 0x7f080a18;
    public static final int tv_size = 0x7f080a19;
    public static final int tv_slas = 0x7f080a1a;
    public static final int tv_status = 0x7f080a1b;
    /**
     * In each _name/_value pair (surroundings, suuid, and later user_id, version_code and
     * version), the _name form comes first because n precedes v.
     */
    public static final int tv_surroundings_name = 0x7f080a1c;
    public static final int tv_surroundings_value = 0x7f080a1d;
    public static final int tv_suuid_name = 0x7f080a1e;
    public static final int tv_suuid_value = 0x7f080a1f;
    /**
     * The five tv_task_ constants take 0x7f080a20 to 0x7f080a24. The rmb names come before the yb
     * names, and each base name precedes its _num form.
     */
    public static final int tv_task_everyday_task = 0x7f080a20;
    public static final int tv_task_withdraw_rmb = 0x7f080a21;
    public static final int tv_task_withdraw_rmb_num = 0x7f080a22;
    public static final int tv_task_withdraw_yb = 0x7f080a23;
    public static final int tv_task_withdraw_yb_num = 0x7f080a24;
    /**
     * The four tv_taste_ constants, 0x7f080a25 to 0x7f080a28, precede tv_tijiao and
     * tv_tijiaoshijian because ta sorts before ti.
     */
    public static final int tv_taste_complete_title = 0x7f080a25;
    public static final int tv_taste_coupon_num = 0x7f080a26;
    public static final int tv_taste_title = 0x7f080a27;
    public static final int tv_taste_video_complete_title = 0x7f080a28;
    public static final int tv_tijiao = 0x7f080a29;
    public static final int tv_tijiaoshijian = 0x7f080a2a;
    public static final int tv_time_hint = 0x7f080a2b;
    public static final int tv_total_coupon_num = 0x7f080a2c;
    /**
     * tv_update_dialog_text_a precedes tv_update_dialog_title because te sorts before ti.
     */
    public static final int tv_update_dialog_text_a = 0x7f080a2d;
    public static final int tv_update_dialog_title = 0x7f080a2e;
    public static final int tv_user_id_name = 0x7f080a2f;
    public static final int tv_user_id_value = 0x7f080a30;
    public static final int tv_userinfo_mobile = 0x7f080a31;
    public static final int tv_userinfo_name = 0x7f080a32;
    public static final int tv_userinfo_wachat = 0x7f080a33;
    public static final int tv_userinfo_yaoqing_code = 0x7f080a34;
    public static final int tv_verification_code = 0x7f080a35;
    public static final int tv_version_code_name = 0x7f080a36;
    public static final int tv_version_code_value = 0x7f080a37;
    public static final int tv_version_name = 0x7f080a38;
    public static final int tv_version_value = 0x7f080a39;
    public static final int tv_video_taste_title = 0x7f080a3a;
    public static final int tv_video_time = 0x7f080a3b;
    public static final int tv_video_title = 0x7f080a3c;
    public static final int tv_withdraw = 0x7f080a3d;
    public static final int tv_withdraw_money = 0x7f080a3e;
    /**
     * After tv_withdraw_money the names leave the tv_ prefix. unchecked, at 0x7f080a3f, continues
     * the count with no gap.
     */
    public static final int unchecked = 0x7f080a3f;
    public static final int uniform = 0x7f080a40;
    public static final int unlabeled = 0x7f080a41;
    public static final int up = 0x7f080a42;
    public static final int useLogo = 0x7f080a43;
    public static final int vertical = 0x7f080a44;
    /**
     * video_bao_light_img and video_red_light_img are split by video_cover and video_item_player,
     * because sorting uses the full name: b, c, i and r rank in that order.
     */
    public static final int video_bao_light_img = 0x7f080a45;
    public static final int video_cover = 0x7f080a46;
    public static final int video_item_player = 0x7f080a47;
    public static final int video_red_light_img = 0x7f080a48;
    public static final int video_tv = 0x7f080a49;
    /**
     * The nine view constants take 0x7f080a4a to 0x7f080a52. The bare name view comes first
     * because it is a prefix of the rest.
     */
    public static final int view = 0x7f080a4a;
    public static final int view_bg = 0x7f080a4b;
    public static final int view_cancel = 0x7f080a4c;
    public static final int view_invitation_code_bottom_line = 0x7f080a4d;
    public static final int view_layout = 0x7f080a4e;
    public static final int view_line = 0x7f080a4f;
    public static final int view_offset_helper = 0x7f080a50;
    public static final int view_pager2 = 0x7f080a51;
    public static final int view_tv = 0x7f080a52;
    /**
     * visible and visible_removing_fragment_view_tag take 0x7f080a53 and 0x7f080a54, the prefix
     * first.
     */
    public static final int visible = 0x7f080a53;
    public static final int visible_removing_fragment_view_tag = 0x7f080a54;
    public static final int volume_progressbar = 0x7f080a55;
    /**
     * webView precedes web_view because the character V (0x56) has a lower code than the
     * underscore (0x5f). Their values are 0x7f080a56 and 0x7f080a57.
     */
    public static final int webView = 0x7f080a56;
    public static final int web_view = 0x7f080a57;
    public static final int web_view_frag = 0x7f080a58;
    public static final int widget_container = 0x7f080a59;
    /**
     * withText precedes withinBounds because T (0x54) has a lower code than i (0x69). An order
     * that ignored case would have put them the other way round.
     */
    public static final int withText = 0x7f080a5a;
    public static final int withinBounds = 0x7f080a5b;
    /**
     * wrap and wrap_content take 0x7f080a5c and 0x7f080a5d, the shorter prefix first.
     */
    public static final int wrap = 0x7f080a5c;
    public static final int wrap_content = 0x7f080a5d;
    public static final int yuanbao_img = 0x7f080a5e;
    /**
     * zero_corner_chip at 0x7f080a5f ends the second run. Since 0xa5f - 0x8dd = 0x182 = 386, the
     * run holds 387 constants, from ttdp_draw_seekview_tip_current to here.
     */
    public static final int zero_corner_chip = 0x7f080a5f;
}
