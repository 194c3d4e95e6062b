/*
 * Builds per-component host settings as plain Java collections. createList returns a new ArrayList
 * holding 37 LinkedHashMap entries. Each entry has a "component" map giving name and namespace,
 * and a "properties" map of string settings, mostly base URLs. A local Stack drives the nesting:
 * its top is always the collection being filled, while temp0, temp1 and temp2 hold the list, the
 * entry map and the inner map. Every entry follows the same push, attach, fill, pop sequence and
 * leaves only the list on the stack, which the final peek returns.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonListCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Supplies the service hosts of each component as a list of nested maps.
 */
public class Service implements IJsonListCreator {

    /**
     * Does no setup work. The class has no fields, and createList builds everything it returns
     * from local variables, so any instance gives the same result and instances can be created
     * freely.
     */
    public Service() {
        // Never taken; only keeps a reference to Hack.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Builds its result from literals only and reads no input. Its only failure path is a
     * ClassCastException or EmptyStackException if the pushes and pops below fall out of balance.
     * Each call allocates a new Stack, list and maps, so a caller may change the result without
     * affecting later calls. Every leaf value put below is a String, including the numeric-looking
     * ones.
     */
    @Override
    public ArrayList<Object> createList() {
        // The stack never holds more than three items: the list at the bottom, the current entry
        // map, and either its component or its properties map on top. Every read is a peek
        // followed by a cast, so the type on top at each step must match the cast that follows.
        Stack<Object> stack = new Stack<>();
        // Initial capacity 37 equals the number of entry blocks below, so the backing array does
        // not grow while filling. A stale number after adding or removing a block only changes
        // allocation, not the result.
        stack.push(new ArrayList<>(37));
        // The raw ArrayList type lets any Object be added without generic checks; the element type
        // is only asserted again by the unchecked cast on return.
        ArrayList temp0 = (ArrayList) stack.peek();
        // Capacity 2 matches the two keys each entry receives, component and properties. It is an
        // initial capacity, not a limit. With the default load factor of 0.75, a map made with 2
        // gets a threshold of 1 and resizes when the second key goes in.
        stack.push(new LinkedHashMap(2));
        // The entry is attached while still empty. This works because the list holds the map
        // reference, so keys put into the map afterwards are visible through the list. List order
        // therefore follows the order of blocks in this method, with forum first and
        // main_component last.
        temp0.add(stack.peek());
        // temp1 is the entry map now on top. It stays on the stack beneath each inner map so it
        // can be peeked again after that inner map is popped.
        Map temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        // Pushing the component map before filling it makes both temp2 and the stack top refer to
        // it while name and namespace are put.
        temp1.put("component", stack.peek());
        Map temp2 = (Map) stack.peek();
        // Every component map gets exactly these two keys, name then namespace, and LinkedHashMap
        // yields them in that order when iterated.
        temp2.put("name", "forum");
        temp2.put("namespace", "com.nd.social");
        // Popping the component map uncovers the entry map again. Without this pop, the next peek
        // would return the component map, and properties would be nested inside component instead
        // of beside it.
        stack.pop();
        // Re-reads the entry map from the stack top rather than relying on the earlier temp1, so
        // each step stays tied to the current stack state.
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        // properties is always the second key of an entry, so iterating an entry yields component
        // before properties.
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // Values are stored exactly as written. This one ends with a slash, while others such as
        // lbs_url further down do not, so code that appends paths cannot assume either form.
        temp2.put("forum_url", "https://forum.platform.example/v0.2/");
        temp2.put("interaction_url", "https://interaction.platform.example/v0.1/");
        // Popping the properties map leaves the entry map on top. The pop two lines below removes
        // that too, returning the stack to the state every block starts from.
        stack.pop();
        temp1 = (Map) stack.peek();
        // After this pop the stack holds just the list, so the next block's entry map is pushed
        // directly above it. If a block skipped this pop, a Map would stay on top and the
        // following (ArrayList) cast would throw ClassCastException.
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "elearning-coin-certificate");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        // Capacity 1 suits the single key this properties map receives; the map would still grow
        // if more keys were added later.
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // Some hosts use http and others https. The scheme is part of the stored string, and
        // nothing here rewrites it.
        temp2.put("ecoupon_host", "http://coin-certificate-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        // vote here and voting further down are separate entries with separate properties. Nothing
        // merges entries, and each name appears only once in this list.
        temp2.put("name", "vote");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("vote_default_share_host", "https://page.platform.example");
        temp2.put("vote_service_host", "https://poll.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "pblrankinglist");
        temp2.put("namespace", "com.nd.pbl");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // Even with a single setting, the properties value is still a map, never a bare string, so
        // consumers can treat every entry the same way.
        temp2.put("rank_service_host", "https://pbl4rank.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "elearning-exam-player");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        // Capacity 5 equals the five examplayer_ keys put below.
        stack.push(new LinkedHashMap(5));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("examplayer_answerApiHost", "http://elearning-answer-api.platform.example/");
        temp2.put("examplayer_markApiHost", "http://elearning-mark-api.platform.example/");
        temp2.put("examplayer_pkApiHost", "http://elearning-pk-api.platform.example/");
        temp2.put("examplayer_pkHost", "http://elearning-pk-gateway.platform.example/");
        temp2.put("examplayer_resourceGatewayHost", "http://resource-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "aggregationsearchcomponent");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // Key case is kept as written, so upper-case keys like this one must be looked up with
        // exactly this spelling.
        temp2.put("PORTAL_URL", "https://search-config.platform.example/v1.0");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "qr-code");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("QRCODE_BASE_URL", "https://im-qrcode-redirect.platform.example/v1.0");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "lbs");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // This base URL has no trailing slash, unlike forum_url at the top of the list.
        temp2.put("lbs_url", "https://slbs.platform.example/v0.1");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "voting");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // Numeric-looking settings such as this one are put as String, not Integer. A consumer
        // needing a number has to parse it, and any parse failure would happen there, not in this
        // method.
        temp2.put("VOTING_ENV", "4");
        temp2.put("voting_host", "http://voting.web.platform.example/mobile/#");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "pblcomponent");
        temp2.put("namespace", "com.nd.pbl");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(6));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // As with VOTING_ENV, envInt holds a String value.
        temp2.put("envInt", "8");
        temp2.put("guardHost", "https://pbl4guard.platform.example");
        temp2.put("h5Host", "https://pbl-h5-page.platform.example");
        temp2.put("signHost", "https://im-sign.platform.example");
        temp2.put("taskHost", "https://pbl4task.platform.example");
        temp2.put("userHost", "https://pbl4user.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "news");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(4));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("cs_url", "https://cs.corp.example/v0.1/");
        // interaction_url also appears in the forum, activity and later entries with the same
        // value. Because each entry has its own properties map, these keys never overwrite one
        // another.
        temp2.put("interaction_url", "https://interaction.platform.example/v0.1/");
        temp2.put("mypage_url", "https://mypage.platform.example/v0.1/");
        temp2.put("news_url", "https://news.platform.example/v0.2/");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "elearning-act");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // Two keys in one map may carry the same value. Only a repeated key in the same map would
        // replace the earlier value, and it would keep the key's original position.
        temp2.put("ele_act_host", "http://auxo-recommand-gateway.edu.web.platform.example");
        temp2.put("erecommend_host", "http://auxo-recommand-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "collection");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("COLLECTIONS_ENVKEY", "https://im-favorite.platform.example/v0.1");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "activity");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(3));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("activity_url", "https://activity01.platform.example/v0.3");
        temp2.put("interaction_url", "https://interaction.platform.example/v0.1/");
        temp2.put("mypage_url", "https://mypage.platform.example/v0.1/");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        // The namespace differs between entries, but names alone are already unique in this list,
        // so either name or the name and namespace pair finds exactly one entry.
        temp2.put("name", "exam-center");
        temp2.put("namespace", "com.nd.elearning");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // eassessment_host is also defined in elearning-configs and elearning with this same
        // value, so changing this host means editing each of those entries.
        temp2.put("eassessment_host", "http://auxo-exam-center-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "e-exam");
        temp2.put("namespace", "com.nd.hy");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // e-exam and the elearning entry both define eexam_host_resource, with different values.
        // Each entry's properties stand alone, so a reader has to pick the entry by component.
        temp2.put("eexam_host", "http://auxo-exam-service.edu.web.platform.example");
        temp2.put("eexam_host_resource", "http://resource-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "ele-note");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("ele_note_api_host", "http://elearning-note-api.edu.web.platform.example");
        temp2.put("ele_note_gate_way_host", "http://elearning-note-gateway.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "video");
        temp2.put("namespace", "com.nd.hy.android.video");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(4));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // The video entry has four settings, including resouceKey; consumers must use that key
        // spelling as stored.
        temp2.put("evideo_91open", "http://cloud.e.corp.example");
        temp2.put("evideo_host", "http://auxo-gateway.edu.web.platform.example");
        temp2.put("evideo_log", "http://elearning-log.edu.web.platform.example");
        temp2.put("resouceKey", "https://video-key.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "cloud-atlas-component-bussiness");
        temp2.put("namespace", "com.nd.sdp.component.cloudatlas");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("cloud_atlas_host", "http://cloud-atlas-collection.oth.web.platform.example/");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "cloudalbum");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("CLOUDALBUM_ENVKEY", "https://im-album.platform.example/v0.1");
        temp2.put("RENRENTONG_ENVKEY", "https://edu-portal.platform.example/v0.2/api");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "appsetting");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("maflogcollection_url", "https://maflogcollection.platform.example/v0.1");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "weibo");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(3));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // This entry repeats interaction_url and mypage_url from other entries. The maps are
        // independent, and the shared String literals are immutable, so sharing them is harmless.
        temp2.put("interaction_url", "https://interaction.platform.example/v0.1/");
        temp2.put("microblog_url", "https://microblog.platform.example/v0.1/");
        temp2.put("mypage_url", "https://mypage.platform.example/v0.1/");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "ele-channel");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // echannel_host is also defined in the elearning entry, with the same value.
        temp2.put("echannel_host", "http://api.p.corp.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "im");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        // Capacity 25 equals the 25 settings this entry receives. This is the largest properties
        // map after elearning-configs with 32 and elearning with 27.
        stack.push(new LinkedHashMap(25));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // Not every value is a URL. Some, like this one and CS_SERVER_NAME, are plain service
        // names passed through as strings.
        temp2.put("AGENT_AVATAR_SERVICE", "product_content_im_agent_avata");
        temp2.put("AGENT_URL", "https://im-agent.platform.example/v0.2/api");
        temp2.put("APP_MENU_URL", "https://im-tools.platform.example/v0.1");
        temp2.put("CHAT_BACKGROUND_URL", "https://imconfig.platform.example/v1.0/api");
        temp2.put("CHAT_ROOM_CS_SERVER_NAME", "chatroom");
        temp2.put("CHAT_ROOM_URL", "https://im-chatroom.platform.example");
        temp2.put("CS_SERVER_NAME", "chatroom");
        temp2.put("ENTITY_GROUP_URL", "https://imcore.platform.example/v0.2/api");
        temp2.put("FRIEND_URL", "https://im-friend.platform.example/v0.1");
        temp2.put("GROUP_AVATAR_SERVICE", "im_group_file");
        temp2.put("GROUP_URL", "https://im-group.platform.example/v0.2");
        temp2.put("HISTORY_MSG_URL", "https://im-message-search.platform.example/v2.0/");
        temp2.put("IM_CHAT_SERVICE", "im_conversation_file");
        temp2.put("IM_CONFIG_URL", "https://im-config.platform.example");
        temp2.put("IM_CONV_FILE_URL", "https://im-conv-file.platform.example/v0.2");
        temp2.put("IM_GROUP_FILE_SERVICE", "im_group_file");
        temp2.put("IM_GROUP_FILE_URL", "https://im-group-file.platform.example/v0.2");
        temp2.put("IM_GROUP_LEVEL_H5_URL", "https://im-group-grade.platform.example");
        temp2.put("IM_GROUP_ROLE_SYSTEM_H5_URL", "https://im-h5-pages.platform.example");
        // Host and port are two separate settings, and the port is a String. Combining them into
        // an address is left to whoever reads the list.
        temp2.put("IM_LBS_HOST", "lbsim.platform.example");
        temp2.put("IM_LBS_HOST_PORT", "22200");
        temp2.put("IM_RECOMMEND_GROUP_URL", "https://auto-group.platform.example/v0.1/api");
        temp2.put("MEETING_URL", "https://im-conference.platform.example");
        temp2.put("PSP_URL", "https://imoa.corp.example/v1.8");
        temp2.put("QRCODE_LOGIN_URL", "https://qrcode.corp.example/v2.0");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "userinfo-view-single-app");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("host", "https://userinfo.platform.example/v0.1");
        // my_page_url is a different key from the mypage_url used by other entries, and its value
        // differs too, so lookups must use the spelling of this entry.
        temp2.put("my_page_url", "https://mypage.social.web.platform.example/v0.1");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "open-courses");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("eopencourses_host", "http://auxo-open-course-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "elearning-course");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(4));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("ecourse_biz_data_host", "http://auxo-course.edu.web.platform.example");
        temp2.put("ecourse_host", "http://auxo-gateway.edu.web.platform.example");
        temp2.put("ecourse_note_host", "http://elearning-note-api.edu.web.platform.example");
        // This value already includes a path under the host rather than being a bare base URL.
        temp2.put("ecourse_play_error", "http://elearning-log.edu.web.platform.example/v1/log/play/error");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "train");
        temp2.put("namespace", "com.nd.elearning");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // train2_host is duplicated in elearning-configs and elearning with the same value.
        temp2.put("train2_host", "http://elearning-train-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "elearn-enroll");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("eenroll_api", "http://elearning-enroll-api.edu.web.platform.example");
        temp2.put("eenroll_gateway", "http://elearning-enroll-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "ele-compulsory-learning-business");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(1));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("eforcelearn2_host", "http://auxo-forcestudy2-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "ele-my-study");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // emylearn_host also appears in elearning-configs and elearning with the same value, while
        // emylearnservice_host is put only here.
        temp2.put("emylearn_host", "http://auxo-my-study-gateway.edu.web.platform.example");
        temp2.put("emylearnservice_host", "http://auxo-my-study-service.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "elearning-configs");
        temp2.put("namespace", "com.nd.sdp.component");
        stack.pop();
        temp1 = (Map) stack.peek();
        // Capacity 32 equals the keys put below. This entry repeats many keys that individual
        // components also define, such as train2_host and eexam_host, with matching values in
        // those cases.
        stack.push(new LinkedHashMap(32));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("assist_host", "http://assist-gw.platform.example");
        temp2.put("eappkey_host", "http://elearning-gateway.edu.web.platform.example");
        temp2.put("eassessment_host", "http://auxo-exam-center-gateway.edu.web.platform.example");
        temp2.put("ecoupon_host", "http://coin-certificate-gateway.edu.web.platform.example");
        temp2.put("ecourse_host", "http://auxo-gateway.edu.web.platform.example");
        // The hyphen in this key is kept as written; keys are ordinary strings, and no naming rule
        // is enforced.
        temp2.put("ecourse_ndvideo-key", "https://video-key.platform.example");
        temp2.put("ecourse_note_host", "http://elearning-note-api.edu.web.platform.example");
        temp2.put("ecourse_play_error", "http://elearning-log.edu.web.platform.example/v1/log/play/error");
        temp2.put("edocument_host", "http://auxo-gateway.edu.web.platform.example");
        temp2.put("eevaluation_host", "http://auxo-appraise-gateway.edu.web.platform.example");
        temp2.put("eexam_host", "http://auxo-exam-service.edu.web.platform.example");
        temp2.put("eexam_host_log", "http://elearning-gateway.edu.web.platform.example");
        temp2.put("eexam_host_resource", "http://resource-gateway.edu.web.platform.example");
        temp2.put("eforcelearn2_host", "http://auxo-forcestudy2-gateway.edu.web.platform.example");
        temp2.put("eforcelearn_host", "http://auxo-forcestudy-gateway.edu.web.platform.example");
        temp2.put("einteract_host", "http://auxo-share-gateway.edu.web.platform.example");
        temp2.put("elearning2_base", "http://cloud.e.corp.example");
        temp2.put("elearning2_gateway", "http://elearning-gateway.edu.web.platform.example");
        temp2.put("elearning2_log", "http://elearning-log.edu.web.platform.example");
        temp2.put("elearning2_net", "http://api.e.corp.example");
        temp2.put("emylearn_host", "http://auxo-my-study-gateway.edu.web.platform.example");
        temp2.put("eopencourses_host", "http://auxo-open-course-gateway.edu.web.platform.example");
        temp2.put("eqa_gateway_host", "http://assist-gw.platform.example");
        temp2.put("eqa_host", "http://auxo-qa-gateway.edu.web.platform.example");
        temp2.put("eqa_host_mystudy", "http://auxo-my-study-gateway.edu.web.platform.example");
        temp2.put("eqa_mystudy_host", "http://auxo-my-study-gateway.edu.web.platform.example");
        temp2.put("eqa_web_host", "http://assist.platform.example");
        temp2.put("erecommend_host", "http://auxo-recommand-gateway.edu.web.platform.example");
        temp2.put("etag_host", "http://elearning-tag-gateway.edu.web.platform.example");
        temp2.put("evideo_91open", "http://cloud.e.corp.example");
        temp2.put("evideo_host", "http://auxo-gateway.edu.web.platform.example");
        temp2.put("train2_host", "http://elearning-train-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "cscom");
        temp2.put("namespace", "com.nd.sdp.library");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        // cscom and uc_component both define ContentBaseUrl and ContentDownBaseUrl with the same
        // values, but each entry is filled separately.
        temp2.put("ContentBaseUrl", "http://cs.corp.example/v0.1/");
        temp2.put("ContentDownBaseUrl", "http://cdncs.corp.example/v0.1/");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "uc_component");
        temp2.put("namespace", "com.nd.sdp");
        stack.pop();
        temp1 = (Map) stack.peek();
        // Capacity 8 for the eight settings put below.
        stack.push(new LinkedHashMap(8));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("CSAvatarInstance", "cscommon");
        temp2.put("CSSessionUrl", "http://cscommon.web.platform.example/v0.1/");
        temp2.put("ContentBaseUrl", "http://cs.corp.example/v0.1/");
        temp2.put("ContentDownBaseUrl", "http://cdncs.corp.example/v0.1/");
        // Each base URL carries its own version segment and trailing slash, and nothing here
        // checks that related URLs share a version.
        temp2.put("OXUCBaseUrl", "https://smuc.corp.example/v0.93/");
        temp2.put("UCBaseUrl", "https://aqapi.corp.example/v0.93/");
        temp2.put("UCNewVersionBaseUrl", "https://a.corp.example/v1.0/");
        temp2.put("UCVORGBaseUrl", "https://ucvorg.corp.example/v0.1/");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "netdisk");
        temp2.put("namespace", "com.nd.social");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(4));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("NETDISK_ENVKEY", "https://im-cloud-disk.platform.example/v1.0");
        temp2.put("NETDISK_KEY_CS_DOWNLOAD_SERVER_NAME", "im_disk");
        // The braces are stored literally. This method performs no substitution, so {userId}
        // reaches the caller unchanged.
        temp2.put("NETDISK_KEY_CS_UPLOAD_PATH", "/cloud_disk/{userId}/temp");
        temp2.put("NETDISK_KEY_CS_UPLOAD_SERVER_NAME", "cloud_disk");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("name", "elearning");
        temp2.put("namespace", "com.nd.hy");
        stack.pop();
        temp1 = (Map) stack.peek();
        // Capacity 27 for the keys put below. Most match elearning-configs, but not every value
        // does. ecourse_play_error and eexam_host_resource here differ from the values other
        // entries give the same keys.
        stack.push(new LinkedHashMap(27));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("eappkey_host", "http://elearning-gateway.edu.web.platform.example");
        temp2.put("eassessment_host", "http://auxo-exam-center-gateway.edu.web.platform.example");
        temp2.put("echannel_host", "http://api.p.corp.example");
        temp2.put("ecoupon_host", "http://coin-certificate-gateway.edu.web.platform.example");
        temp2.put("ecourse_host", "http://auxo-gateway.edu.web.platform.example");
        temp2.put("ecourse_play_error", "http://elearning-log.debug.internal.example/v1/log/play/error");
        temp2.put("edocument_host", "http://auxo-gateway.edu.web.platform.example");
        temp2.put("eevaluation_host", "http://auxo-appraise-gateway.edu.web.platform.example");
        temp2.put("eexam_host", "http://auxo-exam-service.edu.web.platform.example");
        temp2.put("eexam_host_log", "http://elearning-gateway.edu.web.platform.example");
        temp2.put("eexam_host_resource", "http://resource-gateway.dev.internal.example");
        temp2.put("eforcelearn2_host", "http://auxo-forcestudy2-gateway.edu.web.platform.example");
        temp2.put("eforcelearn_host", "http://auxo-forcestudy-gateway.edu.web.platform.example");
        temp2.put("einteract_host", "http://auxo-share-gateway.edu.web.platform.example");
        temp2.put("elearning2_base", "http://cloud.e.corp.example");
        temp2.put("elearning2_gateway", "http://elearning-gateway.edu.web.platform.example");
        temp2.put("elearning2_log", "http://elearning-log.edu.web.platform.example");
        temp2.put("elearning2_net", "http://api.e.corp.example");
        temp2.put("emylearn_host", "http://auxo-my-study-gateway.edu.web.platform.example");
        temp2.put("eopencourses_host", "http://auxo-open-course-gateway.edu.web.platform.example");
        temp2.put("eqa_host", "http://auxo-qa-gateway.edu.web.platform.example");
        temp2.put("eqa_host_mystudy", "http://auxo-my-study-gateway.edu.web.platform.example");
        temp2.put("erecommend_host", "http://auxo-recommand-gateway.edu.web.platform.example");
        temp2.put("etag_host", "http://elearning-tag-gateway.edu.web.platform.example");
        temp2.put("evideo_91open", "http://cloud.e.corp.example");
        temp2.put("evideo_host", "http://auxo-gateway.edu.web.platform.example");
        temp2.put("train2_host", "http://elearning-train-gateway.edu.web.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        temp0 = (ArrayList) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp0.add(stack.peek());
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("component", stack.peek());
        temp2 = (Map) stack.peek();
        // The last block follows the same push and pop pattern, so after its final pop the stack
        // again holds only the list.
        temp2.put("name", "main_component");
        temp2.put("namespace", "com.nd.smartcan.appfactory");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.push(new LinkedHashMap(2));
        temp1.put("properties", stack.peek());
        temp2 = (Map) stack.peek();
        temp2.put("exception_collection_host", "http://rlogger.oth.web.platform.example");
        temp2.put("report_service_host", "https://qc-report.platform.example");
        stack.pop();
        temp1 = (Map) stack.peek();
        stack.pop();
        // The final peek returns the list at the bottom of the stack, and the stack itself is then
        // discarded. The cast to ArrayList<Object> is unchecked but holds at runtime, because the
        // bottom element was created as an ArrayList.
        return (ArrayList<Object>) stack.peek();
    }
}
