/*
 * Empty NoOpInterface implementation with no state and no behaviour.
 */
package com.baidu.navisdk.framework.interfaces.impl;

import com.baidu.navisdk.framework.interfaces.NoOpInterface;

public class NoOpInterfaceImpl implements NoOpInterface {

    public NoOpInterfaceImpl() {
    }
}
