package com.melroto.mro.base.push

import com.igexin.sdk.PushService

/**
 * 1，PushService 是个推三方推送的服务
 * 2，有消息时，接收消息的是自定义的 CommonIntentService
 */
class CommonPushService : PushService() {
}
