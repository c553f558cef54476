// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served): downloads an SVGA file and
// reads its movie header, from the zlib-packed protobuf of SVGA 2.x or the movie.spec JSON in the zip of
// SVGA 1.x; images and sprites are left unread, as nothing draws them here.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    /** Downloads and parses off the main thread; the completion is called on the main thread. */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = parse(download(url));
            } catch (Exception e) {
                // not reachable, not an SVGA file, or a damaged one
            }
            SVGAVideoEntity result = entity;
            MAIN.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }, "SVGAParser").start();
    }

    private static byte[] download(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().equals("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(zip.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject box = movie.getJSONObject("viewBox");
                        return entity(box.getDouble("width"), box.getDouble("height"), movie.getInt("fps"), movie.getInt("frames"));
                    }
                }
            }
            throw new IOException("no movie.spec");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(chunk);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new IOException("truncated");
            out.write(chunk, 0, n);
        }
        inflater.end();
        // MovieEntity: field 2 holds MovieParams (1 viewBoxWidth, 2 viewBoxHeight: float; 3 fps, 4 frames: int)
        ByteBuffer movie = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        while (movie.hasRemaining()) {
            long key = varint(movie);
            if (key == (2 << 3 | 2)) {
                ByteBuffer params = slice(movie, (int) varint(movie));
                float width = 0, height = 0;
                int fps = 0, frames = 0;
                while (params.hasRemaining()) {
                    long field = varint(params);
                    if (field == (1 << 3 | 5)) width = params.getFloat();
                    else if (field == (2 << 3 | 5)) height = params.getFloat();
                    else if (field == (3 << 3)) fps = (int) varint(params);
                    else if (field == (4 << 3)) frames = (int) varint(params);
                    else skip(params, (int) (field & 7));
                }
                return entity(width, height, fps, frames);
            }
            skip(movie, (int) (key & 7));
        }
        throw new IOException("no movie params");
    }

    private static SVGAVideoEntity entity(double width, double height, int fps, int frames) throws IOException {
        if (width <= 0 || height <= 0 || fps <= 0 || frames <= 0) throw new IOException("bad movie params");
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static long varint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) return value;
        }
    }

    private static ByteBuffer slice(ByteBuffer in, int length) {
        ByteBuffer part = in.slice().order(ByteOrder.LITTLE_ENDIAN);
        part.limit(length);
        in.position(in.position() + length);
        return part;
    }

    private static void skip(ByteBuffer in, int wireType) throws IOException {
        switch (wireType) {
            case 0: varint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: in.position(in.position() + (int) varint(in)); break;
            case 5: in.position(in.position() + 4); break;
            default: throw new IOException("wire type " + wireType);
        }
    }
}
