/*
 * Assembles a fixed, in-memory list of component configuration entries and returns it through the
 * list-creator interface, without reading any input or doing any I/O. The single method,
 * createList, uses a local stack of containers. The result list stays at the bottom, and each
 * entry map, its component map and its properties map are pushed while being filled and popped
 * once complete. Every entry has the same two-key shape: a component map holding name and
 * namespace, then a properties map whose values are all string literals. Each call builds new
 * objects from scratch, so callers share no state and may freely mutate what they receive.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonListCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Stack;

/**
 * Keeps no fields, so one instance can be reused for any number of calls, or a new one created
 * each time, with identical results. Its only observable behavior is the list returned by
 * createList, which is made up entirely of ArrayList, LinkedHashMap and String objects and so
 * lines up directly with JSON arrays, objects and strings.
 */
public class G_app_service implements IJsonListCreator {
    /**
     * Constructing the object allocates no configuration and produces no output, because the
     * guarded print below is never reached. All data is built later, on each createList call, so
     * creating an instance is cheap and needs no particular call order before createList.
     */
    public G_app_service() {
        // Boolean.FALSE auto-unboxes to the primitive false, so this condition is false on every
        // run and the println of Hack.class never executes. Nothing is printed, and the
        // constructor has no other effect.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Returns a new ArrayList of 40 entry maps in a fixed order. Java evaluates the target of a
     * method call before its arguments, so in each add or put line, stack.peek() selects the
     * current parent first. Only then does stack.push create the child, push it and return it as
     * the value being stored. The child is therefore linked into its parent and left on top to
     * receive the following puts. Because nothing external is read, bad input cannot cause a
     * failure; the method can fail only if the pushes and pops stop matching.
     */
    @Override
    public ArrayList<Object> createList() {
        // Builds the nested component configuration with an explicit stack: the top is the container being filled
        Stack<Object> stack = new Stack<Object>();
        // The result list sits at the bottom of the stack for the whole method and is what the
        // final peek returns. Its initial capacity of 40 equals the number of add calls below, so
        // the backing array is never reallocated while filling. Capacity is not a limit: a
        // forty-first add would simply grow the list.
        stack.push(new ArrayList<Object>(40));
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "elearning-coin-certificate");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        // Pops the component map, leaving the entry map on top again. Without this pop, the
        // following put of properties would land inside the component map, and the entry would end
        // up with only a component key, with properties nested one level too deep.
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecoupon_host", "http://coin-certificate-gateway.edu.web.platform.example");
        // Pops the properties map so the entry map is on top. LinkedHashMap iterates in insertion
        // order, so iterating any entry yields component before properties, and within the
        // component, name before namespace, matching the order of these statements.
        stack.pop();
        // Pops the finished entry, restoring the invariant every block depends on: between
        // entries, the stack holds exactly one element, the result list. The next block's cast to
        // ArrayList relies on this. If a pop were dropped, the top would be a LinkedHashMap and
        // that cast would throw ClassCastException.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "voting");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        // The same pop-after-two-puts step appears in every block. Each component map is created
        // with capacity 2 and receives exactly the two keys name and namespace, never more.
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("VOTING_ENV", "4");
        ((LinkedHashMap<String, Object>)stack.peek()).put("voting_host", "http://voting.web.platform.example/mobile/#");
        // VOTING_ENV is stored as the String "4", not as a number; every value in this method is a
        // string literal. A reader that needs an integer must parse it, and a non-numeric edit
        // here would only surface as a parse failure on that reading side.
        stack.pop();
        // Each block follows the same sequence: push entry, push component, pop, push properties,
        // pop, pop. That is three pushes and three pops, so the depth returns to one. A new entry
        // must follow the same sequence to keep the blocks after it working.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "exam-center");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.elearning");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("eassessment_host", "http://auxo-exam-center-gateway.edu.web.platform.example");
        stack.pop();
        // The key name eassessment_host also appears in the elearning-configs and elearning
        // properties. Each entry owns a separate properties map, so equal key names in different
        // entries never overwrite one another; lookups always go through the entry first.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "open-courses");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("eopencourses_host", "http://auxo-open-course-gateway.edu.web.platform.example");
        // open-courses has a single host, and its properties map was created with capacity 1. That
        // number is only a starting size for the hash table, so adding a second put here would
        // grow the map rather than fail.
        stack.pop();
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "elearning-act");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("ele_act_host", "http://auxo-recommand-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("erecommend_host", "http://auxo-recommand-gateway.edu.web.platform.example");
        // elearning-act maps two different keys, ele_act_host and erecommend_host, to the same
        // string. They are independent mappings of separate literals, so changing one line leaves
        // the other value unchanged.
        stack.pop();
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "ele-rank");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("erank_host", "http://assist-gw.platform.example");
        // The single erank_host value is the same string that elearning-configs stores under
        // assist_host and eqa_gateway_host. All three are written out separately, so keeping them
        // in agreement means editing each occurrence.
        stack.pop();
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "ele-compulsory-learning-business");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("eforcelearn2_host", "http://auxo-forcestudy2-gateway.edu.web.platform.example");
        stack.pop();
        // Nothing here checks component names for uniqueness. Adding another block with the same
        // name would produce a second list element rather than replacing the first, and the list
        // order would decide which one a consumer scanning from the front finds first.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "ele-note");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("ele_note_api_host", "http://elearning-note-api.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ele_note_gate_way_host", "http://elearning-note-gateway.platform.example");
        // ele-note's two properties are inserted with the api host first and the gateway host
        // second. Swapping these lines changes the order an iterating serializer emits them, but
        // not the result of a lookup by key.
        stack.pop();
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "ele-my-study");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("emylearn_host", "http://auxo-my-study-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("emylearnservice_host", "http://auxo-my-study-service.edu.web.platform.example");
        stack.pop();
        // Every entry sizes its properties map to its exact key count: 2 here for the two my-study
        // hosts. The numbers only affect the map's initial table size, never which keys are
        // present.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "appsetting");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("maflogcollection_url", "https://maflogcollection.platform.example/v0.1");
        stack.pop();
        // appsetting carries a single URL-valued key. The component name and namespace are plain
        // strings with no format check, so any text placed there would be stored unchanged.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "videolive");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("VIDEO_LIVE_SER_URL", "https://im-broadcasts.platform.example");
        stack.pop();
        // Key styles vary from entry to entry: upper case with underscores here and in netdisk and
        // im, snake_case in most elearning entries, camelCase in pblcomponent. Keys are
        // case-sensitive, so a consumer must use exactly these spellings.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "train");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.elearning");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("train2_host", "http://elearning-train-gateway.edu.web.platform.example");
        stack.pop();
        // train2_host appears with an identical value in train, elearning-configs and elearning.
        // Each occurrence is an independent literal in a separate map, so the three can diverge if
        // only one is edited.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "elearn-enroll");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("eenroll_api", "http://elearning-enroll-api.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eenroll_gateway", "http://elearning-enroll-gateway.edu.web.platform.example");
        stack.pop();
        // elearn-enroll's two values are read from this map only by key, so the order of
        // eenroll_api and eenroll_gateway affects iteration alone.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "startup-alert-component");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.pbl");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("baseHost", "https://pbl4push.platform.example");
        stack.pop();
        // startup-alert-component exposes one camelCase key, baseHost. Like the other single-key
        // entries, it still gets a full entry map with both component and properties keys, so
        // consumers can read every entry the same way.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "pblrankinglist");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.pbl");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("rank_service_host", "https://pbl4rank.platform.example");
        stack.pop();
        // pblrankinglist is one of several entries sharing a namespace string; name and namespace
        // are stored side by side and nothing here combines them.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "forum");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("forum_url", "https://forum.platform.example/v0.2/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("interaction_url", "https://interaction.platform.example/v0.1/");
        stack.pop();
        // The forum_url and interaction_url values end with a trailing slash, while many other
        // hosts in this list do not. Strings are stored verbatim, so any joining of paths onto
        // them is left to the consumer.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "netdisk");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(4)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("NETDISK_ENVKEY", "https://im-cloud-disk.platform.example/v1.0");
        ((LinkedHashMap<String, Object>)stack.peek()).put("NETDISK_KEY_CS_DOWNLOAD_SERVER_NAME", "im_disk");
        ((LinkedHashMap<String, Object>)stack.peek()).put("NETDISK_KEY_CS_UPLOAD_PATH", "/cloud_disk/{userId}/temp");
        ((LinkedHashMap<String, Object>)stack.peek()).put("NETDISK_KEY_CS_UPLOAD_SERVER_NAME", "cloud_disk");
        stack.pop();
        // NETDISK_KEY_CS_UPLOAD_PATH contains the literal text {userId}. No substitution happens
        // here; the braces are part of the stored string. Two of the four netdisk values are short
        // service names rather than URLs, which is why the map is sized 4.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "qr-code");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("QRCODE_BASE_URL", "https://im-qrcode-redirect.platform.example/v1.0");
        stack.pop();
        // qr-code has one base URL under QRCODE_BASE_URL; as with every entry, the properties map
        // is popped before the entry so that the list is back on top.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "elearning-exam-player");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(8)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_ExamApiHost", "http://elearning-exam-api.edu.web.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_answerApiHost", "http://elearning-answer-api.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_markApiHost", "http://elearning-mark-api.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_perodicExamApiHost", "http://elearning-periodicexam-api.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_perodicExamGateawayHost", "http://elearning-periodicexam-gateway.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_pkApiHost", "http://elearning-pk-api.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_pkHost", "http://elearning-pk-gateway.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_resourceGatewayHost", "http://resource-gateway.edu.web.platform.example");
        stack.pop();
        // Pops the entry that held the eight examplayer keys. Those keys mix a lowercase prefix
        // with camelCase suffixes such as examplayer_pkHost and examplayer_pkApiHost. Lookups are
        // exact, so keys that differ only in case or suffix are distinct mappings.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "video");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.hy.android.video");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(4)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("evideo_91open", "http://cloud.e.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("evideo_host", "http://auxo-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("evideo_log", "http://elearning-log.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("resouceKey", "https://video-key.platform.example");
        stack.pop();
        // The video entry's four keys are stored under exactly the spellings shown. Renaming any
        // of them changes what a consumer lookup finds, and must be matched on the reading side.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "elearning-configs");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        // The next properties map is the largest in the list, with capacity 53 for the 53 puts
        // that follow. Under the default load factor of 0.75, 0.75 × 53 ≈ 39.75 is below the entry
        // count, so the table may rehash while filling. This affects only speed; insertion order
        // is preserved throughout.
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(53)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("admin_host", "http://admin-new.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("assist_host", "http://assist-gw.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("business_course_exam_host", "http://auxo-exam-service.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("business_course_exam_new_host", "http://elearning-exam-api.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("business_course_gateway_host", "https://business-course-gateway.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("business_course_progress_host", "https://elearning-learning-progress-api.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("business_course_service_host", "https://business-course-service.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("e_rn_tag_host", "http://auxo-tag.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eappkey_host", "http://elearning-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eassessment_host", "http://auxo-exam-center-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecoupon_host", "http://coin-certificate-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_host", "http://auxo-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_ndvideo-key", "https://video-key.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_note_host", "http://elearning-note-api.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_play_error", "http://elearning-log.edu.web.platform.example/v1/log/play/error");
        ((LinkedHashMap<String, Object>)stack.peek()).put("edocument_host", "http://auxo-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eevaluation_host", "http://auxo-appraise-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eexam_host", "http://auxo-exam-service.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eexam_host_log", "http://elearning-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eexam_host_resource", "http://resource-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eforcelearn2_host", "http://auxo-forcestudy2-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eforcelearn_host", "http://auxo-forcestudy-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("einteract_host", "http://auxo-share-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("elearning2_base", "http://cloud.e.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("elearning2_gateway", "http://elearning-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("elearning2_log", "http://elearning-log.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("elearning2_net", "http://api.e.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("emylearn_host", "http://auxo-my-study-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eopencourses_host", "http://auxo-open-course-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eqa_gateway_host", "http://assist-gw.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eqa_host", "http://auxo-qa-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eqa_host_mystudy", "http://auxo-my-study-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eqa_mystudy_host", "http://auxo-my-study-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eqa_web_host", "http://assist.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("erec_course_host", "http://auxo-recommend.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("erecommend_host", "http://auxo-recommand-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("etag_host", "http://elearning-tag-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("evideo_91open", "http://cloud.e.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("evideo_host", "http://auxo-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_answerApiHost", "http://elearning-answer-api.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_examHost", "http://elearning-exam-api.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_markApiHost", "http://elearning-mark-api.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_onlineExamHost", "http://elearning-onlineexam-api.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_perodicExamApiHost", "http://elearning-periodicexam-api.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_perodicExamGateawayHost", "http://elearning-periodicexam-gateway.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_pkApiHost", "http://elearning-pk-api.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_pkHost", "http://elearning-pk-gateway.platform.example/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_resourceGatewayHost", "http://resource-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_wqApiHost", "https://wrong-question-api.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("examplayer_wqGatewayHost", "https://wrong-question-gateway.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("exercise_api_host", "https://elearning-course-exercise-api.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("exercise_gateway_host", "https://elearning-course-exercise-gateway.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("train2_host", "http://elearning-train-gateway.edu.web.platform.example");
        // Pops the 53-key configuration map. Its keys were added in ascending ASCII order (for
        // example e_rn_tag_host before eappkey_host, since '_' sorts before 'a'), and
        // LinkedHashMap preserves insertion order, so iteration returns them in that order. A key
        // added out of sequence would appear where it was inserted, not in sorted position.
        stack.pop();
        // Pops the elearning-configs entry, which is the twenty-first element of the list. The
        // depth is back to one before the next block begins.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "cloud-atlas-component-bussiness");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component.cloudatlas");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("cloud_atlas_host", "http://cloud-atlas-collection.oth.web.platform.example/");
        stack.pop();
        // cloud-atlas-component-bussiness uses its name string exactly as written. The value under
        // cloud_atlas_host ends with a slash and is stored as is.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "socialShare");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("shorturl_url", "https://shorturl.platform.example/");
        stack.pop();
        // socialShare holds one key, shorturl_url. Like the others, the map is filled while on top
        // of the stack and is reachable afterwards only through the entry that was linked to it
        // during the push.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "news");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(4)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("cs_url", "https://cs.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("interaction_url", "https://interaction.platform.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("mypage_url", "https://mypage.platform.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("news_url", "https://news.platform.example/v0.2/");
        stack.pop();
        // news reuses the key names interaction_url and mypage_url, which weibo also sets, and
        // interaction_url also appears in forum. Each map is separate, so the repeated names do
        // not collide.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "cscom");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.library");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("ContentBaseUrl", "http://cs.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ContentDownBaseUrl", "http://cdncs.example/v0.1/");
        stack.pop();
        // The two cscom values are repeated, as identical strings, under the same keys in
        // uc_component. Each is an independent literal.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "userinfo-view-single-app");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("host", "https://userinfo.platform.example/v0.1");
        ((LinkedHashMap<String, Object>)stack.peek()).put("my_page_url", "https://mypage.social.web.platform.example/v0.1");
        stack.pop();
        // userinfo-view-single-app pairs a generic key name, host, with my_page_url. The generic
        // name is only meaningful within this entry's own properties map.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "ele-channel");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("echannel_host", "http://api.p.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("erecommend_host", "http://auxo-recommend-gateway.platform.example");
        stack.pop();
        // echannel_host here holds the same string as echannel_host in the elearning entry. The
        // erecommend_host key also appears in other entries with its own value in each map.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "aggregationsearchcomponent");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("PORTAL_URL", "https://search-config.platform.example/v1.0");
        stack.pop();
        // aggregationsearchcomponent has a single upper-case key, PORTAL_URL, in a map of capacity
        // 1.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "im");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        // The im properties map that follows is created with capacity 25, one slot per key below.
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(25)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("AGENT_AVATAR_SERVICE", "product_content_im_agent_avata");
        ((LinkedHashMap<String, Object>)stack.peek()).put("AGENT_URL", "https://im-agent.platform.example/v0.2/api");
        ((LinkedHashMap<String, Object>)stack.peek()).put("APP_MENU_URL", "https://im-tools.platform.example/v0.1");
        ((LinkedHashMap<String, Object>)stack.peek()).put("CHAT_BACKGROUND_URL", "https://imconfig.platform.example/v1.0/api");
        ((LinkedHashMap<String, Object>)stack.peek()).put("CHAT_ROOM_CS_SERVER_NAME", "chatroom");
        ((LinkedHashMap<String, Object>)stack.peek()).put("CHAT_ROOM_URL", "https://im-chatroom.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("CS_SERVER_NAME", "chatroom");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ENTITY_GROUP_URL", "https://imcore.platform.example/v0.2/api");
        ((LinkedHashMap<String, Object>)stack.peek()).put("FRIEND_URL", "https://im-friend.platform.example/v0.1");
        ((LinkedHashMap<String, Object>)stack.peek()).put("GROUP_AVATAR_SERVICE", "im_group_file");
        ((LinkedHashMap<String, Object>)stack.peek()).put("GROUP_URL", "https://im-group.platform.example/v0.2");
        ((LinkedHashMap<String, Object>)stack.peek()).put("HISTORY_MSG_URL", "https://im-message-search.platform.example/v2.0/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_CHAT_SERVICE", "im_conversation_file");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_CONFIG_URL", "https://im-config.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_CONV_FILE_URL", "https://im-conv-file.platform.example/v0.2");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_GROUP_FILE_SERVICE", "im_group_file");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_GROUP_FILE_URL", "https://im-group-file.platform.example/v0.2");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_GROUP_LEVEL_H5_URL", "https://im-group-grade.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_GROUP_ROLE_SYSTEM_H5_URL", "https://im-h5-pages.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_LBS_HOST", "lbsim.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_LBS_HOST_PORT", "22200");
        ((LinkedHashMap<String, Object>)stack.peek()).put("IM_RECOMMEND_GROUP_URL", "https://auto-group.platform.example/v0.1/api");
        ((LinkedHashMap<String, Object>)stack.peek()).put("MEETING_URL", "https://im-conference.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("PSP_URL", "https://imoa.example/v1.8");
        ((LinkedHashMap<String, Object>)stack.peek()).put("QRCODE_LOGIN_URL", "https://qrcode.example/v2.0");
        // Pops the 25-key im map, whose keys were inserted in ascending ASCII order. Several
        // values are not URLs. CS_SERVER_NAME and CHAT_ROOM_CS_SERVER_NAME hold the same short
        // name. IM_LBS_HOST is a bare host, and its port is kept separately as the String "22200"
        // under IM_LBS_HOST_PORT, so a consumer has to parse and combine the two.
        stack.pop();
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "collection");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("COLLECTIONS_ENVKEY", "https://im-favorite.platform.example/v0.1");
        stack.pop();
        // collection stores its one setting under COLLECTIONS_ENVKEY; the key name is used exactly
        // as spelled.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "model-app");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(1)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("MD_ENV", "4");
        // MD_ENV holds the String "4". As with VOTING_ENV, this is text rather than an int, and
        // nothing here links the two keys.
        stack.pop();
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "weibo");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(3)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("interaction_url", "https://interaction.platform.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("microblog_url", "https://microblog.platform.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("mypage_url", "https://mypage.platform.example/v0.1/");
        stack.pop();
        // weibo's three keys are inserted in alphabetical order, and interaction_url and
        // mypage_url hold the same strings as the matching keys in news.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "elearning");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.hy");
        // The elearning properties map that follows is created with capacity 27 for its 27 puts.
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(27)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("eappkey_host", "http://elearning-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eassessment_host", "http://auxo-exam-center-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("echannel_host", "http://api.p.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecoupon_host", "http://coin-certificate-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_host", "http://auxo-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_play_error", "http://elearning-log.debug.web.example/v1/log/play/error");
        ((LinkedHashMap<String, Object>)stack.peek()).put("edocument_host", "http://auxo-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eevaluation_host", "http://auxo-appraise-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eexam_host", "http://auxo-exam-service.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eexam_host_log", "http://elearning-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eexam_host_resource", "http://resource-gateway.dev.web.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eforcelearn2_host", "http://auxo-forcestudy2-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eforcelearn_host", "http://auxo-forcestudy-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("einteract_host", "http://auxo-share-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("elearning2_base", "http://cloud.e.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("elearning2_gateway", "http://elearning-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("elearning2_log", "http://elearning-log.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("elearning2_net", "http://api.e.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("emylearn_host", "http://auxo-my-study-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eopencourses_host", "http://auxo-open-course-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eqa_host", "http://auxo-qa-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eqa_host_mystudy", "http://auxo-my-study-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("erecommend_host", "http://auxo-recommand-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("etag_host", "http://elearning-tag-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("evideo_91open", "http://cloud.e.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("evideo_host", "http://auxo-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("train2_host", "http://elearning-train-gateway.edu.web.platform.example");
        // Pops the 27-key elearning map. Many of its key names also appear in elearning-configs,
        // but the two maps are separate objects. Changing a value in one leaves the other
        // untouched, and the list carries both.
        stack.pop();
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "vote");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("vote_default_share_host", "https://page.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("vote_service_host", "https://poll.platform.example");
        stack.pop();
        // vote has two https hosts. The entry count is unaffected by how many properties an entry
        // has, since each entry is one list element.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "elearning-course");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp.component");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(4)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_biz_data_host", "http://auxo-course.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_host", "http://auxo-gateway.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_note_host", "http://elearning-note-api.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ecourse_play_error", "http://elearning-log.edu.web.platform.example/v1/log/play/error");
        stack.pop();
        // elearning-course repeats four ecourse-prefixed keys that also appear, as separate
        // literals, in elearning-configs.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "e-exam");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.hy");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("eexam_host", "http://auxo-exam-service.edu.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("eexam_host_resource", "http://resource-gateway.edu.web.platform.example");
        stack.pop();
        // e-exam holds two keys, eexam_host and eexam_host_resource; each entry's map is popped
        // before the entry, never the other way round.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "main_component");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.smartcan.appfactory");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("exception_collection_host", "http://rlogger.oth.web.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("report_service_host", "https://qc-report.platform.example");
        stack.pop();
        // main_component uses the same entry shape as every other component, with two host keys
        // under properties.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "cloudalbum");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.social");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("CLOUDALBUM_ENVKEY", "https://im-album.platform.example/v0.1");
        ((LinkedHashMap<String, Object>)stack.peek()).put("RENRENTONG_ENVKEY", "https://regional-edu.platform.example/v0.2/api");
        stack.pop();
        // cloudalbum stores two upper-case ENVKEY-style keys, each mapping to a URL string.
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "uc_component");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.sdp");
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(9)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("CSAvatarInstance", "cscommon");
        ((LinkedHashMap<String, Object>)stack.peek()).put("CSSessionUrl", "http://cscommon.web.platform.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("CaptchaBaseUrl", "https://captcha.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ContentBaseUrl", "http://cs.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("ContentDownBaseUrl", "http://cdncs.example/v0.1/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("OXUCBaseUrl", "https://smuc.example/v0.93/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("UCBaseUrl", "https://aqapi.example/v0.93/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("UCNewVersionBaseUrl", "https://a.example/v1.0/");
        ((LinkedHashMap<String, Object>)stack.peek()).put("UCVORGBaseUrl", "https://ucvorg.example/v0.1/");
        // Pops the nine-key uc_component map. One value, CSAvatarInstance, is a short name rather
        // than a URL, and two others repeat cscom's content URLs as separate literals.
        stack.pop();
        stack.pop();
        ((ArrayList<Object>)stack.peek()).add(stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("component", stack.push(new LinkedHashMap<String, Object>(2)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("name", "pblcomponent");
        ((LinkedHashMap<String, Object>)stack.peek()).put("namespace", "com.nd.pbl");
        // pblcomponent is the last entry added, so it is the final element of the returned list.
        stack.pop();
        ((LinkedHashMap<String, Object>)stack.peek()).put("properties", stack.push(new LinkedHashMap<String, Object>(7)));
        ((LinkedHashMap<String, Object>)stack.peek()).put("envInt", "8");
        ((LinkedHashMap<String, Object>)stack.peek()).put("guardHost", "https://pbl4guard.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("h5Host", "https://pbl-h5-page.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("levelHost", "https://level4culture.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("signHost", "https://im-sign.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("taskHost", "https://pbl4task.platform.example");
        ((LinkedHashMap<String, Object>)stack.peek()).put("userHost", "https://pbl4user.platform.example");
        // Pops pblcomponent's seven-key map. envInt holds the String "8", not an Integer, like
        // every other value in this method.
        stack.pop();
        // Pops the fortieth and final entry. Only the result list remains on the stack, as the
        // balanced push/pop pattern requires.
        stack.pop();
        // Uses peek, not pop, to return the list that is the sole remaining element; the local
        // stack is discarded on return. One extra pop anywhere above would leave the stack empty
        // here, and this peek would throw EmptyStackException.
        return (ArrayList<Object>) stack.peek();

    }
}
