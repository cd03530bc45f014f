// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTCmdMessage (served by no public registry):
// the result of a push command. The stand-in runs no commands, so none is ever delivered; the type is
// here for the app's callback.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(int action, String appid, String clientId, String pkgName) {
        super(appid, clientId, pkgName);
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
