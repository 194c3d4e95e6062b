/*
 * A lazily built singleton that maps page names to the component's page handlers and routes page
 * requests to them. The constructor registers the list, test-tab and live-play handlers once.
 * getPage, goPage and goPageForResult lowercase the URI's page name, look it up and delegate to
 * the matched handler. When nothing matches, getPage returns null, goPage logs an error and
 * goPageForResult does nothing.
 */
package com.nd.sdp.live.core.base.model.comppage;

import android.content.Context;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.model.comppage.impl.CompPage_LiveList;
import com.nd.sdp.live.core.base.model.comppage.impl.CompPage_LivePlay;
import com.nd.sdp.live.core.base.model.comppage.impl.CompPage_TestTab;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取live组件内支持的页面
 *
 */
public final class CompPageFactory {
	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully
	 * constructed factory.
	 */
	private static volatile CompPageFactory sInstance = null;
	private Map<String, ICompPage> mCompPages = new HashMap<String, ICompPage>();

	private CompPageFactory() {
		initCompPage();
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	private void addCompPage(ICompPage compPage) {
		if (compPage != null && !mCompPages.containsKey(compPage.getPageName())) {
			// Keys are stored lowercased, and lookups lowercase the URI page name, so names match
			// regardless of case; a null handler is skipped.
			mCompPages.put(compPage.getPageName().toLowerCase(), compPage);
		}
	}

	/**
	 * 单例
	 * 
	 * @return ComPageFactory
	 */
	public static CompPageFactory getInstance() {
		if (sInstance == null) {
			synchronized (CompPageFactory.class) {
				if (sInstance == null) {
					sInstance = new CompPageFactory();
				}
			}
		}
		return sInstance;
	}

	private void initCompPage() {
		addCompPage(new CompPage_LiveList());
		addCompPage(new CompPage_TestTab());
		addCompPage(new CompPage_LivePlay());
	}

	public PageWrapper getPage(Context context, PageUri uri) {
		ICompPage compPage = mCompPages.get(uri.getPageName().toLowerCase());
		if (compPage != null) {
			return compPage.getPage(context, uri);
		}
		// Null tells the caller that no handler is registered for that page name.
		return null;
	}

	public void goPage(Context context, PageUri uri) {
		ICompPage compPage = mCompPages.get(uri.getPageName().toLowerCase());
		if (compPage != null) {
			AppDebugUtils.logd(getClass().getSimpleName(), "PageUrl : " + uri.getPageUrl());
			compPage.goPage(context, uri);
		} else {
			AppDebugUtils.loges(getClass().getSimpleName(), "goPage is not valid uri:" + uri.getPageUrl());
		}
	}

	public void goPageForResult(PageUri uri, ICallBackListener listener) {
		ICompPage compPage = mCompPages.get(uri.getPageName().toLowerCase());
		if (compPage != null) {
			compPage.goPageForResult(uri, listener);
		}
	}
}
