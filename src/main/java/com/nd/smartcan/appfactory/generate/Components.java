/*
 * Builds a fixed list of 52 component descriptions out of nested lists and insertion-ordered maps,
 * and returns it from the class's single createList method, which implements the list-creator
 * interface. The method keeps a Stack of the containers it is still filling. The root list stays
 * at the bottom, while each entry map, its nested maps and its type list are pushed while they are
 * filled and popped when they are done. Every entry holds a component map with name and namespace,
 * one map for each platform key (a class name or package data), and a type list naming those
 * platforms. Nothing outlives a call, so each call builds and returns a new tree.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonListCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Has no fields. The constructor does no work, and createList uses only local variables, so
 * instances carry no state between calls.
 */
public class Components  implements IJsonListCreator
{

    /**
     * Takes no arguments and sets nothing, so createList does not depend on anything done here.
     */
    public Components()
    {
        // Never runs; only keeps a reference to Hack.
        if (Boolean.FALSE)
        {
            // Boolean.FALSE is a field, not a constant expression, so this branch is kept as real
            // code and its class literal must still resolve. At run time it unboxes to false, so
            // the println is skipped.
            System.out.println(Hack.class);
        }
    }

    /*
     * 
     * @see com.nd.smartcan.appfactory.businessInterface.IJsonListCreator#createList()
     */
    @SuppressWarnings("unchecked")
    public ArrayList<Object> createList()
    {
        // The stack holds the chain of open containers, with the root at the bottom. Every put or
        // add below finds its target with peek, so the top of the stack decides where each value
        // lands. Depth is 1 between entries, 2 while an entry map is being filled, and 3 while one
        // of its nested maps or its type list is being filled.
        Stack<Object> objectStack = new Stack<Object>();
        // The root list starts with capacity 52, which is exactly the number of entries added
        // below, so it never has to grow. Adding or removing an entry would only change that
        // match, because ArrayList grows past its initial capacity on its own.
        objectStack.push(new ArrayList<Object>(52));
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "elearning-course");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Lines of the form peek().add(push(x)) and peek().put(key, push(x)) depend on Java
        // evaluating the receiver before the argument. peek returns the parent first; then push
        // stores x, returns it and puts it on top. So x is linked into its parent and becomes the
        // target of the lines that follow. This pop closes the component map and leaves the entry
        // map on top, at depth 2.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.course.CourseComponent");
        // Closes the native-android map, which gets only a class key and was created with capacity
        // 1. The entry map is on top again, ready for its next platform key.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ElearnCourse2Component");
        // Closes the native-ios map. The entry now has keys component, native-android and
        // native-ios, and LinkedHashMap iterates them in that insertion order. The type list added
        // next puts native-ios first instead.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes the type list. Its two strings name the same two platform keys this entry already
        // holds, so each platform key in the entry has a matching type string.
        objectStack.pop();
        // Closes entry 1 of 52 and returns to depth 1 with the root list on top. The next block
        // depends on this: its first line casts peek to ArrayList. A missing pop here would leave
        // a map on top and throw ClassCastException. An extra pop would empty the stack and make
        // the next peek throw EmptyStackException.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "vote");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 2 is built the same way. Its map (capacity 4) is added to the root and pushed,
        // then its component map is put and pushed. Just before this pop the depth is 3 and the
        // root list already holds 2 maps.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.android.voteui.VoteComponent");
        // The class put above went into the native-android map only because that map was still on
        // top. If this pop came before the put, a stray class key would land in the entry map
        // instead.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "VoteComponent");
        // Closes native-ios. The entry map now has three keys, and the type put next is its
        // fourth, matching its capacity of 4. With HashMap's default load factor of 0.75, a 4-slot
        // table resizes when the fourth key arrives, so the capacity is a hint, not a limit.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes the two-string type list of entry 2, ordered native-ios then native-android like
        // entry 1.
        objectStack.pop();
        // Closes entry 2. Each two-platform entry pushes five containers (entry, component, two
        // platform maps, type list) and pops five, so only the root list stays on the stack
        // between blocks.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "muitiplephoto");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 3 uses the same two-platform layout as the first two entries. The difference is
        // its type list, built below with capacity 3, which gets a third string.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        // As in every native platform map in this list, the android map above holds exactly one
        // key, class, whatever string it is given.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        // Closes native-ios of entry 3. The entry map again reaches its fourth key with the type
        // put that follows.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(3)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes the three-element type list: native-ios, library, native-android. Library has no
        // key of its own in the entry map, so code reading an entry cannot assume every type
        // string names a key. Only the platform strings do.
        objectStack.pop();
        // Closes entry 3. The root list now holds 3 maps, at indexes 0 to 2 in the order they were
        // added.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "train");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.elearning");
        // Entry 4 starts like the others. Its component map (capacity 2) takes name then
        // namespace, and this pop returns to the entry map before any platform key is written.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.e.train.certification.library.TrainCertificationComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "elearn_traincertComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 4's type list. Its two strings stay in the same iOS-first order as entries
        // 1 and 2.
        objectStack.pop();
        // Closes entry 4 and returns to depth 1. The root list holds 4 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "elearning");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.hy");
        // Entry 5, like entry 1, ends up with keys component, native-android, native-ios and type
        // in that order, filling its capacity of 4.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.android.module.mutual.MutualComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ELMUCComplexTab");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes the type list of entry 5 with two strings. It is the fourth key put into entry
        // 5's map.
        objectStack.pop();
        // Closes entry 5. The stack is a local, so once the method returns, these maps are
        // reachable only through the returned root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "pblcomponent");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.pbl");
        // Entry 6's component map closes here. Entries 6 and 7 share the same namespace string,
        // and nothing in this method checks names or namespaces for repeats.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.pbl.pblcomponent.base.LifeComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "pbl_component");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes the two-string type list of entry 6.
        objectStack.pop();
        // Closes entry 6. The root list holds 6 maps, and the stack is back to its single root
        // element.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "pblrankinglist");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.pbl");
        // Entry 7's component map closes here. Like entry 6, it has two keys, put with the entry
        // map one level below on the stack.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.android.ranking.RankingComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "PBL_RankingList");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 7's type list, which names the two platform keys just added.
        objectStack.pop();
        // Closes entry 7, which sits at index 6 of the root list because entries keep the order of
        // their add calls.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "qr-code");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 8 follows the plain two-platform layout. This pop leaves its entry map at depth 2.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.qrcode.module.QRCodeComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "QRCodeComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes the two-string type list of entry 8.
        objectStack.pop();
        // Closes entry 8. Eight of the 52 maps are now in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "ele-channel");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 9 is the first entry whose platform keys are react-android and react-ios instead
        // of the native pair. Its component map is built and closed exactly as before.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("react-android", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("build_time", 1497001806385L);
        ((Map<String, Object>) objectStack.peek()).put("npm", "\"@sdp.nd/el-channel-rn\":\"0.6.2\"");
        // Closes the react-android map, created with capacity 2 for its two keys. build_time holds
        // a Long, because the literal has the L suffix. npm holds one string whose escaped quotes
        // make it read as a quoted key, a colon and a quoted value; it is text, not a nested map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("react-ios", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("build_time", 1497001806385L);
        ((Map<String, Object>) objectStack.peek()).put("npm", "\"@sdp.nd/el-channel-rn\":\"0.6.2\"");
        // Closes react-ios, which repeats the same two values as react-android. The two maps are
        // separate objects, so changing one later leaves the other as it was.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("react-ios");
        ((ArrayList<Object>) objectStack.peek()).add("react-android");
        // Closes entry 9's type list. It names react-ios then react-android, the two keys present,
        // in the same iOS-first order the native entries use.
        objectStack.pop();
        // Closes entry 9. Its map holds component, react-android, react-ios and type: four keys
        // for a capacity of 4, like the native entries.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "flashchat");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 10 returns to native platform keys. This pop closes its component map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(3)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 10's type list. It has capacity 3 and three strings, the same layout with
        // library in the middle as entry 3.
        objectStack.pop();
        // Closes entry 10. The root list holds 10 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "mui-hybridwebcontroller");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 11's map has capacity 3 because it gets only three keys: component, native-ios and
        // type. It has no native-android key, so get on that key returns null, and code reading
        // the list must allow for that.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        // Closes the only platform map of entry 11. This entry makes four pushes and four pops
        // instead of five, but it still reaches depth 3 at most.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        // Closes a two-element type list of native-ios and library. No native-android string
        // appears, matching the missing key.
        objectStack.pop();
        // Closes entry 11 and returns to depth 1, the same as after the two-platform entries, so
        // the next block starts from the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "lbs");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 12 goes back to the four-key layout with both native platform maps. This pop
        // closes its component map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.social.lbs.component.LbsCompontent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "LBSComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 12's two-string type list.
        objectStack.pop();
        // Closes entry 12. The root list holds 12 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "cloudalbum");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 13's component map closes here, with name and namespace in that order, as in every
        // entry.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.module_cloudalbum.CloudalbumComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "CloudPhotoAlbumComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 13's type list.
        objectStack.pop();
        // Closes entry 13 at index 12. Depth is 1 again.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "cscom");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.library");
        // Entry 14's component map closes here. Its namespace differs from its neighbours, but
        // that has no effect on how the entry is built.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.cs.CsComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "CSComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 14's type list of native-ios and native-android.
        objectStack.pop();
        // Closes entry 14. Fourteen maps are now in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "mui-videocontroller");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 15 has both native platform maps and, as shown below, a three-element type list.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(3)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 15's type list with library between the two platform names, the same as
        // entries 3 and 10.
        objectStack.pop();
        // Closes entry 15 and leaves only the root list on the stack.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "audiorecordingview");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 16 repeats the library layout of entry 15. This pop closes its component map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(3)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 16's three-string type list. It was created with capacity 3, so it fills
        // without growing.
        objectStack.pop();
        // Closes entry 16. The root list holds 16 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "collection");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 17 is a plain two-platform entry. This pop returns to its entry map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.module_collections.CollectionsComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "CollectionComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 17's two-string type list.
        objectStack.pop();
        // Closes entry 17 at index 16.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "e-exam");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.hy");
        // Entry 18's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.ele.exam.ExamComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "elearn_examComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 18's type list.
        objectStack.pop();
        // Closes entry 18. Each entry so far has left depth 1 behind, which the next add to the
        // root list relies on.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "ele-fine");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component.fine");
        // Entry 19's component map closes here. Its namespace string is longer than most, but
        // namespaces are stored as given, with no parsing.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.android.module.fine.RecommendComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ElearnFineRecommond2Component");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 19's type list.
        objectStack.pop();
        // Closes entry 19. Nineteen maps are in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "im");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 20's component map closes here, with the entry map left at depth 2 for its
        // platform keys.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.module_im.appFactoryComponent.IMComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "IMSComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 20's type list.
        objectStack.pop();
        // Closes entry 20 at index 19.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "elearning-act");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 21 is another plain two-platform entry. This pop closes its component map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.ele.act.EleActComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ElearnActComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 21's type list.
        objectStack.pop();
        // Closes entry 21. The root list holds 21 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "weibo");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 22's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.weibo.WeiboComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "MicroBlogComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 22's two-string type list.
        objectStack.pop();
        // Closes entry 22 at index 21.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "userinfo-view-single-app");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 23 holds class strings in both platform maps and also gets a library type string
        // below. Library in a type list therefore does not go with any particular class value.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.userinfoview.group.UserInfoGroupViewComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "UserViewComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(3)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 23's three-element type list, ordered native-ios, library, native-android
        // as in the other library entries.
        objectStack.pop();
        // Closes entry 23. The root list holds 23 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "elearning-coin-certificate");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 24's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.ele.android.coin.certificate.main.CoinCertificateComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "elearn_couponComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 24's type list.
        objectStack.pop();
        // Closes entry 24 at index 23.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "netdisk");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 25's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.android.sdp.netdisk.NetdiskComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "YunPanComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 25's type list.
        objectStack.pop();
        // Closes entry 25. Twenty-five maps are in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "elearning-configs");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 26's component map closes here. This entry is the last of the first half of the
        // 52.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.configs.ConfigsComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ElearningConfigManager");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 26's type list.
        objectStack.pop();
        // Closes entry 26. The root list is half full against its capacity of 52.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "mui-segmentedviewcontroller");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 27 is the second iOS-only entry, created with capacity 3. Only native-ios follows
        // the component map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        // Closes its type list of native-ios and library, two strings with no native-android.
        objectStack.pop();
        // Closes entry 27 after four pushes and four pops, leaving depth 1.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "ele-compulsory-learning-business");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 28 returns to the two-platform layout. This pop closes its component map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.elearning.compulsorynew.CompulsoryComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ElearnN_forceComponment");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 28's type list.
        objectStack.pop();
        // Closes entry 28 at index 27.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "jssdk");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.appfactory");
        // Entry 29's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.smartcan.appfactoryjssdk.JsSdkComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "APFJavascriptSDKComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 29's type list.
        objectStack.pop();
        // Closes entry 29. The root list holds 29 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "open-courses");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 30's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.android.opencourses.OpenCoursesComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ELearnOpenCourse2Component");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 30's type list.
        objectStack.pop();
        // Closes entry 30 at index 29.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "mui-pullrefreshview");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 31 is iOS-only. Its map has capacity 3 and gets no native-android key.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        // Closes the native-ios and library type list of entry 31.
        objectStack.pop();
        // Closes entry 31. The next entry is also iOS-only, and because each block fully unwinds,
        // the two do not share any container.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "inputpanel");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 32's component map closes here. Only a native-ios map follows.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        // Closes entry 32's two-element type list.
        objectStack.pop();
        // Closes entry 32. The root list holds 32 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "aggregationsearchcomponent");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 33 has class strings on both platforms and a library type string, like entry 23.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.android.common.search_widget.SearchWidgetComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "AggregateSearchComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(3)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 33's three-element type list.
        objectStack.pop();
        // Closes entry 33 at index 32.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "activity");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 34's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdf.activityui.ActiveComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ActivityComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 34's type list.
        objectStack.pop();
        // Closes entry 34. Thirty-four maps are in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "ele-note");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 35's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.ele.android.note.NoteComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ENTNoteComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 35's type list.
        objectStack.pop();
        // Closes entry 35 at index 34.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "elearning-exam-player");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 36's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.ele.android.exp.main.ExamPlayerComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "Elearning_EXPComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 36's type list.
        objectStack.pop();
        // Closes entry 36. The root list holds 36 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "news");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 37's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.social.component.news.NewsComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "NewsComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 37's type list.
        objectStack.pop();
        // Closes entry 37 at index 36.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "uc_component");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp");
        // Entry 38's component map closes here. It has a two-key component map like every other
        // entry.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.uc.UcComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "UCComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 38's type list.
        objectStack.pop();
        // Closes entry 38. Thirty-eight maps are in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "imagepicker");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 39 uses the library layout with both native platform maps.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(3)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 39's three-element type list.
        objectStack.pop();
        // Closes entry 39 at index 38.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "mui-imagecropper");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 40 is iOS-only, with entry capacity 3 and no native-android key.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        // Closes entry 40's native-ios and library type list.
        objectStack.pop();
        // Closes entry 40. The root list holds 40 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "cloud-atlas-component-bussiness");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component.cloudatlas");
        // Entry 41's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.sdp.android.module.cloudatlas.CloudAtlasComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "CloudAltasComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 41's type list.
        objectStack.pop();
        // Closes entry 41 at index 40.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "forum");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 42's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.forum.ForumComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ForumComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 42's type list.
        objectStack.pop();
        // Closes entry 42. Forty-two maps are in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "voting");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 43 has capacity 3 and a single platform key, local-h5. It is the only entry whose
        // platform data is neither a class name nor the two react values.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("local-h5", objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("build_time", 1497001806385L);
        ((Map<String, Object>) objectStack.peek()).put("host", "http://cs.vendor.example/v0.1/static/release_package_repository/sampleapp/android/product/com.nd.social/voting/local-h5/1497001806385/test");
        ((Map<String, Object>) objectStack.peek()).put("npm", "\"@sdp.nd/voting-h5\":\"3.0.9\"");
        ((Map<String, Object>) objectStack.peek()).put("version", "3.0.9");
        // Closes the local-h5 map, created with capacity 4 for its four keys. build_time is the
        // same long literal the react entries use. host is a string whose path contains that
        // literal as one segment. npm has the same escaped quoted form as before. version repeats
        // the value at the end of the npm string. These are separate literals, so any change must
        // be made to each by hand to keep them in agreement.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(1)));
        ((ArrayList<Object>) objectStack.peek()).add("local-h5");
        // Closes the one-element type list holding local-h5, created with capacity 1.
        objectStack.pop();
        // Closes entry 43. The stack was at most three deep during it, the same peak as every
        // other entry.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "main_component");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.smartcan.appfactory");
        // Entry 44 returns to the native pair of platform maps. This pop closes its component map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.component.MainComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "APFMainComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 44's type list.
        objectStack.pop();
        // Closes entry 44 at index 43.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "exam-center");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.elearning");
        // Entry 45's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.e.exam.center.main.ExamCenterComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "elearn_assessmentComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 45's type list.
        objectStack.pop();
        // Closes entry 45. The root list holds 45 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "elearn-enroll");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 46's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.enroll.EnrollComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ElearnEnroll2Component");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 46's type list.
        objectStack.pop();
        // Closes entry 46 at index 45.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "common_skin_component");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp");
        // Entry 47 has both native platform maps and, below, a two-element type list without
        // library.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "CommonSkinComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 47's type list of native-ios and native-android.
        objectStack.pop();
        // Closes entry 47. Forty-seven maps are in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(3)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "mui-cordovadeviceapi");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 48 is the last iOS-only entry, with capacity 3.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("library");
        // Closes entry 48's native-ios and library type list.
        objectStack.pop();
        // Closes entry 48 at index 47.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "video");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.hy.android.video");
        // Entry 49's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.video.player.VideoPlayerComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "ElearnVideoComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 49's type list.
        objectStack.pop();
        // Closes entry 49. The root list holds 49 maps.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "ele-my-study");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.sdp.component");
        // Entry 50's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.hy.android.elearning.mystudy.EleMyStudyComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "Elearn_my_studyComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 50's type list.
        objectStack.pop();
        // Closes entry 50 at index 49.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "appsetting");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 51's component map closes here.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.setting.guide.SettingComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "AppSettingComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes entry 51's type list.
        objectStack.pop();
        // Closes entry 51. Fifty-one maps are in the root list.
        objectStack.pop();
        
        ((ArrayList<Object>) objectStack.peek()).add(objectStack.push(new LinkedHashMap<String, Object>(4)));
        ((Map<String, Object>) objectStack.peek()).put("component", objectStack.push(new LinkedHashMap<String, Object>(2)));
        ((Map<String, Object>) objectStack.peek()).put("name", "greenhandguide");
        ((Map<String, Object>) objectStack.peek()).put("namespace", "com.nd.social");
        // Entry 52, the last, has the plain two-platform layout. This pop closes its component
        // map.
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-android", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "com.nd.guide.GuideComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("native-ios", objectStack.push(new LinkedHashMap<String, Object>(1)));
        ((Map<String, Object>) objectStack.peek()).put("class", "GreenHandGuideComponent");
        objectStack.pop();
        ((Map<String, Object>) objectStack.peek()).put("type", objectStack.push(new ArrayList<Object>(2)));
        ((ArrayList<Object>) objectStack.peek()).add("native-ios");
        ((ArrayList<Object>) objectStack.peek()).add("native-android");
        // Closes the final type list, leaving entry 52's map on top at depth 2.
        objectStack.pop();
        // Closes entry 52. The root list now holds 52 maps, exactly its initial capacity, and the
        // stack holds only that list.
        objectStack.pop();
        
        // The root list was the first object pushed and is never popped, so peek returns it. The
        // stack is dropped on return, leaving the caller the finished list. The cast is unchecked
        // because the stack is typed Object, and the method's annotation suppresses that warning.
        return (ArrayList<Object>)objectStack.peek();
    }
}
