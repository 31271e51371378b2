package com.velvevel.youpuparent.bean;

/**
 * 解锁知识点返回bean，带解锁后的账户
 */
public class UnLockPoint extends BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     * account : {"balance":0,"coin":0,"diamond":0}
     */

    private AccountBean account;

    public AccountBean getAccount() {
        return account;
    }
}
