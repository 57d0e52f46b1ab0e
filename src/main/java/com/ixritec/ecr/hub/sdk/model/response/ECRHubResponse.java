package com.ixritec.ecr.hub.sdk.model.response;

/**
 * What a Pinpad answers to a request.
 */
public class ECRHubResponse {
    private boolean success;

    /**
     * Why the request did not succeed.
     */
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
