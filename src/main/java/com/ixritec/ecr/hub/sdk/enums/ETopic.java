/*
 * Maps each request kind to its dotted topic string; request classes return getVal from getTopic
 * to pick their topic.
 */
package com.ixritec.ecr.hub.sdk.enums;

public enum ETopic {
    PAIR("ecrhub.pair"),
    UN_PAIR("ecrhub.unpair"),
    PAY_INIT("ecrhub.pay.init"),
    PAY_ORDER("ecrhub.pay.order"),
    QUERY_ORDER ("ecrhub.pay.query"),
    CLOSE_ORDER ("ecrhub.pay.close"),


    ;

    private String val;

    ETopic(String val) {
        this.val = val;
    }


    public String getVal() {
        return val;
    }
}
