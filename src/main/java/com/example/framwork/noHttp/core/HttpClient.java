/*
 * Requests run on a cached thread pool, and each Result is posted to the main thread. post and get
 * go through send, which calls exchange on the pool. postFiles assembles the whole multipart body
 * on the pool and then calls exchange directly. form is shared with ProRequest for query strings.
 */
package com.example.framwork.noHttp.core;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP 收发：后台线程发送，主线程回调
 */
public class HttpClient {
    /**
     * Each call carries either a body or an exception, never both; httpCode is 0 when no status
     * was read.
     */
    public interface Result {
        void onResult(int httpCode, String body, Exception e);
    }

    /**
     * Creates threads as needed and reuses idle ones, so concurrent requests don't wait for each
     * other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** 表单参数；数组（上传的文件路径）不作为表单字段发送 */
    static String form(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            // Arrays hold upload paths and go through postFiles' file map instead; a null value is
            // written as "null".
            if (v != null && v.getClass().isArray()) continue;
            if (sb.length() > 0) sb.append('&');
            // e.g. {a: 1, b: "x y"} gives "a=1&b=x+y", in map order.
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(v), "UTF-8"));
        }
        return sb.toString();
    }

    public static void get(String url, Result result) {
        send(url, "GET", null, null, result);
    }

    public static void post(String url, Map<String, Object> params, Result result) {
        try {
            // The form is built on the calling thread; an encoding failure is posted to the main
            // thread instead of thrown.
            send(url, "POST", "application/x-www-form-urlencoded; charset=utf-8", form(params).getBytes("UTF-8"), result);
        } catch (IOException e) {
            MAIN.post(() -> result.onResult(0, null, e));
        }
    }

    /** multipart：普通参数 + 文件（值为路径数组或路径） */
    public static void postFiles(String url, Map<String, Object> params, Map<String, ?> files, Result result) {
        EXECUTOR.execute(() -> {
            try {
                // nanoTime makes the boundary differ per call.
                String boundary = "----framwork" + System.nanoTime();
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(bo);
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    Object v = e.getValue();
                    if (v != null && v.getClass().isArray()) continue;
                    // Non-array values are written with string concatenation, so null becomes
                    // "null".
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n" + v + "\r\n").getBytes("UTF-8"));
                }
                for (Map.Entry<String, ?> e : files.entrySet()) {
                    for (File f : files(e.getValue())) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\"" + f.getName()
                                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                        // Each file is read fully into memory; a missing file throws IOException,
                        // and nothing is sent.
                        out.write(Files.readAllBytes(f.toPath()));
                        out.write("\r\n".getBytes("UTF-8"));
                    }
                }
                // The closing delimiter ends the multipart body.
                out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                // Already on a pool thread, so exchange is called without send.
                exchange(url, "POST", "multipart/form-data; boundary=" + boundary, bo.toByteArray(), result);
            } catch (IOException e) {
                MAIN.post(() -> result.onResult(0, null, e));
            }
        });
    }

    /**
     * Flattens nested arrays, e.g. {"a.jpg", {"b.jpg", null}} gives [a.jpg, b.jpg]; null entries
     * are dropped.
     */
    private static List<File> files(Object v) {
        List<File> list = new ArrayList<>();
        if (v instanceof Object[]) {
            for (Object o : (Object[]) v) list.addAll(files(o));
        } else if (v != null) {
            list.add(new File(String.valueOf(v)));
        }
        return list;
    }

    private static void send(String url, String method, String type, byte[] body, Result result) {
        EXECUTOR.execute(() -> exchange(url, method, type, body, result));
    }

    private static void exchange(String url, String method, String type, byte[] body, Result result) {
        // Stays 0 until a status is read, so connection failures report 0.
        int code = 0;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // 15 s to connect and 30 s between reads before an IOException.
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            c.setRequestMethod(method);
            // GET passes a null body, so nothing is written and no Content-Type is set.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body);
                }
            }
            code = c.getResponseCode();
            // For status 400 and up the error stream is read; it can be null, which leaves the
            // text empty.
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[8192];
                // read returns at least one byte or -1, so the loop ends only at end of stream.
                for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
                in.close();
            }
            // Always decoded as UTF-8, whatever charset the response names.
            String text = bo.toString("UTF-8");
            int httpCode = code;
            MAIN.post(() -> result.onResult(httpCode, text, null));
        } catch (IOException e) {
            int httpCode = code;
            // A failure after the status was read reports that status with a null body.
            MAIN.post(() -> result.onResult(httpCode, null, e));
        }
    }
}
