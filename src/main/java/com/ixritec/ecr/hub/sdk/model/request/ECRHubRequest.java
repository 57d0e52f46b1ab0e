package com.ixritec.ecr.hub.sdk.model.request;

import com.ixritec.ecr.hub.sdk.model.response.ECRHubResponse;

/**
 * A request to a Pinpad, answered with R.
 */
public abstract class ECRHubRequest<R extends ECRHubResponse> {
    /**
     * The topic the Pinpad serves this request under; fastjson2 writes it as "topic".
     */
    public abstract String getTopic();
}
