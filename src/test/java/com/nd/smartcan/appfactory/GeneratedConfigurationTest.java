/*
 * Reads the generated configuration classes directly, with no Android runtime, and checks what
 * they contain. The fullest lists must name both components with their classes and service URLs,
 * and the SDK database schema must hold its time defaults. Every creator must also build a new but
 * equal tree on each call. entry finds a component's record in a list by namespace and name and
 * serves the first test.
 */
package com.nd.smartcan.appfactory;

import com.nd.smartcan.appfactory.businessInterface.IJsonListCreator;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;
import com.nd.smartcan.appfactory.generate.Announce;
import com.nd.smartcan.appfactory.generate.Components;
import com.nd.smartcan.appfactory.generate.Config;
import com.nd.smartcan.appfactory.generate.G_app_announce;
import com.nd.smartcan.appfactory.generate.G_app_components;
import com.nd.smartcan.appfactory.generate.G_app_page_attributes;
import com.nd.smartcan.appfactory.generate.G_app_service;
import com.nd.smartcan.appfactory.generate.G_zhCN_pages_pages;
import com.nd.smartcan.appfactory.generate.Pages_zhCN;
import com.nd.smartcan.appfactory.generate.Routes;
import com.nd.smartcan.appfactory.generate.Service;

import com.nd.smartcan.datalayer.db.SdkDbDefine;

import org.json.JSONArray;
import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The generated configuration that the host reads. */
public class GeneratedConfigurationTest {

    /**
     * Each list item is a map whose component map holds namespace and name. Items without one are
     * skipped, and null means no match, which the checks on the older lists rely on. An item that
     * isn't a map fails the cast.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> entry(List<Object> list, String namespace, String name) {
        for (Object item : list) {
            Map<String, Object> component = (Map<String, Object>) ((Map<String, Object>) item).get("component");
            if (component != null && namespace.equals(component.get("namespace")) && name.equals(component.get("name"))) {
                return (Map<String, Object>) item;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fullestConfigurationNamesBothComponentsAndTheirHosts() {
        // The native-android class is the one the host loads for each component, and the service
        // records carry each component's base URL under its own property name.
        List<Object> components = new G_app_components().createList();
        assertEquals("com.nd.sdp.live.SmartLiveComponent", ((Map<String, Object>) entry(components,
                "com.nd.sdp.component", "videolive").get("native-android")).get("class"));
        assertEquals("com.nd.pbl.startup.base.StartupComponent", ((Map<String, Object>) entry(components,
                "com.nd.pbl", "startup-alert-component").get("native-android")).get("class"));
        List<Object> service = new G_app_service().createList();
        assertTrue(((Map<String, Object>) entry(service, "com.nd.sdp.component", "videolive").get("properties"))
                .get("VIDEO_LIVE_SER_URL").toString().startsWith("http"));
        assertTrue(((Map<String, Object>) entry(service, "com.nd.pbl", "startup-alert-component").get("properties"))
                .get("baseHost").toString().startsWith("http"));
        // the older lists lack the live component
        assertNull(entry(new Components().createList(), "com.nd.sdp.component", "videolive"));
        assertNull(entry(new Service().createList(), "com.nd.sdp.component", "videolive"));
    }

    @Test
    public void theSdkSchemaParsesWithItsTimeDefaults() throws Exception {
        // The schema is a JSON array of tables, and each column is an array whose index 1 holds
        // the type and index 2 the default.
        JSONArray tables = new JSONArray(SdkDbDefine.getDbDefine());
        int timeDefaults = 0;
        for (int t = 0; t < tables.length(); t++) {
            JSONArray columns = tables.getJSONObject(t).getJSONArray("columns");
            for (int c = 0; c < columns.length(); c++) {
                if ("datetime".equals(columns.getJSONArray(c).getString(1))) {
                    assertEquals("(datetime(\"now\", \"localtime\"))", columns.getJSONArray(c).getString(2));
                    timeDefaults++;
                }
            }
        }
        // Exactly two datetime columns exist, each defaulting to the SQLite local time at
        // insertion.
        assertEquals(2, timeDefaults);
    }

    @Test
    public void everyCreatorBuildsAFreshTree() {
        // Each list creator must return more than 10 entries, all maps, and a new list on every
        // call with equal contents. That way one caller can change its result without touching the
        // next.
        IJsonListCreator[] lists = {new G_app_components(), new G_app_service(), new Components(), new Service()};
        for (IJsonListCreator creator : lists) {
            List<Object> first = creator.createList();
            assertTrue(creator.getClass().getSimpleName(), first.size() > 10);
            for (Object item : first) {
                assertTrue(creator.getClass().getSimpleName(), item instanceof Map);
            }
            assertNotSame(first, creator.createList());
            assertEquals(first, creator.createList());
        }
        // Map creators get the same fresh-but-equal check, and the creator's class name labels any
        // failure.
        IJsonMapCreator[] maps = {new Announce(), new Config(), new G_app_announce(), new G_app_page_attributes(),
                new G_zhCN_pages_pages(), new Pages_zhCN(), new Routes()};
        for (IJsonMapCreator creator : maps) {
            Map<String, Object> first = creator.createMap();
            assertNotSame(first, creator.createMap());
            assertEquals(creator.getClass().getSimpleName(), first, creator.createMap());
        }
    }
}
