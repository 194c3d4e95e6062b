/*
 * Builds a fixed route table that maps source component URIs to the URIs they redirect to, and
 * hands it out through IJsonMapCreator; each createMap call builds a new map.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

public class Routes implements IJsonMapCreator{

    public Routes() {
        // Never executes; only keeps a reference to Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Map<String,Object> createMap() {

        // The stack only ever holds routesMap, so the peek below returns that same map.
        Stack<Map<String, Object>> mapStack = new Stack<>();
        Map<String, Object> routesMap = new LinkedHashMap<>(4);
        mapStack.push(routesMap);

        Map<String, Object> routeMap0 = mapStack.peek();
        // LinkedHashMap keeps these keys in the order written here, and a repeated key would
        // replace its earlier target.
        routeMap0.put("cmp://com.nd.hy.elearning/main","cmp://com.nd.hy.elearning/forcestudy");
        routeMap0.put("cmp://com.nd.social.me/me_HomePage","cmp://com.nd.pbl.pblcomponent/others");
        routeMap0.put("cmp://com.nd.social.voting/votingDetailPage","local://com.nd.social.voting/index.html#/votingDetail");
        routeMap0.put("cmp://com.nd.social.voting/votingHomePage","local://com.nd.social.voting/index.html#/list?_maf_menu_ids=none");

        return routeMap0;
    }
}
