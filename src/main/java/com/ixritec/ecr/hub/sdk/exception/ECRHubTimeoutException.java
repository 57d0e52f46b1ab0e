/*
 * Signals a reply that did not arrive in time; passed to onTimeout.
 */
package com.ixritec.ecr.hub.sdk.exception;

public class ECRHubTimeoutException extends ECRHubException {
    public ECRHubTimeoutException(String message) {
        super(message);
    }
}
