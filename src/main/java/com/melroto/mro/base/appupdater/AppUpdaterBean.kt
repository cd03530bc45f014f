/*
 * Holds one update-check result: the new version's code and name, download address, APK checksum,
 * release notes and display flags. Every property has a default, and being Serializable it can go
 * into a Bundle or Intent extra.
 */
package com.melroto.mro.base.appupdater

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppUpdaterBean(
  var apkMd5: String = "", //apkMD5值
  var content: String = "此次更新更新了。。。", //更新内容
  var downloadUrl: String = "", //新版本下载地址
  var marketPlace: String = "", //应用市场
  var popWindows: Boolean = false, //系统状态弹窗显示更新
  var renewFlag: Boolean = false, //更新标志
  var showTip: Boolean = false, //是否显示更新信息
  var versionCode: String = "", //新版本versionCode
  var versionName: String = "", //新版本版本Name
) : Serializable
