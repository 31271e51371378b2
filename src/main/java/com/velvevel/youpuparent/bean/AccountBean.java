package com.velvevel.youpuparent.bean;

/**
 * 账户：余额、金币、钻石。Wrapper types, so a missing key is null and unboxing it throws.
 */
public class AccountBean {

    /**
     * balance : 0//余额，解锁知识点前与价格比较
     * coin : 0//金币
     * diamond : 0//钻石
     */

    private Long balance;
    private Long coin;
    private Integer diamond;

    public Long getBalance() {
        return balance;
    }

    public Long getCoin() {
        return coin;
    }

    public Integer getDiamond() {
        return diamond;
    }
}
