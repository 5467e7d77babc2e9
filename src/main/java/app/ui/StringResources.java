/*
 * Holds int identifiers as named constants, listed alphabetically, with values that rise in
 * declaration order and never repeat. Most have literal initializers. The rest are blank finals
 * set in the static block, and together with the literals among them they fill one unbroken run of
 * values for the sos_ names.
 */
package app.ui;

public final class StringResources {
	/**
	 * A field with a literal value is a constant variable: code compiled against it keeps its own
	 * copy of the number, so a change here reaches that code only after it is recompiled.
	 */
	public static final int abc_action_bar_home_description = 2131820544;

	public static final int abc_action_bar_up_description = 2131820545;

	public static final int abc_action_menu_overflow_description = 2131820546;

	public static final int abc_action_mode_done = 2131820547;

	public static final int abc_activity_chooser_view_see_all = 2131820548;

	public static final int abc_activitychooserview_choose_application = 2131820549;

	public static final int abc_capital_off = 2131820550;

	public static final int abc_capital_on = 2131820551;

	public static final int abc_menu_alt_shortcut_label = 2131820552;

	public static final int abc_menu_ctrl_shortcut_label = 2131820553;

	public static final int abc_menu_delete_shortcut_label = 2131820554;

	public static final int abc_menu_enter_shortcut_label = 2131820555;

	public static final int abc_menu_function_shortcut_label = 2131820556;

	public static final int abc_menu_meta_shortcut_label = 2131820557;

	public static final int abc_menu_shift_shortcut_label = 2131820558;

	public static final int abc_menu_space_shortcut_label = 2131820559;

	public static final int abc_menu_sym_shortcut_label = 2131820560;

	public static final int abc_prepend_shortcut_label = 2131820561;

	public static final int abc_search_hint = 2131820562;

	public static final int abc_searchview_description_clear = 2131820563;

	public static final int abc_searchview_description_query = 2131820564;

	public static final int abc_searchview_description_search = 2131820565;

	public static final int abc_searchview_description_submit = 2131820566;

	public static final int abc_searchview_description_voice = 2131820567;

	public static final int abc_shareactionprovider_share_with = 2131820568;

	public static final int abc_shareactionprovider_share_with_application = 2131820569;

	public static final int abc_toolbar_collapse_description = 2131820570;

	public static final int account_type = 2131820571;

	/**
	 * Values skip here from 2131820571 to 2131820578, so the next identifier is not always the
	 * previous one plus one.
	 */
	public static final int appbar_scrolling_view_behavior = 2131820578;

	public static final int bottom_sheet_behavior = 2131820579;

	public static final int character_counter_content_description = 2131820618;

	public static final int character_counter_pattern = 2131820620;

	public static final int chat_connection_banner_connected_text = 2131820621;

	public static final int chat_connection_banner_disconnected_text = 2131820622;

	public static final int default_account_type = 2131821435;

	public static final int fab_transformation_scrim_behavior = 2131821444;

	public static final int fab_transformation_sheet_behavior = 2131821445;

	public static final int hide_bottom_view_on_scroll_behavior = 2131821455;

	public static final int mtrl_chip_close_icon_content_description = 2131821505;

	public static final int password_toggle_content_description = 2131821543;

	public static final int path_password_eye = 2131821544;

	public static final int path_password_eye_mask_strike_through = 2131821545;

	public static final int path_password_eye_mask_visible = 2131821546;

	public static final int path_password_strike_through = 2131821547;

	public static final int salesforce_close_minimize_view_content_description = 2131821564;

	public static final int salesforce_message_input_hint = 2131821565;

	public static final int salesforce_received_message_footer_separator = 2131821566;

	public static final int salesforce_select_photo_content_description = 2131821567;

	public static final int salesforce_send_message_content_description = 2131821568;

	public static final int salesforce_sent_photo_content_description = 2131821569;

	public static final int search_menu_title = 2131821571;

	/**
	 * A blank final set only in the static block can't be used as a switch case label or an
	 * annotation value, and reading it from another class runs this class's initializer first.
	 */
	public static final int sos_agent_is_paused;

	public static final int sos_agent_is_paused_alt;

	public static final int sos_agent_joining;

	/**
	 * This literal, 2131821576, falls between sos_agent_joining at 2131821575 and
	 * sos_connect_negative at 2131821577, so literals and static-block values share one sequence.
	 */
	public static final int sos_agent_name = 2131821576;

	public static final int sos_connect_negative;

	public static final int sos_connect_positive;

	public static final int sos_connect_prompt;

	public static final int sos_continue_waiting_negative;

	public static final int sos_continue_waiting_positive;

	public static final int sos_continue_waiting_prompt;

	public static final int sos_default_notification_subtext;

	public static final int sos_disconnect_negative;

	public static final int sos_disconnect_positive;

	public static final int sos_disconnect_prompt;

	public static final int sos_end_session_connection_timeout;

	public static final int sos_end_session_error;

	public static final int sos_end_session_insufficient_network;

	public static final int sos_end_session_local;

	public static final int sos_end_session_network_lost;

	public static final int sos_end_session_no_agent;

	public static final int sos_end_session_remote;

	public static final int sos_end_session_timeout;

	public static final int sos_end_session_unknown;

	public static final int sos_initializing_session;

	public static final int sos_masking_sharing_paused;

	public static final int sos_masking_sharing_resumed;

	public static final int sos_network_test;

	public static final int sos_network_test_error;

	/**
	 * From sos_agent_is_paused up to this field, values run from 2131821573 through 2131821601
	 * with no gaps, split between literals and the static block.
	 */
	public static final int sos_notif_end = 2131821601;

	public static final int sos_notif_resume = 2131821602;

	public static final int sos_onboarding_accept_button_label = 2131821603;

	public static final int sos_onboarding_cancel_button_content_description = 2131821604;

	public static final int sos_onboarding_carousel_controls_text = 2131821605;

	public static final int sos_onboarding_carousel_dragging_text = 2131821606;

	public static final int sos_onboarding_carousel_intro_text = 2131821607;

	public static final int sos_onboarding_header_label = 2131821608;

	public static final int sos_permissions_camera = 2131821609;

	/**
	 * This field and the next one get 2131821610 and 2131821611 in the static block, while their
	 * neighbours 2131821609 and 2131821612 are literals.
	 */
	public static final int sos_permissions_denied_button_label;

	public static final int sos_permissions_denied_message;

	public static final int sos_permissions_header_image_content_description = 2131821612;

	public static final int sos_permissions_message = 2131821613;

	public static final int sos_permissions_microphone = 2131821614;

	public static final int sos_reconnect_negative;

	public static final int sos_reconnecting;

	public static final int sos_recording = 2131821617;

	public static final int sos_service_notification_channel_id;

	public static final int sos_service_notification_channel_name;

	public static final int sos_session_is_active;

	public static final int sos_session_is_paused;

	public static final int sos_session_is_paused_alt;

	public static final int sos_session_off_hold;

	public static final int sos_session_on_hold;

	public static final int sos_start_camera_share = 2131821625;

	public static final int sos_start_screen_share = 2131821626;

	public static final int sos_switch_camera_description = 2131821627;

	/**
	 * Gets 2131821628 in the static block, between the literals for sos_switch_camera_description
	 * at 2131821627 and sos_two_way_video_disabled at 2131821629.
	 */
	public static final int sos_title;

	public static final int sos_two_way_video_disabled = 2131821629;

	public static final int sos_ui_status_agent_video_muted;

	public static final int sos_ui_status_audio_muted;

	public static final int sos_ui_status_connecting;

	public static final int sos_ui_status_flashlight_on = 2131821633;

	public static final int sos_ui_status_initializing;

	public static final int sos_ui_status_masked_fields_exposed;

	public static final int sos_ui_status_network_poor;

	public static final int sos_ui_status_network_test = 2131821637;

	public static final int sos_ui_status_queued;

	public static final int sos_ui_status_screen_sharing_disabled;

	public static final int sos_ui_status_session_recording;

	public static final int sos_unexpected_camera_error;

	public static final int sos_video_agent_paused_header = 2131821642;

	public static final int sos_video_agent_paused_info = 2131821643;

	public static final int sos_video_back_to_app_label = 2131821644;

	public static final int sos_video_end_label = 2131821645;

	public static final int sos_video_expand_agent_video;

	public static final int sos_video_expand_camera_video;

	public static final int sos_video_gesture_info_camera_swap = 2131821648;

	public static final int sos_video_gesture_info_dismiss = 2131821649;

	public static final int sos_video_gesture_info_flashlight = 2131821650;

	public static final int sos_video_mute_label;

	public static final int sos_video_pause_label;

	public static final int sos_video_resume_label;

	public static final int sos_video_session_paused_header = 2131821654;

	public static final int sos_video_session_paused_info = 2131821655;

	public static final int sos_video_tip_icon_content_description = 2131821656;

	public static final int sos_video_unmute_label;

	public static final int sos_waiting_for_agent;

	public static final int sos_waiting_for_reconnect;

	/**
	 * This last value, 2131821660, comes right after the static block's highest value, 2131821659,
	 * for sos_waiting_for_reconnect.
	 */
	public static final int status_bar_notification_info_overflow = 2131821660;

	// These identifiers are assigned at class initialization, so they are not compile-time constants
	static {
		// Assignments follow declaration order, and no value set here repeats any of the literals
		// above.
		sos_agent_is_paused = 2131821573;
		sos_agent_is_paused_alt = 2131821574;
		sos_agent_joining = 2131821575;
		sos_connect_negative = 2131821577;
		sos_connect_positive = 2131821578;
		sos_connect_prompt = 2131821579;
		sos_continue_waiting_negative = 2131821580;
		sos_continue_waiting_positive = 2131821581;
		sos_continue_waiting_prompt = 2131821582;
		sos_default_notification_subtext = 2131821583;
		sos_disconnect_negative = 2131821584;
		sos_disconnect_positive = 2131821585;
		sos_disconnect_prompt = 2131821586;
		sos_end_session_connection_timeout = 2131821587;
		sos_end_session_error = 2131821588;
		sos_end_session_insufficient_network = 2131821589;
		sos_end_session_local = 2131821590;
		sos_end_session_network_lost = 2131821591;
		sos_end_session_no_agent = 2131821592;
		sos_end_session_remote = 2131821593;
		sos_end_session_timeout = 2131821594;
		sos_end_session_unknown = 2131821595;
		sos_initializing_session = 2131821596;
		sos_masking_sharing_paused = 2131821597;
		sos_masking_sharing_resumed = 2131821598;
		sos_network_test = 2131821599;
		sos_network_test_error = 2131821600;
		sos_permissions_denied_button_label = 2131821610;
		sos_permissions_denied_message = 2131821611;
		sos_reconnect_negative = 2131821615;
		sos_reconnecting = 2131821616;
		sos_service_notification_channel_id = 2131821618;
		sos_service_notification_channel_name = 2131821619;
		sos_session_is_active = 2131821620;
		sos_session_is_paused = 2131821621;
		sos_session_is_paused_alt = 2131821622;
		sos_session_off_hold = 2131821623;
		sos_session_on_hold = 2131821624;
		sos_title = 2131821628;
		sos_ui_status_agent_video_muted = 2131821630;
		sos_ui_status_audio_muted = 2131821631;
		sos_ui_status_connecting = 2131821632;
		sos_ui_status_initializing = 2131821634;
		sos_ui_status_masked_fields_exposed = 2131821635;
		sos_ui_status_network_poor = 2131821636;
		sos_ui_status_queued = 2131821638;
		sos_ui_status_screen_sharing_disabled = 2131821639;
		sos_ui_status_session_recording = 2131821640;
		sos_unexpected_camera_error = 2131821641;
		sos_video_expand_agent_video = 2131821646;
		sos_video_expand_camera_video = 2131821647;
		sos_video_mute_label = 2131821651;
		sos_video_pause_label = 2131821652;
		sos_video_resume_label = 2131821653;
		sos_video_unmute_label = 2131821657;
		sos_waiting_for_agent = 2131821658;
		sos_waiting_for_reconnect = 2131821659;
	}
}
