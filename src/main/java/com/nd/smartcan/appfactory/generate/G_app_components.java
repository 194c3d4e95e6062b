/*
 * Builds a fixed, ordered catalogue of 57 app components as nested Java collections and returns it
 * from createList. The result is an ArrayList of LinkedHashMaps whose values are further maps,
 * lists of strings, strings and Long numbers, so both key order and list order are kept for
 * whatever walks the tree. Each entry holds a "component" map with name and namespace, one or two
 * platform sections, and a "type" list of platform tags. A Stack follows the nesting during
 * construction. The class has no fields, so every call builds a new, independent tree from the
 * literals alone.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonListCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * App构建组件列表
 * 
 */
public class G_app_components implements IJsonListCreator {
	/**
	 * Creating an instance has no observable effect, because the only statement is a branch whose
	 * condition is constantly false; any instance behaves exactly like any other.
	 */
	public G_app_components() {
		// Boolean.FALSE is auto-unboxed to the primitive false, so the println naming Hack.class
		// never executes and nothing is printed.
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	/**
	 * Takes no parameters and reads no outside state, so the result depends only on the literals
	 * below and is identical in content on every call. Entries are appended in block order: index
	 * 0 is the "elearning" entry and index 56 the "pblrankinglist" entry, and reordering blocks
	 * reorders the list. No null is put anywhere, and every map is a LinkedHashMap, so iterating
	 * any entry yields its keys in the order they were put.
	 */
	@Override
	public ArrayList<Object> createList() {
		// The stack holds the container currently being filled: a map or list is pushed right
		// after it is created and attached, and popped once it is complete. Every block pushes and
		// pops in matched pairs. The depth goes from 1 to 2 for the entry, to 3 for a child
		// section, back to 2, and ends at 1, so the deepest point is 3. A new block must keep its
		// pairs balanced to leave the stack in that state.
		Stack<Object> stack = new Stack<Object>();
		// Capacity 57 equals the number of entry blocks: 47 entries with both native sections, 6
		// with only a native-ios section, 2 with react sections and 2 with a local-h5 section. The
		// backing array therefore never grows while they are added. Changing the number of blocks
		// keeps the list correct but makes the hint inexact.
		ArrayList<Object> components = new ArrayList<Object>(57);
		// The components list sits at the bottom of the stack and is never popped, so after the
		// last block the stack holds exactly this one element.
		stack.push(components);
		{
			// Entry index 0. Capacity 4 matches the four keys put into it: component,
			// native-android, native-ios and type. Entries with only one platform section use
			// capacity 3 instead.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			// The entry is attached to the list before it is filled. The list keeps the reference,
			// so the puts that follow still appear in the returned tree.
			components.add(entry);
			// Depth becomes 2, with the components list below and this entry on top.
			stack.push(entry);
			// Capacity 2 covers the two keys, name and namespace.
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			// Name and namespace together label the entry. Namespaces repeat across entries
			// (com.nd.social and com.nd.sdp.component are each used many times), but no two
			// entries in the list share a name.
			component.put("name", "elearning");
			component.put("namespace", "com.nd.hy");
			// Popping back to the entry before the next section is created keeps the depth at 2
			// between siblings. A missed pop would leave the stack one deeper at the end of the
			// block.
			stack.pop();
			// A native-android section holds exactly one key, "class". Here its value is a dotted,
			// fully qualified Java class name; in several later entries the value is the empty
			// string instead.
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.android.module.mutual.MutualComponent");
			stack.pop();
			// The native-ios section has the same single-key layout, but its class value is a bare
			// identifier with no package dots.
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ELMUCComplexTab");
			stack.pop();
			// The capacity equals the number of tags added: 2 here, 3 when "library" is included,
			// and 1 for the local-h5 entries.
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			// The tags put native-ios before native-android, the reverse of the order in which the
			// two sections were put into the entry map. The order of the type list and the order
			// of the map keys are therefore independent of each other.
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			// Popping the entry returns the stack to depth 1, so the next block starts from the
			// same state.
			stack.pop();
		}
		{
			// Entry index 1 has the same four-key native layout as index 0, with classes named on
			// both platforms and two type tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "cloud-atlas-component-bussiness");
			component.put("namespace", "com.nd.sdp.component.cloudatlas");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.android.module.cloudatlas.CloudAtlasComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "CloudAltasComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 2 has the four-key native layout, with a dotted Android class, a bare
			// iOS class and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "collection");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.module_collections.CollectionsComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "CollectionComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 3 has the four-key native layout and a two-element type list.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "uc_component");
			component.put("namespace", "com.nd.sdp");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.uc.UcComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "UCComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 4 has named classes in both native sections, yet its type list holds
			// three tags. The "library" tag can therefore sit alongside fully named platform
			// classes.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "aggregationsearchcomponent");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.android.common.search_widget.SearchWidgetComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "AggregateSearchComponent");
			stack.pop();
			// Capacity 3 for native-ios, library and native-android, added in that order with
			// "library" in the middle.
			ArrayList<String> type = new ArrayList<String>(3);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 5 has the standard four-key native layout, with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "qr-code");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.qrcode.module.QRCodeComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "QRCodeComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 6 uses capacity 3 because it holds only component, native-ios and type.
			// It has no native-android key at all, so Map.get on that key returns null rather than
			// an empty section.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(3);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "mui-cordovadeviceapi");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			// The iOS class is present but is the empty string, so a consumer finds the key with
			// an empty value rather than a missing key.
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			// The two tags, native-ios and library, correspond to the single platform section this
			// entry carries.
			type.add("native-ios");
			type.add("library");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 7 has the four-key native layout, with capacity 4 for its four keys.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "common_skin_component");
			component.put("namespace", "com.nd.sdp");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			// The Android class is the empty string while the iOS class below is named, and the
			// type list has no "library" tag. An empty class value therefore does not imply the
			// library tag.
			nativeAndroid.put("class", "");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "CommonSkinComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 8 has the four-key native layout, with both classes named and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "ele-qa");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.sdp.qa.SdkComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "Elearn_QAComponment");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 9 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "cloudalbum");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.module_cloudalbum.CloudalbumComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "CloudPhotoAlbumComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 10 has empty strings as both native class values and three type tags
			// including "library".
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "flashchat");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(3);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 11 has the iOS-only shape of index 6: capacity 3, no native-android key,
			// an empty iOS class, and the tags native-ios and library.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(3);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "mui-hybridwebcontroller");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 12 has the four-key native layout with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "socialShare");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.android.socialshare.config.ShareComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "SocialShareComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 13 has the same layout as index 10: empty class strings on both
			// platforms and three type tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "mui-videocontroller");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(3);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 14 has the four-key native layout, and its namespace has a different
			// last segment from the other entries.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "cscom");
			component.put("namespace", "com.nd.sdp.library");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.cs.CsComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "CSComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 15 uses react sections: component, react-android, react-ios and type,
			// which is four keys and hence capacity 4. No native-android or native-ios key is
			// present.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "ele-channel");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			// Each react section has two keys, build_time and npm. It has no "class" key, so
			// looking up "class" in it returns null.
			Map<String, Object> reactAndroid = new LinkedHashMap<String, Object>(2);
			entry.put("react-android", reactAndroid);
			stack.push(reactAndroid);
			// The long literal is autoboxed to a java.lang.Long when stored, so a reader gets a
			// Long, not an Integer, and casting it to Integer throws ClassCastException.
			reactAndroid.put("build_time", 1501844092760L);
			// The escaped quotes are part of the value. The stored string itself starts and ends
			// with a double quote and has the form "name":"version", like a JSON key-value pair
			// rather than a bare package name.
			reactAndroid.put("npm", "\"@sdp.nd/el-channel-rn\":\"0.8.3\"");
			stack.pop();
			Map<String, Object> reactIos = new LinkedHashMap<String, Object>(2);
			entry.put("react-ios", reactIos);
			stack.push(reactIos);
			// It uses the same build_time and npm values as the Android section, so both react
			// platforms name one package at one version.
			reactIos.put("build_time", 1501844092760L);
			reactIos.put("npm", "\"@sdp.nd/el-channel-rn\":\"0.8.3\"");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			// The tags are react-ios then react-android, again putting iOS first, opposite to the
			// key order.
			type.add("react-ios");
			type.add("react-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 16 has an empty Android class, a named iOS class and three tags
			// including library.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "mui-audio");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "MUIAudioView");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(3);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 17 is the second react entry. It has the same two-key sections and the
			// same build_time value as index 15; only the package string differs.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "ele-rank");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> reactAndroid = new LinkedHashMap<String, Object>(2);
			entry.put("react-android", reactAndroid);
			stack.push(reactAndroid);
			reactAndroid.put("build_time", 1501844092760L);
			reactAndroid.put("npm", "\"@sdp.nd/el-rank-rn\":\"0.1.2\"");
			stack.pop();
			Map<String, Object> reactIos = new LinkedHashMap<String, Object>(2);
			entry.put("react-ios", reactIos);
			stack.push(reactIos);
			reactIos.put("build_time", 1501844092760L);
			reactIos.put("npm", "\"@sdp.nd/el-rank-rn\":\"0.1.2\"");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("react-ios");
			type.add("react-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 18 has the four-key native layout with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "netdisk");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.android.sdp.netdisk.NetdiskComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "YunPanComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 19 has the four-key native layout, in a namespace shared with index 52
			// and index 56.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "pblcomponent");
			component.put("namespace", "com.nd.pbl");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.pbl.pblcomponent.base.LifeComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "pbl_component");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 20 has empty class strings on both platforms and three tags, like index
			// 10.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "audiorecordingview");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(3);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 21 has the four-key native layout, in a namespace it shares only with
			// index 44.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "train");
			component.put("namespace", "com.nd.elearning");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.e.train.certification.library.TrainCertificationComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "elearn_traincertComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 22 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "elearning-coin-certificate");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.ele.android.coin.certificate.main.CoinCertificateComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "elearn_couponComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 23 has the four-key native layout, with the same bare iOS identifier as
			// the last segment of its Android class.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "forum");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.forum.ForumComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ForumComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 24 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "elearning-course");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.course.CourseComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ElearnCourse2Component");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 25 has empty class strings on both platforms and three tags including
			// library.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "muitiplephoto");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(3);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 26 has the iOS-only library shape: capacity 3, no native-android key and
			// an empty iOS class.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(3);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "inputpanel");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 27 is a local-h5 entry. It has three keys (component, local-h5 and
			// type), so its capacity is 3, and it has no native or react section.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(3);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "model-app");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			// Capacity 4 for the four keys of a local-h5 section: build_time, host, npm and
			// version.
			Map<String, Object> localH5 = new LinkedHashMap<String, Object>(4);
			entry.put("local-h5", localH5);
			stack.push(localH5);
			// This is the same build_time value as the react entries, stored as a Long.
			localH5.put("build_time", 1501844092760L);
			// The host string contains the namespace, the component name, the section name and the
			// build_time digits as path segments. Changing any of those values here without
			// changing the host leaves them inconsistent.
			localH5.put("host", "http://content.example/v0.1/static/release_package_repository/edumatch/android/product/com.nd.sdp.component/model-app/local-h5/1501844092760/test");
			// The npm value is a quoted "name":"version" string, while version is a separate plain
			// string. The code derives neither from the other, and each must be edited on its own.
			localH5.put("npm", "\"@sdp.nd/model-h5\":\"1.51.5\"");
			localH5.put("version", "1.50.13");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(1);
			entry.put("type", type);
			stack.push(type);
			// A single tag, matching the list capacity of 1.
			type.add("local-h5");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 28 has the iOS-only library shape like index 6: capacity 3 and an empty
			// iOS class.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(3);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "mui-segmentedviewcontroller");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 29 has the four-key native layout with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "open-courses");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.android.opencourses.OpenCoursesComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ELearnOpenCourse2Component");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 30 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "greenhandguide");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.guide.GuideComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "GreenHandGuideComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 31 has the iOS-only library shape, with no native-android key.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(3);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "mui-pullrefreshview");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 32 has the four-key native layout, with the same bare iOS identifier as
			// its Android class's last segment.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "vote");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.android.voteui.VoteComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "VoteComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 33 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "ele-note");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.ele.android.note.NoteComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ENTNoteComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 34 has the four-key native layout, and its namespace has one more
			// segment than most entries'.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "ele-fine");
			component.put("namespace", "com.nd.sdp.component.fine");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.android.module.fine.RecommendComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ElearnFineRecommond2Component");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 35 has the four-key native layout with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "ele-my-study");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.elearning.mystudy.EleMyStudyComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "Elearn_my_studyComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 36 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "weibo");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.weibo.WeiboComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "MicroBlogComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 37 has the four-key native layout and shares its namespace with index 0.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "e-exam");
			component.put("namespace", "com.nd.hy");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.ele.exam.ExamComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "elearn_examComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 38 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "appsetting");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.setting.guide.SettingComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "AppSettingComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 39 has the iOS-only library shape: capacity 3, an empty iOS class, and
			// tags native-ios and library.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(3);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "mui-imagecropper");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 40 has the four-key native layout with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "videolive");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.live.SmartLiveComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "VideoLiveComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 41 has the four-key native layout, and its namespace is the same as the
			// package of its Android class.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "video");
			component.put("namespace", "com.nd.hy.android.video");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.video.player.VideoPlayerComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ElearnVideoComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 42 is the second local-h5 entry, laid out like index 27 with three entry
			// keys and four section keys.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(3);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "voting");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> localH5 = new LinkedHashMap<String, Object>(4);
			entry.put("local-h5", localH5);
			stack.push(localH5);
			localH5.put("build_time", 1501844092760L);
			// The host follows the same path pattern as index 27, built from this entry's own
			// namespace and name with the shared build_time digits.
			localH5.put("host", "http://content.example/v0.1/static/release_package_repository/edumatch/android/product/com.nd.social/voting/local-h5/1501844092760/test");
			// Here the version inside the npm string and the plain version value are the same
			// text, whereas at index 27 they differ; the code does not require them to match.
			localH5.put("npm", "\"@sdp.nd/voting-h5\":\"3.0.9\"");
			localH5.put("version", "3.0.9");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(1);
			entry.put("type", type);
			stack.push(type);
			type.add("local-h5");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 43 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "jssdk");
			component.put("namespace", "com.nd.sdp.appfactory");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.smartcan.appfactoryjssdk.JsSdkComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "APFJavascriptSDKComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 44 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "exam-center");
			component.put("namespace", "com.nd.elearning");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.e.exam.center.main.ExamCenterComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "elearn_assessmentComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 45 has named classes on both platforms but three tags including library,
			// the second such case after index 4.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "userinfo-view-single-app");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.userinfoview.group.UserInfoGroupViewComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "UserViewGroupComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(3);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 46 has the four-key native layout, and its namespace equals the leading
			// part of this class's own package.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "main_component");
			component.put("namespace", "com.nd.smartcan.appfactory");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.component.MainComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "APFMainComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 47 has the four-key native layout, with the same bare iOS identifier as
			// its Android class's last segment.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "news");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.social.component.news.NewsComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "NewsComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 48 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "ele-compulsory-learning-business");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.elearning.compulsorynew.CompulsoryComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ElearnN_forceComponment");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 49 has the four-key native layout with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "elearning-configs");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.configs.ConfigsComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ElearningConfigManager");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 50 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "elearn-enroll");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.hy.android.enroll.EnrollComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ElearnEnroll2Component");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 51 has the four-key native layout with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "elearning-exam-player");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.ele.android.exp.main.ExamPlayerComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "Elearning_EXPComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 52 has the four-key native layout, with the same bare iOS identifier as
			// its Android class's last segment.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "startup-alert-component");
			component.put("namespace", "com.nd.pbl");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.pbl.startup.base.StartupComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "StartupComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 53 has the four-key native layout and two tags.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "im");
			component.put("namespace", "com.nd.social");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.module_im.appFactoryComponent.IMComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "IMSComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 54 has the four-key native layout with both classes named.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "elearning-act");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.ele.act.EleActComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "ElearnActComponent");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 55 has empty class strings on both platforms and three tags, like index
			// 10. It is the seventh entry whose Android class is empty.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "imagepicker");
			component.put("namespace", "com.nd.sdp.component");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(3);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("library");
			type.add("native-android");
			stack.pop();
			stack.pop();
		}
		{
			// Entry index 56 is the last entry. Its capacity 4 and layout match the other native
			// entries.
			Map<String, Object> entry = new LinkedHashMap<String, Object>(4);
			components.add(entry);
			stack.push(entry);
			Map<String, Object> component = new LinkedHashMap<String, Object>(2);
			entry.put("component", component);
			stack.push(component);
			component.put("name", "pblrankinglist");
			component.put("namespace", "com.nd.pbl");
			stack.pop();
			Map<String, Object> nativeAndroid = new LinkedHashMap<String, Object>(1);
			entry.put("native-android", nativeAndroid);
			stack.push(nativeAndroid);
			nativeAndroid.put("class", "com.nd.sdp.android.ranking.RankingComponent");
			stack.pop();
			Map<String, Object> nativeIos = new LinkedHashMap<String, Object>(1);
			entry.put("native-ios", nativeIos);
			stack.push(nativeIos);
			nativeIos.put("class", "PBL_RankingList");
			stack.pop();
			ArrayList<String> type = new ArrayList<String>(2);
			entry.put("type", type);
			stack.push(type);
			type.add("native-ios");
			type.add("native-android");
			stack.pop();
			// This pop leaves only the components list on the stack, the same depth-1 state every
			// block restores.
			stack.pop();
		}
		// Returns the same mutable ArrayList that was filled above, now holding 57 entries, 8 of
		// which carry three type tags. The Stack is a local and is discarded here, so nothing
		// built in this call is shared with any other call.
		return components;
	}
}
