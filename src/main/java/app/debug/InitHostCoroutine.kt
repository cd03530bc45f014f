/*
 * Chooses the server addresses in ApiHosts from the host type stored in preferences, so a host
 * switch saved by restartApp takes effect on the next process start. It writes hostType first.
 * Then, unless a local mall.port is set, it overwrites the API, H5 and analytics URLs for that
 * type, and for some types the announcement URL too. Last, it loads hostInitResult. The lazy
 * agreement and captcha URLs in ApiHosts read h5BaseUrl once, on first access, so this must run
 * before any of them is read or they keep the startup H5 address.
 */
package app.debug

import storage.SpUtils

/**
 * 初始化 API 服务器配置
 */
suspend fun initHost() {

        // Key 8 is the key restartApp saves to; with nothing stored, the default 0 selects
        // production.
        ApiHosts.hostType = SpUtils.readValue(8, 0).toInt()
        //HTTP请求配置
        if (ApiHosts.localPort == null) when (ApiHosts.hostType) {
            0 -> {//正式
                ApiHosts.h5BaseUrl = "https://h5-new.shop.example/"
                ApiHosts.apiBaseUrl = "https://api.shop.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=production"
                ApiHosts.announcementUrl =
                    "https://announcement.shop.example/announcement/getAnnouncement"
            }

            // Every non-zero type sends analytics to project=default, while type 0 uses
            // project=production.
            1 -> {
                ApiHosts.apiBaseUrl = "https://gateway-uat.shop-dev.example/"
                ApiHosts.h5BaseUrl = "https://h5-uat.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
                ApiHosts.announcementUrl =
                    "https://announcement-uat.shop-dev.example/announcement/getAnnouncement"

            }


            2 -> {
                ApiHosts.apiBaseUrl = "http://gateway-test3.shop-dev.example/"
                ApiHosts.h5BaseUrl = "http://h5-test3.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
                ApiHosts.announcementUrl =
                    "https://announcement-test3.shop-dev.example/announcement/getAnnouncement"
            }

            3 -> {//开发2
                ApiHosts.apiBaseUrl = "http://gateway-dev2.shop-dev.example/"
                ApiHosts.h5BaseUrl = "http://h5-dev2.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
                ApiHosts.announcementUrl =
                    "https://announcement-dev2.shop-dev.example/announcement/getAnnouncement"
            }

            4 -> {//开发1
                ApiHosts.apiBaseUrl = "http://gateway-dev1.shop-dev.example/"
                ApiHosts.h5BaseUrl = "http://h5-dev1.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
                ApiHosts.announcementUrl =
                    "https://announcement-dev1.shop-dev.example/announcement/getAnnouncement"
            }

            // Types 5, 6, 7 and 9 leave announcementUrl as it was, which is the production address
            // unless something else changed it.
            5 -> {//测试1
                ApiHosts.apiBaseUrl = "http://gateway-test1.shop-dev.example/"
                ApiHosts.h5BaseUrl = "http://h5-test1.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
            }

            6 -> {//测试2
                ApiHosts.apiBaseUrl = "http://gateway-test2.shop-dev.example/"
                ApiHosts.h5BaseUrl = "http://h5-test2.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
            }

            7 -> {//测试4
                ApiHosts.apiBaseUrl = "http://gateway-test4.shop-dev.example/"
                ApiHosts.h5BaseUrl = "http://h5-test4.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
            }

            8 -> {//uat2
                ApiHosts.apiBaseUrl = "https://gateway-uat2.shop-dev.example/"
                ApiHosts.h5BaseUrl = "https://h5-uat2.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
                ApiHosts.announcementUrl =
                    "https://announcement-uat2.shop-dev.example/announcement/getAnnouncement"

            }

            9 -> {//测试5
                ApiHosts.apiBaseUrl = "http://gateway-test5.shop-dev.example/"
                ApiHosts.h5BaseUrl = "http://h5-test5.shop-dev.example/"
                ApiHosts.analyticsUrl = "https://ssdata-import.shop.example/sa?project=default"
            }
        }
        // Read after the branch, so it is loaded even when mall.port is set.
        ApiHosts.hostInitResult =
            SpUtils.readValue(10, 0).toInt()

}
