/*
 * Holds the key "type" for passing a parameter type; the private constructor prevents instances.
 */
package com.nd.sdp.live.core.im.constanct;

import com.nd.sdp.imapp.fix.Hack;

public final class IMConst {
    private IMConst() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 传递的参数类型
     */
    public static final String PARAM_TYPE = "type";
}
