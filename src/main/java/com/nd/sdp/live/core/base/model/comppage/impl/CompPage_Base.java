/*
 * The common base for the component's page handlers, supplying the component URI prefix that
 * subclasses join with their page names.
 */
package com.nd.sdp.live.core.base.model.comppage.impl;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.model.comppage.ICompPage;

public abstract class CompPage_Base implements ICompPage {
    public final static String CMP = "cmp://com.nd.sdp.component.videolive/";

    public CompPage_Base() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
