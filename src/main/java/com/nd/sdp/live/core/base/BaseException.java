/*
 * Checked exception that holds only a message; its constructor's guard branch never executes.
 */
package com.nd.sdp.live.core.base;

import com.nd.sdp.imapp.fix.Hack;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
