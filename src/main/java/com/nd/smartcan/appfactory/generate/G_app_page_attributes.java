/*
 * Builds a fixed two-level lookup table as nested maps and returns it through createMap. The outer
 * keys are component identifiers, each of which maps to its page names, and each page maps to a
 * one-entry map setting "_allow_guest" to the string "true". The code walks a stack: it opens a
 * component map, adds one map per page, then closes back to the root, so each push is matched by
 * exactly one pop. All maps are LinkedHashMap, so iteration follows the order written here.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

public class G_app_page_attributes implements IJsonMapCreator {
	/**
	 * The condition unboxes Boolean.FALSE to false, so the println never runs and construction has
	 * no other effect.
	 */
	public G_app_page_attributes() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	/**
	 * Each call builds a new, mutable map tree from scratch; callers share no state through this
	 * object.
	 */
	@Override
	public Map<String, Object> createMap() {
		// The top of the stack is the map being filled; push() returns the new child map,
		// which is stored in its parent and becomes the new top until popped.
		Stack<Map<String, Object>> stack = new Stack<>();
		// The root's initial capacity of 17 equals the number of component entries added below. It
		// is only a sizing hint, so adding more entries still works.
		stack.push(new LinkedHashMap<String, Object>(17));

		// Java evaluates the receiver stack.peek() before the argument stack.push(...), so the
		// parent is fetched first and the child lands inside it. Here the root receives
		// "com.nd.elearning.train", and the new child becomes the top.
		stack.peek().put("com.nd.elearning.train", stack.push(new LinkedHashMap<String, Object>(2)));

		stack.peek().put("etraincert", stack.push(new LinkedHashMap<String, Object>(1)));

		// The flag is stored as the String "true", not a Boolean, so readers comparing against
		// Boolean.TRUE would not match.
		stack.peek().put("_allow_guest", "true");
		// This pop returns the top to the component map so the next page is added beside
		// "etraincert" rather than inside it.
		stack.pop();

		stack.peek().put("trainlist", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		// The second pop closes the component and leaves only the root, which the next block's
		// peek() needs to add a sibling component. One missing pop would nest every later
		// component under this one.
		stack.pop();


		stack.peek().put("com.nd.hy.elearning", stack.push(new LinkedHashMap<String, Object>(2)));

		stack.peek().put("forcestudy", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("test", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.pbl.pblcomponent", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("me", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.pbl.startup-alert-component", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("startup", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		// A capacity of 3 matches the three pages added below, edit_note, my_note and test, each
		// with its own guest map.
		stack.peek().put("com.nd.sdp.component.ele-note", stack.push(new LinkedHashMap<String, Object>(3)));

		stack.peek().put("edit_note", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("my_note", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("test", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.sdp.component.ele-qa", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("qacenter", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.sdp.component.elearning-course", stack.push(new LinkedHashMap<String, Object>(2)));

		stack.peek().put("alldownloadlist", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("ecourse", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.sdp.component.fine.ele-fine", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("main", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.sdp.component.open-courses", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("main", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.sdp.component.userinfo-view-single-app", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("userview", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		// This block holds four pages, login, logout, register and third_login_success, so it pops
		// once after each page and once more after the last.
		stack.peek().put("com.nd.sdp.uc_component", stack.push(new LinkedHashMap<String, Object>(4)));

		stack.peek().put("login", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("logout", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("register", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("third_login_success", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		// Page names such as "main" repeat across components without clashing, because each sits
		// in a different component map.
		stack.peek().put("com.nd.smartcan.appfactory.main_component", stack.push(new LinkedHashMap<String, Object>(3)));

		stack.peek().put("benchmark", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("main", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("webview", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.social.appsetting", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("appsetting", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.social.greenhandguide", stack.push(new LinkedHashMap<String, Object>(2)));

		stack.peek().put("greenhandguide", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("webviewGuide", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		// The page keys are case-sensitive strings, and camelCase forms such as "newsDetail" must
		// match exactly on lookup.
		stack.peek().put("com.nd.social.news", stack.push(new LinkedHashMap<String, Object>(3)));

		stack.peek().put("newsDetail", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("newsHomePage", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("newsTopic", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		// "VoteDetail" and "VoteMain" start with capitals, unlike most page keys, and are stored
		// exactly as written.
		stack.peek().put("com.nd.social.vote", stack.push(new LinkedHashMap<String, Object>(2)));

		stack.peek().put("VoteDetail", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("VoteMain", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		stack.pop();


		stack.peek().put("com.nd.social.weibo", stack.push(new LinkedHashMap<String, Object>(2)));

		stack.peek().put("weiboDetailPage", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();

		stack.peek().put("weiboSquareList", stack.push(new LinkedHashMap<String, Object>(1)));

		stack.peek().put("_allow_guest", "true");
		stack.pop();
		// With 17 opening pushes and balanced pops, the stack holds only the root here; an extra
		// pop would empty it and make the next peek() throw EmptyStackException.
		stack.pop();

		// The returned root maps each of the 17 component ids to its page map, for example
		// "com.nd.social.weibo" → "weiboSquareList" → {"_allow_guest": "true"}.
		return stack.peek();
	}

}
