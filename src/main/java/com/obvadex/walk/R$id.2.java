package com.obvadex.walk;

/**
 * Final integer constants for view identifiers in the ttdp_ and tv_ groups and
 * some other view names, from ttdp_draw_seekview_tip_current through
 * zero_corner_chip.
 */
public final class R$id {
    /**
     * Each value packs three fields: top byte 0x7f, next byte 0x08, and a 16-bit entry index in
     * the low half. Here 0x7f0808dd has entry index 0x08dd, which is 2269. The top byte is below
     * 0x80, so every value in this class is a positive int and signed comparisons order them as
     * they are listed. None equals 0, the value Android uses for View.NO_ID, so a 0 from a lookup
     * is never one of these ids.
     */
    public static final int ttdp_draw_seekview_tip_current = 0x7f0808dd;
    /**
     * These are compile-time constants, so javac copies the number into every class that reads
     * them. Editing a value here changes nothing in classes already compiled against the old
     * number until they are rebuilt. Because they are constant expressions, they can also be used
     * as case labels in a switch.
     */
    public static final int ttdp_draw_seekview_tip_layout = 0x7f0808de;
    /**
     * Values rise by exactly one from each name to the next in sort order, with no gaps. Adding,
     * removing or renaming any entry therefore moves the number of every entry sorted after it.
     * Code should refer to the field and never to a literal copied from this file.
     */
    public static final int ttdp_draw_seekview_tip_total = 0x7f0808df;
    public static final int ttdp_draw_title_bar_close = 0x7f0808e0;
    public static final int ttdp_draw_title_bar_enter_live_icon = 0x7f0808e1;
    public static final int ttdp_draw_title_bar_loading = 0x7f0808e2;
    public static final int ttdp_draw_title_bar_tabs = 0x7f0808e3;
    public static final int ttdp_draw_title_bar_tabs_layout = 0x7f0808e4;
    public static final int ttdp_draw_title_bar_top_layout = 0x7f0808e5;
    public static final int ttdp_draw_title_refresh_content = 0x7f0808e6;
    public static final int ttdp_draw_title_refresh_loading = 0x7f0808e7;
    public static final int ttdp_empty_content_hint1 = 0x7f0808e8;
    public static final int ttdp_empty_content_hint2 = 0x7f0808e9;
    public static final int ttdp_empty_content_icon = 0x7f0808ea;
    public static final int ttdp_enter_live_room_tv = 0x7f0808eb;
    public static final int ttdp_error_btn = 0x7f0808ec;
    public static final int ttdp_error_tip = 0x7f0808ed;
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
    public static final int ttdp_grid_error_view = 0x7f0808fa;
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
    public static final int ttdp_ll_channel = 0x7f08093c;
    public static final int ttdp_ll_report_original_link = 0x7f08093d;
    public static final int ttdp_load_more_text = 0x7f08093e;
    public static final int ttdp_loading_layout = 0x7f08093f;
    public static final int ttdp_loading_view = 0x7f080940;
    public static final int ttdp_network_error_hint = 0x7f080941;
    public static final int ttdp_news_big_image = 0x7f080942;
    public static final int ttdp_news_bottom_divide_line = 0x7f080943;
    public static final int ttdp_news_bottom_layout = 0x7f080944;
    public static final int ttdp_news_comment_count = 0x7f080945;
    public static final int ttdp_news_comment_scroll_layout = 0x7f080946;
    public static final int ttdp_news_comment_text = 0x7f080947;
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
     * image1 to image3 hold consecutive values, 0x7f080966 to 0x7f080968, only because their names
     * sort next to each other. Computing image2 as image1 + 1 breaks as soon as a name that sorts
     * between them is added, so read each field by name.
     */
    public static final int ttdp_news_three_image1 = 0x7f080966;
    public static final int ttdp_news_three_image2 = 0x7f080967;
    public static final int ttdp_news_three_image3 = 0x7f080968;
    public static final int ttdp_news_title = 0x7f080969;
    public static final int ttdp_news_tv_video_duration = 0x7f08096a;
    public static final int ttdp_news_video_image = 0x7f08096b;
    public static final int ttdp_news_video_layout = 0x7f08096c;
    public static final int ttdp_news_vp_content = 0x7f08096d;
    public static final int ttdp_next_step = 0x7f08096e;
    public static final int ttdp_outside = 0x7f08096f;
    public static final int ttdp_pager_sliding_tab = 0x7f080970;
    public static final int ttdp_profile_like = 0x7f080971;
    public static final int ttdp_push_cover = 0x7f080972;
    public static final int ttdp_push_layout = 0x7f080973;
    public static final int ttdp_push_title = 0x7f080974;
    public static final int ttdp_push_watch_text = 0x7f080975;
    public static final int ttdp_rbottom_progress = 0x7f080976;
    public static final int ttdp_recycler_view = 0x7f080977;
    public static final int ttdp_refresh_empty_content = 0x7f080978;
    public static final int ttdp_refresh_empty_height = 0x7f080979;
    public static final int ttdp_refresh_layout = 0x7f08097a;
    public static final int ttdp_report_complain_des = 0x7f08097b;
    public static final int ttdp_report_des_count = 0x7f08097c;
    public static final int ttdp_report_how_to_get_link = 0x7f08097d;
    public static final int ttdp_report_limit_sum = 0x7f08097e;
    public static final int ttdp_report_link_guide_btn_known = 0x7f08097f;
    public static final int ttdp_report_list = 0x7f080980;
    public static final int ttdp_report_original_link = 0x7f080981;
    public static final int ttdp_report_original_link_layout = 0x7f080982;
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
     * This prefix is spelled ttpd_, not ttdp_. Because 'p' sorts after 'd', it comes after every
     * ttdp_ entry and just before the tv_ group, and a search for "ttdp_" does not find it.
     */
    public static final int ttpd_author2_draw_mix_layout = 0x7f0809ce;
    /**
     * The tv_ group starts here at 0x7f0809cf. tv_cancel (0x7f0809e0) and ttdp_tv_cancel
     * (0x7f08099b) are different ids, so findViewById with one does not return a view given the
     * other.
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
    public static final int tv_glod_count = 0x7f0809f5;
    public static final int tv_glod_count_money = 0x7f0809f6;
    public static final int tv_glod_text = 0x7f0809f7;
    public static final int tv_glod_text_money = 0x7f0809f8;
    public static final int tv_go_taste = 0x7f0809f9;
    public static final int tv_go_video_taste = 0x7f0809fa;
    public static final int tv_help_hint = 0x7f0809fb;
    public static final int tv_invitation_code = 0x7f0809fc;
    public static final int tv_invitation_code_desc = 0x7f0809fd;
    public static final int tv_invitation_code_text = 0x7f0809fe;
    public static final int tv_loading_msg = 0x7f0809ff;
    /**
     * The low half rolls over from 0x09ff to 0x0a00 between the previous entry and this one. That
     * is ordinary counting inside the 16-bit entry field and leaves the 0x08 byte unchanged. The
     * field can hold 65536 indices, and this class uses 2269 through 2655.
     */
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
    public static final int tv_surroundings_name = 0x7f080a1c;
    public static final int tv_surroundings_value = 0x7f080a1d;
    public static final int tv_suuid_name = 0x7f080a1e;
    public static final int tv_suuid_value = 0x7f080a1f;
    public static final int tv_task_everyday_task = 0x7f080a20;
    public static final int tv_task_withdraw_rmb = 0x7f080a21;
    public static final int tv_task_withdraw_rmb_num = 0x7f080a22;
    public static final int tv_task_withdraw_yb = 0x7f080a23;
    public static final int tv_task_withdraw_yb_num = 0x7f080a24;
    public static final int tv_taste_complete_title = 0x7f080a25;
    public static final int tv_taste_coupon_num = 0x7f080a26;
    public static final int tv_taste_title = 0x7f080a27;
    public static final int tv_taste_video_complete_title = 0x7f080a28;
    public static final int tv_tijiao = 0x7f080a29;
    public static final int tv_tijiaoshijian = 0x7f080a2a;
    public static final int tv_time_hint = 0x7f080a2b;
    public static final int tv_total_coupon_num = 0x7f080a2c;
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
     * From here on the names are no longer grouped by prefix, and several of them (unchecked,
     * uniform, up, vertical, visible, wrap, wrap_content) read like attribute values. They are
     * still ids of the same plain int type as the rest. The Java compiler cannot reject one of
     * them when it is passed where a layout, string or other resource int is expected.
     */
    public static final int unchecked = 0x7f080a3f;
    public static final int uniform = 0x7f080a40;
    public static final int unlabeled = 0x7f080a41;
    public static final int up = 0x7f080a42;
    public static final int useLogo = 0x7f080a43;
    public static final int vertical = 0x7f080a44;
    public static final int video_bao_light_img = 0x7f080a45;
    public static final int video_cover = 0x7f080a46;
    public static final int video_item_player = 0x7f080a47;
    public static final int video_red_light_img = 0x7f080a48;
    public static final int video_tv = 0x7f080a49;
    /**
     * The field named view is just one more slot in the sequence, 0x7f080a4a. Its value has no
     * link to the View class.
     */
    public static final int view = 0x7f080a4a;
    public static final int view_bg = 0x7f080a4b;
    /**
     * view_cancel (0x7f080a4c) and ttdp_view_cancel1 (0x7f0809c5) are separate ids, in the same
     * way as the tv_cancel pair above.
     */
    public static final int view_cancel = 0x7f080a4c;
    public static final int view_invitation_code_bottom_line = 0x7f080a4d;
    public static final int view_layout = 0x7f080a4e;
    public static final int view_line = 0x7f080a4f;
    public static final int view_offset_helper = 0x7f080a50;
    public static final int view_pager2 = 0x7f080a51;
    public static final int view_tv = 0x7f080a52;
    public static final int visible = 0x7f080a53;
    public static final int visible_removing_fragment_view_tag = 0x7f080a54;
    public static final int volume_progressbar = 0x7f080a55;
    /**
     * webView (0x7f080a56) and web_view (0x7f080a57) differ only in spelling style but are
     * distinct ids. A view assigned one of them is not found by looking up the other, and
     * web_view_frag is a third, unrelated value.
     */
    public static final int webView = 0x7f080a56;
    public static final int web_view = 0x7f080a57;
    public static final int web_view_frag = 0x7f080a58;
    public static final int widget_container = 0x7f080a59;
    public static final int withText = 0x7f080a5a;
    public static final int withinBounds = 0x7f080a5b;
    public static final int wrap = 0x7f080a5c;
    /**
     * wrap (0x7f080a5c) and wrap_content (0x7f080a5d) are two separate ids. One cannot stand in
     * for the other.
     */
    public static final int wrap_content = 0x7f080a5d;
    public static final int yuanbao_img = 0x7f080a5e;
    /**
     * This is the last entry, with entry index 0x0a5f, which is 2655. Counting from the first
     * entry, 2655 - 2269 + 1 = 387, which matches the 387 fields in the class, so the run has no
     * holes. Any name added in sort order before this one raises this value by one while the
     * numbering stays consecutive.
     */
    public static final int zero_corner_chip = 0x7f080a5f;
}
