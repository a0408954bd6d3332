/*
 * Answers whether the device currently has network access, either overall or over Wi-Fi or
 * cellular. Each check queries ConnectivityManager and picks its API by platform level:
 * NetworkCapabilities of the active network on newer releases, and the older NetworkInfo objects
 * otherwise. The two Available methods share isNetworkTypeConnected through an EnumNetworkType
 * choice. The two Connected methods read the per-type NetworkInfo directly on every release. No
 * state is kept between calls.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.brilalin.sws.comm.debug.PrintLog

class NetworkUtils {
    companion object {

        /**
         * 인터넷 접속 여부를 확인한다.
         * @param context
         */
        @JvmStatic
        fun isInternetAvailable(context: Context) : Boolean {
            // On M and later, a network counts only when it offers internet and the system has
            // also validated it, so a network that is connected but not validated returns false.
            // Older releases fall back to NetworkInfo.isConnected.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            var result = false
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities != null) {
                        PrintLog.printSingleLog("jsh", "test1 >>> " + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                        PrintLog.printSingleLog("jsh", "test2 >>> " + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            result = true
                        }
                    }
                    // Returns here on M and later even when capabilities are null, so the legacy
                    // check below is reached only on older releases.
                    return result
                }
                try {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        return true
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
            return false
        }

        /**
         * mobile data 사용가능한지 체크합니다.
         * @param context
         * @return true / false
         */
        @JvmStatic
        fun isMobileDataAvailable(context: Context): Boolean {
            return isNetworkTypeConnected(context, EnumNetworkType.MOBILE_DATA)
        }

        /**
         * mobile network 사용가능 여부 체크
         *
         * @param context
         * @return true / false
         */
        @JvmStatic
        fun isMobileNetworkConnected(context: Context): Boolean {
            // Reads the cellular NetworkInfo on any release, so this can be true while another
            // network is active. isMobileDataAvailable, on Q and later, looks only at the active
            // network.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            return mobile?.isConnected ?: false
        }

        @JvmStatic
        fun isWifiAvailable(context: Context): Boolean {
            return isNetworkTypeConnected(context, EnumNetworkType.WIFI)
        }

        @JvmStatic
        fun isWifiNetworkConnected(context: Context): Boolean {
            // Same per-type check as isMobileNetworkConnected, for Wi-Fi.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return wifi?.isConnected ?: false
        }

        /**
         * 현재 접속된 네트워크 상태 체크
         *
         * @param context
         * @param enumNetworkType
         * @return true / false
         */
        @JvmStatic
        private fun isNetworkTypeConnected(context: Context?, enumNetworkType: EnumNetworkType): Boolean {
            // Both codes are set from the enum before the null check; transportType is used on Q
            // and later, and connectType on older releases.
            var transportType: Int = 0
            var connectType: Int = 0

            when(enumNetworkType) {
                EnumNetworkType.WIFI -> {
                    transportType = NetworkCapabilities.TRANSPORT_WIFI
                    connectType = ConnectivityManager.TYPE_WIFI
                }
                EnumNetworkType.MOBILE_DATA -> {
                    transportType = NetworkCapabilities.TRANSPORT_CELLULAR
                    connectType = ConnectivityManager.TYPE_MOBILE
                }
            }

            if (context == null) return false

            // 네트워크 연결 상태 확인
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Q on, only the active network's transport is checked, and null capabilities
            // fall through to false. Before Q, including M to P, the per-type NetworkInfo is used
            // instead. For example, on Q with only Wi-Fi active, MOBILE_DATA gives false and WIFI
            // gives true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(transportType)) {
                        return true
                    }
                    return false
                }
            } else {
                try {
                    // NetworkInfo에서 connect 상태 확인
                    val netInfo = connectivityManager.getNetworkInfo(connectType)
                    if(netInfo!=null && netInfo.isConnected) {
                        return true
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
            return false
        }

        /**
         * connect 하고 싶은 타입에 이넘으로 넣어주면됨
         */
        enum class EnumNetworkType {
            WIFI, MOBILE_DATA
        }
    }
}
