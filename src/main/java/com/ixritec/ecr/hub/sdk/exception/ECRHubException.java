/*
 * Checked exception passed to a callback's onError, carrying the failure message.
 */
package com.ixritec.ecr.hub.sdk.exception;

public class ECRHubException extends Exception {
    public ECRHubException(String message) {
        super(message);
    }
}
