/*
 * Reply to a close request, carrying only the shared success flag and message.
 */
package com.ixritec.ecr.hub.sdk.model.response;

public class CloseResponse extends ECRHubResponse {
}
