package com.ixritec.ecr.hub.sdk.enums;

public enum EOrderQueueMode {
    /**
     * Order queuing mode
     *
     * First in, first out
     */
    FIFO("FIFO"),

    /**
     * First in, last out
     */
    FILO("FILO"),
    ;


    private String val;

    EOrderQueueMode(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
