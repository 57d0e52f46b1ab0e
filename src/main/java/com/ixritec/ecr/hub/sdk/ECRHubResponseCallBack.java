/*
 * Receives the result of a request typed by R: the parsed response, a timeout, or another SDK
 * error.
 */
package com.ixritec.ecr.hub.sdk;

import com.ixritec.ecr.hub.sdk.exception.ECRHubException;
import com.ixritec.ecr.hub.sdk.exception.ECRHubTimeoutException;
import com.ixritec.ecr.hub.sdk.model.response.ECRHubResponse;

/**
 * ECRHub请求回调操作接口
 *
 * @param <R> 特定额请求返回结果
 */
public interface ECRHubResponseCallBack<R extends ECRHubResponse> {
    void onResponse(R response);

    /**
     * Timeouts get their own method, separate from onError.
     */
    void onTimeout(ECRHubTimeoutException e);

    void onError(ECRHubException e);
}
