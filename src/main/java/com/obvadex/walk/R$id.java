package com.obvadex.walk;

/**
 * Holds the view ids this app's layouts and code look up by name. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it. A class compiled against
 * these numbers keeps the old value if only this file changes. Rebuild the callers with it, or
 * findViewById will quietly return a different view or null.
 */
public final class R$id {
    /**
     * Each value splits into three parts. The top byte is the package, 0x7f, the same as every
     * entry here. The next byte is the resource type, 0x08, also shared by every entry here. The
     * low 16 bits are the entry index. For 0x7f0801a7, the package is 0x7f, the type is 0x08 and
     * the index is 0x01a7. Because the top byte is 0x7f, these ids never clash with ids from
     * View.generateViewId, which stays below 0x01000000.
     */
    public static final int include_title = 0x7f0801a7;
    /**
     * Indexes go up by exactly one per field in name order, so 0x01a7 is followed by 0x01a8.
     * Inserting a name anywhere in the sequence moves every later value up by one. That is another
     * reason every caller must be compiled against the same copy of this class.
     */
    public static final int info = 0x7f0801a8;
    public static final int integral_app_view = 0x7f0801a9;
    public static final int inv_tv = 0x7f0801aa;
    public static final int invisible = 0x7f0801ab;
    public static final int italic = 0x7f0801ac;
    public static final int item = 0x7f0801ad;
    public static final int item_touch_helper_previous_elevation = 0x7f0801ae;
    /**
     * The iv_1, iv_2 and iv_3 ids are separate keys with no numeric link to the digit in their
     * names. Code must not compute one from another as iv_1 + n. It works only while no name sorts
     * between them.
     */
    public static final int iv_1 = 0x7f0801af;
    public static final int iv_2 = 0x7f0801b0;
    public static final int iv_3 = 0x7f0801b1;
    public static final int iv_app_icon = 0x7f0801b2;
    public static final int iv_app_logo = 0x7f0801b3;
    public static final int iv_award = 0x7f0801b4;
    public static final int iv_close = 0x7f0801b5;
    /**
     * These ids still follow the name order and not the trailing digit. So iv_close1 through
     * iv_close3 sit right after iv_close, at 0x01b6, 0x01b7 and 0x01b8.
     */
    public static final int iv_close1 = 0x7f0801b6;
    public static final int iv_close2 = 0x7f0801b7;
    public static final int iv_close3 = 0x7f0801b8;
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
    public static final int jump_ad = 0x7f0801ca;
    /**
     * Sorting is plain character order. So every kasd_ name comes before every ksad_ name, and the
     * index keeps climbing from 0x01cb across the change of prefix with no gap.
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
     * The ksad_ block runs from here to the end of the class. Its ids are still part of this one
     * sequence, so they are unique against the app's own ids above, such as iv_close.
     */
    public static final int ksad_actionbar_author_container = 0x7f0801d3;
    public static final int ksad_actionbar_author_icon = 0x7f0801d4;
    public static final int ksad_actionbar_author_name = 0x7f0801d5;
    public static final int ksad_actionbar_black_style_h5 = 0x7f0801d6;
    public static final int ksad_actionbar_container = 0x7f0801d7;
    public static final int ksad_actionbar_view = 0x7f0801d8;
    public static final int ksad_actionbar_web_card = 0x7f0801d9;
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
    public static final int ksad_app_ad_desc = 0x7f0801fb;
    public static final int ksad_app_container = 0x7f0801fc;
    public static final int ksad_app_desc = 0x7f0801fd;
    public static final int ksad_app_download = 0x7f0801fe;
    public static final int ksad_app_download_btn = 0x7f0801ff;
    /**
     * The index carries past a byte boundary here. 0x7f0801ff is followed by 0x7f080200 because
     * only the low 16 bits count up. The package and type bytes stay 0x7f and 0x08 for every
     * entry.
     */
    public static final int ksad_app_download_btn_text = 0x7f080200;
    public static final int ksad_app_download_count = 0x7f080201;
    public static final int ksad_app_icon = 0x7f080202;
    public static final int ksad_app_introduce = 0x7f080203;
    public static final int ksad_app_name = 0x7f080204;
    public static final int ksad_app_score = 0x7f080205;
    public static final int ksad_app_title = 0x7f080206;
    public static final int ksad_author_animator = 0x7f080207;
    public static final int ksad_author_animator2 = 0x7f080208;
    public static final int ksad_author_arrow_down = 0x7f080209;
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
    public static final int ksad_content_container = 0x7f080247;
    public static final int ksad_content_draw_ad_forcelook_title_info = 0x7f080248;
    public static final int ksad_content_draw_forcelook_count_down = 0x7f080249;
    public static final int ksad_content_ec_bottom_red_icon = 0x7f08024a;
    public static final int ksad_content_ec_bottom_text = 0x7f08024b;
    public static final int ksad_content_ec_container = 0x7f08024c;
    public static final int ksad_content_home_author_id = 0x7f08024d;
    public static final int ksad_content_more_report_dislike_content_item = 0x7f08024e;
    public static final int ksad_continue_btn = 0x7f08024f;
    public static final int ksad_coupon_dialog_bg = 0x7f080250;
    public static final int ksad_coupon_dialog_btn_action = 0x7f080251;
    public static final int ksad_coupon_dialog_card = 0x7f080252;
    public static final int ksad_coupon_dialog_content = 0x7f080253;
    public static final int ksad_coupon_dialog_desc = 0x7f080254;
    public static final int ksad_coupon_dialog_title = 0x7f080255;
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
    public static final int ksad_cover_container = 0x7f080260;
    public static final int ksad_data_flow_container = 0x7f080261;
    public static final int ksad_data_flow_play_btn = 0x7f080262;
    public static final int ksad_data_flow_play_tip = 0x7f080263;
    public static final int ksad_detail_call_btn = 0x7f080264;
    public static final int ksad_detail_close_btn = 0x7f080265;
    public static final int ksad_detail_reward_deep_task_view = 0x7f080266;
    public static final int ksad_detail_reward_deep_task_view_playend = 0x7f080267;
    public static final int ksad_detail_reward_icon = 0x7f080268;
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
    /**
     * Names are matched exactly as spelled, including this one and the feekback_ ones below. A
     * layout that spells the name any other way gets no id from this class.
     */
    public static final int ksad_empty_contaienr = 0x7f080286;
    public static final int ksad_end_close_btn = 0x7f080287;
    public static final int ksad_end_left_call_btn = 0x7f080288;
    public static final int ksad_end_reward_icon = 0x7f080289;
    public static final int ksad_end_reward_icon_layout = 0x7f08028a;
    public static final int ksad_end_right_call_btn = 0x7f08028b;
    public static final int ksad_entry2_photoleft = 0x7f08028c;
    public static final int ksad_entry2_photoright = 0x7f08028d;
    public static final int ksad_entry_viewpager = 0x7f08028e;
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
    /**
     * Like every field here, this value is an ordinary id. It differs from its neighbours only by
     * index, 0x02ca, and no other field shares it.
     */
    public static final int ksad_glide_custom_view_target_tag = 0x7f0802ca;
    public static final int ksad_guider_left_anim = 0x7f0802cb;
    public static final int ksad_guider_left_title = 0x7f0802cc;
    public static final int ksad_guider_up_anim = 0x7f0802cd;
    public static final int ksad_guider_up_title = 0x7f0802ce;
    public static final int ksad_h5_ad_desc = 0x7f0802cf;
    public static final int ksad_h5_container = 0x7f0802d0;
    public static final int ksad_h5_desc = 0x7f0802d1;
    public static final int ksad_h5_open = 0x7f0802d2;
    public static final int ksad_h5_open_btn = 0x7f0802d3;
    public static final int ksad_h5_open_cover = 0x7f0802d4;
    public static final int ksad_hand = 0x7f0802d5;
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
    public static final int ksad_horizontal_back_btn = 0x7f0802ef;
    public static final int ksad_horizontal_detail_bottom_bg = 0x7f0802f0;
    public static final int ksad_horizontal_detail_top_bg = 0x7f0802f1;
    public static final int ksad_horizontal_detail_total_bg = 0x7f0802f2;
    /**
     * Several long names share the ksad_horizontal_detail_video_ prefix. Each still has its own
     * single index. Prefixes group names for sorting only and do not reserve a range of ids.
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
    public static final int ksad_horizontal_detail_video_replay_btn = 0x7f08030d;
    public static final int ksad_horizontal_detail_video_water_mark = 0x7f08030e;
    public static final int ksad_horizontal_feed_item_author_name = 0x7f08030f;
    public static final int ksad_horizontal_feed_item_close = 0x7f080310;
    /**
     * This is the last entry. The indexes span 0x01a7 to 0x0311, and 0x0311 − 0x01a7 + 1 = 0x016b,
     * which is 363 distinct ids. No two fields share a value, so an int comparison against any one
     * of them matches only that name.
     */
    public static final int ksad_horizontal_feed_item_cover = 0x7f080311;
}
