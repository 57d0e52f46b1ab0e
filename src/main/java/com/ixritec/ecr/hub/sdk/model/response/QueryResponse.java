/*
 * Reply to a query; fastjson2's JSONField name maps the JSON key orderStatus onto order_status.
 */
package com.ixritec.ecr.hub.sdk.model.response;

import com.alibaba.fastjson2.annotation.JSONField;

public class QueryResponse extends ECRHubResponse {

    @JSONField(name = "orderStatus")
    private String order_status;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
}
