package com.ixritec.ecr.hub.sdk.exception;

/**
 * No answer came from the device in time.
 */
public class ECRHubTimeoutException extends ECRHubException {
    public ECRHubTimeoutException(String message) {
        super(message);
    }
}
