/*
 * Builds one fixed application settings tree and returns it from createMap; the tree is made of
 * LinkedHashMap and ArrayList nodes holding String leaves and a single long. A Stack tracks the
 * path from the root down to the container being filled. Each new container is pushed and then
 * linked into the container below it, which was read into a local variable before the push; a pop
 * returns to that parent. Every push is later matched by a pop, except the root's, so the root
 * stays at the bottom and is what gets returned. Each call builds a new tree, and LinkedHashMap
 * keeps keys in the order they are put.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Builds the application configuration as nested maps and lists.
 * The stack holds the containers that are currently being filled; the top is the innermost one.
 */
public class Config implements IJsonMapCreator {
    public Config() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Returns the root map with 20 top-level keys. Its nested values are the same container
     * objects that were pushed, because put and add store references.
     */
    @Override
    public Map<String, Object> createMap() {
        //Stack
        Stack<Object> rstStack = new Stack<Object>();

        //Initialize & Step0
        rstStack.push(new LinkedHashMap<String, Object>(20));

        //Step1
        Map<String, Object> rst_1_node = (Map<String, Object>) rstStack.peek();
        // The list is pushed before it is put into the root, so the put reads it back with peek.
        // rst_1_node still refers to the root because it was read before the push.
        rstStack.push(new ArrayList<Object>(1));
        rst_1_node.put("android", rstStack.peek());

        //Step2
        java.util.List<Object> rst_2_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        // The single android entry map is now on top, and Step3 writes its three keys through that
        // top.
        rst_2_node.add(rstStack.peek());

        //Step3
        Map<String, Object> rst_3_node = (Map<String, Object>) rstStack.peek();
        rst_3_node.put("android_lancher_icon", "");
        rst_3_node.put("notice", "http://storage.vendor.example/v0.1/static/cs_app_native_storage/1496913145362.png");
        rst_3_node.put("versionMinSdk", "");

        //Step4
        rstStack.pop();
        java.util.List<Object> rst_4_node = (ArrayList<Object>) rstStack.peek();
        rstStack.pop();
        // The second pop leaves only the root on the stack, so the keys from here up to "i18n" sit
        // beside "android" at the top level. build_time is the only long in the tree; every other
        // leaf is a String, including "true" and "8".
        Map<String, Object> rst_5_node = (Map<String, Object>) rstStack.peek();
        rst_5_node.put("appid", "");
        rst_5_node.put("build_time", 1497001819836L);
        rst_5_node.put("dns_enable", "true");
        rst_5_node.put("env", "8");
        rst_5_node.put("env_client", "release");
        rst_5_node.put("history_url", "https://history.vendor.example/");

        //Step5
        rstStack.push(new LinkedHashMap<String, Object>(1));
        // i18n is a one-entry map from "zh-CN" to its display label. It is popped at Step6 before
        // the next key is added.
        rst_5_node.put("i18n", rstStack.peek());
        Map<String, Object> rst_6_node = (Map<String, Object>) rstStack.peek();
        rst_6_node.put("zh-CN", "简体（大陆）");

        //Step6
        rstStack.pop();
        // Back at the root, iOSUsageDescription takes the same list-of-one-map shape as android,
        // and its five keys all hold empty strings.
        Map<String, Object> rst_7_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new ArrayList<Object>(1));
        rst_7_node.put("iOSUsageDescription", rstStack.peek());
        java.util.List<Object> rst_8_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(5));
        rst_8_node.add(rstStack.peek());

        //Step7
        Map<String, Object> rst_9_node = (Map<String, Object>) rstStack.peek();
        rst_9_node.put("NSCameraUsageDescription", "");
        rst_9_node.put("NSLocationAlwaysUsageDescription", "");
        rst_9_node.put("NSMicrophoneUsageDescription", "");
        rst_9_node.put("NSPhotoLibraryUsageDescription", "");
        rst_9_node.put("NSRemindersUsageDescription", "");

        //Step8
        rstStack.pop();
        java.util.List<Object> rst_10_node = (ArrayList<Object>) rstStack.peek();
        rstStack.pop();
        // The two pops just above leave the usage-description entry and then its list, so ios is
        // put on the root as another one-element list holding a single map.
        Map<String, Object> rst_11_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new ArrayList<Object>(1));
        rst_11_node.put("ios", rstStack.peek());
        java.util.List<Object> rst_12_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(5));
        rst_12_node.add(rstStack.peek());

        //Step9
        Map<String, Object> rst_13_node = (Map<String, Object>) rstStack.peek();
        rst_13_node.put("UIFileSharing", "");
        rst_13_node.put("ios_ats_arbitrary", "");
        rst_13_node.put("ios_standard_architecture", "");
        rst_13_node.put("pad", "");
        rst_13_node.put("versionMinSdk", "");

        //Step10
        rstStack.pop();
        java.util.List<Object> rst_14_node = (ArrayList<Object>) rstStack.peek();
        rstStack.pop();
        Map<String, Object> rst_15_node = (Map<String, Object>) rstStack.peek();
        // label is put on the root after the ios list is closed and before language is pushed, so
        // it falls between them in key order.
        rst_15_node.put("label", "网赛通");
        rstStack.push(new ArrayList<Object>(1));
        rst_15_node.put("language", rstStack.peek());
        java.util.List<Object> rst_16_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_16_node.add(rstStack.peek());

        //Step11
        Map<String, Object> rst_17_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        // alias nests one level deeper, giving four stacked containers: root, language list,
        // language entry and alias map. It maps the language to a per-platform code, here "zh-CN"
        // for android and "zh-Hans" for ios.
        rst_17_node.put("alias", rstStack.peek());
        Map<String, Object> rst_18_node = (Map<String, Object>) rstStack.peek();
        rst_18_node.put("android", "zh-CN");
        rst_18_node.put("ios", "zh-Hans");

        //Step12
        rstStack.pop();
        // Popping alias exposes the language entry again, so display and name follow alias in its
        // key order.
        Map<String, Object> rst_19_node = (Map<String, Object>) rstStack.peek();
        rst_19_node.put("display", "简体（大陆）");
        rst_19_node.put("name", "zh-CN");

        //Step13
        rstStack.pop();
        java.util.List<Object> rst_20_node = (ArrayList<Object>) rstStack.peek();
        rstStack.pop();
        Map<String, Object> rst_21_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        // language_default maps three keys, including "default", to the same code "zh-CN".
        rst_21_node.put("language_default", rstStack.peek());
        Map<String, Object> rst_22_node = (Map<String, Object>) rstStack.peek();
        rst_22_node.put("chs", "zh-CN");
        rst_22_node.put("default", "zh-CN");
        rst_22_node.put("zh", "zh-CN");

        //Step14
        rstStack.pop();
        Map<String, Object> rst_23_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new ArrayList<Object>(1));
        // language_enable is a list of plain strings, not maps. Only one pop is needed before the
        // next key because nothing is nested inside it.
        rst_23_node.put("language_enable", rstStack.peek());
        java.util.List<Object> rst_24_node = (ArrayList<Object>) rstStack.peek();
        rst_24_node.add("zh-CN");

        //Step15
        rstStack.pop();
        Map<String, Object> rst_25_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new ArrayList<Object>(1));
        // language_group is a list of lists: the outer list holds one inner list, which holds
        // "zh-CN". Two pops are therefore needed at Step16 to get back to the root.
        rst_25_node.put("language_group", rstStack.peek());
        java.util.List<Object> rst_26_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new ArrayList<Object>(1));
        rst_26_node.add(rstStack.peek());
        java.util.List<Object> rst_28_node = (ArrayList<Object>) rstStack.peek();
        rst_28_node.add("zh-CN");

        //Step16
        rstStack.pop();
        java.util.List<Object> rst_30_node = (ArrayList<Object>) rstStack.peek();
        rstStack.pop();
        Map<String, Object> rst_31_node = (Map<String, Object>) rstStack.peek();
        // Capacity 7 matches the seven language entries added from Step16 to Step29, in the order
        // en, zh-CN, zh-HK, zh-TW, id, th, ar.
        rstStack.push(new ArrayList<Object>(7));
        rst_31_node.put("language_list", rstStack.peek());
        java.util.List<Object> rst_32_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_32_node.add(rstStack.peek());

        //Step17
        Map<String, Object> rst_33_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_33_node.put("alias", rstStack.peek());
        Map<String, Object> rst_34_node = (Map<String, Object>) rstStack.peek();
        rst_34_node.put("android", "en");
        rst_34_node.put("ios", "en");

        //Step18
        rstStack.pop();
        Map<String, Object> rst_35_node = (Map<String, Object>) rstStack.peek();
        rst_35_node.put("display", "English");
        rst_35_node.put("name", "en");

        //Step19
        rstStack.pop();
        // Each later entry follows one cycle. Pop the finished entry so language_list is on top,
        // push and add a new entry, push its alias map, then pop alias to write display and name.
        // Without the first pop the top would still be an entry map, and the cast to ArrayList
        // would fail.
        java.util.List<Object> rst_36_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_36_node.add(rstStack.peek());
        Map<String, Object> rst_38_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_38_node.put("alias", rstStack.peek());
        Map<String, Object> rst_39_node = (Map<String, Object>) rstStack.peek();
        rst_39_node.put("android", "zh-CN");
        rst_39_node.put("ios", "zh-Hans");

        //Step20
        rstStack.pop();
        Map<String, Object> rst_40_node = (Map<String, Object>) rstStack.peek();
        rst_40_node.put("display", "简体（大陆）");
        rst_40_node.put("name", "zh-CN");

        //Step21
        rstStack.pop();
        java.util.List<Object> rst_41_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_41_node.add(rstStack.peek());
        Map<String, Object> rst_43_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_43_node.put("alias", rstStack.peek());
        Map<String, Object> rst_44_node = (Map<String, Object>) rstStack.peek();
        rst_44_node.put("android", "zh-HK");
        rst_44_node.put("ios", "zh-Hant-HK");

        //Step22
        rstStack.pop();
        Map<String, Object> rst_45_node = (Map<String, Object>) rstStack.peek();
        rst_45_node.put("display", "繁体（香港）");
        rst_45_node.put("name", "zh-HK");

        //Step23
        rstStack.pop();
        java.util.List<Object> rst_46_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_46_node.add(rstStack.peek());
        Map<String, Object> rst_48_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_48_node.put("alias", rstStack.peek());
        Map<String, Object> rst_49_node = (Map<String, Object>) rstStack.peek();
        rst_49_node.put("android", "zh-TW");
        rst_49_node.put("ios", "zh-Hant");

        //Step24
        rstStack.pop();
        Map<String, Object> rst_50_node = (Map<String, Object>) rstStack.peek();
        rst_50_node.put("display", "繁体（台湾）");
        rst_50_node.put("name", "zh-TW");

        //Step25
        rstStack.pop();
        java.util.List<Object> rst_51_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_51_node.add(rstStack.peek());
        Map<String, Object> rst_53_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_53_node.put("alias", rstStack.peek());
        Map<String, Object> rst_54_node = (Map<String, Object>) rstStack.peek();
        // Here the android alias is "in" while the ios alias and the name are both "id", so name
        // cannot be assumed to equal either alias.
        rst_54_node.put("android", "in");
        rst_54_node.put("ios", "id");

        //Step26
        rstStack.pop();
        Map<String, Object> rst_55_node = (Map<String, Object>) rstStack.peek();
        rst_55_node.put("display", "Indonesia");
        rst_55_node.put("name", "id");

        //Step27
        rstStack.pop();
        java.util.List<Object> rst_56_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_56_node.add(rstStack.peek());
        Map<String, Object> rst_58_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_58_node.put("alias", rstStack.peek());
        Map<String, Object> rst_59_node = (Map<String, Object>) rstStack.peek();
        rst_59_node.put("android", "th");
        rst_59_node.put("ios", "th");

        //Step28
        rstStack.pop();
        Map<String, Object> rst_60_node = (Map<String, Object>) rstStack.peek();
        rst_60_node.put("display", "ไทย");
        rst_60_node.put("name", "th");

        //Step29
        rstStack.pop();
        java.util.List<Object> rst_61_node = (ArrayList<Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(3));
        rst_61_node.add(rstStack.peek());
        Map<String, Object> rst_63_node = (Map<String, Object>) rstStack.peek();
        rstStack.push(new LinkedHashMap<String, Object>(2));
        rst_63_node.put("alias", rstStack.peek());
        Map<String, Object> rst_64_node = (Map<String, Object>) rstStack.peek();
        rst_64_node.put("android", "ar");
        rst_64_node.put("ios", "ar");

        //Step30
        rstStack.pop();
        Map<String, Object> rst_65_node = (Map<String, Object>) rstStack.peek();
        rst_65_node.put("display", "عربي");
        rst_65_node.put("name", "ar");

        //Step31
        rstStack.pop();
        // This pop drops the last language entry and leaves language_list on top; the next pop
        // returns to the root for the last four keys.
        java.util.List<Object> rst_66_node = (ArrayList<Object>) rstStack.peek();

        //Step32
        rstStack.pop();
        Map<String, Object> rst_67_node = (Map<String, Object>) rstStack.peek();
        rst_67_node.put("launcher", "cmp://com.nd.social.greenhandguide/greenhandguide");
        rst_67_node.put("lite_app_host", "https://lite-app.vendor.example/");
        rst_67_node.put("stage", "release");
        rst_67_node.put("update_host", "https://portal-update.vendor.example/");

        // The root was never popped, so it is still at the bottom of the stack and peek returns
        // it; the Stack itself is dropped when the method returns.
        return (Map<String, Object>) rstStack.peek();
    }
}
