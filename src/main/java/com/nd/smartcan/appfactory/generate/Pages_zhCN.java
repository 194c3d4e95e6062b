/*
 * Builds a fixed map of zh-CN page definitions and returns it from createMap. The root is keyed by
 * page URI, plus the key "tab" for the main tab page. Each URI-keyed entry has the same shape: a
 * component map with name and namespace, page_name, a properties map of string settings, and a
 * template string equal to its key. The tab entry also carries underscored copies of its component
 * and page name, and an items list describing five tabs. A Stack tracks the container being
 * filled; each call builds a new tree whose LinkedHashMaps keep insertion order.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Builds the zh-CN page definitions as nested maps and lists.
 * The stack holds the containers that are currently being filled; the top is the innermost one.
 */
public class Pages_zhCN implements IJsonMapCreator {
    public Pages_zhCN() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Pushes the root first and pops it back to a stack depth of one only at the very end, just
     * before peek returns it.
     */
    @Override
    public Map<String, Object> createMap() {
        //Stack
        Stack<Object> rstStack = new Stack<Object>();

        //Initialize & Step0
        rstStack.push(new LinkedHashMap<String, Object>(7));

        //Step1
        Map<String, Object> rst_1_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(4));
        // The key here and the template written in Step3 hold the same URI, so changing one means
        // changing the other to keep them equal.
        rst_1_node.put("cmp://com.nd.hy.e-exam/exam_preparation", rstStack.peek());
        Map<String, Object> rst_2_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        // component is the third container on the stack. It is popped in Step2 so that page_name
        // and properties go into the page entry, not into component.
        rst_2_node.put("component", rstStack.peek());
        Map<String, Object> rst_3_node = (Map<String, Object>) rstStack.peek();
        rst_3_node.put("name", "e-exam");
        rst_3_node.put("namespace", "com.nd.hy");

        //Step2
        rstStack.pop();
        Map<String, Object> rst_4_node = (Map<String, Object>) rstStack.peek();
        rst_4_node.put("page_name", "exam_preparation");
        rstStack.push(new LinkedHashMap<String, Object>(2));
        // Property values are kept as strings, here "2" and "10", not as numbers.
        rst_4_node.put("properties", rstStack.peek());
        Map<String, Object> rst_5_node = (Map<String, Object>) rstStack.peek();
        rst_5_node.put("interval_subjects", "2");
        rst_5_node.put("interval_time", "10");

        //Step3
        rstStack.pop();
        // Popping properties returns to the page entry, so template is its last key. The pop in
        // Step4 then returns to the root before the next page is pushed.
        Map<String, Object> rst_6_node = (Map<String, Object>) rstStack.peek();
        rst_6_node.put("template", "cmp://com.nd.hy.e-exam/exam_preparation");

        //Step4
        rstStack.pop();
        Map<String, Object> rst_7_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(4));
        // The login entry repeats the same cycle: push the page map under its URI, push component,
        // pop, push properties, pop, put template, and pop back to the root.
        rst_7_node.put("cmp://com.nd.sdp.uc_component/login", rstStack.peek());
        Map<String, Object> rst_8_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_8_node.put("component", rstStack.peek());
        Map<String, Object> rst_9_node = (Map<String, Object>) rstStack.peek();
        rst_9_node.put("name", "uc_component");
        rst_9_node.put("namespace", "com.nd.sdp");

        //Step5
        rstStack.pop();
        Map<String, Object> rst_10_node = (Map<String, Object>) rstStack.peek();
        rst_10_node.put("page_name", "login");
        // Capacity 32 matches the count of login property keys put below, from account_hint to
        // user_name.
        rstStack.push(new LinkedHashMap<String, Object>(32));
        rst_10_node.put("properties", rstStack.peek());
        Map<String, Object> rst_11_node = (Map<String, Object>) rstStack.peek();
        rst_11_node.put("account_hint", "");
        rst_11_node.put("auto_login", "");
        rst_11_node.put("customer_service_phone", "");
        // Each email setting is a single String of comma-separated items rather than a list; the
        // host list and the suffix list below each hold 24 items.
        rst_11_node.put("email_host_list", "http://mail.qq.com/,http://mail.163.com/,http://mail.126.com/,http://mail.sina.com.cn/,http://mail.10086.cn/,http://mail.sohu.com/,http://mail.263.net/,http://vip.sina.com.cn/,http://vipmail.163.com/,http://mail.21cn.com/,http://mail.tom.com,http://mail.foxmail.com,http://mail.189.cn,http://mail.yeah.net/,https://www.outlook.com/,http://mail.yahoo.com,https://www.live.com/,https://mail.google.com,https://www.gmx.com,https://mail.aol.com,https://www.zoho.com/mail/,http://mail.lycos.com/,https://www.inbox.com/login.aspx?gdi=true,https://www.hushmail.com/");
        rst_11_node.put("email_suffix_list", "@qq.com,@163.com,@126.com,@sina.com,@139.com,@sohu.com,@263.net,@vip.sina.com,@vip.163.com,@21cn.com,@tom.com,@foxmail.com,@189.cn,@yeah.net,@outlook.com,@yahoo.com,@hotmail.com,@gmail.com,@gmx.com,@aol.com,@zoho.com,@lycos.com,@inbox.com,@hushmail.com");
        // login_success_page holds the same URI as the template of the "tab" entry built from
        // Step19 on.
        rst_11_node.put("login_success_page", "cmp://com.nd.smartcan.appfactory.main_component/main?pageid=tab");
        rst_11_node.put("login_uri", "");
        rst_11_node.put("logo", "login_72efe7aa_logo.png");
        rst_11_node.put("on_account_register_button_click", "");
        rst_11_node.put("on_reset_password_button_click", "");
        // The switches in this map are stored as the strings "true", "false" or "", not as Boolean
        // values.
        rst_11_node.put("open_forget_password", "true");
        rst_11_node.put("open_guide_login", "false");
        rst_11_node.put("open_need_complete_userinfo", "");
        rst_11_node.put("open_register_account", "true");
        rst_11_node.put("open_register_account_by_email", "false");
        rst_11_node.put("open_third_bind", "false");
        rst_11_node.put("open_third_login", "");
        rst_11_node.put("open_third_login_text", "");
        rst_11_node.put("password", "");
        rst_11_node.put("password_level", "0");
        rst_11_node.put("psw_hint", "");
        rst_11_node.put("show_password_switch", "false");
        rst_11_node.put("show_user_agreement", "false");
        rst_11_node.put("take_over_app_key_android", "");
        rst_11_node.put("take_over_app_key_ios", "");
        rst_11_node.put("take_over_app_secret_android", "");
        rst_11_node.put("take_over_app_secret_ios", "");
        rst_11_node.put("take_over_login_url_android", "");
        rst_11_node.put("take_over_login_url_ios", "");
        rst_11_node.put("uc_is_landscape", "");
        rst_11_node.put("user_agreement_url", "");
        rst_11_node.put("user_name", "");

        //Step6
        rstStack.pop();
        Map<String, Object> rst_12_node = (Map<String, Object>) rstStack.peek();
        rst_12_node.put("template", "cmp://com.nd.sdp.uc_component/login");

        //Step7
        rstStack.pop();
        Map<String, Object> rst_13_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(4));
        // chat_list, group_detail and org_tree all name component im under namespace
        // com.nd.social. Each gets its own component map rather than sharing one.
        rst_13_node.put("cmp://com.nd.social.im/chat_list", rstStack.peek());
        Map<String, Object> rst_14_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_14_node.put("component", rstStack.peek());
        Map<String, Object> rst_15_node = (Map<String, Object>) rstStack.peek();
        rst_15_node.put("name", "im");
        rst_15_node.put("namespace", "com.nd.social");

        //Step8
        rstStack.pop();
        Map<String, Object> rst_16_node = (Map<String, Object>) rstStack.peek();
        rst_16_node.put("page_name", "chat_list");
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_16_node.put("properties", rstStack.peek());
        Map<String, Object> rst_17_node = (Map<String, Object>) rstStack.peek();
        rst_17_node.put("im_community_enabled", "false");
        rst_17_node.put("im_contact_click", "");
        rst_17_node.put("im_recent_more_icon", "");

        //Step9
        rstStack.pop();
        Map<String, Object> rst_18_node = (Map<String, Object>) rstStack.peek();
        rst_18_node.put("template", "cmp://com.nd.social.im/chat_list");

        //Step10
        rstStack.pop();
        Map<String, Object> rst_19_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(4));
        rst_19_node.put("cmp://com.nd.social.im/group_detail", rstStack.peek());
        Map<String, Object> rst_20_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_20_node.put("component", rstStack.peek());
        Map<String, Object> rst_21_node = (Map<String, Object>) rstStack.peek();
        rst_21_node.put("name", "im");
        rst_21_node.put("namespace", "com.nd.social");

        //Step11
        rstStack.pop();
        Map<String, Object> rst_22_node = (Map<String, Object>) rstStack.peek();
        rst_22_node.put("page_name", "group_detail");
        // group_detail and org_tree each have a one-key properties map, hence the capacity of 1.
        rstStack.push(new LinkedHashMap<String, Object>(1));
        rst_22_node.put("properties", rstStack.peek());
        Map<String, Object> rst_23_node = (Map<String, Object>) rstStack.peek();
        rst_23_node.put("im_group_space_url", "");

        //Step12
        rstStack.pop();
        Map<String, Object> rst_24_node = (Map<String, Object>) rstStack.peek();
        rst_24_node.put("template", "cmp://com.nd.social.im/group_detail");

        //Step13
        rstStack.pop();
        Map<String, Object> rst_25_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(4));
        rst_25_node.put("cmp://com.nd.social.im/org_tree", rstStack.peek());
        Map<String, Object> rst_26_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_26_node.put("component", rstStack.peek());
        Map<String, Object> rst_27_node = (Map<String, Object>) rstStack.peek();
        rst_27_node.put("name", "im");
        rst_27_node.put("namespace", "com.nd.social");

        //Step14
        rstStack.pop();
        Map<String, Object> rst_28_node = (Map<String, Object>) rstStack.peek();
        rst_28_node.put("page_name", "org_tree");
        rstStack.push(new LinkedHashMap<String, Object>(1));
        rst_28_node.put("properties", rstStack.peek());
        Map<String, Object> rst_29_node = (Map<String, Object>) rstStack.peek();
        rst_29_node.put("im_support_vorg", "false");

        //Step15
        rstStack.pop();
        Map<String, Object> rst_30_node = (Map<String, Object>) rstStack.peek();
        rst_30_node.put("template", "cmp://com.nd.social.im/org_tree");

        //Step16
        rstStack.pop();
        Map<String, Object> rst_31_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(4));
        // This key uses the local scheme and carries a fragment. page_name repeats the part after
        // the component path, "index.html#/votingDetail".
        rst_31_node.put("local://com.nd.social.voting/index.html#/votingDetail", rstStack.peek());
        Map<String, Object> rst_32_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_32_node.put("component", rstStack.peek());
        Map<String, Object> rst_33_node = (Map<String, Object>) rstStack.peek();
        rst_33_node.put("name", "voting");
        rst_33_node.put("namespace", "com.nd.social");

        //Step17
        rstStack.pop();
        Map<String, Object> rst_34_node = (Map<String, Object>) rstStack.peek();
        rst_34_node.put("page_name", "index.html#/votingDetail");
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_34_node.put("properties", rstStack.peek());
        Map<String, Object> rst_35_node = (Map<String, Object>) rstStack.peek();
        rst_35_node.put("activityId", "");
        rst_35_node.put("isDirect", "");

        //Step18
        rstStack.pop();
        Map<String, Object> rst_36_node = (Map<String, Object>) rstStack.peek();
        rst_36_node.put("template", "local://com.nd.social.voting/index.html#/votingDetail");

        //Step19
        rstStack.pop();
        Map<String, Object> rst_37_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(7));
        // The tab entry nests deepest: root, tab, properties, items list, item map and param map
        // make six stacked containers during Step21.
        rst_37_node.put("tab", rstStack.peek());
        Map<String, Object> rst_38_node = (Map<String, Object>) rstStack.peek();
        // __namespace, _component and _page_name carry the same values as the component and
        // page_name put later, so both forms end up in the entry.
        rst_38_node.put("__namespace", "com.nd.smartcan.appfactory.main_component");
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_38_node.put("_component", rstStack.peek());
        Map<String, Object> rst_39_node = (Map<String, Object>) rstStack.peek();
        rst_39_node.put("name", "main_component");
        rst_39_node.put("namespace", "com.nd.smartcan.appfactory");

        //Step20
        rstStack.pop();
        Map<String, Object> rst_40_node = (Map<String, Object>) rstStack.peek();
        rst_40_node.put("_page_name", "main");
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_40_node.put("component", rstStack.peek());
        Map<String, Object> rst_41_node = (Map<String, Object>) rstStack.peek();
        rst_41_node.put("name", "main_component");
        rst_41_node.put("namespace", "com.nd.smartcan.appfactory");

        //Step21
        rstStack.pop();
        Map<String, Object> rst_42_node = (Map<String, Object>) rstStack.peek();
        rst_42_node.put("page_name", "main");
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_42_node.put("properties", rstStack.peek());
        Map<String, Object> rst_43_node = (Map<String, Object>) rstStack.peek();
        // Capacity 5 matches the five tab items added from Step21 to Step29, kept in that order.
        rstStack.push(new ArrayList<Object>(5));
        rst_43_node.put("items", rstStack.peek());
        java.util.List<Object> rst_44_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(7));
        rst_44_node.add(rstStack.peek());
        Map<String, Object> rst_45_node = (Map<String, Object>) rstStack.peek();
        rst_45_node.put("_not_switch_tab", "");
        rst_45_node.put("_stick", "false");
        // Image values are file-name strings; in each item, image_selected differs from image only
        // by the _selected suffix.
        rst_45_node.put("image", "main_pageid_tab_4e64086f_0eb971c7_newshomepage_image.png");
        rst_45_node.put("image_selected", "main_pageid_tab_4e64086f_0eb971c7_newshomepage_image_selected.png");
        rst_45_node.put("page", "cmp://com.nd.social.news/newsHomePage");
        // param is an empty map. After it is pushed, the pop in Step22 returns to the item map, so
        // text is written as the item's last key, after param.
        rstStack.push(new LinkedHashMap<String, Object>(0));
        rst_45_node.put("param", rstStack.peek());

        //Step22
        rstStack.pop();
        Map<String, Object> rst_47_node = (Map<String, Object>) rstStack.peek();
        rst_47_node.put("text", "资讯");

        //Step23
        rstStack.pop();
        // Each item cycle starts by popping the finished item so the items list is back on top.
        // The cast to ArrayList depends on that pop.
        java.util.List<Object> rst_48_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(7));
        rst_48_node.add(rstStack.peek());
        Map<String, Object> rst_50_node = (Map<String, Object>) rstStack.peek();
        rst_50_node.put("_not_switch_tab", "");
        rst_50_node.put("_stick", "false");
        rst_50_node.put("image", "main_pageid_tab_4e64086f_cc0549ae_weibosquarelist_image.png");
        rst_50_node.put("image_selected", "main_pageid_tab_4e64086f_cc0549ae_weibosquarelist_image_selected.png");
        rst_50_node.put("page", "cmp://com.nd.social.weibo/weiboSquareList");
        rstStack.push(new LinkedHashMap<String, Object>(0));
        rst_50_node.put("param", rstStack.peek());

        //Step24
        rstStack.pop();
        Map<String, Object> rst_52_node = (Map<String, Object>) rstStack.peek();
        rst_52_node.put("text", "社区");

        //Step25
        rstStack.pop();
        java.util.List<Object> rst_53_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(7));
        rst_53_node.add(rstStack.peek());
        Map<String, Object> rst_55_node = (Map<String, Object>) rstStack.peek();
        rst_55_node.put("_not_switch_tab", "");
        rst_55_node.put("_stick", "false");
        rst_55_node.put("image", "main_pageid_tab_4e64086f_5f6a755d_forcestudy_image.png");
        rst_55_node.put("image_selected", "main_pageid_tab_4e64086f_5f6a755d_forcestudy_image_selected.png");
        rst_55_node.put("page", "cmp://com.nd.hy.elearning/forcestudy");
        rstStack.push(new LinkedHashMap<String, Object>(0));
        rst_55_node.put("param", rstStack.peek());

        //Step26
        rstStack.pop();
        Map<String, Object> rst_57_node = (Map<String, Object>) rstStack.peek();
        rst_57_node.put("text", "学习");

        //Step27
        rstStack.pop();
        java.util.List<Object> rst_58_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(7));
        rst_58_node.add(rstStack.peek());
        Map<String, Object> rst_60_node = (Map<String, Object>) rstStack.peek();
        rst_60_node.put("_not_switch_tab", "");
        rst_60_node.put("_stick", "false");
        rst_60_node.put("image", "main_pageid_tab_4e64086f_6b0417f2_chat_list_image.png");
        rst_60_node.put("image_selected", "main_pageid_tab_4e64086f_6b0417f2_chat_list_image_selected.png");
        // This item's page is the URI of the chat_list entry built at Step7 in the same root map.
        rst_60_node.put("page", "cmp://com.nd.social.im/chat_list");
        rstStack.push(new LinkedHashMap<String, Object>(0));
        rst_60_node.put("param", rstStack.peek());

        //Step28
        rstStack.pop();
        Map<String, Object> rst_62_node = (Map<String, Object>) rstStack.peek();
        rst_62_node.put("text", "聊天");

        //Step29
        rstStack.pop();
        java.util.List<Object> rst_63_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(7));
        rst_63_node.add(rstStack.peek());
        Map<String, Object> rst_65_node = (Map<String, Object>) rstStack.peek();
        rst_65_node.put("_not_switch_tab", "");
        rst_65_node.put("_stick", "false");
        rst_65_node.put("image", "main_pageid_tab_4e64086f_d254a6be_me_image.png");
        rst_65_node.put("image_selected", "main_pageid_tab_4e64086f_d254a6be_me_image_selected.png");
        rst_65_node.put("page", "cmp://com.nd.pbl.pblcomponent/me");
        rstStack.push(new LinkedHashMap<String, Object>(0));
        rst_65_node.put("param", rstStack.peek());

        //Step30
        rstStack.pop();
        Map<String, Object> rst_67_node = (Map<String, Object>) rstStack.peek();
        rst_67_node.put("text", "我");

        //Step31
        rstStack.pop();
        // This pop drops the last item map and exposes the items list. Step32's pop then exposes
        // properties for page_display, Step33's exposes the tab entry for template, and the final
        // pop leaves the root alone.
        java.util.List<Object> rst_68_node = (ArrayList<Object>) rstStack.peek();

        //Step32
        rstStack.pop();
        Map<String, Object> rst_69_node = (Map<String, Object>) rstStack.peek();
        // page_display is put after items, so it follows the list in the properties key order.
        rst_69_node.put("page_display", "Tab布局");

        //Step33
        rstStack.pop();
        Map<String, Object> rst_70_node = (Map<String, Object>) rstStack.peek();
        rst_70_node.put("template", "cmp://com.nd.smartcan.appfactory.main_component/main?pageid=tab");

        //Stack Remove
        rstStack.pop();
        // The root is the only element left, and peek returns it without emptying the stack.
        return (Map<String, Object>) rstStack.peek();
    }
}
