/*
 * Builds a fresh nested map of fixed component data on every call to createMap. The root holds a
 * "local-h5" list of two entries, each with a component name/namespace map, a host and a version.
 * It also holds a "native" list of 42 entries, which mostly pair an "android" class-name string
 * with an "ios" identifier under the same kind of component map. A java.util.Stack serves as a
 * cursor: each new map or list is pushed, attached to the container beneath it through peek,
 * filled, then popped so that its parent is on top again. The result contains only strings,
 * LinkedHashMaps and ArrayLists, so key and element order follow the order of the put and add
 * calls.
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
 * All output comes from literals inside createMap. To add, drop or edit a component, change one
 * push/fill/pop block and keep every push matched by exactly one pop, so the stack depth returns
 * to the same level after each block.
 */
public class G_app_announce implements IJsonMapCreator {

    /**
     * Sets no fields, so one instance can serve many createMap calls; each call builds its own
     * tree from local variables only.
     */
    public G_app_announce() {
        // Never runs; only keeps a reference to Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Returns the root map. Every container is created inside the call, so callers get a new,
     * mutable tree each time, and changes to one result never show up in another.
     */
    @Override
    public Map<String, Object> createMap() {
        // Invariant: the top of the stack is always the container currently being filled. The
        // depth never exceeds four, namely root, list, entry map and component map, and it is back
        // to one (the root) just before the return.
        Stack<Object> stack = new Stack<Object>();
        // The initial capacity is only a sizing hint. It matches the two root keys, "local-h5" and
        // "native". With the default load factor a capacity of 2 gives a threshold of 1, so the
        // map still resizes once when the second key goes in; the size is never limited by this
        // number.
        stack.push(new LinkedHashMap<String, Object>(2));
        // _s0 is the root. It stays at the bottom of the stack for the whole method, which is why
        // the final peek can return it without a separate variable.
        Map<String,Object> _s0 = (Map)stack.peek();
        // The list is attached to the root before it has any elements. This works because the map
        // stores a reference, so entries added later through _list1 are visible from the root.
        stack.push(new ArrayList<Object>(2));
        _s0.put("local-h5", stack.peek());
        // _list1, _list5 and _list9 all name this same "local-h5" list; the numbered variables are
        // aliases for whatever is on top of the stack, not new objects.
        List<Object> _list1 = (List<Object>)stack.peek();
        // First "local-h5" entry. Capacity 3 fits its three keys: component, host and version.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list1.add(stack.peek());
        Map<String,Object> _s2 = (Map)stack.peek();
        // The nested component map is pushed, so depth is now four: root, list, entry, component.
        stack.push(new LinkedHashMap<String, Object>(2));
        _s2.put("component",stack.peek());
        Map<String,Object> _s3 = (Map)stack.peek();
        // Each component map in this method puts "name" before "namespace", so iteration over any
        // of them yields that order.
        _s3.put("name","model-app");
        _s3.put("namespace","com.nd.sdp.component");
        // Popping the component map makes the entry map the top again. _s4 is therefore the same
        // object as _s2, and host and version land beside "component" rather than inside it.
        // Without this pop they would be written into the component map with no error.
        stack.pop();
        Map<String,Object> _s4 = (Map)stack.peek();
        // The host path contains the same version text that is stored under "version" on the next
        // line. When editing one of the two values, change both so they stay in step.
        _s4.put("host","http://cdn.example/v0.1/static/release_package_repository/com.nd.sdp.component/model-app/test/1.50.13/android/1501844092760");
        _s4.put("version","1.50.13");
        // Returns to the "local-h5" list, so the next peek yields the list and the second entry is
        // appended to it. If this pop were missing, the cast to List on the next line would meet a
        // map and throw ClassCastException.
        stack.pop();
        List<Object> _list5 = (List<Object>)stack.peek();
        // Second and last "local-h5" entry, with the same three-key shape as the first. After it,
        // the list holds two elements, matching its capacity hint of 2.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list5.add(stack.peek());
        Map<String,Object> _s6 = (Map)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(2));
        _s6.put("component",stack.peek());
        Map<String,Object> _s7 = (Map)stack.peek();
        _s7.put("name","voting");
        _s7.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s8 = (Map)stack.peek();
        // As in the first entry, the version "3.0.9" also appears as a path segment of this host
        // string.
        _s8.put("host","http://cdn.example/v0.1/static/release_package_repository/com.nd.social/voting/test/3.0.9/android/1501844092760");
        _s8.put("version","3.0.9");
        stack.pop();
        // This peek and pop close the "local-h5" list, leaving only the root on the stack. If the
        // pop were skipped, the next line's cast of an ArrayList to Map would throw
        // ClassCastException.
        List<Object> _list9 = (List<Object>)stack.peek();
        stack.pop();
        Map<String,Object> _s10 = (Map)stack.peek();
        // The "native" list is sized exactly for the 42 entries added below. Adding more is still
        // fine, because ArrayList grows past its initial capacity.
        stack.push(new ArrayList<Object>(42));
        _s10.put("native", stack.peek());
        List<Object> _list11 = (List<Object>)stack.peek();
        // Typical native entry: "android", then "component", then "ios". Because the entry is a
        // LinkedHashMap, that put order is the key order a reader sees. Capacity 3 matches those
        // three keys.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list11.add(stack.peek());
        Map<String,Object> _s12 = (Map)stack.peek();
        // The class name is stored as plain text. Nothing in this method loads or checks it, so a
        // misspelt name is not caught here.
        _s12.put("android","com.nd.sdp.android.module.mutual.MutualComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s12.put("component",stack.peek());
        Map<String,Object> _s13 = (Map)stack.peek();
        _s13.put("name","elearning");
        _s13.put("namespace","com.nd.hy");
        // Closes the component map so the following "ios" put goes into the entry (_s14 is _s12),
        // not into the component map.
        stack.pop();
        Map<String,Object> _s14 = (Map)stack.peek();
        _s14.put("ios","ELMUCComplexTab");
        // Back to the native list. This pop/peek pair repeats after every entry, and it is what
        // keeps the entries as siblings rather than nesting each one inside the previous one.
        stack.pop();
        List<Object> _list15 = (List<Object>)stack.peek();
        // Element 1 of the native list; the elearning entry above is element 0. Positions follow
        // the order of the add calls, so reordering blocks reorders the list.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list15.add(stack.peek());
        Map<String,Object> _s16 = (Map)stack.peek();
        _s16.put("android","com.nd.sdp.android.module.cloudatlas.CloudAtlasComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s16.put("component",stack.peek());
        Map<String,Object> _s17 = (Map)stack.peek();
        _s17.put("name","cloud-atlas-component-bussiness");
        _s17.put("namespace","com.nd.sdp.component.cloudatlas");
        stack.pop();
        Map<String,Object> _s18 = (Map)stack.peek();
        _s18.put("ios","CloudAltasComponent");
        stack.pop();
        List<Object> _list19 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list19.add(stack.peek());
        Map<String,Object> _s20 = (Map)stack.peek();
        _s20.put("android","com.nd.module_collections.CollectionsComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s20.put("component",stack.peek());
        Map<String,Object> _s21 = (Map)stack.peek();
        _s21.put("name","collection");
        _s21.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s22 = (Map)stack.peek();
        _s22.put("ios","CollectionComponent");
        stack.pop();
        List<Object> _list23 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list23.add(stack.peek());
        Map<String,Object> _s24 = (Map)stack.peek();
        _s24.put("android","com.nd.sdp.uc.UcComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s24.put("component",stack.peek());
        Map<String,Object> _s25 = (Map)stack.peek();
        _s25.put("name","uc_component");
        _s25.put("namespace","com.nd.sdp");
        stack.pop();
        Map<String,Object> _s26 = (Map)stack.peek();
        _s26.put("ios","UCComponent");
        stack.pop();
        List<Object> _list27 = (List<Object>)stack.peek();
        // This entry gets capacity 4 because it carries a fourth key, "type", after "ios".
        stack.push(new LinkedHashMap<String, Object>(4));
        _list27.add(stack.peek());
        Map<String,Object> _s28 = (Map)stack.peek();
        _s28.put("android","com.nd.sdp.android.common.search_widget.SearchWidgetComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s28.put("component",stack.peek());
        Map<String,Object> _s29 = (Map)stack.peek();
        _s29.put("name","aggregationsearchcomponent");
        _s29.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s30 = (Map)stack.peek();
        _s30.put("ios","AggregateSearchComponent");
        // "type" with the value "library" appears on exactly three native entries: this one,
        // mui-audio and userinfo-view-single-app. The other entries have no "type" key at all, so
        // a map lookup of "type" on them returns null.
        _s30.put("type","library");
        stack.pop();
        List<Object> _list31 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list31.add(stack.peek());
        Map<String,Object> _s32 = (Map)stack.peek();
        _s32.put("android","com.nd.qrcode.module.QRCodeComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s32.put("component",stack.peek());
        Map<String,Object> _s33 = (Map)stack.peek();
        _s33.put("name","qr-code");
        _s33.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s34 = (Map)stack.peek();
        _s34.put("ios","QRCodeComponent");
        stack.pop();
        List<Object> _list35 = (List<Object>)stack.peek();
        // This entry has no "android" key, only "component" and "ios", hence capacity 2. A map
        // lookup of "android" on it returns null.
        stack.push(new LinkedHashMap<String, Object>(2));
        _list35.add(stack.peek());
        Map<String,Object> _s36 = (Map)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(2));
        _s36.put("component",stack.peek());
        Map<String,Object> _s37 = (Map)stack.peek();
        _s37.put("name","common_skin_component");
        _s37.put("namespace","com.nd.sdp");
        stack.pop();
        Map<String,Object> _s38 = (Map)stack.peek();
        _s38.put("ios","CommonSkinComponent");
        stack.pop();
        List<Object> _list39 = (List<Object>)stack.peek();
        // Normal three-key entries resume here after the two-key common skin entry.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list39.add(stack.peek());
        Map<String,Object> _s40 = (Map)stack.peek();
        _s40.put("android","com.nd.hy.android.sdp.qa.SdkComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s40.put("component",stack.peek());
        Map<String,Object> _s41 = (Map)stack.peek();
        _s41.put("name","ele-qa");
        _s41.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s42 = (Map)stack.peek();
        _s42.put("ios","Elearn_QAComponment");
        stack.pop();
        List<Object> _list43 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list43.add(stack.peek());
        Map<String,Object> _s44 = (Map)stack.peek();
        _s44.put("android","com.nd.module_cloudalbum.CloudalbumComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s44.put("component",stack.peek());
        Map<String,Object> _s45 = (Map)stack.peek();
        _s45.put("name","cloudalbum");
        _s45.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s46 = (Map)stack.peek();
        _s46.put("ios","CloudPhotoAlbumComponent");
        stack.pop();
        List<Object> _list47 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list47.add(stack.peek());
        Map<String,Object> _s48 = (Map)stack.peek();
        _s48.put("android","com.nd.android.socialshare.config.ShareComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s48.put("component",stack.peek());
        Map<String,Object> _s49 = (Map)stack.peek();
        _s49.put("name","socialShare");
        _s49.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s50 = (Map)stack.peek();
        _s50.put("ios","SocialShareComponent");
        stack.pop();
        List<Object> _list51 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list51.add(stack.peek());
        Map<String,Object> _s52 = (Map)stack.peek();
        _s52.put("android","com.nd.sdp.cs.CsComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s52.put("component",stack.peek());
        Map<String,Object> _s53 = (Map)stack.peek();
        _s53.put("name","cscom");
        _s53.put("namespace","com.nd.sdp.library");
        stack.pop();
        Map<String,Object> _s54 = (Map)stack.peek();
        _s54.put("ios","CSComponent");
        stack.pop();
        List<Object> _list55 = (List<Object>)stack.peek();
        // This entry also has no "android" key. Capacity 3 here covers "component", "ios" and
        // "type", not the usual android/component/ios trio.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list55.add(stack.peek());
        Map<String,Object> _s56 = (Map)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(2));
        _s56.put("component",stack.peek());
        Map<String,Object> _s57 = (Map)stack.peek();
        _s57.put("name","mui-audio");
        _s57.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s58 = (Map)stack.peek();
        _s58.put("ios","MUIAudioView");
        _s58.put("type","library");
        stack.pop();
        List<Object> _list59 = (List<Object>)stack.peek();
        // Each block is self-contained. Removing one whole block, from push through the trailing
        // peek, leaves the stack depth unchanged for the next block; removing only part of one
        // shifts every later write.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list59.add(stack.peek());
        Map<String,Object> _s60 = (Map)stack.peek();
        _s60.put("android","com.nd.android.sdp.netdisk.NetdiskComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s60.put("component",stack.peek());
        Map<String,Object> _s61 = (Map)stack.peek();
        _s61.put("name","netdisk");
        _s61.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s62 = (Map)stack.peek();
        _s62.put("ios","YunPanComponent");
        stack.pop();
        List<Object> _list63 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list63.add(stack.peek());
        Map<String,Object> _s64 = (Map)stack.peek();
        _s64.put("android","com.nd.pbl.pblcomponent.base.LifeComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s64.put("component",stack.peek());
        Map<String,Object> _s65 = (Map)stack.peek();
        _s65.put("name","pblcomponent");
        _s65.put("namespace","com.nd.pbl");
        stack.pop();
        Map<String,Object> _s66 = (Map)stack.peek();
        _s66.put("ios","pbl_component");
        stack.pop();
        List<Object> _list67 = (List<Object>)stack.peek();
        // The namespace "com.nd.elearning" differs from the "com.nd.sdp.component" namespace used
        // by several other learning entries. Each entry's namespace is an independent literal, so
        // nothing here enforces a shared prefix.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list67.add(stack.peek());
        Map<String,Object> _s68 = (Map)stack.peek();
        _s68.put("android","com.nd.hy.android.e.train.certification.library.TrainCertificationComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s68.put("component",stack.peek());
        Map<String,Object> _s69 = (Map)stack.peek();
        _s69.put("name","train");
        _s69.put("namespace","com.nd.elearning");
        stack.pop();
        Map<String,Object> _s70 = (Map)stack.peek();
        _s70.put("ios","elearn_traincertComponent");
        stack.pop();
        List<Object> _list71 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list71.add(stack.peek());
        Map<String,Object> _s72 = (Map)stack.peek();
        _s72.put("android","com.nd.ele.android.coin.certificate.main.CoinCertificateComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s72.put("component",stack.peek());
        Map<String,Object> _s73 = (Map)stack.peek();
        _s73.put("name","elearning-coin-certificate");
        _s73.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s74 = (Map)stack.peek();
        _s74.put("ios","elearn_couponComponent");
        stack.pop();
        List<Object> _list75 = (List<Object>)stack.peek();
        // Entries with the same namespace string, such as the many "com.nd.social" ones, are still
        // separate maps; no value is shared between entries.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list75.add(stack.peek());
        Map<String,Object> _s76 = (Map)stack.peek();
        _s76.put("android","com.nd.forum.ForumComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s76.put("component",stack.peek());
        Map<String,Object> _s77 = (Map)stack.peek();
        _s77.put("name","forum");
        _s77.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s78 = (Map)stack.peek();
        _s78.put("ios","ForumComponent");
        stack.pop();
        List<Object> _list79 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list79.add(stack.peek());
        Map<String,Object> _s80 = (Map)stack.peek();
        _s80.put("android","com.nd.hy.android.course.CourseComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s80.put("component",stack.peek());
        Map<String,Object> _s81 = (Map)stack.peek();
        _s81.put("name","elearning-course");
        _s81.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s82 = (Map)stack.peek();
        _s82.put("ios","ElearnCourse2Component");
        stack.pop();
        List<Object> _list83 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list83.add(stack.peek());
        Map<String,Object> _s84 = (Map)stack.peek();
        _s84.put("android","com.nd.sdp.android.opencourses.OpenCoursesComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s84.put("component",stack.peek());
        Map<String,Object> _s85 = (Map)stack.peek();
        _s85.put("name","open-courses");
        _s85.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s86 = (Map)stack.peek();
        _s86.put("ios","ELearnOpenCourse2Component");
        stack.pop();
        List<Object> _list87 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list87.add(stack.peek());
        Map<String,Object> _s88 = (Map)stack.peek();
        _s88.put("android","com.nd.guide.GuideComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s88.put("component",stack.peek());
        Map<String,Object> _s89 = (Map)stack.peek();
        _s89.put("name","greenhandguide");
        _s89.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s90 = (Map)stack.peek();
        _s90.put("ios","GreenHandGuideComponent");
        stack.pop();
        List<Object> _list91 = (List<Object>)stack.peek();
        // "vote" here and "voting" in the "local-h5" list share the namespace "com.nd.social" but
        // have different names and sit in different lists, so they are distinct records.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list91.add(stack.peek());
        Map<String,Object> _s92 = (Map)stack.peek();
        _s92.put("android","com.nd.android.voteui.VoteComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s92.put("component",stack.peek());
        Map<String,Object> _s93 = (Map)stack.peek();
        _s93.put("name","vote");
        _s93.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s94 = (Map)stack.peek();
        _s94.put("ios","VoteComponent");
        stack.pop();
        List<Object> _list95 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list95.add(stack.peek());
        Map<String,Object> _s96 = (Map)stack.peek();
        _s96.put("android","com.nd.ele.android.note.NoteComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s96.put("component",stack.peek());
        Map<String,Object> _s97 = (Map)stack.peek();
        _s97.put("name","ele-note");
        _s97.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s98 = (Map)stack.peek();
        _s98.put("ios","ENTNoteComponent");
        stack.pop();
        List<Object> _list99 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list99.add(stack.peek());
        Map<String,Object> _s100 = (Map)stack.peek();
        _s100.put("android","com.nd.sdp.android.module.fine.RecommendComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s100.put("component",stack.peek());
        Map<String,Object> _s101 = (Map)stack.peek();
        _s101.put("name","ele-fine");
        _s101.put("namespace","com.nd.sdp.component.fine");
        stack.pop();
        Map<String,Object> _s102 = (Map)stack.peek();
        _s102.put("ios","ElearnFineRecommond2Component");
        stack.pop();
        List<Object> _list103 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list103.add(stack.peek());
        Map<String,Object> _s104 = (Map)stack.peek();
        _s104.put("android","com.nd.hy.android.elearning.mystudy.EleMyStudyComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s104.put("component",stack.peek());
        Map<String,Object> _s105 = (Map)stack.peek();
        _s105.put("name","ele-my-study");
        _s105.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s106 = (Map)stack.peek();
        _s106.put("ios","Elearn_my_studyComponent");
        stack.pop();
        List<Object> _list107 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list107.add(stack.peek());
        Map<String,Object> _s108 = (Map)stack.peek();
        _s108.put("android","com.nd.weibo.WeiboComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s108.put("component",stack.peek());
        Map<String,Object> _s109 = (Map)stack.peek();
        _s109.put("name","weibo");
        _s109.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s110 = (Map)stack.peek();
        _s110.put("ios","MicroBlogComponent");
        stack.pop();
        List<Object> _list111 = (List<Object>)stack.peek();
        // The namespace "com.nd.hy" is also used by the first native entry, elearning; the two
        // entries are told apart only by "name".
        stack.push(new LinkedHashMap<String, Object>(3));
        _list111.add(stack.peek());
        Map<String,Object> _s112 = (Map)stack.peek();
        _s112.put("android","com.nd.hy.android.ele.exam.ExamComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s112.put("component",stack.peek());
        Map<String,Object> _s113 = (Map)stack.peek();
        _s113.put("name","e-exam");
        _s113.put("namespace","com.nd.hy");
        stack.pop();
        Map<String,Object> _s114 = (Map)stack.peek();
        _s114.put("ios","elearn_examComponent");
        stack.pop();
        List<Object> _list115 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list115.add(stack.peek());
        Map<String,Object> _s116 = (Map)stack.peek();
        _s116.put("android","com.nd.setting.guide.SettingComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s116.put("component",stack.peek());
        Map<String,Object> _s117 = (Map)stack.peek();
        _s117.put("name","appsetting");
        _s117.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s118 = (Map)stack.peek();
        _s118.put("ios","AppSettingComponent");
        stack.pop();
        List<Object> _list119 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list119.add(stack.peek());
        Map<String,Object> _s120 = (Map)stack.peek();
        _s120.put("android","com.nd.sdp.live.SmartLiveComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s120.put("component",stack.peek());
        Map<String,Object> _s121 = (Map)stack.peek();
        _s121.put("name","videolive");
        _s121.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s122 = (Map)stack.peek();
        _s122.put("ios","VideoLiveComponent");
        stack.pop();
        List<Object> _list123 = (List<Object>)stack.peek();
        // A longer namespace such as "com.nd.hy.android.video" is stored verbatim; namespaces here
        // are opaque strings with no parsing or validation.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list123.add(stack.peek());
        Map<String,Object> _s124 = (Map)stack.peek();
        _s124.put("android","com.nd.hy.android.video.player.VideoPlayerComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s124.put("component",stack.peek());
        Map<String,Object> _s125 = (Map)stack.peek();
        _s125.put("name","video");
        _s125.put("namespace","com.nd.hy.android.video");
        stack.pop();
        Map<String,Object> _s126 = (Map)stack.peek();
        _s126.put("ios","ElearnVideoComponent");
        stack.pop();
        List<Object> _list127 = (List<Object>)stack.peek();
        // Same three-key shape as most entries. The "ios" value, like every other, is an arbitrary
        // identifier string and does not have to resemble the "android" class name.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list127.add(stack.peek());
        Map<String,Object> _s128 = (Map)stack.peek();
        _s128.put("android","com.nd.sdp.smartcan.appfactoryjssdk.JsSdkComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s128.put("component",stack.peek());
        Map<String,Object> _s129 = (Map)stack.peek();
        _s129.put("name","jssdk");
        _s129.put("namespace","com.nd.sdp.appfactory");
        stack.pop();
        Map<String,Object> _s130 = (Map)stack.peek();
        _s130.put("ios","APFJavascriptSDKComponent");
        stack.pop();
        List<Object> _list131 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list131.add(stack.peek());
        Map<String,Object> _s132 = (Map)stack.peek();
        _s132.put("android","com.nd.hy.android.e.exam.center.main.ExamCenterComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s132.put("component",stack.peek());
        Map<String,Object> _s133 = (Map)stack.peek();
        _s133.put("name","exam-center");
        _s133.put("namespace","com.nd.elearning");
        stack.pop();
        Map<String,Object> _s134 = (Map)stack.peek();
        _s134.put("ios","elearn_assessmentComponent");
        stack.pop();
        List<Object> _list135 = (List<Object>)stack.peek();
        // Capacity 4 again, for the extra "type" key; this is the third and last "library" entry.
        stack.push(new LinkedHashMap<String, Object>(4));
        _list135.add(stack.peek());
        Map<String,Object> _s136 = (Map)stack.peek();
        _s136.put("android","com.nd.sdp.userinfoview.group.UserInfoGroupViewComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s136.put("component",stack.peek());
        Map<String,Object> _s137 = (Map)stack.peek();
        _s137.put("name","userinfo-view-single-app");
        _s137.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s138 = (Map)stack.peek();
        _s138.put("ios","UserViewGroupComponent");
        _s138.put("type","library");
        stack.pop();
        List<Object> _list139 = (List<Object>)stack.peek();
        // Element 32 of the native list. Counting the adds: the first block at index 0 plus 32
        // more blocks reach this one.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list139.add(stack.peek());
        Map<String,Object> _s140 = (Map)stack.peek();
        _s140.put("android","com.nd.component.MainComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s140.put("component",stack.peek());
        Map<String,Object> _s141 = (Map)stack.peek();
        _s141.put("name","main_component");
        _s141.put("namespace","com.nd.smartcan.appfactory");
        stack.pop();
        Map<String,Object> _s142 = (Map)stack.peek();
        _s142.put("ios","APFMainComponent");
        stack.pop();
        List<Object> _list143 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list143.add(stack.peek());
        Map<String,Object> _s144 = (Map)stack.peek();
        _s144.put("android","com.nd.social.component.news.NewsComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s144.put("component",stack.peek());
        Map<String,Object> _s145 = (Map)stack.peek();
        _s145.put("name","news");
        _s145.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s146 = (Map)stack.peek();
        _s146.put("ios","NewsComponent");
        stack.pop();
        List<Object> _list147 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list147.add(stack.peek());
        Map<String,Object> _s148 = (Map)stack.peek();
        _s148.put("android","com.nd.hy.android.elearning.compulsorynew.CompulsoryComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s148.put("component",stack.peek());
        Map<String,Object> _s149 = (Map)stack.peek();
        _s149.put("name","ele-compulsory-learning-business");
        _s149.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s150 = (Map)stack.peek();
        _s150.put("ios","ElearnN_forceComponment");
        stack.pop();
        List<Object> _list151 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list151.add(stack.peek());
        Map<String,Object> _s152 = (Map)stack.peek();
        _s152.put("android","com.nd.hy.android.configs.ConfigsComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s152.put("component",stack.peek());
        Map<String,Object> _s153 = (Map)stack.peek();
        _s153.put("name","elearning-configs");
        _s153.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s154 = (Map)stack.peek();
        _s154.put("ios","ElearningConfigManager");
        stack.pop();
        List<Object> _list155 = (List<Object>)stack.peek();
        // Three-key entry. Its "ios" value does not follow the "...Component" pattern of most
        // others, and the map accepts any string.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list155.add(stack.peek());
        Map<String,Object> _s156 = (Map)stack.peek();
        _s156.put("android","com.nd.hy.android.enroll.EnrollComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s156.put("component",stack.peek());
        Map<String,Object> _s157 = (Map)stack.peek();
        _s157.put("name","elearn-enroll");
        _s157.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s158 = (Map)stack.peek();
        _s158.put("ios","ElearnEnroll2Component");
        stack.pop();
        List<Object> _list159 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list159.add(stack.peek());
        Map<String,Object> _s160 = (Map)stack.peek();
        _s160.put("android","com.nd.ele.android.exp.main.ExamPlayerComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s160.put("component",stack.peek());
        Map<String,Object> _s161 = (Map)stack.peek();
        _s161.put("name","elearning-exam-player");
        _s161.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s162 = (Map)stack.peek();
        _s162.put("ios","Elearning_EXPComponent");
        stack.pop();
        List<Object> _list163 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list163.add(stack.peek());
        Map<String,Object> _s164 = (Map)stack.peek();
        _s164.put("android","com.nd.pbl.startup.base.StartupComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s164.put("component",stack.peek());
        Map<String,Object> _s165 = (Map)stack.peek();
        _s165.put("name","startup-alert-component");
        _s165.put("namespace","com.nd.pbl");
        stack.pop();
        Map<String,Object> _s166 = (Map)stack.peek();
        _s166.put("ios","StartupComponent");
        stack.pop();
        List<Object> _list167 = (List<Object>)stack.peek();
        // Entries keep being appended to the same list reached via peek, because every preceding
        // block ended with the stack at the native list.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list167.add(stack.peek());
        Map<String,Object> _s168 = (Map)stack.peek();
        _s168.put("android","com.nd.module_im.appFactoryComponent.IMComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s168.put("component",stack.peek());
        Map<String,Object> _s169 = (Map)stack.peek();
        _s169.put("name","im");
        _s169.put("namespace","com.nd.social");
        stack.pop();
        Map<String,Object> _s170 = (Map)stack.peek();
        _s170.put("ios","IMSComponent");
        stack.pop();
        List<Object> _list171 = (List<Object>)stack.peek();
        stack.push(new LinkedHashMap<String, Object>(3));
        _list171.add(stack.peek());
        Map<String,Object> _s172 = (Map)stack.peek();
        _s172.put("android","com.nd.sdp.ele.act.EleActComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s172.put("component",stack.peek());
        Map<String,Object> _s173 = (Map)stack.peek();
        _s173.put("name","elearning-act");
        _s173.put("namespace","com.nd.sdp.component");
        stack.pop();
        Map<String,Object> _s174 = (Map)stack.peek();
        _s174.put("ios","ElearnActComponent");
        stack.pop();
        List<Object> _list175 = (List<Object>)stack.peek();
        // Last native entry, element 41, which brings the list to 42 elements and matches the
        // capacity hint given when the list was created.
        stack.push(new LinkedHashMap<String, Object>(3));
        _list175.add(stack.peek());
        Map<String,Object> _s176 = (Map)stack.peek();
        _s176.put("android","com.nd.sdp.android.ranking.RankingComponent");
        stack.push(new LinkedHashMap<String, Object>(2));
        _s176.put("component",stack.peek());
        Map<String,Object> _s177 = (Map)stack.peek();
        _s177.put("name","pblrankinglist");
        _s177.put("namespace","com.nd.pbl");
        stack.pop();
        Map<String,Object> _s178 = (Map)stack.peek();
        _s178.put("ios","PBL_RankingList");
        stack.pop();
        // This peek and pop close the "native" list. Stack depth drops to one, with only the root
        // left.
        List<Object> _list179 = (List<Object>)stack.peek();
        stack.pop();
        // _map180 is the same object as _s0 and _s10, the root built at the start, now holding
        // both "local-h5" and "native" in that key order.
        Map<String,Object> _map180 = (Map)stack.peek();
        
        // The stack itself is discarded, and only the root map, which references every nested
        // container, reaches the caller.
        return _map180;
    }
}
