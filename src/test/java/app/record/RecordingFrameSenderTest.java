/*
 * Tests RecordingFrameSender's flow around GL, whose calls do nothing under Robolectric. Each
 * sendRecordingData must turn into a Bitmap of the requested width and height, delivered to the
 * callback on a thread other than the caller's. A burst of sends must arrive in the order sent,
 * all on one thread. The callback stores each bitmap with the thread it ran on in a blocking
 * queue, and the test polls that queue with a five-second limit.
 */
package app.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.opengl.Matrix;

import com.Jalmenix.anquan.AppTest;

import org.junit.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** GL does not run under Robolectric (its calls do nothing), so this checks the capture's flow around it. */
public class RecordingFrameSenderTest extends AppTest {

    @Test
    public void eachCaptureReachesTheCallbackAsABitmapOfItsSizeOffTheGlThread() throws Exception {
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        BlockingQueue<Object[]> frames = new LinkedBlockingQueue<>();
        RecordingFrameSender sender = new RecordingFrameSender(bitmap -> frames.add(new Object[]{bitmap, Thread.currentThread()}));

        // The last two arguments are the bitmap's width and height, as the assertions on 8 by 4
        // check.
        sender.sendRecordingData(1, identity, identity, 8, 4);
        // poll gives null after five seconds without a frame, and the next line then fails.
        Object[] frame = frames.poll(5, TimeUnit.SECONDS);
        assertEquals(8, ((Bitmap) frame[0]).getWidth());
        assertEquals(4, ((Bitmap) frame[0]).getHeight());
        assertNotSame(Thread.currentThread(), frame[1]);

        // The six-argument overload with true must deliver the same way, here a 6 by 2 bitmap.
        sender.sendRecordingData(2, identity, identity, 6, 2, true);
        frame = frames.poll(5, TimeUnit.SECONDS);
        assertEquals(6, ((Bitmap) frame[0]).getWidth());
        assertEquals(2, ((Bitmap) frame[0]).getHeight());
    }

    @Test
    public void framesReachTheCallbackInTheOrderSentOnOneThread() throws Exception {
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        BlockingQueue<Object[]> frames = new LinkedBlockingQueue<>();
        RecordingFrameSender sender = new RecordingFrameSender(bitmap -> frames.add(new Object[]{bitmap, Thread.currentThread()}));
        // Widths 1 to 20 label the frames, so their order can be read back off the bitmaps.
        for (int width = 1; width <= 20; width++) {
            sender.sendRecordingData(1, identity, identity, width, 2);
        }
        Object[] first = frames.poll(5, TimeUnit.SECONDS);
        assertEquals(1, ((Bitmap) first[0]).getWidth());
        for (int width = 2; width <= 20; width++) {
            Object[] frame = frames.poll(5, TimeUnit.SECONDS);
            assertEquals(width, ((Bitmap) frame[0]).getWidth());
            // Every frame ran on the same thread as the first, so delivery is serial.
            assertSame(first[1], frame[1]);
        }
    }
}
