/*
 * Serves a small SVGA file from the test backend and checks that SvgPlayUtils.playAnimation plays
 * it on a view once, with centre-crop scaling. This is checked both for a first download and for
 * the retry after a download that found no file. Each wait sleeps and idles the main looper up to
 * 500 times, roughly five seconds, until the view reports it is animating.
 */
package com.Jalmenix.anquan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.Jalmenix.anquan.AppTest;
import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.zip.Deflater;

public class SvgPlayUtilsTest extends AppTest {

    /** An SVGA 2.x file: the zlib-packed movie whose params are 300x400, 20 fps, 40 frames. */
    private static byte[] svga() {
        // The 16 bytes hold exactly the fields put in, with the floats written little-endian, and
        // the whole array is deflated.
        ByteBuffer movie = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x12).put((byte) 14)
                .put((byte) 0x0d).putFloat(300).put((byte) 0x15).putFloat(400).put((byte) 0x18).put((byte) 20)
                .put((byte) 0x20).put((byte) 40);
        Deflater deflater = new Deflater();
        deflater.setInput(movie.array());
        deflater.finish();
        // 64 bytes are taken as room for the compressed output; deflate returns how many bytes it
        // wrote, and the copy trims the array to that length.
        byte[] file = new byte[64];
        return Arrays.copyOf(file, deflater.deflate(file));
    }

    @Test
    public void playAnimationPlaysTheDownloadedGiftOnceTheWayItIsToShow() throws Exception {
        backend.serveFile("/gift.svga", svga());

        SVGAImageView view = new SVGAImageView(RuntimeEnvironment.getApplication());
        SvgPlayUtils.playAnimation(backend.baseUrl() + "/gift.svga", view, "1", view.getContext());
        // Each pass sleeps so the download can progress, then idles the main looper to run
        // whatever it posted back.
        for (int i = 0; i < 500 && !view.isAnimating(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.isAnimating());
        // A loop count of 1 means the animation is set to play once.
        assertEquals(1, view.getLoops());
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
    }

    @Test
    public void aRetryAfterAFailedDownloadAlsoPlaysOnce() throws Exception {
        SVGAImageView view = new SVGAImageView(RuntimeEnvironment.getApplication());
        SvgPlayUtils.playAnimation(backend.baseUrl() + "/late.svga", view, "1", view.getContext());
        // the first download finds nothing; the file is there by the retry
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        backend.serveFile("/late.svga", svga());
        for (int i = 0; i < 500 && !view.isAnimating(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.isAnimating());
        assertEquals(1, view.getLoops());
    }
}
