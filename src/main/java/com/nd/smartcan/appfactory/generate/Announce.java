/*
 * Builds, on each call, a fresh nested map of component declarations. The root holds a "local-h5"
 * list with one entry and a "native" list with 39 entries. Each native entry has a nested
 * "component" map with "name" and "namespace", plus "ios" and usually "android" class-name
 * strings; the local-h5 entry carries "host" and "version" instead. createMap builds the tree on
 * one local stack: pushing a container attaches it to the current top and makes it the target of
 * the next puts, and each pop steps back to the parent. Nothing is shared between calls, and the
 * constructor adds nothing to the map.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Implements IJsonMapCreator by returning a newly built map from createMap; the class has no
 * fields, so instances carry no state between calls.
 */
public class Announce implements IJsonMapCreator {

    /**
     * The constructor stores nothing; its only statement is a guarded reference to Hack.
     */
    public Announce() {
        // Boolean.FALSE unboxes to false, so the println body never runs and constructing an
        // Announce prints nothing.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Returns the root map built under a strict push/pop rule: every push is matched by exactly
     * one later pop, except the root's, so depth is back to 1 before the final peek. The raw Stack
     * holds plain Object, which is why every peek is cast to Map or List. A push/pop mismatch is
     * caught only at run time: a put aimed at a List, or an add aimed at a Map, fails the cast
     * with ClassCastException.
     */
    @Override
    public Map<String, Object> createMap() {
        // Each new container is pushed and attached to the container below it on the stack
        final Stack DataStack = new Stack();
        // The root is pushed first and never popped, so it stays the bottom element (depth 1). Its
        // capacity of 2 matches its two keys, "local-h5" and "native". All capacities in this
        // method are sizing hints only and cap nothing.
        DataStack.push(new LinkedHashMap<String, Object>(2));
        ((Map<String,Object>) DataStack.peek()).put("local-h5", DataStack.push(new ArrayList<Object>(1)));
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "voting");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        // Popping the component map makes the local-h5 entry the top again (depth 3). As a result,
        // "host" and "version" become siblings of "component", and the entry iterates in the order
        // component, host, version.
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("host", "http://cdn.example/v0.1/static/release_package_repository/com.nd.social/voting/test/3.0.9/android/1497001806385");
        ((Map<String,Object>) DataStack.peek()).put("version", "3.0.9");
        // Closes the local-h5 entry; the one-item list is the top again at depth 2.
        DataStack.pop();
        // Closes the list, leaving the root at depth 1, so the "native" put below goes into the
        // root. Without this pop, that peek would yield the list and the Map cast would throw.
        DataStack.pop();
        ((Map<String, Object>) DataStack.peek()).put("native", DataStack.push(new ArrayList<Object>(39)));
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.course.CourseComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "elearning-course");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        // Without this pop, "ios" would be written into the component map beside "name" and
        // "namespace" instead of into the entry.
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ElearnCourse2Component");
        // Back at depth 2, so the next add goes to the native list and not into this finished
        // entry.
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.android.voteui.VoteComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "vote");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "VoteComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.e.train.certification.library.TrainCertificationComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "train");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.elearning");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "elearn_traincertComponent");
        // After this pop the native list holds 3 entries, one per add call so far.
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.android.module.mutual.MutualComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "elearning");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.hy");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ELMUCComplexTab");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.pbl.pblcomponent.base.LifeComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "pblcomponent");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.pbl");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "pbl_component");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.android.ranking.RankingComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "pblrankinglist");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.pbl");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "PBL_RankingList");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.qrcode.module.QRCodeComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "qr-code");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "QRCodeComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.social.lbs.component.LbsCompontent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "lbs");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "LBSComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.module_cloudalbum.CloudalbumComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "cloudalbum");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "CloudPhotoAlbumComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.cs.CsComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "cscom");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.library");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "CSComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.module_collections.CollectionsComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "collection");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "CollectionComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.ele.exam.ExamComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "e-exam");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.hy");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "elearn_examComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.android.module.fine.RecommendComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "ele-fine");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component.fine");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ElearnFineRecommond2Component");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.module_im.appFactoryComponent.IMComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "im");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "IMSComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.ele.act.EleActComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "elearning-act");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ElearnActComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.weibo.WeiboComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "weibo");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "MicroBlogComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.userinfoview.group.UserInfoGroupViewComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "userinfo-view-single-app");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "UserViewComponent");
        ((Map<String,Object>) DataStack.peek()).put("type", "library");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.ele.android.coin.certificate.main.CoinCertificateComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "elearning-coin-certificate");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "elearn_couponComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.android.sdp.netdisk.NetdiskComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "netdisk");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "YunPanComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.configs.ConfigsComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "elearning-configs");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ElearningConfigManager");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.elearning.compulsorynew.CompulsoryComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "ele-compulsory-learning-business");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ElearnN_forceComponment");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.smartcan.appfactoryjssdk.JsSdkComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "jssdk");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.appfactory");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "APFJavascriptSDKComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.android.opencourses.OpenCoursesComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "open-courses");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ELearnOpenCourse2Component");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.android.common.search_widget.SearchWidgetComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "aggregationsearchcomponent");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "AggregateSearchComponent");
        ((Map<String,Object>) DataStack.peek()).put("type", "library");
        // The pop comes after both "ios" and "type", so the entry is fully populated before
        // control returns to the list.
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdf.activityui.ActiveComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "activity");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ActivityComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.ele.android.note.NoteComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "ele-note");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ENTNoteComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.ele.android.exp.main.ExamPlayerComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "elearning-exam-player");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "Elearning_EXPComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.social.component.news.NewsComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "news");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "NewsComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.uc.UcComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "uc_component");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "UCComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.sdp.android.module.cloudatlas.CloudAtlasComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "cloud-atlas-component-bussiness");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component.cloudatlas");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "CloudAltasComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.forum.ForumComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "forum");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ForumComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.component.MainComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "main_component");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.smartcan.appfactory");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "APFMainComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.e.exam.center.main.ExamCenterComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "exam-center");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.elearning");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "elearn_assessmentComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.enroll.EnrollComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "elearn-enroll");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ElearnEnroll2Component");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "common_skin_component");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp");
        // Pops back to the two-key entry so "ios" is set on the entry and not inside the component
        // map.
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "CommonSkinComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.video.player.VideoPlayerComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "video");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.hy.android.video");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "ElearnVideoComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.hy.android.elearning.mystudy.EleMyStudyComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "ele-my-study");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.sdp.component");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "Elearn_my_studyComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.setting.guide.SettingComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "appsetting");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "AppSettingComponent");
        DataStack.pop();
        ((List<Object>) DataStack.peek()).add(DataStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String,Object>) DataStack.peek()).put("android", "com.nd.guide.GuideComponent");
        ((Map<String, Object>) DataStack.peek()).put("component", DataStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String,Object>) DataStack.peek()).put("name", "greenhandguide");
        ((Map<String,Object>) DataStack.peek()).put("namespace", "com.nd.social");
        DataStack.pop();
        ((Map<String,Object>) DataStack.peek()).put("ios", "GreenHandGuideComponent");
        // Closes the final entry; the native list is the top again at depth 2.
        DataStack.pop();
        // Closes the native list, leaving only the root. One pop more would empty the stack and
        // make the peek below throw EmptyStackException. One pop fewer would leave the list on
        // top, and the Map cast would throw ClassCastException.
        DataStack.pop();
        // peek rather than pop leaves the root on the stack. The stack is a local variable, so it
        // is dropped when the method returns.
        final Map<String, Object> root = (Map<String, Object>) DataStack.peek();
        // The returned map and every container inside it are created anew on each call and are
        // mutable. Changes a caller makes to one result never affect the map returned by a later
        // call.
        return root;
    }
}
