/*
 * Asks to close the order named by a merchant order number; getTopic yields ecrhub.pay.close and
 * the type parameter binds the reply to CloseResponse.
 */
package com.ixritec.ecr.hub.sdk.model.request;

import com.alibaba.fastjson2.annotation.JSONField;
import com.ixritec.ecr.hub.sdk.enums.ETopic;
import com.ixritec.ecr.hub.sdk.model.response.CloseResponse;

public class CloseRequest extends ECRHubRequest<CloseResponse> {

    /**
     * fastjson2 writes this field under the JSON key merchantOrderNo, not its Java name.
     */
    @JSONField(name = "merchantOrderNo")
    private String merchant_order_no;

    @Override
    public String getTopic() {
        return ETopic.CLOSE_ORDER.getVal();
    }

    public String getMerchant_order_no() {
        return merchant_order_no;
    }

    public void setMerchant_order_no(String merchant_order_no) {
        this.merchant_order_no = merchant_order_no;
    }
}
