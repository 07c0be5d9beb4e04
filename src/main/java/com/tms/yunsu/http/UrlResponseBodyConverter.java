/*
 * Turns a Retrofit response body into an object of type T read by a Gson TypeAdapter, after first
 * reshaping the JSON envelope according to its code field. convert reads the whole stream as text
 * and logs it with the URL last passed to doRequest. It then removes or fills in the data node and
 * hands the rewritten text to the adapter. Text that cannot be parsed as a JSON object goes to the
 * adapter unchanged.
 */
package com.tms.yunsu.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.tms.yunsu.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * json转java对象转换
 */
public class UrlResponseBodyConverter<T> implements Converter<ResponseBody, T>, UrlRequestBodyConverter.UrlListener {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    /**
     * Set only through doRequest; until that is called it stays null, and the log line prints null
     * for the URL.
     */
    private String url;

    UrlResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = convertStreamToString(value.byteStream());
        try {
            LogUtil.i("st_http : " + this.url + " : newResponse:" + response);
            JSONObject res = new JSONObject(response);

            // if status not success, do not return data
            if (res.optInt("code") != HttpCode.SUCCESS) {
                // A non-success code drops the data node entirely, so the adapter never sees a
                // payload for a failed call, even if the server sent one.
                res.remove("data");
            } else {
                // Example: {"code":SUCCESS,"data":null} makes optString return the text null, so
                // data is replaced by an empty object {}; an absent or empty-string data is
                // replaced the same way.
                if (res.optInt("code") == HttpCode.SUCCESS && !validateNode(res, "data")) {
                    res.put("data", new JSONObject());
                }
            }

            return readResponse(res.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // Reached when the body is not a JSON object, such as an array or plain text; the
            // adapter then gets the raw text exactly as read.
            return readResponse(response);
        } finally {
            value.close();
        }
    }

    @Override
    public void doRequest(String url) {
        this.url = url;
    }

    private T readResponse(String newResponse) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(new StringReader(newResponse));
        return adapter.read(jsonReader);
    }

    private String convertStreamToString(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings and each line gets a \n back, so the text always
                // ends with a newline, which the JSON parsers treat as whitespace.
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private static boolean validateNode(JSONObject json, String node) throws JSONException {
        return json != null && json.has(node) && UrlResponseBodyConverter.isNotEmpty(json.optString(node));
    }

    public static boolean isNotEmpty(String value) {
        return (!TextUtils.isEmpty(value)) && (!value.equalsIgnoreCase("null"));
    }
}
