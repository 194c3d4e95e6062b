/*
 * Builds a user's display name in order of priority: the nickname, then a real name from the
 * organisation extra info chosen by the app's accept language, then the uid as text. A null user
 * gives null.
 */
package com.nd.sdp.live.core.im.usercache;

import android.text.TextUtils;

import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.core.restful.ClientResourceUtils;

import java.util.Map;

/**
 * LiveUserDisplayNameImpl
 */
public class LiveUserDisplayNameImpl implements ILiveContactDisplayName<User> {

    @Override
    public CharSequence getDisplayName(User contact) {
        if (contact == null) {
            return null;
        }
        return getUserDisplayName(contact);
    }

    private String getUserDisplayName(User user) {
        if (user == null) {
            return null;
        }

        String userName = user.getNickName();

        // The fallbacks run only when the nickname is null or empty.
        if (TextUtils.isEmpty(userName)) {
            Map<String, Object> extraInfo = user.getOrgExInfo();
            String language = ClientResourceUtils.getAppMafAcceptLanguage();
            // A language starting with "zh" reads real_name and any other reads real_name_full;
            // String.valueOf turns non-string values into text.
            if (language.startsWith("zh")) {
                if (extraInfo != null && extraInfo.get("real_name") != null) {
                    userName = String.valueOf(extraInfo.get("real_name"));
                }
            } else {

                if (extraInfo != null && extraInfo.get("real_name_full") != null) {
                    userName = String.valueOf(extraInfo.get("real_name_full"));
                }
            }

            // The uid is the last resort when neither the nickname nor the real name gives any
            // text.
            if (TextUtils.isEmpty(userName)) {
                userName = String.valueOf(user.getUid());
            }
        }

        return userName;
    }
}
