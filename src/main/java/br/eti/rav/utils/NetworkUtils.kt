/*
 * Reports internet reachability as an RxJava Single. It first does a local connectivity check,
 * then runs a real HTTP probe only if the device reports a network. The work runs on the io
 * scheduler and the result is delivered on the Android main thread. IO and interrupt failures
 * become false instead of an error signal.
 */
package br.eti.rav.utils

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object NetworkUtils {

    fun isNetworkConnected(context: Context): Single<Boolean> {
        return Single.fromCallable{
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            if(networkInfo !=null && networkInfo.isConnectedOrConnecting) hasConnection() else false
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun hasConnection(): Boolean {
        println("hasConnection")
          return try {
              // Counts as reachable only on HTTP 204 with a zero-length body, so a network
              // answering 200 with a page yields false. The connect timeout is 1500 ms.
              val urlc = URL("http://clients3.google.com/generate_204").openConnection() as HttpURLConnection
              urlc.apply {
                  setRequestProperty("User-Agent", "Android")
                  setRequestProperty("Connection", "close")
                  connectTimeout = 1500
              }.connect()
             if (urlc.responseCode == 204 && urlc.contentLength == 0) true else false
        } catch (e: InterruptedException) {
            e.printStackTrace()
            println(" Exception:$e")
            false
        } catch (e: IOException) {
            e.printStackTrace()
            println(" Exception:$e")
            false
        }
    }
}
