/*
 * Retrofit converter that reads the whole response body as text, logs it, and normalizes its JSON
 * before a Gson TypeAdapter turns it into T. A "code" other than HttpCode.SUCCESS drops the "data"
 * field. SUCCESS with "data" missing or not an object puts an empty object there, so on this path
 * the adapter sees either no data or an object. Text that isn't a JSON object goes to the adapter
 * unchanged.
 */
package com.tms.yunsu.http;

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

public class CustomResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final TypeAdapter<T> adapter;
  private final Gson gson;

  CustomResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    String response = convertStreamToString(value.byteStream());
    try {
      LogUtil.i("st_http newResponse:" + response);
      JSONObject jsonObject = new JSONObject(response);
      // optInt gives 0 for a missing or non-numeric code, so such a body is treated as failed and
      // loses its data.
      if (jsonObject.optInt("code") != HttpCode.SUCCESS) {
        jsonObject.remove("data");
      } else if (jsonObject.optInt("code") == HttpCode.SUCCESS && jsonObject.optJSONObject("data") == null) {
        jsonObject.put("data", new JSONObject());
      }
      return readResponse(jsonObject.toString());
    } catch (JSONException e) {
      e.printStackTrace();
      return readResponse(response);
    } finally {
      value.close();
    }
  }

  private T readResponse(String response) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(new StringReader(response));
    return adapter.read(jsonReader);
  }

  /**
   * 流转字符串
   * @param in 流
   * @return 字符串
   */
  private String convertStreamToString(InputStream in) throws IOException {
    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
    StringBuilder result = new StringBuilder();
    try {
      String line;
      while ((line = bufferedReader.readLine()) != null) { // 每次读一行
        // Every line, the last one included, gets a "\n", so the text can differ from the raw
        // bytes.
        result.append(line).append("\n");
      }
    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    } finally {
      try {
        in.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    return result.toString();
  }
}
