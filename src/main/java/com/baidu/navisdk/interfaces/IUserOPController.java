package com.baidu.navisdk.interfaces;

/** Reports a user-operation statistic (op id, value) to the host. */
public interface IUserOPController {
    void report(String op, String value);
}
