/*
 * Probes the local box's API version endpoint with an asynchronous HTTP GET and reports the
 * outcome to the caller's listener. The call returns at once, so callers must act on the result
 * inside the listener callbacks, not after checkIfFreeboxExist returns.
 */
package com.prisalor.freeboxtv.FreeboxApi;

import android.util.Log;

import com.prisalor.freeboxtv.Classes.OnCompletionListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class FreeboxTvAPI {
    private static final String TAG = "FreeboxTvAPI";

    static int FreeboxEpgMaxTimestampMore = 115200;
    static int FreeboxEpgInterval = 7200;

    static String FreeboxV6UrlVersion = "http://mafreebox.freebox.fr/api_version";
    static String FreeboxUrlChannelName = "http://mafreebox.freebox.fr/api/v3/tv/channels";
    static String FreeboxUrlGuideTv = "http://mafreebox.freebox.fr/api/v3/tv/epg/by_channel";
    static String FreeboxUrlBouquets = "http://mafreebox.freebox.fr/api/v3/tv/bouquets/";

    public void checkIfFreeboxExist(final OnCompletionListener onCompletionListener) {

        AsyncHttpClient client = new AsyncHttpClient();
        client.setLoggingLevel(Log.ERROR);

        client.get(FreeboxV6UrlVersion, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.i(TAG, "onFailure");
                // Status code, body and throwable are dropped here, so every kind of failure
                // reaches the listener as this same message.
                onCompletionListener.onError("L'application est compatible uniquement avec une freebox V6 et on dirait que vous n'en avez pas sur ce r\u00e9seau.");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.i(TAG, "onSuccess:" + responseString);
                // The response body is only logged, never parsed, so any successful reply counts
                // as a box being present.
                onCompletionListener.onSuccess();
            }
        });
    }
}
