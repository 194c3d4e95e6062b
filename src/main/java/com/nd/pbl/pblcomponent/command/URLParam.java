/*
 * Builds the shared parameter set for service calls and prepares page URIs before opening them.
 * getGlobalParam merges a cached map of service hosts, organisation and user ID with a cached set
 * of client headers. The host map is rebuilt whenever the current user ID changes, but the headers
 * are built only once. getOrgName and getUserId resolve identity through fallbacks and catch their
 * exceptions. goPage uses replace to fill #key# tokens with user values, may add a MAC
 * authorization string, then opens the result through the app factory.
 */
package com.nd.pbl.pblcomponent.command;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.nd.android.smartcan.vorg.VORGManager;
import com.nd.pbl.pblcomponent.base.BaseCmd;
import com.nd.pbl.pblcomponent.base.BaseRequest;
import com.nd.pbl.pblcomponent.base.LifeComponent;
import com.nd.pbl.pblcomponent.sdk.dao.base.PblEnv;
import com.nd.sdp.star.starmodule.dao.StarCallBack;
import com.nd.sdp.star.starmodule.dao.StarParam;
import com.nd.smartcan.accountclient.CurrentUser;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.AccountException;
import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.commons.util.language.JsonUtils;
import com.nd.smartcan.core.security.IRequestDelegate;
import com.nd.smartcan.frame.exception.DaoException;
import com.nd.smartcan.frame.util.AppContextUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class URLParam extends StarParam {

    public static final String SERVICE_URL = "_url";
    public static final String GUARD_SERVICE_URL = "_guardUrl";
    public static final String SIGN_SERVICE_URL = "_signUrl";
    public static final String TASK_SERVICE_URL = "_taskUrl";
    public static final String ORG_NAME = "_orgName";
    public static final String USER_ID = "_userId";

    /**
     * Last built host, org and user values, keyed by the constants above; this class replaces it
     * as a whole rather than editing it.
     */
    public static Map<String,Object> mGlobalParam = new HashMap<>();
    /**
     * Client identification headers, built on the first getGlobalParam call and reused after that;
     * null means not yet built.
     */
    public static Map<String,String> mHeaders = null;

    public static URLParam getGlobalParam() {
        // USER_ID is stored as a boxed Long, so the Long.valueOf comparison works. On the first
        // call the map is empty, get returns null and the map is rebuilt. A user switch, e.g. uid
        // 0 before login and 1234 after, also forces a rebuild.
        if (!Long.valueOf(getUserId()).equals(mGlobalParam.get(USER_ID))) {
            Map<String,Object> params = new HashMap<>();
            params.put(SERVICE_URL, PblEnv.getInstance().getUserHost());
            params.put(GUARD_SERVICE_URL, PblEnv.getInstance().getGuardHost());
            params.put(TASK_SERVICE_URL, PblEnv.getInstance().getTaskHost());
            params.put(SIGN_SERVICE_URL, PblEnv.getInstance().getSignHost());
            params.put(ORG_NAME, getOrgName());
            params.put(USER_ID, getUserId());
            mGlobalParam = params;
        }
        if (mHeaders == null) {
            Map<String, String> headers = new HashMap<>();
            String packageName = null;
            // Without an app context AppId and AppVer are left out, and because mHeaders is then
            // cached they stay absent on later calls.
            if (AppContextUtils.getContext() != null) {
                packageName = AppContextUtils.getContext().getPackageName();
                headers.put("AppId", packageName);
                try {
                    String appVer = AppContextUtils.getContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
                    headers.put("AppVer", appVer);
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            headers.put("SysName", "Android");
            headers.put("SysVer", Build.VERSION.RELEASE);
            headers.put("ComponentId", "com.nd.pbl.pblcomponent");
            headers.put("ComponentVer", "7.0.2");
            mHeaders = headers;
        }
        URLParam param = new URLParam();
        // A copy is handed out, so callers editing the returned headers cannot change the cache.
        param.put("$headers", new HashMap<>(mHeaders));
        param.putAll(mGlobalParam);
        return param;
    }

    /**
     * Returns the first non-blank value in this order: the component's org_name property, the
     * virtual organisation ID (only when a VORG name exists and the ID is positive), the current
     * user's org_id extension, then the uc_component's v_org and org properties. If none is found,
     * or any exception escapes, it returns "undefined".
     */
    public static String getOrgName() {
        String orgName = null;
        try {
            orgName = LifeComponent.instance().getPropertyString(null, "org_name");
            if (orgName != null && orgName.trim().length() > 0) {
                return orgName;
            }
            try {
                if (!TextUtils.isEmpty(VORGManager.getInstance().getVORGName())) {
                    long vorgId = VORGManager.getInstance().getVOrganizationId();
                    if (vorgId > 0) {
                        return String.valueOf(vorgId);
                    }
                }
            } catch (DaoException e) {
            	e.printStackTrace();
            }

            CurrentUser user = UCManager.getInstance().getCurrentUser();
            if (user != null) {
                User userFull = null;
                try {
                    userFull = user.getUserInfo();
                } catch (AccountException e) {
                	e.printStackTrace();
                }
                if (userFull != null && userFull.getOrgExInfo() != null && userFull.getOrgExInfo().get("org_id") != null) {
                    orgName = userFull.getOrgExInfo().get("org_id").toString();
                }
            }

            if (orgName != null && orgName.trim().length() > 0) {
                return orgName;
            }
            ComponentBase component = AppFactory.instance().getComponent("com.nd.sdp.uc_component");
            if (component != null) {
                orgName = component.getProperty("v_org");
                if (orgName != null && orgName.trim().length() > 0) {
                    return orgName;
                }
                orgName = component.getProperty("org");
                if (orgName != null && orgName.trim().length() > 0) {
                    return orgName;
                }
            }
        }
        catch (Exception e) {
        }
        return "undefined";
    }

    /**
     * Reads org_name from the given user's extension info; a null user, a missing key or a blank
     * value gives "undefined".
     */
    public static String getOrgName(User user) {
        String orgName = null;
        if (user != null && user.getOrgExInfo() != null && user.getOrgExInfo().get("org_name") != null) {
                orgName = user.getOrgExInfo().get("org_name").toString();
        }
        if (orgName == null || orgName.trim().isEmpty()) {
            orgName = "undefined";
        }
        return orgName;
    }

    /**
     * Returns the current user's uid, or 0 when no one is logged in or the account lookup throws.
     */
    public static long getUserId() {
        long userId = 0;
        try {
            CurrentUser user = UCManager.getInstance().getCurrentUser();
            if (user != null) {
                User userFull = user.getUser();
                if (userFull != null) {
                    userId = userFull.getUid();
                }
            }
        } catch (Exception e) {
        }
        return userId;
    }

    /**
     * Does nothing for a null or blank uri. Token substitution and MAC signing run inside a
     * BaseCmd request. The URI is opened only on success; failures are only printed.
     */
    public static void goPage(final Context context, final String uri) {
        if (uri != null && !uri.trim().isEmpty()) {
            BaseCmd.doCommand(new BaseRequest<String>() {
                @Override
                public String execute() throws Exception {
                    String tempUri = URLParam.replace(uri, "#", "#", new ReplaceHolder() {
                        @Override
                        public String getValue(String key, String source, int begIndex, int endIndex) {
                            // Keys match case-insensitively, so #UID# and #uid# both resolve.
                            // Unknown keys, and token keys when no user or MAC token exists,
                            // return the original text with both # marks, so #auth# survives for
                            // the step below.
                            switch (key.toLowerCase()) {
                                case "uid":
                                case "user_id":
                                case "userid":
                                    return String.valueOf(URLParam.getUserId());
                                case "access_token":
                                case "accesstoken":
                                    CurrentUser user = UCManager.getInstance().getCurrentUser();
                                    if (user != null && user.getMacToken() != null) {
                                        return user.getMacToken().getAccessToken();
                                    }
                                    break;
                                case "mac_key":
                                case "mackey":
                                    user = UCManager.getInstance().getCurrentUser();
                                    if (user != null && user.getMacToken() != null) {
                                        return user.getMacToken().getMacKey();
                                    }
                                    break;
                            }
                            return source.substring(begIndex, endIndex);
                        }
                    });
                    // Any URI containing "auth" anywhere triggers the MAC computation, even
                    // without a placeholder.
                    if (tempUri.contains("auth")) {
                        String host = tempUri.replaceFirst("\\w+://([^/#\\?]+).*", "$1");
                        String content = UCManager.getInstance().getMACContent(new WebRequestDelegate(0, host), false);
                        Map auth = JsonUtils.json2map(content);
                        String auth2 = URLEncoder.encode(String.format("MAC id=\"%s\",nonce=\"%s\",mac=\"%s\"",
                                auth.get("access_token"), auth.get("nonce"), auth.get("mac")), "UTF-8");
                        // Both the #auth# and ${auth} placeholders get the same URL-encoded MAC
                        // value.
                        tempUri = tempUri.replace("#auth#", auth2).replace("${auth}", auth2);
                    }
                    return tempUri;
                }
            }, new StarCallBack<String>() {
                @Override
                public void onFail(Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void onSuccess(String uri) {
                    AppFactory.instance().goPage(context, uri);
                }
            });
        }
    }

    public static boolean isGuest() {
        boolean isGuest = false;
        try {
            isGuest = UCManager.getInstance().isGuest();
        } catch (Exception e) {
        }
        return isGuest;
    }

    /**
     * Supplies the replacement for one token. key is the text between the delimiters, and
     * begIndex..endIndex spans the token and its delimiters in source.
     */
    public interface ReplaceHolder {
        String getValue(String key, String source, int begIndex, int endIndex);
    }

    /**
     * Replaces each openStr...closeStr pair from left to right through the holder and copies text
     * outside pairs unchanged. With no complete pair the input is returned as is. Trace "a#uid#b":
     * begin 1, end 5, and the holder gets key "uid" and span 1..6. If it returns "42", pos becomes
     * 6 and no further # exists, so the tail "b" is appended, giving "a42b".
     */
    public static String replace(String source, String openStr, String closeStr, ReplaceHolder replaceHolder) {
        int pos = 0;
        int beginIndex = source.indexOf(openStr, pos);
        if (beginIndex != -1) {
            int endIndex = source.indexOf(closeStr, beginIndex + openStr.length());
            if (endIndex != -1) {
                StringBuilder sb = new StringBuilder();
                do {
                    sb.append(source, pos, beginIndex);
                    sb.append(replaceHolder.getValue(source.substring(beginIndex + openStr.length(), endIndex), source, beginIndex, endIndex + closeStr.length()));
                    pos = endIndex+1;
                    beginIndex = source.indexOf(openStr, pos);
                    if (beginIndex == -1) {
                        break;
                    }
                    endIndex = source.indexOf(closeStr, beginIndex + openStr.length());
                }
                while (endIndex != -1);
                // Copies the text after the last replaced pair, including any unmatched opening
                // delimiter; e.g. "a#x#b#c" keeps "b#c".
                if (pos < source.length()) {
                    sb.append(source, pos, source.length());
                }
                source = sb.toString();
            }
        }
        return source;
    }

    /**
     * Describes the request the MAC content is generated for: the target host, method 0 and root
     * path "/" (File.separator). Header writes are ignored.
     */
    private static class WebRequestDelegate implements IRequestDelegate
    {
        private String mHost = null;
        private int mMethod = 0;
        public WebRequestDelegate(int method, String host)
        {
            this.mHost = host;
            this.mMethod = method;
        }
        public String getHost()
        {
            return this.mHost;
        }
        public int getMethod()
        {
            return this.mMethod;
        }
        public String getURI()
        {
            return File.separator;
        }
        public void setRequestHead(String key, String value)
        {
        }
    }
}
