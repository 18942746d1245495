package com.prinevel.gzcollagesystemmanager;

public final class R {
    public static final class id {
        public static final int action_bar=0x7f0b0034;
        public static final int action_bar_activity_content=0x7f0b0015;
        public static final int action_bar_container=0x7f0b0033;
        public static final int action_bar_overlay_layout=0x7f0b0037;
        public static final int action_bar_root=0x7f0b0032;
        public static final int action_bar_subtitle=0x7f0b003b;
        public static final int action_bar_title=0x7f0b003a;
        public static final int action_context_bar=0x7f0b0035;
        public static final int action_menu_divider=0x7f0b0016;
        public static final int action_menu_presenter=0x7f0b0017;
        public static final int action_mode_close_button=0x7f0b003c;
        public static final int action_settings=0x7f0b0148;
        public static final int actionbarLayoutId=0x7f0b0125;
        public static final int activity_chooser_view_content=0x7f0b003d;
        public static final int always=0x7f0b000b;
        public static final int auto_focus=0x7f0b001e;
        public static final int beginning=0x7f0b0011;
        public static final int bt_cancel=0x7f0b00f3;
        public static final int bt_sure=0x7f0b00b2;
        public static final int btn_agree=0x7f0b0082;
        public static final int btn_cancel_scan=0x7f0b00a3;
        public static final int btn_change_order_state=0x7f0b0083;
        public static final int btn_close_order=0x7f0b0084;
        public static final int btn_closeconnect=0x7f0b0091;
        public static final int btn_confirm_filterDialog=0x7f0b00d6;
        public static final int btn_endTime_filterDialog=0x7f0b00d4;
        public static final int btn_login=0x7f0b008b;
        public static final int btn_neg=0x7f0b0142;
        public static final int btn_negativeButton=0x7f0b00ef;
        public static final int btn_next=0x7f0b008c;
        public static final int btn_openconnect=0x7f0b0090;
        public static final int btn_orderState_mySendOrderHistory=0x7f0b0120;
        public static final int btn_orderTrack_mySendOrderHistory=0x7f0b0121;
        public static final int btn_out=0x7f0b00e2;
        public static final int btn_pos=0x7f0b0144;
        public static final int btn_positiveButton=0x7f0b00ee;
        public static final int btn_refuse=0x7f0b0081;
        public static final int btn_reset_filterDialog=0x7f0b00d5;
        public static final int btn_selectMaintenanceMan_sendOrder=0x7f0b00a5;
        public static final int btn_sendOrderType_sendOrder=0x7f0b00a4;
        public static final int btn_sendOrder_sendOrder=0x7f0b00a6;
        public static final int btn_startTime_filterDialog=0x7f0b00d3;
        public static final int cb_remember_password=0x7f0b008d;
        public static final int checkbox=0x7f0b0045;
        public static final int circle=0x7f0b002f;
        public static final int collapseActionView=0x7f0b000d;
        public static final int content=0x7f0b00e3;
        public static final int cursor=0x7f0b00b5;
        public static final int decode=0x7f0b001f;
        public static final int decode_failed=0x7f0b0020;
        public static final int decode_succeeded=0x7f0b0021;
        public static final int default_activity_button=0x7f0b0040;
        public static final int dialog=0x7f0b000e;
        public static final int disableHome=0x7f0b0008;
        public static final int dropdown=0x7f0b000f;
        public static final int ed_login_name=0x7f0b0087;
        public static final int edit=0x7f0b0094;
        public static final int edit_query=0x7f0b0048;
        public static final int encode_failed=0x7f0b0022;
        public static final int encode_succeeded=0x7f0b0023;
        public static final int end=0x7f0b0013;
        public static final int et_content=0x7f0b005b;
        public static final int et_mark=0x7f0b00a0;
        public static final int et_name=0x7f0b00e5;
        public static final int et_notice=0x7f0b00f5;
        public static final int et_num=0x7f0b009f;
        public static final int et_order_num=0x7f0b00cc;
        public static final int et_password=0x7f0b0089;
        public static final int et_roomNumber_filterDialog=0x7f0b00ca;
        public static final int expand_activities_button=0x7f0b003e;
        public static final int expanded_menu=0x7f0b0044;
        public static final int fl_sub_layout=0x7f0b012f;
        public static final int fragment_change_page=0x7f0b0095;
        public static final int fullWebView=0x7f0b012a;
        public static final int hlv_navigation=0x7f0b0136;
        public static final int home=0x7f0b0014;
        public static final int homeAsUp=0x7f0b0005;
        public static final int icon=0x7f0b0042;
        public static final int id_dialog_bottom=0x7f0b002d;
        public static final int id_dialog_content=0x7f0b002e;
        public static final int id_loading_view=0x7f0b00b3;
        public static final int id_visitingRecords_audio=0x7f0b001c;
        public static final int id_visitingRecords_photo=0x7f0b001d;
        public static final int ifRoom=0x7f0b000a;
        public static final int image=0x7f0b003f;
        public static final int imageView1=0x7f0b0059;
        public static final int imageView2=0x7f0b007d;
        public static final int imageView3=0x7f0b00c6;
        public static final int imageView4=0x7f0b00ce;
        public static final int imageView5=0x7f0b00d1;
        public static final int imgRichpushBtnBack=0x7f0b0127;
        public static final int imgView=0x7f0b0128;
        public static final int img_line=0x7f0b0143;
        public static final int iv_avatar=0x7f0b00f7;
        public static final int iv_dialog_info=0x7f0b0130;
        public static final int iv_guide_left=0x7f0b0135;
        public static final int iv_guide_right=0x7f0b0137;
        public static final int iv_main_page_detail=0x7f0b010e;
        public static final int iv_main_page_icon=0x7f0b010d;
        public static final int iv_photo_sendOrder=0x7f0b011b;
        public static final int iv_photo_sendOrderDerdetails=0x7f0b0068;
        public static final int iv_pic=0x7f0b00a7;
        public static final int iv_project_detail=0x7f0b0111;
        public static final int iv_sort_thumb=0x7f0b013d;
        public static final int iv_thumb=0x7f0b0139;
        public static final int iv_title_left=0x7f0b00a9;
        public static final int iv_title_middle=0x7f0b00ab;
        public static final int iv_title_right=0x7f0b00ad;
        public static final int iv_work_evaluate=0x7f0b00fe;
        public static final int lLayout_bg=0x7f0b0140;
        public static final int launch_product_query=0x7f0b0024;
        public static final int layout_title=0x7f0b0054;
        public static final int lb_login_cancel=0x7f0b0088;
        public static final int lb_password_cancel=0x7f0b008a;
        public static final int linearLayout1=0x7f0b0100;
        public static final int listMode=0x7f0b0001;
        public static final int list_item=0x7f0b0041;
        public static final int ll_choose=0x7f0b0056;
        public static final int ll_content=0x7f0b013b;
        public static final int ll_dis=0x7f0b00c0;
        public static final int ll_fault_equipment=0x7f0b005c;
        public static final int ll_feedback_content=0x7f0b00ec;
        public static final int ll_main_layer=0x7f0b00bf;
        public static final int ll_material_name=0x7f0b0065;
        public static final int ll_material_type=0x7f0b005e;
        public static final int ll_navigation_container=0x7f0b00b4;
        public static final int ll_regist_area_select=0x7f0b00b0;
        public static final int ll_root=0x7f0b0086;
        public static final int ll_second_root=0x7f0b00f6;
        public static final int ll_title_left=0x7f0b002a;
        public static final int ll_title_middle=0x7f0b002b;
        public static final int ll_title_right=0x7f0b002c;
        public static final int ll_type_select=0x7f0b00f1;
        public static final int lv_area_type=0x7f0b0098;
        public static final int lv_main_page=0x7f0b013f;
        public static final int lv_main_page_crossbar=0x7f0b013e;
        public static final int lv_order=0x7f0b010b;
        public static final int lv_order_state=0x7f0b009b;
        public static final int lv_stat_sendOrderDerdetails=0x7f0b0080;
        public static final int message=0x7f0b00e4;
        public static final int middle=0x7f0b0012;
        public static final int navigation_filter=0x7f0b0031;
        public static final int negativeButton=0x7f0b00ea;
        public static final int networkstate=0x7f0b0092;
        public static final int never=0x7f0b0009;
        public static final int none=0x7f0b0010;
        public static final int normal=0x7f0b0000;
        public static final int notice_ViewTag_id=0x7f0b001a;
        public static final int notice_ViewTag_type=0x7f0b001b;
        public static final int popLayoutId=0x7f0b0123;
        public static final int positiveButton=0x7f0b00e9;
        public static final int preview_view=0x7f0b00a1;
        public static final int progress_circular=0x7f0b0018;
        public static final int progress_horizontal=0x7f0b0019;
        public static final int quit=0x7f0b0025;
        public static final int radio=0x7f0b0047;
        public static final int radioGroup=0x7f0b00e6;
        public static final int rdBtn1=0x7f0b00e7;
        public static final int rdBtn2=0x7f0b00e8;
        public static final int restart_preview=0x7f0b0026;
        public static final int return_scan_result=0x7f0b0027;
        public static final int rlRichpushTitleBar=0x7f0b0126;
        public static final int rl_MyBrowsingHistory=0x7f0b00e0;
        public static final int rl_MyProcessingOrderHistory_myCampusMainActivity=0x7f0b00df;
        public static final int rl_MyProcessingOrder_myCampusMainActivity=0x7f0b00dd;
        public static final int rl_MySnatchOrder_myCampusMainActivity=0x7f0b00e1;
        public static final int rl_all_mainTenance_order=0x7f0b0101;
        public static final int rl_body=0x7f0b0055;
        public static final int rl_clean_mainTenance_order=0x7f0b0105;
        public static final int rl_consumables_registration=0x7f0b007e;
        public static final int rl_equipmentName_filterDialog=0x7f0b00cd;
        public static final int rl_green_mainTenance_order=0x7f0b0107;
        public static final int rl_layer=0x7f0b00eb;
        public static final int rl_loading_container=0x7f0b0096;
        public static final int rl_main_layer=0x7f0b012d;
        public static final int rl_main_myCampusMainActivity=0x7f0b00d8;
        public static final int rl_regionType_filterDialog=0x7f0b00c1;
        public static final int rl_repair_mainTenance_order=0x7f0b0103;
        public static final int rl_roomNumber_filterDialog=0x7f0b00c8;
        public static final int rl_root=0x7f0b009c;
        public static final int rl_root_layer=0x7f0b010a;
        public static final int rl_sendOrderHistory_myCampusMainActivity=0x7f0b00db;
        public static final int rl_sendOrder_myCampusMainActivity=0x7f0b00d9;
        public static final int rl_stat_sendOrderDerdetails=0x7f0b007b;
        public static final int rl_status_filterDialog=0x7f0b00d0;
        public static final int rl_subordinateBuilding_filterDialog=0x7f0b00c5;
        public static final int rl_subordinateRegion_filterDialog=0x7f0b00c3;
        public static final int rl_title_root=0x7f0b00a8;
        public static final int rl_totalOrder_myCampusMainActivity=0x7f0b00dc;
        public static final int round=0x7f0b0030;
        public static final int rv_footer_loading=0x7f0b00b7;
        public static final int rv_header_refresh=0x7f0b00be;
        public static final int search_badge=0x7f0b004a;
        public static final int search_bar=0x7f0b0049;
        public static final int search_book_contents_failed=0x7f0b0028;
        public static final int search_book_contents_succeeded=0x7f0b0029;
        public static final int search_button=0x7f0b004b;
        public static final int search_close_btn=0x7f0b0050;
        public static final int search_edit_frame=0x7f0b004c;
        public static final int search_go_btn=0x7f0b0052;
        public static final int search_mag_icon=0x7f0b004d;
        public static final int search_plate=0x7f0b004e;
        public static final int search_src_text=0x7f0b004f;
        public static final int search_voice_btn=0x7f0b0053;
        public static final int shortcut=0x7f0b0046;
        public static final int showCustom=0x7f0b0007;
        public static final int showHome=0x7f0b0004;
        public static final int showTitle=0x7f0b0006;
        public static final int split_action_bar=0x7f0b0036;
        public static final int submit_area=0x7f0b0051;
        public static final int tabMode=0x7f0b0002;
        public static final int text=0x7f0b00c9;
        public static final int textView1=0x7f0b005a;
        public static final int textView10=0x7f0b0075;
        public static final int textView2=0x7f0b006b;
        public static final int textView3=0x7f0b006f;
        public static final int textView4=0x7f0b006d;
        public static final int textView6=0x7f0b0071;
        public static final int textView8=0x7f0b0073;
        public static final int title=0x7f0b0043;
        public static final int top_action_bar=0x7f0b0038;
        public static final int tvRichpushTitle=0x7f0b0129;
        public static final int tv_OrderStat_sendOrderDerdetails=0x7f0b007a;
        public static final int tv_address_orderstate=0x7f0b009a;
        public static final int tv_address_sendOrder=0x7f0b011a;
        public static final int tv_address_sendOrderDerdetails=0x7f0b006a;
        public static final int tv_all_mainTenance_order=0x7f0b0102;
        public static final int tv_appointmentTime_sendOrderDetails=0x7f0b0074;
        public static final int tv_area_item=0x7f0b010c;
        public static final int tv_bewrite_orderState_item=0x7f0b0116;
        public static final int tv_book_state=0x7f0b007f;
        public static final int tv_bottomLine=0x7f0b0113;
        public static final int tv_call_us=0x7f0b008e;
        public static final int tv_choose_type=0x7f0b0058;
        public static final int tv_clean_mainTenance_order=0x7f0b0106;
        public static final int tv_createTime_sendOrderDetails=0x7f0b0076;
        public static final int tv_department_select_subtitle=0x7f0b0110;
        public static final int tv_department_select_title=0x7f0b010f;
        public static final int tv_dialog_description=0x7f0b0134;
        public static final int tv_dialog_info=0x7f0b0131;
        public static final int tv_equipmentName_filterDialog=0x7f0b00cf;
        public static final int tv_facilityName_sendOrder=0x7f0b011d;
        public static final int tv_facilityName_sendOrderDetails=0x7f0b006e;
        public static final int tv_faultDescription_sendOrderDetails=0x7f0b0078;
        public static final int tv_fault_equipment=0x7f0b005d;
        public static final int tv_feedback_feedbacks=0x7f0b00ed;
        public static final int tv_green_mainTenance_order=0x7f0b0108;
        public static final int tv_gzms=0x7f0b0077;
        public static final int tv_item=0x7f0b0118;
        public static final int tv_job=0x7f0b00f8;
        public static final int tv_loading_label=0x7f0b0133;
        public static final int tv_maintainOrderTypeStr_snedOrder=0x7f0b0122;
        public static final int tv_maintitle=0x7f0b0138;
        public static final int tv_mark_after=0x7f0b0067;
        public static final int tv_mark_before=0x7f0b0062;
        public static final int tv_material_name=0x7f0b009e;
        public static final int tv_material_name_after=0x7f0b0064;
        public static final int tv_material_name_before=0x7f0b0060;
        public static final int tv_material_num_after=0x7f0b0066;
        public static final int tv_material_num_before=0x7f0b0061;
        public static final int tv_material_tye_after=0x7f0b0063;
        public static final int tv_material_tye_before=0x7f0b005f;
        public static final int tv_material_type=0x7f0b009d;
        public static final int tv_msg_show=0x7f0b0097;
        public static final int tv_name=0x7f0b00f9;
        public static final int tv_name_orderState_item=0x7f0b0117;
        public static final int tv_name_sendOrder=0x7f0b011e;
        public static final int tv_name_sendOrderDetails=0x7f0b0070;
        public static final int tv_no_evaluate=0x7f0b00ff;
        public static final int tv_no_fix_num=0x7f0b00de;
        public static final int tv_no_fix_order=0x7f0b00fd;
        public static final int tv_no_fix_order_num=0x7f0b00fb;
        public static final int tv_no_send_num=0x7f0b00da;
        public static final int tv_no_send_order=0x7f0b00fc;
        public static final int tv_no_send_order_num=0x7f0b00fa;
        public static final int tv_orderNo_orderstate=0x7f0b0099;
        public static final int tv_orderNo_sendOrderDerdetails=0x7f0b0069;
        public static final int tv_orderNo_snedOrder=0x7f0b0119;
        public static final int tv_orderStatus_number=0x7f0b0112;
        public static final int tv_order_num=0x7f0b00cb;
        public static final int tv_order_state=0x7f0b0079;
        public static final int tv_regionType_filterDialog=0x7f0b00c2;
        public static final int tv_repair_mainTenance_order=0x7f0b0104;
        public static final int tv_reservationType_sendOrder=0x7f0b011c;
        public static final int tv_reservationType_sendOrderDerdetails=0x7f0b006c;
        public static final int tv_show_tag=0x7f0b0057;
        public static final int tv_sort_title=0x7f0b013c;
        public static final int tv_statNum_sendOrderDerdetails=0x7f0b007c;
        public static final int tv_state=0x7f0b008f;
        public static final int tv_state_orderstate_item=0x7f0b0115;
        public static final int tv_status_filterDialog=0x7f0b00d2;
        public static final int tv_subordinateBuilding_filterDialog=0x7f0b00c7;
        public static final int tv_subordinateRegion_filterDialog=0x7f0b00c4;
        public static final int tv_telephone_sendOrder=0x7f0b011f;
        public static final int tv_telephone_sendOrderDetails=0x7f0b0072;
        public static final int tv_time_orderstate_item=0x7f0b0114;
        public static final int tv_title_left=0x7f0b00aa;
        public static final int tv_title_middle=0x7f0b00ac;
        public static final int tv_title_right=0x7f0b00ae;
        public static final int tv_update_finish=0x7f0b012b;
        public static final int tv_update_notice=0x7f0b00f2;
        public static final int tv_update_progress=0x7f0b00b1;
        public static final int txt_msg=0x7f0b0141;
        public static final int txt_title=0x7f0b00f4;
        public static final int up=0x7f0b0039;
        public static final int update_progress=0x7f0b012c;
        public static final int useLogo=0x7f0b0003;
        public static final int v_title_bottomline=0x7f0b00af;
        public static final int view_bottom_line=0x7f0b013a;
        public static final int viewfinder_view=0x7f0b00a2;
        public static final int viewpager=0x7f0b0109;
        public static final int wifidetail=0x7f0b0093;
        public static final int withText=0x7f0b000c;
        public static final int wvPopwin=0x7f0b0124;
        public static final int xlistview_footer_content=0x7f0b00b6;
        public static final int xlistview_footer_hint_textview=0x7f0b00b8;
        public static final int xlistview_footer_loading=0x7f0b0146;
        public static final int xlistview_footer_progressbar=0x7f0b0145;
        public static final int xlistview_header_arrow=0x7f0b00bd;
        public static final int xlistview_header_content=0x7f0b00b9;
        public static final int xlistview_header_hint_textview=0x7f0b00bb;
        public static final int xlistview_header_progressbar=0x7f0b0132;
        public static final int xlistview_header_refresh=0x7f0b0147;
        public static final int xlistview_header_text=0x7f0b00ba;
        public static final int xlistview_header_time=0x7f0b00bc;
        public static final int xlv_layer=0x7f0b012e;
        public static final int xlv_page_content=0x7f0b00d7;
        public static final int zc_registrationRepair_areaType=0x7f0b00f0;
        public static final int ziv_imageView=0x7f0b0085;
        public static final int dispatch_details_classs=0x7f0b0500;
        public static final int dispatch_details_services=0x7f0b0501;
    }
    public static final class integer {
        public static final int abc_max_action_buttons=0x7f0e0000;
    }
    public static final class layout {
        public static final int abc_action_bar_decor=0x7f040000;
        public static final int abc_action_bar_decor_include=0x7f040001;
        public static final int abc_action_bar_decor_overlay=0x7f040002;
        public static final int abc_action_bar_home=0x7f040003;
        public static final int abc_action_bar_tab=0x7f040004;
        public static final int abc_action_bar_tabbar=0x7f040005;
        public static final int abc_action_bar_title_item=0x7f040006;
        public static final int abc_action_bar_view_list_nav_layout=0x7f040007;
        public static final int abc_action_menu_item_layout=0x7f040008;
        public static final int abc_action_menu_layout=0x7f040009;
        public static final int abc_action_mode_bar=0x7f04000a;
        public static final int abc_action_mode_close_item=0x7f04000b;
        public static final int abc_activity_chooser_view=0x7f04000c;
        public static final int abc_activity_chooser_view_include=0x7f04000d;
        public static final int abc_activity_chooser_view_list_item=0x7f04000e;
        public static final int abc_expanded_menu_layout=0x7f04000f;
        public static final int abc_list_menu_item_checkbox=0x7f040010;
        public static final int abc_list_menu_item_icon=0x7f040011;
        public static final int abc_list_menu_item_layout=0x7f040012;
        public static final int abc_list_menu_item_radio=0x7f040013;
        public static final int abc_popup_menu_item_layout=0x7f040014;
        public static final int abc_search_dropdown_item_icons_2line=0x7f040015;
        public static final int abc_search_view=0x7f040016;
        public static final int activity_configue_fix_state=0x7f040017;
        public static final int activity_consumables_registration=0x7f040018;
        public static final int activity_handle_order_details=0x7f040019;
        public static final int activity_image=0x7f04001a;
        public static final int activity_login=0x7f04001b;
        public static final int activity_main=0x7f04001c;
        public static final int activity_main_my_campus_manager=0x7f04001d;
        public static final int activity_material=0x7f04001e;
        public static final int activity_order_state_list=0x7f04001f;
        public static final int activity_registration_before_maintenance=0x7f040020;
        public static final int activity_scan_camera=0x7f040021;
        public static final int activity_send_order_details=0x7f040022;
        public static final int activity_waiting_for_start=0x7f040023;
        public static final int app_title=0x7f040024;
        public static final int appframework_dialog_downlaod=0x7f040025;
        public static final int appframework_loadingview=0x7f040026;
        public static final int appframework_navigation_bar=0x7f040027;
        public static final int appframework_scroll_footer=0x7f040028;
        public static final int appframework_scroll_header=0x7f040029;
        public static final int dialog_filter_mycampusmanager=0x7f04002a;
        public static final int dialog_filter_next_mycampusmanager=0x7f04002b;
        public static final int dialog_left_layout=0x7f04002c;
        public static final int dialog_normal_layout=0x7f04002d;
        public static final int dialog_repair_call_order=0x7f04002e;
        public static final int dialog_select_type_shoppingmall=0x7f04002f;
        public static final int dialog_update_app_notice=0x7f040030;
        public static final int fill_in_alertdialog=0x7f040031;
        public static final int fragment_main_page=0x7f040032;
        public static final int fragment_maintenance_order=0x7f040033;
        public static final int fragment_my_send_order_history=0x7f040034;
        public static final int fragment_send_order=0x7f040035;
        public static final int item_area_mycampusmanager=0x7f040036;
        public static final int item_main_page=0x7f040037;
        public static final int item_main_page_picture=0x7f040038;
        public static final int item_order_state=0x7f040039;
        public static final int item_repair_choose=0x7f04003a;
        public static final int item_send_order=0x7f04003b;
        public static final int item_send_order_history=0x7f04003c;
        public static final int item_send_order_totalhistory=0x7f04003d;
        public static final int jpush_popwin_layout=0x7f04003e;
        public static final int jpush_webview_layout=0x7f04003f;
        public static final int layout_jpush_notication=0x7f040040;
        public static final int layout_top_updata_finish=0x7f040041;
        public static final int softupdate_progress=0x7f040042;
        public static final int support_simple_spinner_dropdown_item=0x7f040043;
        public static final int template_activity_list=0x7f040044;
        public static final int template_app_activity_facade=0x7f040045;
        public static final int template_dialog_base_layout=0x7f040046;
        public static final int template_layout_loading_data=0x7f040047;
        public static final int template_layout_loading_data_fail=0x7f040048;
        public static final int template_layout_navigation_bar=0x7f040049;
        public static final int template_layout_navigation_sort=0x7f04004a;
        public static final int template_main_page=0x7f04004b;
        public static final int view_alertdialog=0x7f04004c;
        public static final int xlistview_footer=0x7f04004d;
        public static final int xlistview_header=0x7f04004e;
        public static final int item_my_order=0x7f040600;
        public static final int dialog_state_popup=0x7f040601;
    }
    public static final class menu {
        public static final int main=0x7f0f0000;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
        public static final int loading_bottom=0x7f030001;
        public static final int loading_fangxing=0x7f030002;
        public static final int loading_sanjiao=0x7f030003;
        public static final int loading_yuan=0x7f030004;
    }
    public static final class raw {
        public static final int libs=0x7f060000;
    }
    /**
     * Each field is the int ID of one string entry in the app's packaged resources, passed to calls
     * such as Context.getString or TextView.setText. The int holds no text. The resource table maps it
     * to the text, so every value here must match that table exactly. Otherwise a lookup returns some
     * other string or throws Resources.NotFoundException.
     */
    public static final class string {
    	/* Basic Strings */
    	public static final int ensure=2131165391;
    	/**
    	 * The values form one unbroken run from 2131165184 (ssdk_instapager_login_html) to 2131165406
    	 * (soft_update_cancel): 223 distinct IDs with no gaps or repeats. If two fields shared a
    	 * value, both would show the same text.
    	 */
    	public static final int cancel=2131165392;
    	/**
    	 * Fields are not listed in ID order: title_alert is 2131165390, below ensure at 2131165391 and
    	 * cancel at 2131165392. Moving or regrouping fields changes nothing, but renumbering one does.
    	 */
    	public static final int title_alert=2131165390;
    	public static final int scan_cancel=2131165389;
    	public static final int longconnect_content=2131165388;
    	public static final int test_wifi=2131165387;
    	public static final int test_connectstate=2131165386;
    	public static final int test_closeconnect=2131165385;
    	public static final int test_openconnect=2131165384;
    	public static final int hello_world=2131165364;
    	public static final int action_settings=2131165363;
    	public static final int abc_action_mode_done=2131165365;
    	public static final int abc_action_bar_home_description=2131165366;
    	public static final int abc_action_bar_up_description=2131165367;
    	public static final int abc_action_menu_overflow_description=2131165368;
    	public static final int abc_searchview_description_search=2131165369;
    	public static final int abc_searchview_description_query=2131165370;
    	public static final int abc_searchview_description_clear=2131165371;
    	public static final int abc_searchview_description_submit=2131165372;
    	public static final int abc_searchview_description_voice=2131165373;
    	public static final int abc_activitychooserview_choose_application=2131165374;
    	public static final int abc_activity_chooser_view_see_all=2131165375;
    	public static final int abc_shareactionprovider_share_with_application=2131165376;
    	public static final int abc_shareactionprovider_share_with=2131165377;
    	public static final int app_name=2131165362;

    	/**
    	 * The five colour names take consecutive IDs 2131165396 to 2131165400, in the order orange,
    	 * green, red, yellow, sky_blue. Any step from str_orange by an offset depends on both that
    	 * order and the spacing.
    	 */
    	public static final int str_orange=2131165396;
    	public static final int str_green=2131165397;
    	public static final int str_red=2131165398;
    	public static final int str_yellow=2131165399;
    	public static final int str_sky_blue=2131165400;
    	public static final int basic_del=2131165395;
    	public static final int basic_action_1=2131165393;
    	public static final int basic_action_2=2131165394;

    	/* Soft Update Strings */
    	public static final int soft_update_title=2131165401;
    	/**
    	 * This group takes IDs 2131165401 to 2131165406, the top of the run. A field added by hand
    	 * past 2131165406 names no entry unless the resource table has one there.
    	 */
    	public static final int soft_update_info=2131165402;
    	public static final int soft_update_updatebtn=2131165403;
    	public static final int soft_update_later=2131165404;
    	public static final int soft_updating=2131165405;
    	public static final int soft_update_cancel=2131165406;


    	/**
    	 * The header hints take 2131165378 to 2131165381 and the footer hints take 2131165382 to
    	 * 2131165383. There is no footer loading or time entry.
    	 */
    	public static final int xlistview_header_hint_normal=2131165378;
    	public static final int xlistview_header_hint_ready=2131165379;
    	public static final int xlistview_header_hint_loading=2131165380;
    	public static final int xlistview_header_last_time=2131165381;
    	public static final int xlistview_footer_hint_normal=2131165382;
    	public static final int xlistview_footer_hint_ready=2131165383;


    	/* SMS SDK Error Strings */
    	public static final int smssdk_error_desc_400=2131165270;
    	/**
    	 * Each numbered desc field has a detail field for the same code, and the detail ID is always
    	 * the desc ID plus 46. For example, desc_400 is 2131165270 and detail_400 is 2131165316.
    	 */
    	public static final int smssdk_error_desc_401=2131165271;
    	public static final int smssdk_error_desc_402=2131165272;
    	public static final int smssdk_error_desc_403=2131165273;
    	public static final int smssdk_error_desc_404=2131165274;
    	public static final int smssdk_error_desc_405=2131165275;
    	public static final int smssdk_error_desc_406=2131165276;
    	public static final int smssdk_error_desc_407=2131165277;
    	public static final int smssdk_error_desc_408=2131165278;
    	public static final int smssdk_error_desc_418=2131165279;
    	public static final int smssdk_error_desc_419=2131165280;
    	public static final int smssdk_error_desc_450=2131165281;
    	public static final int smssdk_error_desc_451=2131165282;
    	public static final int smssdk_error_desc_452=2131165283;
    	public static final int smssdk_error_desc_453=2131165284;
    	public static final int smssdk_error_desc_454=2131165285;
    	public static final int smssdk_error_desc_455=2131165286;
    	public static final int smssdk_error_desc_456=2131165287;
    	public static final int smssdk_error_desc_457=2131165288;
    	public static final int smssdk_error_desc_458=2131165289;
    	public static final int smssdk_error_desc_459=2131165290;
    	public static final int smssdk_error_desc_460=2131165291;
    	public static final int smssdk_error_desc_461=2131165292;
    	public static final int smssdk_error_desc_462=2131165293;
    	public static final int smssdk_error_desc_463=2131165294;
    	public static final int smssdk_error_desc_464=2131165295;
    	public static final int smssdk_error_desc_465=2131165296;
    	public static final int smssdk_error_desc_466=2131165297;
    	public static final int smssdk_error_desc_467=2131165298;
    	public static final int smssdk_error_desc_468=2131165299;
    	public static final int smssdk_error_desc_469=2131165300;
    	public static final int smssdk_error_desc_470=2131165301;
    	public static final int smssdk_error_desc_471=2131165302;
    	public static final int smssdk_error_desc_472=2131165303;
    	public static final int smssdk_error_desc_473=2131165304;
    	public static final int smssdk_error_desc_474=2131165305;
    	public static final int smssdk_error_desc_475=2131165306;
    	public static final int smssdk_error_desc_476=2131165307;
    	public static final int smssdk_error_desc_477=2131165308;
    	public static final int smssdk_error_desc_478=2131165309;
    	public static final int smssdk_error_desc_500=2131165310;
    	public static final int smssdk_error_desc_600=2131165311;
    	public static final int smssdk_error_desc_601=2131165312;
    	public static final int smssdk_error_desc_602=2131165313;
    	public static final int smssdk_error_desc_603=2131165314;
    	public static final int smssdk_error_desc_604=2131165315;
    	/**
    	 * server_busy has a desc entry and no detail entry. Its ID, 2131165269, sits just below
    	 * desc_400 and breaks the plus-46 pairing, so it cannot be looked up by code.
    	 */
    	public static final int smssdk_error_desc_server_busy=2131165269;
    	public static final int smssdk_error_detail_400=2131165316;
    	public static final int smssdk_error_detail_401=2131165317;
    	public static final int smssdk_error_detail_402=2131165318;
    	public static final int smssdk_error_detail_403=2131165319;
    	public static final int smssdk_error_detail_404=2131165320;
    	public static final int smssdk_error_detail_405=2131165321;
    	public static final int smssdk_error_detail_406=2131165322;
    	public static final int smssdk_error_detail_407=2131165323;
    	public static final int smssdk_error_detail_408=2131165324;
    	public static final int smssdk_error_detail_418=2131165325;
    	public static final int smssdk_error_detail_419=2131165326;
    	public static final int smssdk_error_detail_450=2131165327;
    	public static final int smssdk_error_detail_451=2131165328;
    	public static final int smssdk_error_detail_452=2131165329;
    	public static final int smssdk_error_detail_453=2131165330;
    	public static final int smssdk_error_detail_454=2131165331;
    	public static final int smssdk_error_detail_455=2131165332;
    	public static final int smssdk_error_detail_456=2131165333;
    	public static final int smssdk_error_detail_457=2131165334;
    	public static final int smssdk_error_detail_458=2131165335;
    	public static final int smssdk_error_detail_459=2131165336;
    	public static final int smssdk_error_detail_460=2131165337;
    	public static final int smssdk_error_detail_461=2131165338;
    	public static final int smssdk_error_detail_462=2131165339;
    	public static final int smssdk_error_detail_463=2131165340;
    	public static final int smssdk_error_detail_464=2131165341;
    	public static final int smssdk_error_detail_465=2131165342;
    	public static final int smssdk_error_detail_466=2131165343;
    	public static final int smssdk_error_detail_467=2131165344;
    	public static final int smssdk_error_detail_468=2131165345;
    	public static final int smssdk_error_detail_469=2131165346;
    	public static final int smssdk_error_detail_470=2131165347;
    	public static final int smssdk_error_detail_471=2131165348;
    	public static final int smssdk_error_detail_472=2131165349;
    	public static final int smssdk_error_detail_473=2131165350;
    	public static final int smssdk_error_detail_474=2131165351;
    	public static final int smssdk_error_detail_475=2131165352;
    	public static final int smssdk_error_detail_476=2131165353;
    	public static final int smssdk_error_detail_477=2131165354;
    	public static final int smssdk_error_detail_478=2131165355;
    	public static final int smssdk_error_detail_500=2131165356;
    	public static final int smssdk_error_detail_600=2131165357;
    	public static final int smssdk_error_detail_601=2131165358;
    	public static final int smssdk_error_detail_602=2131165359;
    	public static final int smssdk_error_detail_603=2131165360;
    	public static final int smssdk_error_detail_604=2131165361;

    	/**
    	 * The client-unavailable strings and these three ssdk entries take the lowest IDs, 2131165184
    	 * to 2131165201. The order differs from the listing, for example ssdk_website is 2131165186
    	 * and ssdk_weibo_oauth_regiseter is 2131165185.
    	 */
    	public static final int ssdk_instapager_login_html =2131165184;
    	public static final int ssdk_website =2131165186;
    	public static final int ssdk_weibo_oauth_regiseter =2131165185;
    	public static final int ssdk_weibo_upload_content =2131165187;
    	public static final int ssdk_wechat_client_inavailable =2131165188;
    	public static final int ssdk_qq_client_inavailable =2131165190;
    	public static final int ssdk_google_plus_client_inavailable =2131165189;
    	public static final int ssdk_pinterest_client_inavailable =2131165191;
    	public static final int ssdk_instagram_client_inavailable =2131165192;
    	public static final int ssdk_yixin_client_inavailable =2131165193;
    	public static final int ssdk_kakaotalk_client_inavailable =2131165195;
    	public static final int ssdk_line_client_inavailable =2131165194;
    	public static final int ssdk_kakaostory_client_inavailable =2131165196;
    	public static final int ssdk_whatsapp_client_inavailable =2131165197;
    	public static final int ssdk_baidutieba_client_inavailable =2131165198;
    	public static final int ssdk_laiwang_client_inavailable =2131165199;
    	public static final int ssdk_facebookmessenger_client_inavailable =2131165201;
    	public static final int ssdk_alipay_client_inavailable =2131165200;

    	/**
    	 * The platform names run from 2131165202 (ssdk_sinaweibo) to 2131165265 (ssdk_oks_contacts),
    	 * in an order unrelated to this listing. There is no ID arithmetic between a platform's name
    	 * and its client_inavailable entry.
    	 */
    	public static final int ssdk_kaixin =2131165211;
    	public static final int ssdk_renren =2131165210;
    	public static final int ssdk_bluetooth =2131165236;
    	public static final int ssdk_facebook =2131165208;
    	public static final int ssdk_twitter =2131165209;
    	public static final int ssdk_neteasemicroblog =2131165216;
    	public static final int ssdk_linkedin =2131165220;
    	public static final int ssdk_flickr =2131165225;
    	public static final int ssdk_tencentweibo =2131165203;
    	public static final int ssdk_shortmessage =2131165213;
    	public static final int ssdk_email =2131165212;
    	public static final int ssdk_sohumicroblog =2131165214;
    	public static final int ssdk_sohusuishenkan =2131165215;
    	public static final int ssdk_douban =2131165217;
    	public static final int ssdk_youdao =2131165218;
    	public static final int ssdk_evernote =2131165219;
    	public static final int ssdk_googleplus =2131165221;
    	public static final int ssdk_foursquare =2131165222;
    	public static final int ssdk_tumblr =2131165226;
    	public static final int ssdk_pocket =2131165238;
    	public static final int ssdk_qzone =2131165204;
    	public static final int ssdk_wechatmoments =2131165206;
    	public static final int ssdk_wechat =2131165205;
    	public static final int ssdk_wechatfavorite =2131165207;
    	public static final int ssdk_sinaweibo =2131165202;
    	public static final int ssdk_qq =2131165223;
    	public static final int ssdk_instagram =2131165229;
    	public static final int ssdk_dropbox =2131165227;
    	public static final int ssdk_pinterest =2131165224;
    	public static final int ssdk_vkontakte =2131165228;
    	public static final int ssdk_yixin =2131165230;
    	public static final int ssdk_yixinmoments =2131165231;
    	public static final int ssdk_mingdao =2131165232;
    	public static final int ssdk_mingdao_share_content =2131165253;
    	public static final int ssdk_kakaotalk =2131165233;
    	public static final int ssdk_kakaostory =2131165234;
    	public static final int ssdk_line =2131165235;
    	public static final int ssdk_whatsapp =2131165237;
    	public static final int ssdk_instapaper =2131165239;
    	public static final int ssdk_instapaper_email =2131165240;
    	public static final int ssdk_instapager_email_or_password_incorrect =2131165244;
    	public static final int ssdk_instapaper_pwd =2131165241;
    	public static final int ssdk_instapaper_login =2131165242;
    	public static final int ssdk_instapaper_logining =2131165243;
    	public static final int ssdk_baidutieba =2131165246;
    	public static final int ssdk_facebookmessenger =2131165245;
    	public static final int ssdk_laiwang =2131165247;
    	public static final int ssdk_laiwangmoments =2131165248;
    	public static final int ssdk_alipay =2131165249;
    	public static final int ssdk_share_to_baidutieba =2131165250;
    	public static final int ssdk_share_to_qzone =2131165251;
    	public static final int ssdk_share_to_qq =2131165252;
    	public static final int ssdk_use_login_button =2131165256;
    	public static final int ssdk_share_to_mingdao =2131165254;
    	public static final int ssdk_share_to_qzone_default =2131165255;
    	public final static int ssdk_oks_share = 2131165257;
    	public final static int ssdk_oks_sharing = 2131165258;
    	public final static int ssdk_oks_share_failed = 2131165259;
    	public final static int ssdk_oks_share_completed = 2131165260;
    	public final static int ssdk_oks_share_canceled = 2131165261;
    	public final static int ssdk_oks_cancel = 2131165262;
    	public final static int ssdk_oks_confirm = 2131165264;
    	public final static int ssdk_oks_contacts = 2131165265;
    	public final static int ssdk_oks_multi_share = 2131165263;

    	/**
    	 * These three take 2131165266 to 2131165268, directly below smssdk_error_desc_server_busy at
    	 * 2131165269.
    	 */
    	public final static int ssdk_oks_pull_to_refresh = 2131165266;
    	public final static int ssdk_oks_release_to_refresh = 2131165267;
    	public final static int ssdk_oks_refreshing = 2131165268;
        public static final int dl_Classify=0x7f070400;
        public static final int txt_detail_filter=0x7f070500;
    }
    public static final class style {
        public static final int AlertDialogStyle=0x7f09008b;
        public static final int MainLeftDialogStyle=0x7f09008c;
        public static final int FilterDialogStyle=0x7f09008d;
    }
    public static final class drawable {
        public static final int selector_main_function_dialog_bottom_btn=0x7f020200;
        public static final int selector_main_function_dialog_left_btn=0x7f020201;
        public static final int selector_main_function_dialog_right_btn=0x7f020202;
        public static final int ic_nopic=0x7f0200a0;
        public static final int good_evaluate=0x7f020301;
        public static final int normal_evaluate=0x7f020302;
        public static final int bad_evaluate=0x7f020303;
        public static final int btn_choose_normal=0x7f020062;
        public static final int status_done=0x7f020066;
        public static final int status_closed=0x7f020067;
        public static final int recordpage_request=0x7f020069;
        public static final int status_waiting=0x7f02006f;
        public static final int dialog_title_bg=0x7f020071;
        public static final int ic_title_menu=0x7f020090;
        public static final int transparent=0x7f020400;
        public static final int tab_selected_bg=0x7f020500;
    }
}
