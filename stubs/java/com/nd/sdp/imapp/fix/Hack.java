package com.nd.sdp.imapp.fix;

/**
 * Stand-in for the hotfix SDK's marker class: the files only name it as a class literal.
 */
public final class Hack {
    private Hack() {
    }
}
