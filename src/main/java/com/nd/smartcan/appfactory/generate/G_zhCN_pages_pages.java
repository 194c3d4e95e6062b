/*
 * Builds a fixed tree of page settings, made of ordered maps and lists and keyed by page URI, and
 * returns it through the IJsonMapCreator interface. Each top-level entry describes one page: its
 * type, a nested map with the component name and namespace, its page name, a properties map of
 * settings, and a template URI. The whole tree is assembled in createMap with a local stack whose
 * top is the container currently being filled. A nested map or list is attached to its parent and
 * pushed in the same statement, then filled, then popped. Every leaf value is a string, and
 * nothing is kept between calls.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Has no fields; all content lives in createMap's statements. Changing a page or setting means
 * editing those statements in place while keeping each push matched by a pop.
 */
public class G_zhCN_pages_pages implements IJsonMapCreator {

	public G_zhCN_pages_pages(){
		if(false){
			System.out.println(Hack.class);
		}
	}
	
	public Map<String,Object> createMap(){
		// Holds raw Objects because both maps and lists sit on it. Each statement casts the top to
		// Map or ArrayList, so a put while a list is on top, or an add while a map is on top,
		// throws ClassCastException at run time rather than failing to compile.
		Stack<Object> theStack = new Stack<Object>();
		       // The root is pushed first and only peeked at the end. In each put(key,
		       // theStack.push(child)), Java evaluates peek() before the argument, so the child is
		       // stored in the current top and only then becomes the new top. Each capacity passed
		       // in matches the entries added to that container, but it is only an initial size,
		       // so adding more entries does not fail.
		       theStack.push(new LinkedHashMap<String,Object>(11));
		((Map)theStack.peek()).put("cmp://com.nd.hy.e-exam/exam_preparation", theStack.push(new LinkedHashMap<String,Object>(5)));
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "e-exam");
		((Map)theStack.peek()).put("namespace", "com.nd.hy");
		// Trace for the first page: after the root push the stack is [root]; the page key pushes
		// page map A, giving [root, A]; 'component' pushes C, giving [root, A, C]. This pop
		// returns to [root, A], so page_name lands in A, not in C.
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "exam_preparation");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("interval_subjects", "2");
		((Map)theStack.peek()).put("interval_time", "10");
		// Closes the properties map; interval_subjects and interval_time are stored as the strings
		// "2" and "10", not as numbers.
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.hy.e-exam/exam_preparation");
		// Pops page A and leaves [root], so the next put adds a sibling page key to the root. The
		// template repeats the page key, as it does for every page here except 'tab'.
		theStack.pop();
		((Map)theStack.peek()).put("cmp://com.nd.sdp.uc_component/login", theStack.push(new LinkedHashMap<String,Object>(5)));
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "uc_component");
		((Map)theStack.peek()).put("namespace", "com.nd.sdp");
		// Same three-level pattern: page map, nested component map, then back to the page map for
		// page_name and properties.
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "login");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(33)));
		((Map)theStack.peek()).put("account_hint", "");
		((Map)theStack.peek()).put("auto_login", "");
		((Map)theStack.peek()).put("customer_service_phone", "");
		((Map)theStack.peek()).put("email_host_list", "http://mail.qq.com/,http://mail.163.com/,http://mail.126.com/,http://mail.sina.com.cn/,http://mail.10086.cn/,http://mail.sohu.com/,http://mail.263.net/,http://vip.sina.com.cn/,http://vipmail.163.com/,http://mail.21cn.com/,http://mail.tom.com,http://mail.foxmail.com,http://mail.189.cn,http://mail.yeah.net/,https://www.outlook.com/,http://mail.yahoo.com,https://www.live.com/,https://mail.google.com,https://www.gmx.com,https://mail.aol.com,https://www.zoho.com/mail/,http://mail.lycos.com/,https://www.inbox.com/login.aspx?gdi=true,https://www.hushmail.com/");
		((Map)theStack.peek()).put("email_suffix_list", "@qq.com,@163.com,@126.com,@sina.com,@139.com,@sohu.com,@263.net,@vip.sina.com,@vip.163.com,@21cn.com,@tom.com,@foxmail.com,@189.cn,@yeah.net,@outlook.com,@yahoo.com,@hotmail.com,@gmail.com,@gmx.com,@aol.com,@zoho.com,@lycos.com,@inbox.com,@hushmail.com");
		((Map)theStack.peek()).put("login_success_page", "cmp://com.nd.smartcan.appfactory.main_component/main?pageid=tab");
		((Map)theStack.peek()).put("login_uri", "");
		((Map)theStack.peek()).put("logo", "login_72efe7aa_logo.png");
		((Map)theStack.peek()).put("on_account_register_button_click", "");
		((Map)theStack.peek()).put("on_reset_password_button_click", "");
		((Map)theStack.peek()).put("open_forget_password", "true");
		((Map)theStack.peek()).put("open_guide_login", "false");
		((Map)theStack.peek()).put("open_need_complete_userinfo", "");
		((Map)theStack.peek()).put("open_register_account", "true");
		((Map)theStack.peek()).put("open_register_account_by_email", "false");
		((Map)theStack.peek()).put("open_third_bind", "false");
		((Map)theStack.peek()).put("open_third_login", "");
		((Map)theStack.peek()).put("open_third_login_text", "");
		((Map)theStack.peek()).put("password", "");
		((Map)theStack.peek()).put("password_level", "0");
		((Map)theStack.peek()).put("psw_hint", "");
		((Map)theStack.peek()).put("register_success_page", "");
		((Map)theStack.peek()).put("show_password_switch", "false");
		((Map)theStack.peek()).put("show_user_agreement", "false");
		((Map)theStack.peek()).put("take_over_app_key_android", "");
		((Map)theStack.peek()).put("take_over_app_key_ios", "");
		((Map)theStack.peek()).put("take_over_app_secret_android", "");
		((Map)theStack.peek()).put("take_over_app_secret_ios", "");
		((Map)theStack.peek()).put("take_over_login_url_android", "");
		((Map)theStack.peek()).put("take_over_login_url_ios", "");
		((Map)theStack.peek()).put("uc_is_landscape", "");
		((Map)theStack.peek()).put("user_agreement_url", "");
		((Map)theStack.peek()).put("user_name", "");
		// Ends the login properties map. Its login_success_page value is the same URI that the
		// 'tab' entry's template holds further down.
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.sdp.uc_component/login");
		// Pops the login page. The chat page that follows, like contact, friend_list,
		// new_msg_notify_setting and tab, also carries a __namespace entry equal to the component
		// namespace and name joined with a dot, for example com.nd.social plus im.
		theStack.pop();
		((Map)theStack.peek()).put("cmp://com.nd.social.im/chat", theStack.push(new LinkedHashMap<String,Object>(6)));
		((Map)theStack.peek()).put("__namespace", "com.nd.social.im");
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "im");
		((Map)theStack.peek()).put("namespace", "com.nd.social");
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "chat");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("im_flash_chat_enable", "false");
		((Map)theStack.peek()).put("im_support_burn_message", "false");
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.social.im/chat");
		theStack.pop();
		((Map)theStack.peek()).put("cmp://com.nd.social.im/chat_list", theStack.push(new LinkedHashMap<String,Object>(5)));
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "im");
		((Map)theStack.peek()).put("namespace", "com.nd.social");
		// Leaves the chat_list page map on top for page_name; its properties map mixes string
		// flags with one list of menu entries.
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "chat_list");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(9)));
		((Map)theStack.peek()).put("im_aide_visable", "false");
		((Map)theStack.peek()).put("im_chatlist_top_btn_visible", "false");
		((Map)theStack.peek()).put("im_community_enabled", "false");
		((Map)theStack.peek()).put("im_contact_click", "");
		((Map)theStack.peek()).put("im_nav_menu_sort", theStack.push(new ArrayList<Object>(4)));
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_nav_menu_item", "friend");
		// Each menu entry is a one-key map added to the list while the list is on top, then popped
		// so the list is on top again for the next add. The list keeps the order friend, group,
		// official, qrcode.
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_nav_menu_item", "group");
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_nav_menu_item", "official");
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_nav_menu_item", "qrcode");
		theStack.pop();
		// This second pop removes the list itself and leaves the properties map on top. The four
		// settings that follow therefore sit beside im_nav_menu_sort, not inside the list; with
		// the list still on top, their Map cast would throw.
		theStack.pop();
		((Map)theStack.peek()).put("im_recent_all_readed_visible", "true");
		((Map)theStack.peek()).put("im_recent_more_icon", "");
		((Map)theStack.peek()).put("im_recent_more_menu_visible", "true");
		((Map)theStack.peek()).put("im_show_contact_tab", "true");
		// Closes the chat_list properties map, leaving the page map on top for its template.
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.social.im/chat_list");
		// Pops chat_list. Its key is the same string that the fourth tab item uses as its page
		// further down.
		theStack.pop();
		((Map)theStack.peek()).put("cmp://com.nd.social.im/contact", theStack.push(new LinkedHashMap<String,Object>(6)));
		((Map)theStack.peek()).put("__namespace", "com.nd.social.im");
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "im");
		((Map)theStack.peek()).put("namespace", "com.nd.social");
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "contact");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_address_nav_sort", theStack.push(new ArrayList<Object>(4)));
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_address_nav_item", "friend");
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_address_nav_item", "group");
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_address_nav_item", "org");
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(1)));
		((Map)theStack.peek()).put("im_address_nav_item", "official");
		theStack.pop();
		theStack.pop();
		// Three pops in a row: the last nav item map, the im_address_nav_sort list, then the
		// properties map, which holds only that list. This leaves the contact page map on top for
		// its template.
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.social.im/contact");
		theStack.pop();
		((Map)theStack.peek()).put("cmp://com.nd.social.im/friend_list", theStack.push(new LinkedHashMap<String,Object>(6)));
		((Map)theStack.peek()).put("__namespace", "com.nd.social.im");
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "im");
		((Map)theStack.peek()).put("namespace", "com.nd.social");
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "friend_list");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(3)));
		((Map)theStack.peek()).put("im_add_friend_page", "");
		((Map)theStack.peek()).put("im_close_friend", "false");
		((Map)theStack.peek()).put("im_friend_display_follow", "false");
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.social.im/friend_list");
		theStack.pop();
		((Map)theStack.peek()).put("cmp://com.nd.social.im/group_detail", theStack.push(new LinkedHashMap<String,Object>(5)));
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "im");
		((Map)theStack.peek()).put("namespace", "com.nd.social");
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "group_detail");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(5)));
		((Map)theStack.peek()).put("im_entry_group_pay_enable", "false");
		((Map)theStack.peek()).put("im_group_member_list_cell_click_enable", "true");
		((Map)theStack.peek()).put("im_group_space_url", "");
		((Map)theStack.peek()).put("im_support_burn_message_group", "false");
		((Map)theStack.peek()).put("use_advanced_group_verification", "false");
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.social.im/group_detail");
		theStack.pop();
		((Map)theStack.peek()).put("cmp://com.nd.social.im/new_msg_notify_setting", theStack.push(new LinkedHashMap<String,Object>(6)));
		((Map)theStack.peek()).put("__namespace", "com.nd.social.im");
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "im");
		((Map)theStack.peek()).put("namespace", "com.nd.social");
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "new_msg_notify_setting");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("im_message_vibrate_remind", "false");
		((Map)theStack.peek()).put("im_message_voice_remind", "false");
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.social.im/new_msg_notify_setting");
		theStack.pop();
		((Map)theStack.peek()).put("cmp://com.nd.social.im/org_tree", theStack.push(new LinkedHashMap<String,Object>(5)));
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "im");
		((Map)theStack.peek()).put("namespace", "com.nd.social");
		// The org_tree properties are nine string flags, each "true" or "false", added in key
		// order.
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "org_tree");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(9)));
		((Map)theStack.peek()).put("im_org_code_visable", "false");
		((Map)theStack.peek()).put("im_org_increment_enable", "false");
		((Map)theStack.peek()).put("im_org_user_cell_click_support_config", "false");
		((Map)theStack.peek()).put("im_org_user_name_need_real_name", "true");
		((Map)theStack.peek()).put("im_orgtree_visable", "true");
		((Map)theStack.peek()).put("im_orgtree_vorg_merge", "false");
		((Map)theStack.peek()).put("im_search_orgtree", "true");
		((Map)theStack.peek()).put("im_show_org_root_users", "true");
		((Map)theStack.peek()).put("im_support_vorg", "false");
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.social.im/org_tree");
		theStack.pop();
		((Map)theStack.peek()).put("local://com.nd.social.voting/index.html#/votingDetail", theStack.push(new LinkedHashMap<String,Object>(5)));
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "voting");
		((Map)theStack.peek()).put("namespace", "com.nd.social");
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "index.html#/votingDetail");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("activityId", "");
		((Map)theStack.peek()).put("isDirect", "");
		theStack.pop();
		((Map)theStack.peek()).put("template", "local://com.nd.social.voting/index.html#/votingDetail");
		// Pops the voting page. The 'tab' page that follows is the deepest branch: page map,
		// properties, an items list, item maps, and an empty param map in each item.
		theStack.pop();
		((Map)theStack.peek()).put("tab", theStack.push(new LinkedHashMap<String,Object>(8)));
		((Map)theStack.peek()).put("__namespace", "com.nd.smartcan.appfactory.main_component");
		((Map)theStack.peek()).put("__type", "component");
		((Map)theStack.peek()).put("_component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "main_component");
		((Map)theStack.peek()).put("namespace", "com.nd.smartcan.appfactory");
		// The tab page stores its component and page name twice, under '_component'/'_page_name'
		// and 'component'/'page_name', with identical values. Each of the two component maps is
		// pushed and popped on its own.
		theStack.pop();
		((Map)theStack.peek()).put("_page_name", "main");
		((Map)theStack.peek()).put("component", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("name", "main_component");
		((Map)theStack.peek()).put("namespace", "com.nd.smartcan.appfactory");
		theStack.pop();
		((Map)theStack.peek()).put("page_name", "main");
		((Map)theStack.peek()).put("properties", theStack.push(new LinkedHashMap<String,Object>(2)));
		((Map)theStack.peek()).put("items", theStack.push(new ArrayList<Object>(5)));
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(7)));
		((Map)theStack.peek()).put("_not_switch_tab", "");
		((Map)theStack.peek()).put("_stick", "false");
		((Map)theStack.peek()).put("image", "main_pageid_tab_4e64086f_0eb971c7_newshomepage_image.png");
		((Map)theStack.peek()).put("image_selected", "main_pageid_tab_4e64086f_0eb971c7_newshomepage_image_selected.png");
		((Map)theStack.peek()).put("page", "cmp://com.nd.social.news/newsHomePage");
		((Map)theStack.peek()).put("param", theStack.push(new LinkedHashMap<String,Object>(0)));
		// The param map is pushed with capacity 0 and popped straight away, so each tab item holds
		// an empty map under 'param' rather than lacking the key.
		theStack.pop();
		((Map)theStack.peek()).put("text", "资讯");
		// Pops the first item map and leaves the items list on top for the next add. The five
		// items keep this order, and each holds two flags, a page URI, two image file names, an
		// empty param map and a display label.
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(7)));
		((Map)theStack.peek()).put("_not_switch_tab", "");
		((Map)theStack.peek()).put("_stick", "false");
		((Map)theStack.peek()).put("image", "main_pageid_tab_4e64086f_cc0549ae_weibosquarelist_image.png");
		((Map)theStack.peek()).put("image_selected", "main_pageid_tab_4e64086f_cc0549ae_weibosquarelist_image_selected.png");
		((Map)theStack.peek()).put("page", "cmp://com.nd.social.weibo/weiboSquareList");
		((Map)theStack.peek()).put("param", theStack.push(new LinkedHashMap<String,Object>(0)));
		theStack.pop();
		((Map)theStack.peek()).put("text", "社区");
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(7)));
		((Map)theStack.peek()).put("_not_switch_tab", "");
		((Map)theStack.peek()).put("_stick", "false");
		((Map)theStack.peek()).put("image", "main_pageid_tab_4e64086f_5f6a755d_forcestudy_image.png");
		((Map)theStack.peek()).put("image_selected", "main_pageid_tab_4e64086f_5f6a755d_forcestudy_image_selected.png");
		((Map)theStack.peek()).put("page", "cmp://com.nd.hy.elearning/forcestudy");
		((Map)theStack.peek()).put("param", theStack.push(new LinkedHashMap<String,Object>(0)));
		theStack.pop();
		((Map)theStack.peek()).put("text", "学习");
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(7)));
		((Map)theStack.peek()).put("_not_switch_tab", "");
		((Map)theStack.peek()).put("_stick", "false");
		((Map)theStack.peek()).put("image", "main_pageid_tab_4e64086f_6b0417f2_chat_list_image.png");
		((Map)theStack.peek()).put("image_selected", "main_pageid_tab_4e64086f_6b0417f2_chat_list_image_selected.png");
		((Map)theStack.peek()).put("page", "cmp://com.nd.social.im/chat_list");
		((Map)theStack.peek()).put("param", theStack.push(new LinkedHashMap<String,Object>(0)));
		theStack.pop();
		((Map)theStack.peek()).put("text", "聊天");
		// Pops the fourth item, whose page is the chat_list key added to the root above.
		theStack.pop();
		((ArrayList)theStack.peek()).add(theStack.push(new LinkedHashMap<String,Object>(7)));
		((Map)theStack.peek()).put("_not_switch_tab", "");
		((Map)theStack.peek()).put("_stick", "false");
		((Map)theStack.peek()).put("image", "main_pageid_tab_4e64086f_d254a6be_me_image.png");
		((Map)theStack.peek()).put("image_selected", "main_pageid_tab_4e64086f_d254a6be_me_image_selected.png");
		((Map)theStack.peek()).put("page", "cmp://com.nd.pbl.pblcomponent/me");
		((Map)theStack.peek()).put("param", theStack.push(new LinkedHashMap<String,Object>(0)));
		theStack.pop();
		((Map)theStack.peek()).put("text", "我");
		theStack.pop();
		// The fifth item map was popped just before; this pop removes the items list, so
		// page_display goes into the properties map beside items.
		theStack.pop();
		((Map)theStack.peek()).put("page_display", "Tab布局");
		// Closes the tab properties map, leaving the tab page map on top for its template, which
		// ends in ?pageid=tab instead of repeating the key.
		theStack.pop();
		((Map)theStack.peek()).put("template", "cmp://com.nd.smartcan.appfactory.main_component/main?pageid=tab");
		// Pops the tab page map. With every push matched by a pop, only the root remains. A push
		// or pop out of balance anywhere above would leave a different container on top here, or
		// an empty stack, which makes peek throw EmptyStackException.
		theStack.pop();
		// The cast is unchecked. The result is the root LinkedHashMap, whose keys iterate in the
		// order the pages were added.
		return (Map)theStack.peek();
	}
}
