/*
 * R names the response class that a request's reply is parsed into.
 */
package com.ixritec.ecr.hub.sdk.model.request;

import com.ixritec.ecr.hub.sdk.model.response.ECRHubResponse;

public abstract class ECRHubRequest<R extends ECRHubResponse> {
    public abstract String getTopic();
}
