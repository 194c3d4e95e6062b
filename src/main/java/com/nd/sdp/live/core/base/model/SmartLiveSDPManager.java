/*
 * A single-instance enum that reads the current user's organization from the account client and
 * returns its ID.
 */
package com.nd.sdp.live.core.base.model;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.AccountException;
import com.nd.smartcan.accountclient.core.Organization;
import com.nd.smartcan.frame.exception.DaoException;

/**
 * SDP & 业务平台 数据获取
 *
 */
public enum SmartLiveSDPManager {

	instance;

	SmartLiveSDPManager() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	public long getOrgID() {
		Organization org = null;
		try {
			// The organization on the user object is tried first, with the one in the user info as
			// the fallback when it is null.
			org = UCManager.getInstance().getCurrentUser().getUser().getOrganization();
			if (org == null) {
				org = UCManager.getInstance().getCurrentUser().getUserInfo().getOrganization();
			}
		} catch (DaoException e) {
			AppDebugUtils.loges(getClass().getSimpleName(), "getOrgID", e);
		}catch (AccountException e){
			AppDebugUtils.loges(getClass().getSimpleName(), "getOrgID", e);
		}

		// Returns 0 when no organization was found or a DAO or account exception was thrown, so
		// callers get 0 rather than an error.
		return (org != null) ? org.getOrgId() : 0;
	}

}
