// Stand-in for the WeCom (WeChat Work) open SDK's com.tencent.wework.api.model.BaseMessage; the SDK is
// served by no public registry. Base of every message sent to WeCom and of every answer it gives.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
