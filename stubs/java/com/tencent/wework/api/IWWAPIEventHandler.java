// Stand-in for the WeCom open SDK's com.tencent.wework.api.IWWAPIEventHandler (served by no public
// registry): receives WeCom's answer to a sent message.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
