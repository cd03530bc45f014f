// Stand-in for the WeCom open SDK's com.tencent.wework.api.model.WWMediaMiniProgram (served by no public
// registry): a mini-program card to share, with the fields the app fills in.
package com.tencent.wework.api.model;

public class WWMediaMiniProgram extends BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
    public String schema;
    public String username;
    public String description;
    public String path;
    public byte[] hdImageData;
    public String title;
}
