/*
 * Feeds JSON bodies through both of the app's response converters, chosen by a flag in read, and
 * expects the same result from each. Bodies are read as a StrategyHttpResponse envelope to see how
 * code and data are handled. They are also read as a plain list, to see that a JSON array reaches
 * the Gson adapter untouched.
 */
package com.tms.yunsu.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.tms.yunsu.http.response.StrategyHttpResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

/** The envelope rules both response converters apply before Gson reads the body. */
@RunWith(RobolectricTestRunner.class)
public class ConverterEnvelopeTest {
    private static final Gson GSON = new Gson();
    /**
     * Envelope with Object data, so Gson reads an object as a map and the empty-data case can be
     * compared with an empty map.
     */
    private static final Type ENVELOPE = new TypeToken<StrategyHttpResponse<Object>>() {}.getType();

    @SuppressWarnings("unchecked")
    private static <T> T read(boolean url, Type type, String body) throws IOException {
        // The adapter is looked up for the requested type and handed to the converter, which
        // applies its envelope checks before the adapter reads.
        TypeAdapter<T> adapter = (TypeAdapter<T>) GSON.getAdapter(TypeToken.get(type));
        Converter<ResponseBody, T> converter = url ? new UrlResponseBodyConverter<>(GSON, adapter)
                : new CustomResponseBodyConverter<>(GSON, adapter);
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void failureCodeDropsData() throws IOException {
        for (boolean url : new boolean[] {true, false}) {
            // A 500 code keeps code and msg, but the data object comes back null.
            StrategyHttpResponse<Object> r = read(url, ENVELOPE, "{\"code\":500,\"msg\":\"验证码错误\",\"data\":{\"a\":1}}");
            assertEquals(500, r.getCode());
            assertEquals("验证码错误", r.getMsg());
            assertNull(r.getData());
        }
    }

    @Test
    public void successWithoutDataGetsEmptyObject() throws IOException {
        for (boolean url : new boolean[] {true, false}) {
            // Missing data, an empty string, the string "null" and a JSON null all come back as an
            // empty object on a 200. Each body is the assertion message, so a failure names its
            // variant.
            for (String body : Arrays.asList("{\"code\":200}", "{\"code\":200,\"data\":\"\"}",
                    "{\"code\":200,\"data\":\"null\"}", "{\"code\":200,\"data\":null}")) {
                StrategyHttpResponse<Object> r = read(url, ENVELOPE, body);
                assertEquals(body, Collections.emptyMap(), r.getData());
            }
        }
    }

    @Test
    public void nonJsonObjectPassesThrough() throws IOException {
        Type listType = new TypeToken<List<Integer>>() {}.getType();
        for (boolean url : new boolean[] {true, false}) {
            // A top-level array is not an object, so the envelope rules are skipped and the list
            // reads as [1, 2].
            assertEquals(Arrays.asList(1, 2), read(url, listType, "[1,2]"));
        }
    }
}
