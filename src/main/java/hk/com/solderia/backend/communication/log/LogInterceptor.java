/*
 * Logs each OkHttp call at debug level as one block tagged with a short request id. The block
 * holds the method, URL and headers, then either the failure with its stack trace or the response
 * status, headers, body and elapsed time. Bodies are shown only when they fit within
 * MAX_LOG_BODY_BYTES and look like text. Text that parses as JSON is re-serialized through the
 * injected Gson, and other text is printed raw. The response body is read from a clone of the
 * buffered bytes, so the caller still receives an unread body.
 */
package hk.com.solderia.backend.communication.log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogInterceptor implements Interceptor {

    /**
     * 1L << 20 is 1,048,576 bytes; a larger body is reported by its size instead of its content.
     */
    private static final long MAX_LOG_BODY_BYTES = 1L << 20;

    private final Logger LOGGER = LoggerFactory.getLogger(LogInterceptor.class);
    private final Charset UTF8 = StandardCharsets.UTF_8;
    private final Gson gson;

    /**
     * The injected Gson decides how logged JSON bodies are laid out.
     */
    public LogInterceptor(Gson gson) {
        this.gson = gson;
    }

    /**
     * Samples up to 64 bytes and at most 16 code points. copyTo reads a copy, so the buffer is not
     * consumed. Any control character other than whitespace, or any decoding exception, marks the
     * content as binary.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            buffer.copyTo(prefix, 0, Math.min(buffer.size(), 64));
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int cp = prefix.readUtf8CodePoint();
                if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        StringBuilder log;
        Request request = chain.request();
        // Drops the first seven characters of the nano clock value, leaving a short tag that pairs
        // the Start, Response and End lines of one call.
        String requestId = String.valueOf(System.nanoTime()).substring(7);

        log = new StringBuilder()
                .append("\n")
                .append("---------- Start")
                .append(" [").append(requestId).append("]")
                .append(" ----------\n")
                .append(String.format("| Method: %s | URL: %s\n", request.method(), request.url()))
                .append("| Headers: ").append(request.headers()).append("\n");
        // Only POST bodies are logged; other methods show just the method, URL and headers.
        if ("POST".equals(request.method()) && request.body() != null) {
            Buffer buffer = new Buffer();
            // -1 stands for an unknown length, and it is kept when contentLength() throws.
            long contentLength = -1;
            try {
                contentLength = request.body().contentLength();
            } catch (IOException e) {
            }
            if (contentLength > MAX_LOG_BODY_BYTES) {
                log.append("| Request Body: (omitted, ").append(contentLength).append(" bytes)\n");
            } else {
                request.body().writeTo(buffer);
                long readSize = buffer.size();
                // With an unknown length the body is written out first and only then measured. For
                // example, a 2,000,000-byte body of undeclared length is buffered and then
                // omitted.
                if (contentLength < 0 && readSize > MAX_LOG_BODY_BYTES) {
                    log.append("| Request Body: (omitted, over ").append(MAX_LOG_BODY_BYTES).append(" bytes)\n");
                } else if (isPlaintext(buffer)) {
                    // readString consumes the local buffer. The text is parsed and re-serialized
                    // so JSON shows in Gson's output format, and the raw text is used when parsing
                    // fails.
                    String request_body = buffer.readString(UTF8);
                    try {
                        JsonElement json = gson.fromJson(request_body, JsonElement.class);
                        log.append("| Request Body: ").append(gson.toJson(json)).append("\n");
                    } catch (Exception e) {
                        log.append("| Request Body: ").append(request_body).append("\n");
                    }
                } else {
                    log.append("| Request Body: (binary omitted)\n");
                }
            }
        }

        Response response;
        // The timer spans only chain.proceed, so the time spent logging bodies is not in the
        // reported duration.
        long t1 = System.nanoTime();
        try {
            response = chain.proceed(request);
        } catch (IOException | RuntimeException failure) {
            log.append("| FAILED: ").append(failure.getClass().getName());
            if (failure.getMessage() != null) {
                log.append(": ").append(failure.getMessage());
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                log.append(" | cause: ").append(cause.getClass().getName());
                if (cause.getMessage() != null) {
                    log.append(": ").append(cause.getMessage());
                }
            }
            log.append("\n| Stack trace:\n");
            StringWriter sw = new StringWriter();
            failure.printStackTrace(new PrintWriter(sw));
            // Each stack trace line gets the "| " prefix to match the rest of the block.
            BufferedReader reader = new BufferedReader(new StringReader(sw.toString()));
            String line;
            while ((line = reader.readLine()) != null) {
                log.append("| ").append(line).append("\n");
            }
            LOGGER.debug(log.toString());
            throw failure;
        }
        long t2 = System.nanoTime();
        // Truncates to whole milliseconds; for example, 2,999,999 ns gives 2 ms.
        long duration = TimeUnit.MILLISECONDS.convert((t2 - t1), TimeUnit.NANOSECONDS);

        log.append("---------- Response")
                .append(" [").append(requestId).append("]")
                .append(" ----------\n")
                .append("| Response Status: ").append(response.code()).append(" ").append(response.message()).append("\n")
                .append("| Response Headers: ").append(response.headers()).append("\n");

        ResponseBody response_body = response.body();
        if (response_body == null) {
            log.append("| Response Body: (no body)\n");
        } else {
            try {
                long contentLength = -1;
                try {
                    // The length comes from the Content-Length header; an absent or non-numeric
                    // value leaves -1.
                    String contentLengthStr = response.header("Content-Length");
                    contentLength = contentLengthStr != null ? Long.parseLong(contentLengthStr) : -1;
                } catch (NumberFormatException e) {
                }
                if (contentLength > MAX_LOG_BODY_BYTES) {
                    log.append("| Response Body: (omitted, ").append(contentLength).append(" bytes)\n");
                } else {
                    BufferedSource source = response_body.source();
                    // The growth of the source buffer measures what request() pulled in, since
                    // some bytes may already be buffered.
                    long bufferSizeBefore = source.getBuffer().size();
                    // With a known length at or under the limit, the whole body is buffered. With
                    // an unknown length, at least MAX_LOG_BODY_BYTES is requested, so an oversize
                    // body is detected without reading all of it.
                    source.request(contentLength < 0 ? MAX_LOG_BODY_BYTES : Long.MAX_VALUE);
                    long bufferSizeAfter = source.getBuffer().size();
                    if (contentLength < 0 && bufferSizeAfter - bufferSizeBefore > MAX_LOG_BODY_BYTES) {
                        log.append("| Response Body: (omitted, over ").append(MAX_LOG_BODY_BYTES).append(" bytes)\n");
                    } else if (isPlaintext(source.getBuffer())) {
                        // Reads from a clone, so the buffered bytes stay in the source for whoever
                        // consumes the response.
                        String response_content = source.getBuffer().clone().readString(UTF8);
                        try {
                            Object json = gson.fromJson(response_content, Object.class);
                            log.append("| Response Body: ").append(gson.toJson(json)).append("\n");
                        } catch (Exception e) {
                            log.append("| Response Body: ").append(response_content).append("\n");
                        }
                    } else {
                        log.append("| Response Body: (binary omitted)\n");
                    }
                }
            } catch (IOException | RuntimeException e) {
                log.append("| Response Body: (omitted, error: ").append(e.getClass().getSimpleName()).append(")\n");
            }
        }
        log.append("---------- End")
                .append(" [").append(requestId).append("]:")
                .append(" ").append(duration).append(" ms")
                .append(" ----------");
        LOGGER.debug(log.toString());
        return response;
    }
}
