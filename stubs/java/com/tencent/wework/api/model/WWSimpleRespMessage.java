// Stand-in for the WeCom open SDK's com.tencent.wework.api.model.WWSimpleRespMessage (served by no public
// registry): WeCom's answer to a sent message; errCode 0 is success.
package com.tencent.wework.api.model;

public class WWSimpleRespMessage extends BaseMessage {
    public int errCode;
    public String errMsg;

    public WWSimpleRespMessage(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
