/*
 * Retrofit converter factory that shares one Gson, with a Void adapter registered, between request
 * and response conversion. For each response type it builds a UrlResponseBodyConverter and passes
 * it the path from the method's GET or POST annotation. Request bodies get a
 * UrlRequestBodyConverter. It claims every type, so no later converter factory is consulted.
 */
package com.tms.yunsu.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Hands Retrofit the app's converters: UrlResponseBodyConverter (told the path of its method) for
 * responses and UrlRequestBodyConverter for @Body values.
 */
public final class UrlConverterFactory extends Converter.Factory {

    private final Gson gson;

    private UrlConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The "data" of a Void answer is skipped and read as null: Gson cannot build a java.lang.Void
     * by reflection on a Java 9+ VM.
     */
    private static final TypeAdapter<Void> VOID_ADAPTER = new TypeAdapter<Void>() {
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            // skipValue consumes the whole value, objects and arrays included, so the reader stays
            // in step with the rest of the response.
            in.skipValue();
            return null;
        }
    };

    public static UrlConverterFactory create() {
        return new UrlConverterFactory(new GsonBuilder().registerTypeAdapter(Void.class, VOID_ADAPTER).create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A new converter per service method, so each one keeps the path of its own method.
        UrlResponseBodyConverter<?> converter = new UrlResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
        for (Annotation annotation : annotations) {
            // Only GET and POST paths are passed on; a method with any other HTTP annotation gets
            // a converter that is never told its path.
            if (annotation instanceof GET) {
                converter.doRequest(((GET) annotation).value());
            } else if (annotation instanceof POST) {
                converter.doRequest(((POST) annotation).value());
            }
        }
        return converter;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Parameter and method annotations are not consulted; the type alone picks the adapter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new UrlRequestBodyConverter<>(gson, adapter);
    }
}
