package com.nd.smartcan.appfactory.businessInterface;

import java.util.ArrayList;

/**
 * Stand-in for the host's interface of a generated configuration list.
 */
public interface IJsonListCreator {
    ArrayList<Object> createList();
}
